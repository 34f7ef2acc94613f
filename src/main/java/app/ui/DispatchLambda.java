/*
 * A single-argument callback whose mode picks one of several unrelated actions, with target and
 * extra cast to a different type in each mode. Mode 0 finishes a BGM selection after a download.
 * Modes 1, 3 and 4 forward an uploaded list to check-in, feedback and report calls on an
 * activity's view model. Mode 2 posts a string to a delete result, and mode 6 passes a list to a
 * callback and then to a group list. Modes 5, 7, 8, 9 and every other value throw
 * IllegalStateException.
 */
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

import app.util.HelperUtils;


public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * The mode is fixed at construction, so each instance always performs the same branch of
     * invoke.
     */
    public final int mode;
    /**
     * Its type depends on the mode: a ResourceS in mode 0, an activity in modes 1, 3 and 4, a
     * PublishViewModel in mode 2 and a Function1 in mode 6. A mismatch makes invoke throw
     * ClassCastException.
     */
    public final Object target;
    /**
     * Its type also depends on the mode: the ResourceS that receives the path in mode 0, a String
     * in modes 1 to 4, and a BaseViewModel in mode 6.
     */
    public final Object extra;

    public DispatchLambda(int mode, Object target, Object extra) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    private final Object onCancelled(Object obj) {
        throw new IllegalStateException("Compose runtime internal kind 8 (latch waiter): not part of this app");
    }

    private final Object onShutdown(Object obj) {
        throw new IllegalStateException("Compose runtime internal kind 9 (recomposer shutdown): not part of this app");
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // obj is the downloaded file's local path; a null path fails the check below
                // before anything is posted.
                String localPath = (String) obj;
                Intrinsics.checkNotNullParameter(localPath, "localPath");
                Resource content = ((ResourceS) this.target).getContent();
                // When target has no content, the show name is null and the toast prints it as
                // "null".
                String showName = content != null ? content.getShowName() : null;
                ExtKt.toast("下载完成并选中" + showName);
                // The path is written onto extra, not target, and extra is the object that
                // event_select_bgm subscribers receive.
                ResourceS resourceS = (ResourceS) this.extra;
                resourceS.setLocalBGMPath(localPath);
                LiveEventBus.get("event_select_bgm").post(resourceS);
                return Unit.INSTANCE;
            }
            case 1: {
                // obj is the list of uploaded image values, and only the first is used, so an
                // empty list throws IndexOutOfBoundsException before check-in.
                ArrayList uploadImages = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(uploadImages, "list");
                int i = ScanResultActivity.DEFAULT_ZERO;
                // The other check-in arguments are read from the activity's fields when the
                // callback runs, and extra is passed last as a String.
                ScanResultActivity scanResultActivity = (ScanResultActivity) this.target;
                ((PublishViewModel) scanResultActivity.getViewModel()).checkIn(scanResultActivity.fileLinkKey, scanResultActivity.latLon, scanResultActivity.convertKey, scanResultActivity.hitCount, scanResultActivity.credible, (String) uploadImages.get(0), (String) this.extra);
                return Unit.INSTANCE;
            }
            // This branch ignores obj. postValue hands the value to the main thread later, so it
            // may be called from any thread.
            case 2:
                ((PublishViewModel) this.target).getDeleteDKResult().postValue((String) this.extra);
                return Unit.INSTANCE;
            case 3: {
                ArrayList it = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                int i = FeedBackActivity.DEFAULT_TYPE;
                // Sends the complaint title, extra as the text, the uploaded list and the trimmed
                // phone field. The phone text is read when the callback fires, not when it was
                // created.
                FeedBackActivity feedBackActivity = (FeedBackActivity) this.target;
                ((UserViewModel) feedBackActivity.getViewModel()).feedBack(feedBackActivity.complaintTitle, (String) this.extra, it, HelperUtils.getTrimmedText(((ActivityFeedBackBinding) feedBackActivity.getBinding()).etPhone));
                return Unit.INSTANCE;
            }
            case 4: {
                ArrayList it = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                int i = ReportActivity.DEFAULT_VALUE;
                // This follows the mode 3 pattern, with the report type, id and target taken from
                // the activity's fields.
                ReportActivity reportActivity = (ReportActivity) this.target;
                reportActivity.getViewModel().report(reportActivity.reportType, reportActivity.reportId, reportActivity.reportTarget, (String) this.extra, it);
                return Unit.INSTANCE;
            }
            case 5: {
                throw new IllegalStateException("kotlinx.coroutines internal kind 5 (Handler dispatcher cancel): not part of this app");
            }
            case 6: {
                // The target callback sees the list before the group list LiveData is updated with
                // it.
                List it = (List) obj;
                ((Function1) this.target).invoke(it);
                ((BaseViewModel) this.extra).getGroupList().postValue(it);
                return Unit.INSTANCE;
            }
            case 7: {
                throw new IllegalStateException("Compose runtime internal kind 7 (frame clock awaiter): not part of this app");
            }
            // The helpers for modes 8 and 9 also only throw, so these modes never return.
            case 8:
                return onCancelled(obj);
            case 9:
                return onShutdown(obj);
            default: {
                throw new IllegalStateException("Compose runtime internal kind " + mode + " (read observer): not part of this app");
            }
        }
    }
}
