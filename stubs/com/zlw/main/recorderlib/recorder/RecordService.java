// Stand-in for RecordLib (com.zlw.main:recorderlib, ZlwAudioRecorder, is not served, and it
// records from the microphone, which this host lacks).
package com.zlw.main.recorderlib.recorder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The recording service, driven by Intents with the extra "action_type" (1 start, 2 stop,
 * 3 resume, 4 pause) and "path". Without a microphone it records nothing: a start is refused
 * (it stops itself at once) and a stop ends the service.
 */
public class RecordService extends Service {
    public static final String ACTION_NAME = "action_type";
    public static final String PARAM_PATH = "path";
    public static final int ACTION_START_RECORD = 1;
    public static final int ACTION_STOP_RECORD = 2;
    public static final int ACTION_RESUME_RECORD = 3;
    public static final int ACTION_PAUSE_RECORD = 4;

    private static boolean recording;

    public static boolean isRecording() {
        return recording;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int action = intent == null ? 0 : intent.getIntExtra(ACTION_NAME, 0);
        if (action == ACTION_STOP_RECORD) {
            recording = false;
            stopSelf();
        } else if (action == ACTION_START_RECORD) {
            recording = false;
            stopSelf();
        }
        return START_NOT_STICKY;
    }
}
