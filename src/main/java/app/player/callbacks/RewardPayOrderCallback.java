/*
 * Receives the advance-order result. A null order only dismisses loading. A real order is stored
 * on the activity and handed to PayUtils.startWXPay together with a type-2 RewardPayAction, which
 * dismisses loading when invoked.
 */
package app.player.callbacks;

import com.elravan.eopen.player.RewardPayActivity;
import com.elravan.lib_base.net.data.model.WXAdvanceOrderModel;
import com.elravan.lib_base.util.PayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardPayOrderCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final RewardPayActivity activity;

    public RewardPayOrderCallback(RewardPayActivity rewardPayActivity) {
        super(1);
        this.activity = rewardPayActivity;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        WXAdvanceOrderModel orderModel = (WXAdvanceOrderModel) obj;
        RewardPayActivity rewardPayActivity = this.activity;
        if (orderModel == null) {
            rewardPayActivity.dismissLoading();
        } else {
            // Stored before payment starts, so a later cancel report in RewardPayObserver can read
            // its order number.
            rewardPayActivity.orderModel = orderModel;
            PayUtils.Companion.getINSTANCE().startWXPay(rewardPayActivity, orderModel, new RewardPayAction(rewardPayActivity, 2));
        }
        return Unit.INSTANCE;
    }
}
