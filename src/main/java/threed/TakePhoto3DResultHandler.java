/*
 * A single Function1 class serves three callbacks of TakePhoto3DActivity, chosen by the branch
 * value fixed at construction. Branch 0 stores an image path and, when photo bytes are already
 * held, asks UserViewModel.generate3D for a model, disables the complete button and shows the
 * loading dialog. Branch 1 takes the returned id, hides the loading dialog, routes to the
 * generation screen with the id and image path, posts an event and finishes the activity. Any
 * other branch hides the loading dialog when it receives true.
 */
package threed;

import com.didi.drouter.router.Request;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elravan.eopen.databinding.ActivityTakePhoto3dBinding;
import com.elravan.eopen.player.threed.TakePhoto3DActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Result callbacks of TakePhoto3DActivity; {@code branch} selects which result is handled.
 */
public final class TakePhoto3DResultHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final TakePhoto3DActivity activity;
    public final int branch;

    public TakePhoto3DResultHandler(TakePhoto3DActivity activity, int branch) {
        super(1);
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        switch (branch) {
            case 0:
                // The path is stored before the photoData check, so branch 1 can still send it as
                // the title even if generation was not started from here.
                String path = (String) obj;
                TakePhoto3DActivity activity = this.activity;
                activity.imagePath = path;
                if (activity.photoData != null) {
                    UserViewModel userViewModel = (UserViewModel) activity.getViewModel();
                    byte[] bArr = activity.photoData;
                    Intrinsics.checkNotNull(bArr);
                    userViewModel.generate3D(bArr, activity.imagePath);
                    ((ActivityTakePhoto3dBinding) activity.getBinding()).ivComplete.setEnabled(false);
                    activity.showLoadingDialog();
                }
                return Unit.INSTANCE;
            case 1:
                String id = (String) obj;
                // A null or empty id is ignored, and the loading dialog stays shown.
                if (id != null && id.length() != 0) {
                    TakePhoto3DActivity activity1 = this.activity;
                    BasePopupView basePopupView = activity1.loadingDialog;
                    if (basePopupView != null) {
                        basePopupView.dismiss();
                    }
                    // loadingShown is reset by hand alongside dismiss(), both here and in the
                    // default branch.
                    activity1.loadingShown = false;
                    ((Request) ((Request) Request.build("/activity/generate/3d/model")
                            .putExtra("intent_param_id", id))
                            .putExtra("intent_param_title", activity1.imagePath))
                            .start(null, null);
                    // The event posts TRUE after the route has been started and just before the
                    // activity finishes.
                    LiveEventBus.get("event_logout_success").post(Boolean.TRUE);
                    activity1.finish();
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean fails checkNotNull, and false leaves the loading dialog as it is.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    TakePhoto3DActivity activity2 = this.activity;
                    BasePopupView basePopupView2 = activity2.loadingDialog;
                    if (basePopupView2 != null) {
                        basePopupView2.dismiss();
                    }
                    activity2.loadingShown = false;
                }
                return Unit.INSTANCE;
        }
    }
}
