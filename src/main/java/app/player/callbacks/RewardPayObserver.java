/*
 * Boolean LiveData observer for RewardPayActivity whose type picks the reaction, and every type
 * acts only on true. Type 0 dismisses loading and closes the activity. Type 1 dismisses loading
 * and reports a cancelled WeChat payment for the stored order. Any other type only dismisses
 * loading.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;

import com.elravan.eopen.player.RewardPayActivity;
import com.elravan.lib_base.base.BaseViewModel;
import com.elravan.lib_base.net.data.model.WXAdvanceOrderModel;

import kotlin.jvm.internal.Intrinsics;

public final class RewardPayObserver implements Observer {
    public final int type;
    public final RewardPayActivity activity;

    public RewardPayObserver(RewardPayActivity rewardPayActivity, int type) {
        this.type = type;
        this.activity = rewardPayActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        RewardPayActivity rewardPayActivity = this.activity;
        // The cast happens before the switch, so every type requires a Boolean value and anything
        // else throws ClassCastException.
        Boolean bool = (Boolean) obj;
        switch (type) {
            case 0:
                {
                    int index = RewardPayActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(rewardPayActivity, "this$0");
                    // A null value throws NullPointerException instead of being ignored.
                    Intrinsics.checkNotNull(bool);
                    if (bool.booleanValue()) {
                        rewardPayActivity.dismissLoading();
                        // The payment screen closes only on true; false leaves it open.
                        rewardPayActivity.finish();
                        return;
                    }
                    return;
                }
            case 1:
                {
                    int index = RewardPayActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(rewardPayActivity, "this$0");
                    Intrinsics.checkNotNull(bool);
                    if (bool.booleanValue()) {
                        rewardPayActivity.dismissLoading();
                        BaseViewModel viewModel = rewardPayActivity.getViewModel();
                        // orderModel is set by RewardPayOrderCallback once an advance order
                        // arrives; if none arrived, payCancel receives a null order number.
                        WXAdvanceOrderModel orderModel = rewardPayActivity.orderModel;
                        // The payment channel is passed as the fixed label WE_CHAT_PAY.
                        viewModel.payCancel(orderModel != null ? orderModel.getOrderNo() : null, "WE_CHAT_PAY");
                        return;
                    }
                    return;
                }
            default:
                {
                    int index = RewardPayActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(rewardPayActivity, "this$0");
                    Intrinsics.checkNotNull(bool);
                    if (bool.booleanValue()) {
                        rewardPayActivity.dismissLoading();
                        return;
                    }
                    return;
                }
        }
    }
}
