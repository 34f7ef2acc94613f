/*
 * Zero-argument actions for VipActivity, one for each mode fixed at construction. Mode 0 closes
 * the screen. Modes 1 and 2 select the first or second plan from vipList. Mode 3 buys the selected
 * productId through the WeChat API. Any other mode, including the 4 that WeChatOrderHandler
 * passes, clears the loading indicator. A selection must run before mode 3 for productId to match
 * the user's choice; VipListLoader sets it to the first plan on load.
 */
package app.ui.callbacks;

import android.widget.TextView;

import com.elravan.eopen.databinding.ActivityVipBinding;
import com.elravan.eopen.player.vip.VipActivity;
import com.elravan.lib_base.net.data.model.VIPModel;
import com.elravan.lib_base.util.ExtKt;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipClickAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {

    public final int mode;
    public final VipActivity activity;

    public VipClickAction(VipActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (mode) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            // Reads index 0 twice, once for the price label and once for the id. A null vipList
            // gives a label ending in the text null and a null productId.
            case 1: {
                VipActivity activity = this.activity;
                VipActivity.updatePlanEnabled(activity, 0);
                TextView tvConfirm = ((ActivityVipBinding) activity.getBinding()).tvConfirm;
                List vipList = activity.vipList;
                String id = null;
                VIPModel model;
                String price;
                if (vipList != null && (model = (VIPModel) vipList.get(0)) != null) {
                    price = model.getPrice();
                } else {
                    price = null;
                }
                tvConfirm.setText("同意协议并支付 ¥" + price);
                List vipItems = activity.vipList;
                if (vipItems != null) {
                    VIPModel item = (VIPModel) vipItems.get(0);
                    if (item != null) {
                        id = item.getId();
                    }
                }
                // productId holds the selected plan's id, and mode 3 passes it to buyVIP.
                activity.productId = id;
                return Unit.INSTANCE;
            }
            // Works like mode 1 for index 1. vipList.get(1) throws IndexOutOfBoundsException when
            // the list holds fewer than two plans.
            case 2: {
                VipActivity activity = this.activity;
                VipActivity.updatePlanEnabled(activity, 1);
                TextView tvConfirm = ((ActivityVipBinding) activity.getBinding()).tvConfirm;
                List vipList = activity.vipList;
                String id = null;
                VIPModel model;
                String price;
                if (vipList != null && (model = (VIPModel) vipList.get(1)) != null) {
                    price = model.getPrice();
                } else {
                    price = null;
                }
                tvConfirm.setText("同意协议并支付 ¥" + price);
                List vipItems = activity.vipList;
                if (vipItems != null) {
                    VIPModel item = (VIPModel) vipItems.get(1);
                    if (item != null) {
                        id = item.getId();
                    }
                }
                activity.productId = id;
                return Unit.INSTANCE;
            }
            case 3: {
                VipActivity activity = this.activity;
                IWXAPI wxApi = activity.wxApi;
                // A null API or a missing WeChat app shows a toast and sends no request, so no
                // loading indicator is shown.
                if (wxApi != null && wxApi.isWXAppInstalled()) {
                    activity.showLoading();
                    // productId is null if no plan was ever loaded or selected, and it is passed
                    // as is.
                    activity.getViewModel().buyVIP(activity.productId);
                } else {
                    ExtKt.toast("没有安装微信客户端");
                }
                return Unit.INSTANCE;
            }
            // Clears the loading indicator; WeChatOrderHandler hands this mode to startWXPay.
            default:
                this.activity.dismissLoading();
                return Unit.INSTANCE;
        }
    }
}
