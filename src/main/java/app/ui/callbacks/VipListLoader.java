/*
 * Callbacks for VipActivity, with the mode fixed at construction. Mode 0 receives the plan list,
 * stores it in activity.vipList and fills the plan views, productId and the confirm label, which
 * VipClickAction later reads. Any other mode receives a Boolean and clears the loading indicator
 * when it is true.
 */
package app.ui.callbacks;

import com.elravan.eopen.databinding.ActivityVipBinding;
import com.elravan.eopen.player.vip.VipActivity;
import com.elravan.lib_base.net.data.model.VIPModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipListLoader extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    /**
     * 0 expects a List of VIPModel; any other value expects a Boolean.
     */
    public final int mode;
    public final VipActivity activity;

    public VipListLoader(VipActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        switch (mode) {
            case 0: {
                List vipList = (List) value;
                Collection collection = (Collection) vipList;
                // A null or empty list is ignored, which leaves any earlier vipList, productId and
                // labels unchanged.
                if (collection != null && !collection.isEmpty()) {
                    VipActivity activity = this.activity;
                    activity.vipList = vipList;
                    // The list is stored before this point, so VipClickAction reads the same list
                    // that fills these views.
                    if (vipList.size() >= 1) {
                        // A null first element throws NullPointerException at getName.
                        VIPModel model = (VIPModel) vipList.get(0);
                        ((ActivityVipBinding) activity.getBinding()).tv2.setText(model.getName());
                        ((ActivityVipBinding) activity.getBinding()).tv2Price.setText(model.getPrice());
                        // The first plan sets productId and the confirm label, so it is the default
                        // purchase.
                        activity.productId = model.getId();
                        ((ActivityVipBinding) activity.getBinding()).tvConfirm.setText("同意协议并支付 ¥" + model.getPrice());
                        ((ActivityVipBinding) activity.getBinding()).tvTip2.setText(model.getDescription());
                        ((ActivityVipBinding) activity.getBinding()).tvTip3.setText(model.getGeneralDesc());
                        // Passes 1 to updatePlanEnabled, the same value that VipClickAction mode 2
                        // passes.
                        VipActivity.updatePlanEnabled(activity, 1);
                    }
                    // With two or more plans, tv2 and tv2Price are overwritten with the second
                    // plan. productId and the confirm label still refer to the first.
                    if (vipList.size() >= 2) {
                        VIPModel model = (VIPModel) vipList.get(1);
                        ((ActivityVipBinding) activity.getBinding()).tv2.setText(model.getName());
                        ((ActivityVipBinding) activity.getBinding()).tv2Price.setText(model.getPrice());
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean flag = (Boolean) value;
                // A null Boolean throws here and is not treated as false; false leaves the loading
                // indicator showing.
                Intrinsics.checkNotNull(flag);
                if (flag) {
                    this.activity.dismissLoading();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
