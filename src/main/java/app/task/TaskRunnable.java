/*
 * Runs one of several unrelated jobs, chosen by the taskType fixed at construction: handling a
 * push intent, finishing a network request's statistics and callback, running a Callable and
 * posting its result to a Handler, starting an animation, saving an image to the gallery, storing
 * a push token, or appending to a capped log list. The owner, payload and extra slots are untyped,
 * and what each holds depends on taskType. The constructors fill them and run casts them back, so
 * a slot holding the wrong type fails with ClassCastException. In the request branch that
 * exception is swallowed.
 */
package app.task;

import events.MessageEventObserver;

import request.CertificateHostChecker;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.h_2;
import androidx.camera.camera2.internal.C_2;
import androidx.core.util.Consumer;
import androidx.core.view.f0_2;
import androidx.core.view.j0_2;

import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.appmonitor.AppMonitor;
import anet.channel.detect.n_2;
import anet.channel.fulltrace.a;
import anet.channel.fulltrace.b_2;
import anet.channel.statist.RequestMonitor;
import anet.channel.statist.RequestStatistic;
import anet.channel.status.NetworkStatusHelper;
import anet.channel.strategy.utils.d_2;
import anet.channel.util.ALog;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.ParcelableNetworkListener;

import com.amap.api.col._3sl.Y_2;
import com.amap.api.col._3sl.w4_2;
import com.amap.api.maps.model.MyTrafficStyle;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.meizu.cloud.pushinternal.DebugLogger;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.xiaomi.mipush.sdk.l_2;
import com.xiaomi.mipush.sdk.m_2;
import com.xiaomi.mipush.sdk.r_2;
import com.xiaomi.push.e0_2;

import crkj.eopen.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Any value outside 0 to 8 falls to the default logging branch, so
     * such tasks must carry the logger in owner.
     */
    public final int taskType;
    /**
     * The object the branch acts on or through, such as a receiver, Handler, animator or logger,
     * depending on taskType.
     */
    public Object owner;
    public Object payload;
    public Object extra;

    /**
     * Leaves every slot null, so a caller must set owner to a Handler, payload to a Callable and
     * extra to a Consumer before run, or type 3 fails on the first cast.
     */
    public TaskRunnable() {
        this.taskType = 3;
    }

    /**
     * Maps the view to payload, the listener to extra and the animator to owner, which is the
     * layout that case 4 reads back.
     */
    public TaskRunnable(View view, j0_2 compat, Y_2 listener, ValueAnimator animator) {
        this.taskType = 4;
        this.payload = view;
        this.extra = listener;
        this.owner = animator;
    }

    /**
     * Case 7 reads only extra and payload, so the second copy of the loader in owner is not used
     * by run.
     */
    public TaskRunnable(Context context, Object xPopupImageLoader) {
        this.taskType = 7; // save image
        this.extra = xPopupImageLoader;
        this.payload = context;
        this.owner = xPopupImageLoader;
    }

    /**
     * The token string from the push service goes in extra and is parsed in case 8; the push type
     * in owner picks the preferences key.
     */
    public TaskRunnable(Context context, com.xiaomi.mipush.sdk.n_2 type, String token) {
        this.taskType = 8;
        this.extra = token;
        this.payload = context;
        this.owner = type;
    }

    /**
     * Generic form; the caller is responsible for matching the three objects to what the chosen
     * taskType casts them to.
     */
    public TaskRunnable(Object owner, Object payload, Object extra, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Both locals are shared across branches; result stays null when the Callable in case 3
        // throws.
        String token = null;
        Object result = null;

        switch (taskType) {
            case 0: {
                // 首次使用时初始化魅族推送日志，然后交给 receiver 处理 Intent
                if (!MzPushMessageReceiver.bInitLog) {
                    // The flag is set before init, so later tasks skip initialisation even if it
                    // was interrupted.
                    MzPushMessageReceiver.bInitLog = true;
                    DebugLogger.init((Context) payload);
                }
                ((MzPushMessageReceiver) owner).onHandleIntent((Context) payload, (Intent) extra);
                break;
            }

            case 1: {
                // 请求结束回调：RequestStatistic 处理并上报
                DefaultFinishEvent event = (DefaultFinishEvent) payload;

                if (event != null) {
                    event.a = null;
                }

                // Any Throwable in this block, including a failed cast or null dereference, ends
                // the branch silently and skips the remaining reporting steps.
                try {
                    long nowMs = System.currentTimeMillis();

                    RequestStatistic rs = ((DefaultFinishEvent) payload).e;
                    if (rs != null) {
                        rs.rspCbStart = nowMs;
                        // Worked example: start=1000, rspEnd=1400, now=1500, retryCostTime=50
                        // gives lastProcessTime=100 and oneWayTime=550.
                        rs.lastProcessTime = nowMs - rs.rspEnd;
                        rs.oneWayTime = (nowMs - rs.start) + rs.retryCostTime;

                        ((DefaultFinishEvent) payload).d.a(rs);
                    }

                    ((ParcelableNetworkListener) extra).g((DefaultFinishEvent) payload);

                    if (rs != null) {
                        // callbackTime measures only the listener call and the steps between it
                        // and here, since nowMs was taken before the listener ran.
                        rs.rspCbEnd = System.currentTimeMillis();
                        rs.callbackTime = rs.rspCbEnd - nowMs;

                        a.a().commitRequest(rs.traceId, rs);
                    }

                    MessageEventObserver messageEventObserver = ((CertificateHostChecker) owner).eventObserver;
                    if (messageEventObserver != null) {
                        messageEventObserver.post(MessageEventObserver.END);
                    }

                    if (rs != null) {
                        ALog.e("anet.Repeater", "[traceId:" + rs.traceId + "]end, " + rs.toString(), ((CertificateHostChecker) owner).seqNo);

                        // 运行时分桶信息，按 key/value 成对写入
                        List<?> runtimeInfo = GlobalAppRuntimeInfo.getBucketInfo();
                        if (runtimeInfo != null) {
                            // Entries are read as key/value pairs; with size 5 the loop visits i=0
                            // and i=2, and the unpaired last entry is ignored.
                            for (int i = 0, size = runtimeInfo.size(); i < size - 1; i += 2) {
                                rs.putExtra((String) runtimeInfo.get(i), runtimeInfo.get(i + 1));
                            }
                        }
                        if (GlobalAppRuntimeInfo.isAppBackground()) {
                            rs.putExtra("restrictBg", NetworkStatusHelper.getRestrictBackgroundStatus());
                        }

                        // 场景信息
                        b_2 sceneInfo = a.a().getSceneInfo();
                        if (sceneInfo != null) {
                            ALog.i("anet.Repeater", sceneInfo.toString(), ((CertificateHostChecker) owner).seqNo);

                            // Both sinceInitTime and sinceLastLaunchTime are differences of the
                            // scene's time fields, in the same units as rs.start.
                            rs.sinceInitTime = rs.start - sceneInfo.c;
                            rs.startType = sceneInfo.a;
                            // sinceLastLaunchTime is left unchanged when startType is 1.
                            if (rs.startType != 1) {
                                rs.sinceLastLaunchTime = sceneInfo.c - sceneInfo.d;
                            }
                            rs.deviceLevel = sceneInfo.e;
                            rs.isFromExternal = sceneInfo.b ? 1 : 0;
                            rs.speedBucket = sceneInfo.f;
                            rs.abTestBucket = sceneInfo.g;
                        }

                        rs.serializeTransferTime = rs.reqServiceTransmissionEnd - rs.netReqStart;
                        // Reads the "RequestUserInfo" option from the request config; a missing
                        // property yields null.
                        rs.userInfo = ((CertificateHostChecker) owner).config.options.getProperty("RequestUserInfo");

                        AppMonitor.getInstance().commitStat(rs);

                        // Host match is case-insensitive; a null list or empty host skips this
                        // extra monitor record.
                        List<String> set = monitoring.MonitorSettings.monitoredHosts;
                        if (set != null && !TextUtils.isEmpty(rs.host)) {
                            boolean match = false;
                            for (String h : set) {
                                if (rs.host.equalsIgnoreCase(h)) {
                                    match = true;
                                    break;
                                }
                            }
                            if (match) {
                                RequestMonitor monitor = new RequestMonitor(rs);
                                AppMonitor.getInstance().commitStat(monitor);
                            }
                        }

                        // Failures here are caught locally so the statistics recording below still
                        // runs. This check and the host match above are independent, so one
                        // request can commit two RequestMonitor records.
                        try {
                            String protocolType = rs.ip;
                            String firstIp = null;
                            if (rs.extra != null) {
                                firstIp = rs.extra.optString("firstIp");
                            }
                            if (d_2.b(protocolType) || d_2.b(firstIp)) {
                                RequestMonitor monitor = new RequestMonitor(rs);
                                AppMonitor.getInstance().commitStat(monitor);
                            }
                        } catch (Exception ignored) {
                        }

                        // Records the request URL with the statistics object held by the finish
                        // event.
                        stats.StatisticsRecorder.instance.record(((CertificateHostChecker) owner).config.request.getUrlString(), ((DefaultFinishEvent) payload).d);
                        n_2.a(rs);
                    }
                } catch (Throwable ignored) {
                }
                break;
            }

            case 2: {
                h_2.b(((h_2) owner).e, (View) payload, (View) extra);
                break;
            }

            // The call runs on whichever thread executes this task; an exception is swallowed and
            // null is handed on instead.
            case 3: {
                // 执行 Callable，并把结果通过 Handler 交给 Consumer
                try {
                    result = ((Callable) payload).call();
                } catch (Exception ignored) {
                }
                final Consumer consumer = (Consumer) extra;
                androidx.camera.core.impl.utils.futures.d_2 dispatchRunnable = new androidx.camera.core.impl.utils.futures.d_2(20, consumer, result);
                ((Handler) owner).post(dispatchRunnable);
                break;
            }

            case 4: {
                Y_2 callback = (Y_2) extra;
                // The view and listener are handed to the helper before the animator in owner is
                // started.
                f0_2.h((View) payload, callback);
                ((ValueAnimator) owner).start();
                break;
            }

            case 5: {
                w4_2 map = (w4_2) owner;
                // Both keys come from the task: payload first, then extra.
                map.l.clear((String) payload, (String) extra);
                break;
            }

            case 6: {
                // Failures are only printed, so this branch never throws out of run.
                try {
                    w4_2 map = (w4_2) owner;
                    map.Z.setTrafficStyleWithTexture(
                            map.n,
                            (byte[]) payload,
                            (MyTrafficStyle) extra
                    );
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
            }

            case 7: {
                // 把图片保存到相册
                XPopupImageLoader imageLoader = (XPopupImageLoader) extra;
                File source = imageLoader.a();
                Context context = (Context) payload;

                // With no source file, only the not-exist message is shown and the branch returns
                // without a success or failure message.
                if (source == null) {
                    com.lxj.xpopup.util.a.a(
                            context,
                            context.getString(R.string.xpopup_image_not_exist)
                    );
                    return;
                }

                File targetFile = null;
                boolean saveSuccess = false;
                try {
                    // The DCIM folder named after the package is created on both paths, even
                    // though only the pre-29 path writes a file into it.
                    String dirPath = Environment.DIRECTORY_DCIM;
                    File galleryPath = Environment.getExternalStoragePublicDirectory(dirPath);
                    String savePath = context.getPackageName();
                    File extDir = new File(galleryPath, savePath);
                    if (!extDir.exists()) {
                        extDir.mkdirs();
                    }
                    // The file name is the current millis plus a suffix that the helper derives
                    // from the source, so repeated saves within the same millisecond reuse a name.
                    String name = System.currentTimeMillis()
                            + "."
                            + com.lxj.xpopup.util.a.l(source);
                    targetFile = new File(extDir, name);

                    // On API 29 and above the image goes through MediaStore under RELATIVE_PATH,
                    // and targetFile supplies only the display name.
                    if (Build.VERSION.SDK_INT >= 29) {
                        Uri insertUri;
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, targetFile.getName());
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                        // External media is used when storage is mounted, and internal media
                        // otherwise.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else {
                            insertUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                        }
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + context.getPackageName());
                        // IS_PENDING=1 keeps the new entry hidden from other apps until the copy
                        // finishes and the flag is cleared below.
                        values.put(MediaStore.Images.Media.IS_PENDING, 1);
                        Uri insertedUri = context.getContentResolver().insert(insertUri, values);
                        // A failed insert shows the failure message and returns before the final
                        // message block.
                        if (insertedUri == null) {
                            com.lxj.xpopup.util.a.a(
                                    context,
                                    context.getString(R.string.xpopup_saved_fail)
                            );
                            return;
                        }
                        ContentResolver contentResolver = context.getContentResolver();
                        // The output stream closes when the try ends, before the pending flag is
                        // cleared.
                        try (OutputStream outputStream = contentResolver.openOutputStream(insertedUri)) {
                            com.lxj.xpopup.util.a.b(outputStream, new FileInputStream(source));
                        }
                        values.clear();
                        values.put(MediaStore.Images.Media.IS_PENDING, 0);
                        contentResolver.update(insertedUri, values, null, null);
                        saveSuccess = true;
                    } else {
                        // < Android 10
                        if (targetFile.exists()) {
                            targetFile.delete();
                        }
                        targetFile.createNewFile();
                        try (OutputStream out = new FileOutputStream(targetFile)) {
                            com.lxj.xpopup.util.a.b(out, new FileInputStream(source));
                        }

                        // The scan broadcast lets the media index pick up a file written directly
                        // to disk.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.parse("file://" + targetFile.getAbsolutePath()));
                        context.sendBroadcast(intent);
                        saveSuccess = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (saveSuccess) {
                    com.lxj.xpopup.util.a.a(
                            context,
                            context.getString(R.string.xpopup_saved_to_gallery)
                    );
                } else {
                    com.lxj.xpopup.util.a.a(
                            context,
                            context.getString(R.string.xpopup_saved_fail)
                    );
                }
                break;
            }

            case 8: {
                // 从 "~" 分隔的内容中取出 "token:" 后的 token 并写入 sp
                if (!TextUtils.isEmpty((String) extra)) {
                    String token1 = "";
                    // Example: "a~token:xyz~b" splits into three parts, and the first part
                    // starting with "token:" gives "xyz". The substring starts after the first
                    // colon, so "token:a:b" gives "a:b".
                    String[] strings = ((String) extra).split("~");
                    for (String i : strings) {
                        if (!TextUtils.isEmpty(i) && i.startsWith("token:")) {
                            token1 = i.substring(i.indexOf(":") + 1);
                            break;
                        }
                    }

                    if (!TextUtils.isEmpty(token1)) {
                        logging.PushLogger.log("ASSEMBLE_PUSH : receive correct token");
                        // The lock is the class object, so these writes are serialised with any
                        // other code that locks on the same class.
                        synchronized (r_2.class) {
                            String key = r_2.f((com.xiaomi.mipush.sdk.n_2) owner);
                            if (!TextUtils.isEmpty(key)) {
                                Context context = (Context) payload;
                                SharedPreferences.Editor edit = context.getSharedPreferences("mipush_extra", 0).edit();
                                // Beside the token, the last_check_token value is taken from the
                                // client state for this context.
                                edit.putString(key, token1).putString("last_check_token", ((l_2) m_2.g(context).c).c);
                                // Only these two push types also store a version under the key
                                // plus "_version".
                                if (owner == com.xiaomi.mipush.sdk.n_2.ASSEMBLE_PUSH_FTOS || owner == com.xiaomi.mipush.sdk.n_2.ASSEMBLE_PUSH_FCM) {
                                    edit.putInt(r_2.f((com.xiaomi.mipush.sdk.n_2) owner) + "_version", r_2.c());
                                }
                                edit.putString("syncingToken", "");
                                // apply writes the preferences asynchronously, so the new values
                                // are visible in memory at once but may reach disk later.
                                edit.apply();
                                logging.PushLogger.log("ASSEMBLE_PUSH : update sp file success!  " + token1);
                            } else {
                                logging.PushLogger.log("ASSEMBLE_PUSH : can not find the key of token used in sp file");
                            }
                        }
                        // Called after the lock is released and even when no key was found, but
                        // only when a non-empty token was parsed.
                        r_2.h((Context) payload);
                    } else {
                        logging.PushLogger.log("ASSEMBLE_PUSH : receive incorrect token");
                    }
                }
                break;
            }
            default: {
                // 写入日志，超过 20000 条时裁剪到 19950 条
                e0_2 logger = (e0_2) owner;
                // The list is static and shared by every logger instance, so all tasks in this
                // branch append to the same buffer.
                List<Pair<String, Throwable>> checkList = e0_2.f;

                String date = e0_2.d.format(new Date());
                // Each entry is the date, the logger tag and the message, paired with the optional
                // Throwable from extra.
                checkList.add(new Pair<>(
                        String.format("%1$s %2$s %3$s ", date, logger.a, (String) payload),
                        (Throwable) extra));

                // Worked example: at size 20001, flushSize is 51, so 51 oldest entries are removed
                // to leave 19950, and the flush note then brings the list to 19951.
                if (checkList.size() > 20000) {
                    int flushSize = checkList.size() - 19950;
                    for (int i = 0; i < flushSize; i++) {
                        // A removal that throws IndexOutOfBoundsException is skipped and the loop
                        // continues with the next one.
                        try {
                            List<Pair<String, Throwable>> loggerList = e0_2.f;
                            if (loggerList.size() > 0) {
                                loggerList.remove(0);
                            }
                        } catch (IndexOutOfBoundsException ignored) {
                        }
                    }
                    checkList.add(new Pair<>(
                            String.format("%1$s %2$s %3$s ", e0_2.d.format(new Date()), logger.a, C_2.B(flushSize, "flush ", " lines logs.")),
                            null));
                }

                // Failures in the flush helper are logged under the logger's tag instead of being
                // thrown.
                try {
                    e0_2.a(logger);
                } catch (Exception e) {
                    Log.e(logger.a, "", e);
                }
                break;
            }
        }
    }
}
