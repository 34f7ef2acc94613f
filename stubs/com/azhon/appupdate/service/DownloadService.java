// Stand-in for AppUpdate (com.azhon.appupdate, not served): the service that downloads the APK.
// The app's own download job (app/update2) runs the download and reports each stage here; the
// service hands the stages on to the listeners of its manager and stops itself at the end.
package com.azhon.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class DownloadService extends Service implements OnDownloadListener {
    private static final String TAG = "AppUpdate.DownloadService";

    /** The download manager of the running update (set by the app before the service starts). */
    public Object manager;

    /** Listeners told about each stage. */
    public final List<OnDownloadListener> listeners = new ArrayList<>();

    /** Runs the download for the started service (the app's download job, set before the start). */
    public static Consumer<DownloadService> downloadJob;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Consumer<DownloadService> job = downloadJob;
        if (job == null) {
            stopSelf();
        } else {
            job.accept(this);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void start() {
        Log.d(TAG, "download start");
        for (OnDownloadListener listener : listeners) listener.start();
    }

    @Override
    public void downloading(int max, int progress) {
        for (OnDownloadListener listener : listeners) listener.downloading(max, progress);
    }

    @Override
    public void done(File apk) {
        Log.d(TAG, "download done: " + apk);
        for (OnDownloadListener listener : listeners) listener.done(apk);
        stopSelf();
    }

    @Override
    public void cancel() {
        for (OnDownloadListener listener : listeners) listener.cancel();
        stopSelf();
    }

    @Override
    public void error(Throwable e) {
        Log.e(TAG, "download error", e);
        for (OnDownloadListener listener : listeners) listener.error(e);
        stopSelf();
    }
}
