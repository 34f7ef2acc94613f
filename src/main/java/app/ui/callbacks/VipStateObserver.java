/*
 * A LiveData observer for VipActivity that acts only on true Boolean values, with the behaviour
 * chosen by mode. Mode 0 refreshes user info, clears loading and closes the screen. Mode 1 clears
 * loading and reports a WeChat order through buyVIPCancel. Any other mode only clears loading.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.elravan.eopen.player.vip.VipActivity;
import com.elravan.lib_base.base.BaseViewModel;
import com.elravan.lib_base.net.data.model.WXAdvanceOrderModel;

import kotlin.jvm.internal.Intrinsics;

public final class VipStateObserver implements Observer {

    public final int mode;
    public final VipActivity activity;

    public VipStateObserver(VipActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        VipActivity activity = this.activity;
        int mode = this.mode;
        // The cast throws ClassCastException for a non-Boolean value; null is rejected by
        // checkNotNull in each branch.
        Boolean value = (Boolean) o;
        switch (mode) {
            case 0: {
                int defaultTab = VipActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(value);
                // A false value leaves the screen open and the loading indicator showing.
                if (value) {
                    activity.getViewModel().updateUserInfo();
                    activity.dismissLoading();
                    activity.finish();
                }
                return;
            }
            case 1: {
                int defaultTab = VipActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(value);
                if (value) {
                    activity.dismissLoading();
                    BaseViewModel model = activity.getViewModel();
                    WXAdvanceOrderModel advanceOrder = activity.advanceOrder;
                    // The order number comes from advanceOrder, which WeChatOrderHandler stores;
                    // before any order exists, null is passed.
                    model.buyVIPCancel(advanceOrder != null ? advanceOrder.getOrderNo() : null, "WECHAT");
                }
                return;
            }
            default: {
                int defaultTab = VipActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(value);
                if (value) {
                    activity.dismissLoading();
                }
                return;
            }
        }
    }
}
