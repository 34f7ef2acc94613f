package app.ui;

import androidx.compose.runtime.ControlledComposition;

import com.elravan.eopen.databinding.ActivityFeedBackBinding;
import com.elravan.eopen.publish.scan.ScanResultActivity;
import com.elravan.eopen.publish.viewmodel.PublishViewModel;
import com.elravan.eopen.user.ui.FeedBackActivity;
import com.elravan.eopen.user.ui.ReportActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.base.BaseViewModel;
import com.elravan.lib_base.net.data.model.Resource;
import com.elravan.lib_base.net.data.model.ResourceS;
import com.elravan.lib_base.util.ExtKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CancellableContinuation;

import app.player.DiskCacheEditor;
import app.threading.HandlerHolder;
import app.collections.ValueCollector;
import app.util.HelperUtils;

import runtime.AwaiterPool;
import runtime.LifecycleState;
import runtime.ShutdownTask;

/**
 * One lambda for many callbacks. The types of target and extra depend on mode and are cast
 * unchecked, so a mismatched pairing throws ClassCastException.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final int mode;
    public final Object target;
    public final Object extra;

    public DispatchLambda(int mode, Object target, Object extra) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Drops this continuation from the editor's waiting list while holding the editor's lock.
     */
    private final Object onCancelled(Object obj) {
        Throwable it = (Throwable) obj;
        DiskCacheEditor diskCacheEditor = (DiskCacheEditor) this.target;
        Object lock = diskCacheEditor.target;
        Object continuation = this.extra;
        synchronized (lock) {
            ((List) diskCacheEditor.state).remove((CancellableContinuation) continuation);
        }
        return Unit.INSTANCE;
    }

    /**
     * Records the shutdown cause and moves the state to ShutDown, all under the task's lock.
     */
    private final Object onShutdown(Object obj) {
        Throwable it = (Throwable) obj;
        ShutdownTask shutdownTask = (ShutdownTask) this.target;
        Object lock = shutdownTask.lock;
        Object cause = this.extra;
        synchronized (lock) {
            // The completion throwable is passed on only when both it and the cause are non-null
            // and it is not a cancellation.
            if (cause != null) {
                if (it != null) {
                    // Cancellation is not attached to the shutdown cause.
                    if (it instanceof CancellationException) {
                        it = null;
                    }
                    if (it != null) {
                        com.didi.drouter.router.f.h((Throwable) cause, it);
                    }
                }
            }
            // Assigned even when the cause is null, so failure is always overwritten.
            shutdownTask.failure = (Throwable) cause;
            shutdownTask.stateLiveData.setValue(LifecycleState.ShutDown);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                String localPath = (String) obj;
                Intrinsics.checkNotNullParameter(localPath, "localPath");
                Resource content = ((ResourceS) this.target).getContent();
                // A null content makes the toast read the text "null".
                String showName = content != null ? content.getShowName() : null;
                ExtKt.toast("下载完成并选中" + showName);
                ResourceS resourceS = (ResourceS) this.extra;
                resourceS.setLocalBGMPath(localPath);
                LiveEventBus.get("event_select_bgm").post(resourceS);
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList uploadImages = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(uploadImages, "list");
                int i = ScanResultActivity.DEFAULT_ZERO;
                // Only the first uploaded image is sent; an empty list throws
                // IndexOutOfBoundsException.
                ScanResultActivity scanResultActivity = (ScanResultActivity) this.target;
                ((PublishViewModel) scanResultActivity.getViewModel()).checkIn(scanResultActivity.fileLinkKey, scanResultActivity.latLon, scanResultActivity.convertKey, scanResultActivity.hitCount, scanResultActivity.credible, (String) uploadImages.get(0), (String) this.extra);
                return Unit.INSTANCE;
            }
            // postValue lets this run off the main thread.
            case 2:
                ((PublishViewModel) this.target).getDeleteDKResult().postValue((String) this.extra);
                return Unit.INSTANCE;
            case 3: {
                ArrayList it = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                int i = FeedBackActivity.DEFAULT_TYPE;
                FeedBackActivity feedBackActivity = (FeedBackActivity) this.target;
                ((UserViewModel) feedBackActivity.getViewModel()).feedBack(feedBackActivity.complaintTitle, (String) this.extra, it, HelperUtils.getTrimmedText(((ActivityFeedBackBinding) feedBackActivity.getBinding()).etPhone));
                return Unit.INSTANCE;
            }
            case 4: {
                ArrayList it = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                int i = ReportActivity.DEFAULT_VALUE;
                ReportActivity reportActivity = (ReportActivity) this.target;
                reportActivity.getViewModel().report(reportActivity.reportType, reportActivity.reportId, reportActivity.reportTarget, (String) this.extra, it);
                return Unit.INSTANCE;
            }
            // The runnable is removed from the handler whatever the throwable is, including null.
            case 5: {
                Throwable it = (Throwable) obj;
                ((HandlerHolder) this.target).handler.removeCallbacks((Runnable) this.extra);
                return Unit.INSTANCE;
            }
            // The callback sees the list before it is posted to getGroupList().
            case 6: {
                List it = (List) obj;
                ((Function1) this.target).invoke(it);
                ((BaseViewModel) this.extra).getGroupList().postValue(it);
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable it = (Throwable) obj;
                AwaiterPool awaiterPool = (AwaiterPool) this.target;
                Object lock = awaiterPool.lock;
                Object awaiterRef = this.extra;
                // element is read now, under the lock, not when this lambda was built.
                synchronized (lock) {
                    awaiterPool.awaiters.remove(((Ref.ObjectRef) awaiterRef).element);
                }
                return Unit.INSTANCE;
            }
            case 8:
                return onCancelled(obj);
            case 9:
                return onShutdown(obj);
            // The value must be non-null; the collector is optional and skipped when null.
            default: {
                Intrinsics.checkNotNullParameter(obj, "value");
                ((ControlledComposition) this.target).j(obj);
                ValueCollector valueCollector = (ValueCollector) this.extra;
                if (valueCollector != null) {
                    valueCollector.add(obj);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
