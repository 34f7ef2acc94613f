/*
 * A single LiveData observer class that serves several activity events, with type choosing the
 * event at construction. Type 0 shows an incoming-call popup built from a SocketNoticeParamModel.
 * Types 1 and 2 ask the activity's view model to stop the call with the stop type held in
 * Singleton. Type 3 requests audio or video permissions and then routes to the call screen through
 * CallRouteAction. Any other type dismisses the popup when it receives true. The show and dismiss
 * branches share the popup through the activity's swCallView field.
 */
package api.request;

import androidx.lifecycle.Observer;

import com.elravan.lib_base.base.BaseActivity;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.net.data.model.SocketNoticeParamModel;
import com.elravan.lib_base.util.PermissionUtils;
import com.elravan.lib_base.util.XPopupUtil;
import com.elravan.lib_base.view.SwCallView;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityObserver implements Observer<Object> {
    // Selects which event of the activity this observer handles.
    public final int type;
    public final BaseActivity activity;

    public ActivityObserver(BaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.activity;
        // Each case casts obj to the type it expects, so an observer registered with a type that
        // does not match its event's payload fails with a ClassCastException.
        switch (this.type) {
            case 0: {
                SocketNoticeParamModel model = (SocketNoticeParamModel) obj;
                // The popup is built once, from the first model, and then reused. A later call
                // event shows the same view with the first call's data until the dismiss branch
                // clears swCallView.
                if (baseActivity.swCallView == null) {
                    Intrinsics.checkNotNull(model);
                    baseActivity.swCallView = new SwCallView(baseActivity, model);
                }
                BasePopupView popupView = baseActivity.swCallView;
                Intrinsics.checkNotNull(popupView);
                // The default branch uses the inverse test (!isDismiss()). Keep the two checks in step,
                // or a view could be both shown and dismissed by the same state.
                if (popupView.isDismiss()) {
                    XPopupUtil util = XPopupUtil.INSTANCE;
                    SwCallView callView = baseActivity.swCallView;
                    Intrinsics.checkNotNull(callView);
                    util.showTopDialog(callView);
                }
                return;
            }
            case 1:
                baseActivity.getViewModel().stopSWCall(Singleton.INSTANCE.getMSWCallStopType());
                return;
            case 2:
                baseActivity.getViewModel().stopSWCall(Singleton.INSTANCE.getMSWCallStopType());
                return;
            case 3: {
                SocketNoticeParamModel model = (SocketNoticeParamModel) obj;
                Integer callType = model.getCallType();
                // Only a callType of exactly 1 takes the video branch, which uses video
                // permissions and CallRouteAction type 0. A null callType, or any other value such
                // as 2, takes the audio permissions and CallRouteAction type 1.
                if (callType == null || callType.intValue() != 1) {
                    PermissionUtils utils = PermissionUtils.INSTANCE;
                    String[] callAudioPermissions = utils.getCallAudioPermissions();
                    // Arrays.copyOf hands requestPermission a fresh copy of the permission array
                    // as its varargs argument.
                    utils.requestPermission(baseActivity, Arrays.copyOf(callAudioPermissions, callAudioPermissions.length),
                            new CallRouteAction(model, 1));
                } else {
                    PermissionUtils utils = PermissionUtils.INSTANCE;
                    String[] callVideoPermissions = utils.getCallVideoPermissions();
                    utils.requestPermission(baseActivity, Arrays.copyOf(callVideoPermissions, callVideoPermissions.length),
                            new CallRouteAction(model, 0));
                }
                return;
            }
            default: {
                Boolean dismiss = (Boolean) obj;
                Intrinsics.checkNotNull(dismiss);
                // A false value does nothing, and checkNotNull throws before this point if the
                // event carried null.
                if (dismiss) {
                    BasePopupView popupView = baseActivity.swCallView;
                    if (popupView != null && !popupView.isDismiss()) {
                        if (popupView != null) {
                            popupView.dismiss();
                        }
                        // Clearing the field makes the next type-0 event build a new popup from
                        // its own model.
                        baseActivity.swCallView = null;
                    }
                }
                return;
            }
        }
    }
}
