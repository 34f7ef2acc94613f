/*
 * Binder service that answers RemoteNetwork transactions by turning each incoming
 * ParcelableRequest into a RequestConfig and running it through sendRequest. The constructor runs
 * one-time SDK setup guarded by an atomic flag. onTransact handles three codes: 1 sends a request
 * and blocks on a ConnectionBinder's latches to return a full NetworkResponse, 2 sends with a
 * caller listener and returns a future binder, and 3 returns the ConnectionBinder built by
 * asyncSend. sendRequest fills request statistics from request params and then either submits one
 * high-priority task or a backup task plus a scheduled timeout task, chosen by configured host
 * path prefixes.
 */
package network.aidl;

import remote.ConnectionBinder;
import remote.InputStreamBinder;
import remote.NetworkListenerBinder;
import remote.ParcelableFutureBinder;

import request.RequestCallback;
import request.RequestConfig;

import task.BackupRequest;
import task.MessageEventObserver;
import task.RequestContext;
import task.RequestRunnable;
import task.RequestTask;

import config.NetworkConfig;
import launch.LaunchInitializer;
import netmonitor.MonitorState;
import proxy.NetworkListenerProxy;
import sdk.SdkSettings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.camera.camera2.internal.C_2;

import anet.channel.AwcnConfig;
import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.SessionCenter;
import anet.channel.bytes.ByteArray;
import anet.channel.entity.ENV;
import anet.channel.monitor.b_2;
import anet.channel.statist.RequestStatistic;
import anet.channel.thread.ThreadPoolExecutorFactory;
import anet.channel.util.ALog;
import anet.channel.util.ErrorConstant;
import anet.channel.util.HttpUrl;
import anet.channel.util.StringUtils;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.aidl.RemoteNetwork;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoteNetworkStub extends Binder implements RemoteNetwork {
    /**
     * Passed into every RequestConfig built here; the constructor sets it to 1.
     */
    public int state;

    public RemoteNetworkStub(Context context) {
        // Registers the descriptor so an in-process queryLocalInterface with this name returns
        // this object directly.
        attachInterface(this, "anetwork.channel.aidl.RemoteNetwork");
        this.state = 1;
        ENV env = SdkSettings.env;
        if (context != null) {
            try {
                // compareAndSet lets only the first construction with a non-null context run
                // setup, even when several threads construct stubs at once; a null context skips
                // setup without setting the flag.
                if (SdkSettings.initialized.compareAndSet(false, true)) {
                    ALog.e("anet.NetworkSdkSetting", "NetworkSdkSetting init", null);
                    SdkSettings.context = context;
                    GlobalAppRuntimeInfo.setInitTime(System.currentTimeMillis());
                    GlobalAppRuntimeInfo.setContext(context);
                    boolean enabled = NetworkConfig.enabled;
                    // Missing keys fall back to cache flag 0, local instance disabled, and SPDY
                    // allowed when the service bind fails.
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SdkSettings.context);
                    NetworkConfig.cacheFlag = defaultSharedPreferences.getLong("Cache.Flag", 0L);
                    NetworkConfig.channelLocalInstanceEnabled = defaultSharedPreferences.getBoolean("CHANNEL_LOCAL_INSTANCE_ENABLE", false);
                    NetworkConfig.allowSpdyWhenBindServiceFailed = defaultSharedPreferences.getBoolean("ALLOW_SPDY_WHEN_BIND_SERVICE_FAILED", true);
                    SdkSettings.configure();
                    AtomicBoolean started = MonitorState.started;
                    // The lock plus compareAndSet start the monitor at most once per process, even
                    // if other code also checks MonitorState.started.
                    synchronized (MonitorState.class) {
                        if (MonitorState.started.compareAndSet(false, true)) {
                            b_2.a().d();
                        }
                    }
                    // LaunchInitializer.init is skipped when isTbNextLaunch reports true;
                    // SessionCenter.init runs in both cases.
                    if (!AwcnConfig.isTbNextLaunch()) {
                        LaunchInitializer.init(context);
                    }
                    SessionCenter.init(context);
                }
            } catch (Throwable e) {
                ALog.e("anet.NetworkSdkSetting", "Network SDK initial failed!", null, e, new Object[0]);
            }
        }
    }

    /**
     * Builds a RequestCallback bound to the listener, wraps it with the config into a RequestTask,
     * records timing and trace statistics, dispatches the task to a thread pool, and returns at
     * once with a ParcelableFutureBinder whose observer watches the task. The listener may be
     * null.
     */
    public static ParcelableFutureBinder sendRequest(RequestConfig config, ParcelableNetworkListener parcelableNetworkListener) {
        RequestCallback callback = new RequestCallback();
        callback.extra = null;
        callback.notifyData = false;
        callback.listener = parcelableNetworkListener;
        callback.config = config;
        if (parcelableNetworkListener != null) {
            try {
                // Bit value 8 in the listener's h() result turns on data notifications; a
                // RemoteException from the listener leaves notifyData false.
                if ((parcelableNetworkListener.h() & 8) != 0) {
                    callback.notifyData = true;
                }
            } catch (RemoteException unused) {
            }
        }
        RequestTask requestTask = new RequestTask();
        callback.seqNo = config.seqNo;
        RequestContext requestContext = new RequestContext(config, callback);
        requestTask.context = requestContext;
        // One timestamp serves as both the transmission end and the statistic start, so the two
        // values are equal.
        long currentTimeMillis = System.currentTimeMillis();
        requestContext.config.statistic.reqServiceTransmissionEnd = currentTimeMillis;
        requestContext.config.statistic.start = currentTimeMillis;
        RequestConfig contextConfig = requestContext.config;
        RequestStatistic statistic = contextConfig.statistic;
        statistic.isReqSync = contextConfig.sync;
        statistic.isReqMain = Looper.myLooper() == Looper.getMainLooper();
        try {
            RequestConfig startConfig = requestContext.config;
            // A missing or non-numeric f-netReqStart param makes Long.valueOf throw; the exception
            // is ignored and netReqStart keeps its previous value.
            startConfig.statistic.netReqStart = Long.valueOf(startConfig.params.get("f-netReqStart"));
        } catch (Exception unused2) {
        }
        String traceId = requestTask.context.config.params.get("f-traceId");
        // traceId is copied only when non-empty, while process and pTraceId are copied as they
        // are, even when null.
        if (!TextUtils.isEmpty(traceId)) {
            requestTask.context.config.statistic.traceId = traceId;
        }
        String process = requestTask.context.config.params.get("f-reqProcess");
        RequestConfig processConfig = requestTask.context.config;
        RequestStatistic processStatistic = processConfig.statistic;
        processStatistic.process = process;
        processStatistic.pTraceId = processConfig.params.get("f-pTraceId");
        String startMessage = C_2.N("[traceId:", traceId, "]start");
        RequestContext logContext = requestTask.context;
        ALog.e("anet.UnifiedRequestTask", startMessage, logContext.seq, "bizId", logContext.config.request.getBizId(), "processFrom", process, "url", requestTask.context.config.request.getUrlString());
        MessageEventObserver messageEventObserver;
        HttpUrl httpUrl = requestTask.context.config.request.getHttpUrl();
        // Requests whose host has a matching configured path prefix run as a backup task with a timeout task
        boolean useBackup = false;
        // A request with no parsed URL never takes the backup route.
        if (httpUrl == null) {
            boolean enabled = NetworkConfig.enabled;
        } else {
            ConcurrentHashMap concurrentHashMap = NetworkConfig.hostPathPrefixes;
            if (concurrentHashMap != null) {
                List<String> list = (List) concurrentHashMap.get(httpUrl.host());
                if (list != null) {
                    // ALL_PATHS is compared by identity and matches any path; otherwise the first
                    // matching prefix wins. For example, with prefixes "/api" and "/img", the path
                    // "/api/v1" takes the backup route and "/doc" does not.
                    if (list == NetworkConfig.ALL_PATHS) {
                        useBackup = true;
                    } else {
                        Iterator<String> it = list.iterator();
                        while (it.hasNext()) {
                            if (httpUrl.path().startsWith(it.next())) {
                                useBackup = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (!useBackup) {
            // Normal route: a single mode-1 runnable at HIGH priority and no timeout task.
            ThreadPoolExecutorFactory.submitPriorityTask(new RequestRunnable(requestTask, 1), ThreadPoolExecutorFactory.Priority.HIGH);
            messageEventObserver = new MessageEventObserver(requestTask);
        } else {
            RequestContext backupContext = requestTask.context;
            BackupRequest backupRequest = new BackupRequest();
            backupRequest.done = false;
            backupRequest.future = null;
            backupRequest.attemptCount = 0;
            backupRequest.resultCode = 0;
            backupRequest.context = backupContext;
            backupRequest.request = backupContext.config.request;
            // The backup record is attached to the context before submission, so the runnable can
            // already reach it when it starts.
            requestTask.context.backup = backupRequest;
            Future future = ThreadPoolExecutorFactory.submitBackupTask(new RequestRunnable(requestTask, 0));
            String seq = requestTask.context.config.request.getSeq();
            // The backup future is wrapped together with the request seq after submission, so
            // backupRequest.future stays null until the submit call returns.
            backupRequest.future = new anet.channel.request.b_2(future, seq);
            RequestContext scheduleContext = requestTask.context;
            RequestRunnable timeoutRunnable = new RequestRunnable(requestTask, 2);
            RequestConfig scheduleConfig = scheduleContext.config;
            // The timeout covers every attempt: delay = (retryCount + 1) * timeoutMillis, so with
            // retryCount 2 and 10000 ms the mode-2 runnable fires after 30000 ms.
            scheduleContext.timeoutFuture = ThreadPoolExecutorFactory.submitScheduledTask(timeoutRunnable, (scheduleConfig.retryCount + 1) * scheduleConfig.timeoutMillis, TimeUnit.MILLISECONDS);
            messageEventObserver = new MessageEventObserver(requestTask);
        }
        ParcelableFutureBinder futureBinder = new ParcelableFutureBinder();
        futureBinder.attachInterface(futureBinder, "anetwork.channel.aidl.ParcelableFuture");
        futureBinder.observer = messageEventObserver;
        return futureBinder;
    }

    /**
     * The true flag in RequestConfig marks this route, as opposed to the false used for
     * transaction code 2. The connection's latches, each with count 1, are what the synchronous
     * path in onTransact waits on. The listener wraps the connection so that request callbacks
     * reach it. Any exception is logged and rethrown as a RemoteException with the same message.
     */
    public final ConnectionBinder asyncSend(ParcelableRequest parcelableRequest) throws RemoteException {
        try {
            RequestConfig config = new RequestConfig(parcelableRequest, this.state, true);
            ConnectionBinder connection = new ConnectionBinder();
            connection.attachInterface(connection, "anetwork.channel.aidl.Connection");
            connection.finishLatch = new CountDownLatch(1);
            connection.streamLatch = new CountDownLatch(1);
            connection.config = config;
            connection.future = sendRequest(config, new NetworkListenerBinder(connection));
            return connection;
        } catch (Exception e) {
            ALog.e("anet.UnifiedNetworkDelegate", "asyncSend failed", parcelableRequest != null ? parcelableRequest.l : null, e, new Object[0]);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        ParcelableRequest parcelableRequestCreateFromParcel;
        ParcelableRequest parcelableRequestCreateFromParcel2;
        // Code 1 is the blocking send, 2 the send with a listener and 3 the connection-returning
        // send; other codes go to the Binder superclass.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, parcel, parcel2, flags);
                    }
                    parcel2.writeString("anetwork.channel.aidl.RemoteNetwork");
                    return true;
                }
                parcel.enforceInterface("anetwork.channel.aidl.RemoteNetwork");
                // A non-zero int marks that a request follows; zero sends a null request into
                // asyncSend.
                if (parcel.readInt() != 0) {
                    parcelableRequestCreateFromParcel2 = ParcelableRequest.CREATOR.createFromParcel(parcel);
                } else {
                    parcelableRequestCreateFromParcel2 = null;
                }
                ConnectionBinder connectionAsyncSend = asyncSend(parcelableRequestCreateFromParcel2);
                parcel2.writeNoException();
                parcel2.writeStrongBinder(connectionAsyncSend);
                return true;
            }
            parcel.enforceInterface("anetwork.channel.aidl.RemoteNetwork");
            ParcelableRequest parcelableRequestCreateFromParcel3 = parcel.readInt() != 0 ? ParcelableRequest.CREATOR.createFromParcel(parcel) : null;
            IBinder strongBinder = parcel.readStrongBinder();
            ParcelableNetworkListener listener = null;
            if (strongBinder != null) {
                // A listener in the same process is used directly; a remote one is wrapped in a
                // NetworkListenerProxy that forwards to its binder, and a null binder gives a null
                // listener.
                IInterface localInterface = strongBinder.queryLocalInterface("anetwork.channel.aidl.ParcelableNetworkListener");
                if (localInterface != null && localInterface instanceof ParcelableNetworkListener) {
                    listener = (ParcelableNetworkListener) localInterface;
                } else {
                    NetworkListenerProxy proxy = new NetworkListenerProxy();
                    listener = proxy;
                    proxy.remote = strongBinder;
                }
            }
            ParcelableFutureBinder futureBinder;
            try {
                futureBinder = sendRequest(new RequestConfig(parcelableRequestCreateFromParcel3, this.state, false), listener);
            } catch (Exception e) {
                ALog.e("anet.UnifiedNetworkDelegate", "asyncSend failed", parcelableRequestCreateFromParcel3 != null ? parcelableRequestCreateFromParcel3.l : null, e, new Object[0]);
                throw new RemoteException(e.getMessage());
            }
            parcel2.writeNoException();
            parcel2.writeStrongBinder(futureBinder);
            return true;
        }
        // Blocking path: the reply is built from the connection's stream, status and headers after
        // each latch opens.
        parcel.enforceInterface("anetwork.channel.aidl.RemoteNetwork");
        if (parcel.readInt() != 0) {
            parcelableRequestCreateFromParcel = ParcelableRequest.CREATOR.createFromParcel(parcel);
        } else {
            parcelableRequestCreateFromParcel = null;
        }
        NetworkResponse networkResponse = new NetworkResponse(0);
        try {
            ConnectionBinder connectionAsyncSend2 = asyncSend(parcelableRequestCreateFromParcel);
            // The body is read only after the stream latch opens, so inputStream is set or known
            // to be absent.
            connectionAsyncSend2.await(connectionAsyncSend2.streamLatch);
            InputStreamBinder inputStream = connectionAsyncSend2.inputStream;
            if (inputStream != null) {
                int length = inputStream.contentLength;
                // contentLength is only a capacity hint; zero or a negative length starts the
                // buffer at 1024 bytes.
                if (length <= 0) {
                    length = 1024;
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(length);
                ByteArray byteArray = anet.channel.bytes.a.a_2.a.a(2048);
                while (true) {
                    byte[] buffer = byteArray.getBuffer();
                    int read = inputStream.read(0, buffer.length, buffer);
                    // Read chunks of up to 2048 bytes are appended until read returns -1.
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(byteArray.getBuffer(), 0, read);
                }
                networkResponse.c = byteArrayOutputStream.toByteArray();
            }
            connectionAsyncSend2.await(connectionAsyncSend2.finishLatch);
            int statusCode = connectionAsyncSend2.statusCode;
            // A negative status discards any body read and leaves the headers unset, so the caller
            // sees only the error code, its message and the statistics.
            if (statusCode < 0) {
                networkResponse.c = null;
            } else {
                // The latch has already reached zero at this point, so this second await returns
                // at once.
                connectionAsyncSend2.await(connectionAsyncSend2.finishLatch);
                networkResponse.d = connectionAsyncSend2.responseHeaders;
            }
            networkResponse.a = statusCode;
            networkResponse.b = ErrorConstant.getErrMsg(statusCode);
            networkResponse.e = connectionAsyncSend2.statisticData;
        } catch (RemoteException e) {
            networkResponse.a = -103;
            networkResponse.b = ErrorConstant.getErrMsg(-103);
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message)) {
                networkResponse.b = StringUtils.concatString(networkResponse.b, "|", message);
            }
        } catch (Exception unused) {
            networkResponse.a = -201;
            networkResponse.b = ErrorConstant.getErrMsg(-201);
        }
        // The reply always carries no exception, a non-null flag and a response, so code 1 reports
        // failures only through the response's status code.
        parcel2.writeNoException();
        parcel2.writeInt(1);
        networkResponse.writeToParcel(parcel2, 1);
        return true;
    }
}
