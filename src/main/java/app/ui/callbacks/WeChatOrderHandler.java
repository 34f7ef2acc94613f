/*
 * Receives the advance order for a WeChat purchase and hands it to PayUtils to start payment, or
 * clears loading when the order is null.
 */
package app.ui.callbacks;

import com.elravan.eopen.player.vip.VipActivity;
import com.elravan.lib_base.net.data.model.WXAdvanceOrderModel;
import com.elravan.lib_base.util.PayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeChatOrderHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final VipActivity activity;

    public WeChatOrderHandler(VipActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        WXAdvanceOrderModel model = (WXAdvanceOrderModel) value;
        VipActivity activity = this.activity;
        if (model == null) {
            activity.dismissLoading();
        } else {
            // Stored before payment starts so that VipStateObserver mode 1 can pass its order
            // number to buyVIPCancel.
            activity.advanceOrder = model;
            // VipClickAction mode 4 is the callback given to startWXPay, and its invoke dismisses
            // the loading indicator.
            PayUtils.Companion.getINSTANCE().startWXPay(activity, model, new VipClickAction(activity, 4));
        }
        return Unit.INSTANCE;
    }
}
