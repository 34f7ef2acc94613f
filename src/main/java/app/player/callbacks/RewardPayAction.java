/*
 * Zero-argument action bound to a RewardPayActivity. Type 0 closes it, and type 1 starts a WeChat
 * payment by requesting an advance order for the user, theme and amount. Any other type dismisses
 * the loading indicator; type 2 is the instance that RewardPayOrderCallback hands to startWXPay.
 */
package app.player.callbacks;

import com.elravan.eopen.player.RewardPayActivity;
import com.elravan.lib_base.util.ExtKt;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardPayAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final int type;
    public final RewardPayActivity activity;

    public RewardPayAction(RewardPayActivity rewardPayActivity, int type) {
        super(0);
        this.type = type;
        this.activity = rewardPayActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.type) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                RewardPayActivity rewardPayActivity = this.activity;
                IWXAPI iwxapi = rewardPayActivity.wxApi;
                // A null wxApi is treated the same as the WeChat app not being installed.
                if (iwxapi != null && iwxapi.isWXAppInstalled()) {
                    // Loading is shown before the order request, and RewardPayOrderCallback
                    // dismisses it when no order comes back.
                    rewardPayActivity.showLoading();
                    rewardPayActivity.getViewModel().wxAdvanceOrder(rewardPayActivity.userId, rewardPayActivity.themeId, rewardPayActivity.amount);
                } else {
                    ExtKt.toast("没有安装微信客户端");
                }
                return Unit.INSTANCE;
            default:
                this.activity.dismissLoading();
                return Unit.INSTANCE;
        }
    }
}
