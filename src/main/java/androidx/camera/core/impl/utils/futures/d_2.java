/*
 * A Runnable that picks one of many unrelated small jobs by the kind code a_4, with b and c
 * holding that job's two operands; the two constructors differ only in which argument lands in b
 * and which in c. Kinds include delivering a finished future to a callback (0) or to a chained
 * completer (15), forwarding speech events, cookie monitoring, persisting a device identifier,
 * batching report uploads, worker thread setup, a dispatcher drain loop, proxy accept and request
 * handling, route search and map overlay updates. Each case casts b and c without checks, so the
 * kind must match the objects supplied.
 */
package androidx.camera.core.impl.utils.futures;

import coroutine.ExceptionReporter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.Parcelable;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.camera.core.impl.utils.r_2;
import androidx.core.util.Consumer;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.CookieMonitorStat;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import app.concurrent.FutureCompleter;
import app.cookie.CookieRegistry;
import app.cookie.MonitoredCookie;
import app.crypto.CryptoCodec;
import app.dispatch.BoundedDispatcher;
import app.executor.WorkerThreadFactory;
import app.font.TypefaceCallback;
import app.map.MapServiceException;
import app.media.MediaHelper;
import app.net.UrlCodec;
import app.proxy.ProxyCacheException;
import app.proxy.ProxyCacheServer;
import app.proxy.ProxyRequest;
import app.push.codec.CertificateHostChecker;
import app.push.codec.CodedWriter;
import app.report.ReportManager;
import app.report.ReportTask;
import app.report.data.EventReport;
import app.report.data.PerfReport;
import app.select.SelectClause;
import app.speech2.Chunk;
import app.speech3.SpeechManager;
import app.text.TypefaceCallbackHolder;
import app.threading.MessageEventObserver;
import app.ui.anim.ArrayHelper;
import app.ui.anim.MediaListHandler;
import app.video.ThumbnailAdapter;

import com.amap.api.col._3sl.I1_2;
import com.amap.api.col._3sl.I_2;
import com.amap.api.col._3sl.eg;
import com.amap.api.col._3sl.w4_2;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.gloverlay.CrossVectorOverlay;
import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;
import com.autonavi.base.ae.gmap.gloverlay.RouteOverlayInner;
import com.autonavi.base.amap.mapcore.AMapNativeGlOverlayLayer;
import com.baidu.speech.EventListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.luck.picture.lib.magical.MagicalView;
import com.xiaomi.push.g0_2;
import com.xiaomi.push.m2_2;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;
import com.zlw.main.recorderlib.widget.cutvideo.VideoTrimmerView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.HttpCookie;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import kotlin.coroutines.i_2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.selects.SelectInstance;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

public final class d_2 implements Runnable {

    /**
     * Fixed at construction; selects the branch taken in run and in toString.
     */
    public final int a_4;
    /**
     * Not final because kind 10 replaces it with each next task it drains.
     */
    public Object b;
    public final Object c;

    public d_2(int i, Object obj, Object obj2) {
        this.a_4 = i;
        this.b = obj;
        this.c = obj2;
    }

    /**
     * The flag is never read and only selects this overload, which stores obj in c and obj2 in b.
     * Kind 23 builds kind 22 this way so the socket ends up in b and the server in c.
     */
    public d_2(int i, Object obj, Object obj2, boolean z) {
        this.a_4 = i;
        this.c = obj;
        this.b = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (a_4) {
            case 0:
                // Kind 0: b is a future and c its callback. getDone throws if the future has not
                // finished, so this must run as a completion listener, as Futures.f arranges.
                Future future = (Future) this.b;
                FutureCallback futureCallback = (FutureCallback) this.c;
                Object result;
                try {
                    result = Futures.getDone(future);
                } catch (ExecutionException e) {
                    // The wrapped cause is reported when present; otherwise the ExecutionException
                    // itself is passed on.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        futureCallback.onFailure(e);
                        return;
                    } else {
                        futureCallback.onFailure(cause);
                        return;
                    }
                } catch (RuntimeException | Error e2) {
                    // Unchecked failures, including cancellation of the future or the not-done
                    // state error, also go to onFailure.
                    futureCallback.onFailure(e2);
                    return;
                }
                // onSuccess is called outside the try, so an exception thrown by the callback is
                // not reported as the future's failure.
                futureCallback.onSuccess(result);
                return;
            case 1:
                // Kind 1: when a listener is set, the stored exception's message is sent twice,
                // first as a finish event and then as an exit event.
                if (((EventListener) this.b) != null) {
                    r_2.N("EventManagerAsr", "onEvent mCommand : asr.finish and asr.exit  onEvent mParam : " + ((Exception) ((SpeechManager) this.c).receiver).getMessage());
                    ((EventListener) this.b).b("asr.finish", ((Exception) ((SpeechManager) this.c).receiver).getMessage(), null, 0, 0);
                    ((EventListener) this.b).b("asr.exit", ((Exception) ((SpeechManager) this.c).receiver).getMessage(), null, 0, 0);
                    return;
                }
                return;
            case 2:
                if (((EventListener) this.b) != null) {
                    // Kind 2 forwards one chunk's key, value, data, offset and length unchanged.
                    r_2.N("EventManagerAsr", "onEvent mCommand : " + ((Chunk) this.c).key + " onEvent mParam : " + ((Chunk) this.c).value);
                    ((EventListener) this.b).b(((Chunk) this.c).key, ((Chunk) this.c).value, ((Chunk) this.c).data, ((Chunk) this.c).offset, ((Chunk) this.c).length);
                    return;
                }
                return;
            case 3:
                if (((EventListener) this.b) != null) {
                    // Kind 3 is the same pattern as kind 1, sending an error event and then an
                    // exit event with the exception's message.
                    r_2.N("EventManagerWp", "onEvent mCommand : wp.error and wp.exit  onEvent mParam : " + ((Exception) ((MediaHelper) this.c).target).getMessage());
                    ((EventListener) this.b).b("wp.error", ((Exception) ((MediaHelper) this.c).target).getMessage(), null, 0, 0);
                    ((EventListener) this.b).b("wp.exit", ((Exception) ((MediaHelper) this.c).target).getMessage(), null, 0, 0);
                    return;
                }
                return;
            case 4:
                // Kind 4: c is the request's cookie string and b its URL. A stat with missType 1
                // is committed only when a monitored cookie with a non-empty name is registered,
                // its domain matches the URL's host, and a non-empty cookie string lacks that name
                // followed by "=".
                String cookie = (String) this.c;
                String url = (String) this.b;
                MonitoredCookie monitored = CookieRegistry.monitoredCookie;
                if (monitored != null) {
                    try {
                        if (!TextUtils.isEmpty(monitored.name)) {
                            if (HttpCookie.domainMatches(CookieRegistry.monitoredCookie.domain, HttpUrl.parse(url).host())) {
                                if (!TextUtils.isEmpty(cookie) && !cookie.contains(CookieRegistry.monitoredCookie.name + "=")) {
                                    CookieMonitorStat cookieMonitorStat = new CookieMonitorStat(url);
                                    // The registry is read again here for the name, text and
                                    // set-cookie values copied into the stat.
                                    MonitoredCookie current = CookieRegistry.monitoredCookie;
                                    cookieMonitorStat.cookieName = current.name;
                                    cookieMonitorStat.cookieText = current.text;
                                    cookieMonitorStat.setCookie = current.setCookie;
                                    cookieMonitorStat.missType = 1;
                                    AppMonitor.getInstance().commitStat(cookieMonitorStat);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception e3) {
                        // Any exception in the checks above, such as one from parsing the URL, is
                        // only logged.
                        ALog.e("anet.CookieManager", "cookieMonitorReport error.", null, e3, new Object[0]);
                        return;
                    }
                }
                return;
            case 5:
                ((CancellableContinuation) this.b).h((MessageEventObserver) this.c);
                return;
            case 6:
                // Kind 6: b carries the identifier pair and c the helper holding the app context.
                // The pair is stored as JSON with the number 2 as a third entry, then encoded and
                // written to an internal file, a system setting and external backups, depending on
                // granted permissions.
                CodedWriter ids = (CodedWriter) this.b;
                String idKey = (String) ids.idKey;
                String idValue = (String) ids.idValue;
                CertificateHostChecker cuidHelper = (CertificateHostChecker) this.c;
                File file = new File(cuidHelper.context.getFilesDir(), "libcuid.so");
                String cuidJson = null;
                try {
                    cuidJson = new JSONObject()
                            .put(CertificateHostChecker.decodeKey("ZGV2aWNlaWQ="), idValue)
                            .put(CertificateHostChecker.decodeKey("aW1laQ=="), idKey)
                            .put(CertificateHostChecker.decodeKey("dmVy"), 2)
                            .toString();
                } catch (JSONException e4) {
                    String key = CertificateHostChecker.KEY;
                }
                String deviceInfo4Encrypt = CertificateHostChecker.encode(cuidJson);
                // For the internal file, a readable record that passes isValid is re-encoded and
                // written back; a record that cannot be parsed is replaced by the new value; a
                // readable but invalid record is left alone; and a missing file receives the new
                // value.
                if (file.exists()) {
                    CodedWriter stored = CodedWriter.parse(CertificateHostChecker.decode(CertificateHostChecker.readFile(file)));
                    if (stored != null) {
                        if (CertificateHostChecker.isValid(stored)) {
                            CertificateHostChecker.writeInternal(cuidHelper, CertificateHostChecker.encode(stored.serialize()));
                        }
                    } else if (stored == null) {
                        CertificateHostChecker.writeInternal(cuidHelper, deviceInfo4Encrypt);
                    }
                } else {
                    CertificateHostChecker.writeInternal(cuidHelper, deviceInfo4Encrypt);
                }
                // The setting follows the same keep-valid, replace-unparseable rule, and only when
                // WRITE_SETTINGS is granted; an empty stored value counts as missing.
                boolean canWriteSettings = cuidHelper.hasPermission("android.permission.WRITE_SETTINGS");
                if (canWriteSettings) {
                    String storedSetting = cuidHelper.readSetting("com.baidu.deviceid.v2");
                    if (TextUtils.isEmpty(storedSetting)) {
                        CertificateHostChecker.writeSetting(cuidHelper, "com.baidu.deviceid.v2", deviceInfo4Encrypt);
                    } else {
                        CodedWriter parsedSetting = CodedWriter.parse(CertificateHostChecker.decode(storedSetting));
                        if (parsedSetting != null) {
                            if (CertificateHostChecker.isValid(parsedSetting)) {
                                CertificateHostChecker.writeSetting(cuidHelper, "com.baidu.deviceid.v2", CertificateHostChecker.encode(parsedSetting.serialize()));
                            }
                        } else if (parsedSetting == null) {
                            CertificateHostChecker.writeSetting(cuidHelper, "com.baidu.deviceid.v2", deviceInfo4Encrypt);
                        }
                    }
                }
                boolean canWriteStorage = cuidHelper.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                if (canWriteStorage) {
                    // The v2 external backup uses the same rule, applied only when
                    // WRITE_EXTERNAL_STORAGE is granted.
                    if (new File(Environment.getExternalStorageDirectory(), "backups/.SystemConfig/.cuid2").exists()) {
                        CodedWriter backup = CertificateHostChecker.readBackupV2();
                        if (backup != null) {
                            if (CertificateHostChecker.isValid(backup)) {
                                deviceInfo4Encrypt = CertificateHostChecker.encode(backup.serialize());
                                CertificateHostChecker.writeExternalBackup(deviceInfo4Encrypt);
                            }
                        } else if (backup == null) {
                            CertificateHostChecker.writeExternalBackup(deviceInfo4Encrypt);
                        }
                    } else {
                        CertificateHostChecker.writeExternalBackup(deviceInfo4Encrypt);
                    }
                }
                if (canWriteSettings) {
                    String settingFlag = cuidHelper.readSetting("bd_setting_i");
                    // The flag setting becomes "0" when empty and "O" when it has 14 or more
                    // characters; values of 1 to 13 characters are left unchanged. For example, a
                    // 20-character value is rewritten as "O".
                    if (TextUtils.isEmpty(settingFlag) || settingFlag.length() < 14) {
                        if (TextUtils.isEmpty(settingFlag)) {
                            CertificateHostChecker.writeSetting(cuidHelper, "bd_setting_i", "0");
                        }
                    } else {
                        CertificateHostChecker.writeSetting(cuidHelper, "bd_setting_i", "O");
                    }
                }
                if (canWriteStorage) {
                    // The legacy backup is only ever rewritten from its own contents. A missing,
                    // unparseable or invalid record ends the job, and an empty key skips the
                    // write.
                    if (new File(Environment.getExternalStorageDirectory(), "backups/.SystemConfig/.cuid").exists()) {
                        CodedWriter legacy = CertificateHostChecker.readBackup();
                        if (legacy == null || !CertificateHostChecker.isValid(legacy)) {
                            return;
                        }
                        String legacyKey = (String) legacy.idKey;
                        String legacyValue = (String) legacy.idValue;
                        if (!TextUtils.isEmpty(legacyKey)) {
                            // Written as key=value, encrypted with KEY as both key arguments, then
                            // encoded as text.
                            StringBuilder builder = new StringBuilder().append(legacyKey).append("=").append(legacyValue);
                            File backupDir = new File(Environment.getExternalStorageDirectory(), "backups/.SystemConfig");
                            File backupFile = new File(backupDir, ".cuid");
                            try {
                                // A plain file in place of the directory is moved aside and deleted
                                if (backupDir.exists() && !backupDir.isDirectory()) {
                                    // Random suffixes are tried until a name not already present
                                    // is found, so the rename does not land on an existing file.
                                    Random random = new Random();
                                    File parentFile = backupDir.getParentFile();
                                    String name = backupDir.getName();
                                    File tempFile;
                                    do {
                                        tempFile = new File(parentFile, name + random.nextInt() + ".tmp");
                                    } while (tempFile.exists());
                                    backupDir.renameTo(tempFile);
                                    tempFile.delete();
                                }
                                backupDir.mkdirs();
                                // Opening with append false truncates earlier content. The writer
                                // is closed in finally even if writing fails, and any exception in
                                // this block is ignored.
                                Writer writer = new FileWriter(backupFile, false);
                                try {
                                    String key = CertificateHostChecker.KEY;
                                    writer.write(CryptoCodec.encode(CryptoCodec.encrypt(key, key, builder.toString().getBytes())));
                                    writer.flush();
                                } finally {
                                    writer.close();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Kind 7: b is an event report handed to the manager's event processor. Once 10 or
                // more events are pending they are uploaded at once and d is called with a fixed
                // string; below that, a ReportTask of mode 0 is scheduled after REPORT_DELAY.
                // Nothing happens when no processor is set.
                EventReport report = (EventReport) this.b;
                ReportManager manager = (ReportManager) this.c;
                com.xiaomi.clientreport.processor.d_2 eventProcessor = manager.eventProcessor;
                if (eventProcessor != null) {
                    eventProcessor.b(report);
                    if (manager.eventCount() >= 10) {
                        manager.uploadEvents();
                        com.xiaomi.push.g_2.a(manager.context).d("100888");
                        return;
                    }
                    ReportTask task = new ReportTask(manager, 0);
                    int delay = ReportManager.REPORT_DELAY;
                    com.xiaomi.push.g_2.a(manager.context).f(task, delay);
                    return;
                }
                return;
            case 8:
                // Kind 8 mirrors kind 7 for performance reports, using ReportTask mode 1,
                // perfCount, uploadPerf and its own fixed string.
                ReportManager perfManager = (ReportManager) this.c;
                PerfReport perfReport = (PerfReport) this.b;
                com.xiaomi.clientreport.processor.d_2 perfProcessor = perfManager.perfProcessor;
                if (perfProcessor != null) {
                    perfProcessor.b(perfReport);
                    if (perfManager.perfCount() >= 10) {
                        perfManager.uploadPerf();
                        com.xiaomi.push.g_2.a(perfManager.context).d("100889");
                        return;
                    }
                    ReportTask perfTask = new ReportTask(perfManager, 1);
                    int perfDelay = ReportManager.REPORT_DELAY;
                    com.xiaomi.push.g_2.a(perfManager.context).f(perfTask, perfDelay);
                    return;
                }
                return;
            case 9:
                // Kind 9 runs task b on the current thread. When network operations are prevented,
                // a thread policy is installed first that kills the process on network access. Any
                // throwable from the task goes to the factory's handler instead of propagating.
                WorkerThreadFactory factory = (WorkerThreadFactory) this.c;
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.b).run();
                    return;
                } catch (Throwable failure) {
                    factory.throwableHandler.handle(failure);
                    return;
                }
            case 10:
                // Kind 10: b is the current task and c the dispatcher whose queue is drained. The
                // counter is pre-incremented, so 16 tasks run before isDispatchNeeded is first
                // consulted.
                int fairnessCounter = 0;
                BoundedDispatcher boundedDispatcher;
                // Keeps running queued tasks; after 16 of them it hands itself back to the dispatcher if asked to
                do {
                    try {
                        ((Runnable) this.b).run();
                    } catch (Throwable failure) {
                        // A failing task is reported and the loop carries on with the next one.
                        ExceptionReporter.report(i_2.a, failure);
                    }
                    boundedDispatcher = (BoundedDispatcher) this.c;
                    Runnable next = boundedDispatcher.obtainTask();
                    if (next == null) {
                        // An empty queue ends the loop without re-dispatching, leaving the last
                        // task in b.
                        return;
                    }
                    this.b = next;
                } while (++fairnessCounter < 16 || !boundedDispatcher.dispatcher.isDispatchNeeded(boundedDispatcher));
                boundedDispatcher.dispatcher.dispatch(boundedDispatcher, this);
                return;
            case 11:
                NetworkStatusReceiver.a((NetworkStatusReceiver) this.c, (Context) this.b);
                return;
            case 12:
                ((SelectInstance) this.b).c((SelectClause) this.c, n_2.a);
                return;
            case 13:
                ((MediaListHandler) this.c).handleList((ArrayList) this.b);
                return;
            case 14:
                ArrayHelper chooseHelper = (ArrayHelper) this.c;
                MagicalView magicalView = chooseHelper.magicalView;
                int[] playParams = (int[]) this.b;
                // The first two ints of b are passed in order to the view's k.
                magicalView.k(playParams[0], playParams[1]);
                return;
            case 15:
                try {
                    // Kind 15: b is the finished inner future and c the chain. Its value is copied
                    // to the chain's completer if it still has one, and c.g is cleared on every
                    // path through the finally block.
                    b_2 chain = (a) this.c;
                    Object output = Futures.getUninterruptibly((ListenableFuture) this.b);
                    FutureCompleter completer = chain.b;
                    if (completer != null) {
                        completer.set(output);
                    }
                } catch (CancellationException e) {
                    ((a) this.c).cancel(false);
                } catch (ExecutionException e5) {
                    b_2 chain = (a) this.c;
                    Throwable cause2 = e5.getCause();
                    FutureCompleter completer = chain.b;
                    if (completer != null) {
                        // The failure's cause is passed on, not the ExecutionException wrapper.
                        completer.setException(cause2);
                    }
                } finally {
                    ((a) this.c).g = null;
                }
                return;
            case 16:
                ((androidx.core.app.g_2) this.b).a = this.c;
                return;
            case 17:
                ((Application) this.b).unregisterActivityLifecycleCallbacks((androidx.core.app.g_2) this.c);
                return;
            case 18:
                // Kind 18 stops the activity for token c on b through reflection. It prefers
                // method d, which takes an extra reason string, and falls back to e without it
                // when d is null.
                Object activityThread = this.b;
                Object token = this.c;
                try {
                    Method method = androidx.core.app.h_2.d;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    androidx.core.app.h_2.e.invoke(activityThread, token, Boolean.FALSE);
                    return;
                } catch (RuntimeException e6) {
                    // Only the platform's own stop failure is passed on
                    if (e6.getClass() == RuntimeException.class && e6.getMessage() != null && e6.getMessage().startsWith("Unable to stop")) {
                        throw e6;
                    }
                    // Any other RuntimeException, including subclasses, is dropped.
                    return;
                } catch (Throwable failure) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", failure);
                    return;
                }
            case 19:
                // The loaded typeface in c is delivered only if the holder still has a callback.
                TypefaceCallback callback = (TypefaceCallback) ((TypefaceCallbackHolder) this.b).callback;
                if (callback != null) {
                    callback.onTypefaceLoaded((Typeface) this.c);
                    return;
                }
                return;
            case 20:
                ((Consumer) this.b).accept(this.c);
                return;
            case 21:
                // Kind 21 appends bitmap b to the trimmer view's thumbnail adapter and then
                // refreshes the adapter.
                ThumbnailAdapter adapter = ((VideoTrimmerView) ((g0_2) this.c).b).m;
                ((ArrayList) adapter.bitmaps).add((Bitmap) this.b);
                adapter.notifyDataSetChanged();
                return;
            case 22:
                // Kind 22 reads one request from an accepted socket and passes it, with the
                // socket, to the clients registered for the decoded URI.
                Socket socket = (Socket) this.b;
                ProxyCacheServer server = (ProxyCacheServer) this.c;
                Objects.requireNonNull(server);
                try {
                    ProxyRequest request = ProxyRequest.read(socket.getInputStream());
                    request.toString();
                    server.getClients(UrlCodec.decode(request.uri)).processRequest(request, socket);
                    return;
                } catch (ProxyCacheException e7) {
                    Log.e("ProxyCacheServer", "Error processing request", new ProxyCacheException("Error processing request", e7));
                    return;
                } catch (SocketException ignore2) {
                    // Socket errors are ignored without logging, while other I/O and proxy errors
                    // are logged.
                    return;
                } catch (IOException e8) {
                    Log.e("ProxyCacheServer", "Error processing request", new ProxyCacheException("Error processing request", e8));
                    return;
                } finally {
                    // On every path the socket is released and the server is told it closed.
                    ProxyCacheServer.releaseSocket(socket);
                    server.onSocketClosed();
                }
            case 23:
                CountDownLatch latch = (CountDownLatch) this.b;
                // The latch is counted down before the loop starts, releasing any thread waiting
                // on it.
                latch.countDown();
                ProxyCacheServer proxyServer = (ProxyCacheServer) this.c;
                Objects.requireNonNull(proxyServer);
                try {
                    // Connections are accepted until the thread is interrupted, and each socket is
                    // handed to the processor pool as a kind 22 job.
                    while (!Thread.currentThread().isInterrupted()) {
                        Socket acceptedSocket = ((ServerSocket) proxyServer.serverSocket).accept();
                        Objects.toString(acceptedSocket);
                        ((ExecutorService) proxyServer.socketProcessor).submit(new d_2(22, proxyServer, acceptedSocket, false));
                    }
                    return;
                } catch (IOException e9) {
                    // An IOException, including the SocketException that accept throws when the
                    // server socket is closed, ends the loop after logging.
                    Log.e("ProxyCacheServer", "Error during waiting connection", new ProxyCacheException("Error during waiting connection", e9));
                    return;
                }
            case 24:
                String overlayId = (String) this.b;
                com.amap.api.col._3sl.r_2 overlayHost = (com.amap.api.col._3sl.r_2) this.c;
                // Overlay b is removed by id only when the native layer exists.
                AMapNativeGlOverlayLayer aMapNativeGlOverlayLayer = overlayHost.e;
                if (aMapNativeGlOverlayLayer != null) {
                    aMapNativeGlOverlayLayer.removeOverlay(overlayId);
                    return;
                }
                return;
            case 25:
                m2_2 routeSearch = (m2_2) this.c;
                // Kind 25 runs walk route query b synchronously on this thread, then posts a
                // message with what 102 and arg1 1 carrying the result and an errorCode to the
                // route search's handler.
                Message obtainMessage = I1_2.a().obtainMessage();
                obtainMessage.what = 102;
                obtainMessage.arg1 = 1;
                Bundle bundle = new Bundle();
                WalkRouteResult walkRouteResult = null;
                try {
                    try {
                        walkRouteResult = routeSearch.u((RouteSearch.WalkRouteQuery) this.b);
                        // 1000 is recorded after a successful query; a MapServiceException records
                        // its own code and still posts the message normally.
                        bundle.putInt("errorCode", 1000);
                    } catch (MapServiceException e10) {
                        bundle.putInt("errorCode", e10.errorCode);
                    }
                } catch (Throwable th3) {
                    // For any other failure the message is still posted, with a null result and no
                    // errorCode, before the throwable is rethrown.
                    obtainMessage.obj = (RouteSearch.OnRouteSearchListener) routeSearch.d;
                    bundle.putParcelable("result", (Parcelable) walkRouteResult);
                    obtainMessage.setData(bundle);
                    ((I1_2) routeSearch.b).sendMessage(obtainMessage);
                    throw th3;
                }
                obtainMessage.obj = (RouteSearch.OnRouteSearchListener) routeSearch.d;
                bundle.putParcelable("result", walkRouteResult);
                obtainMessage.setData(bundle);
                ((I1_2) routeSearch.b).sendMessage(obtainMessage);
                return;
            case 26:
                w4_2 mapDelegate = (w4_2) this.c;
                // Kind 26 acts only while p is clear. It applies the stored indoor info t if there
                // is one, prints any failure, and then hides view b (8 is View.GONE).
                if (!mapDelegate.p) {
                    try {
                        I_2 indoorInfo = mapDelegate.t;
                        if (indoorInfo != null) {
                            mapDelegate.setIndoorBuildingInfo(indoorInfo);
                        }
                    } catch (Throwable th4) {
                        th4.printStackTrace();
                    }
                    ((eg) this.b).setVisibility(8);
                    return;
                }
                return;
            case 27:
                try {
                    w4_2 trafficDelegate = (w4_2) this.c;
                    // Kind 27 applies the texture bytes in b as the traffic style for n; failures
                    // are only printed.
                    trafficDelegate.Z.setTrafficStyleWithTextureData(trafficDelegate.n, (byte[]) this.b);
                    return;
                } catch (Throwable th5) {
                    th5.printStackTrace();
                    return;
                }
            case 28:
                // Kind 28 adds cross overlay b to the overlay bundle for n, and does nothing when
                // the engine or the bundle is absent.
                w4_2 crossDelegate = (w4_2) this.c;
                GLMapEngine gLMapEngine = crossDelegate.Z;
                if (gLMapEngine != null) {
                    GLOverlayBundle overlayBundle = gLMapEngine.getOverlayBundle(crossDelegate.n);
                    if (overlayBundle != null) {
                        overlayBundle.addOverlay((CrossVectorOverlay) this.b);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every other kind, including values outside the listed cases, adds b as a route
                // overlay in the same way as kind 28.
                w4_2 routeDelegate = (w4_2) this.c;
                GLMapEngine gLMapEngine2 = routeDelegate.Z;
                if (gLMapEngine2 != null) {
                    GLOverlayBundle overlayBundle2 = gLMapEngine2.getOverlayBundle(routeDelegate.n);
                    if (overlayBundle2 != null) {
                        overlayBundle2.addOverlay((RouteOverlayInner) this.b);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 has its own text, naming its callback; every other kind falls back to the
        // default Object description.
        switch (this.a_4) {
            case 0:
                return d_2.class.getSimpleName() + "," + ((FutureCallback) this.c);
            default:
                return super.toString();
        }
    }
}
