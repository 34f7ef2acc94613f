/*
 * Applies a new remark name for the viewed user. It updates both name labels, writes the remark
 * into the fragment's userInfo, updates the cached user through UserUtils and broadcasts the
 * remark on the event_change_user_remark bus channel. A null or empty remark shows the user's
 * alias instead.
 */
package app.mine;

import android.widget.TextView;

import com.elravan.eopen.databinding.FragmentMineChildBinding;
import com.elravan.lib_base.net.data.model.UserInfoModel;
import com.elravan.lib_base.util.UserUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MineNameUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MineChildFragment fragment;

    public MineNameUpdater(MineChildFragment fragment) {
        // Arity 1 matches the single argument of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object parameter) {
        String it = (String) parameter;
        TextView nameView;
        String value;
        UserInfoModel userInfoModel;
        // A non-empty remark wins over the alias on both labels.
        if (it != null && it.length() != 0) {
            ((FragmentMineChildBinding) this.fragment.getBinding()).tvName.setText(it);
            ((FragmentMineChildBinding) this.fragment.getBinding()).tvNameSmall.setText(it);
        } else {
            // No remark: fall back to the alias
            nameView = ((FragmentMineChildBinding) this.fragment.getBinding()).tvName;
            userInfoModel = this.fragment.userInfo;
            value = null;
            // Without userInfo, both labels are set to null.
            nameView.setText(userInfoModel != null ? userInfoModel.getAlias() : null);
            nameView = ((FragmentMineChildBinding) this.fragment.getBinding()).tvNameSmall;
            userInfoModel = this.fragment.userInfo;
            if (userInfoModel != null) {
                value = userInfoModel.getAlias();
            }

            nameView.setText(value);
        }


        userInfoModel = this.fragment.userInfo;
        if (userInfoModel != null) {
            // The raw remark is passed, null or empty included, not the alias that was shown.
            userInfoModel.setRemarkName(it);
        }

        UserUtils userUtils = UserUtils.Companion.getINSTANCE();
        value = null;
        userInfoModel = this.fragment.userInfo;
        if (userInfoModel != null) {
            value = userInfoModel.getId();
        }

        // With no userInfo the cache update still runs, with a null id.
        userUtils.updateCacheUser(value, it);
        // Posted last, after the local model and the cache are updated.
        LiveEventBus.get("event_change_user_remark").post(it);
        return Unit.INSTANCE;
    }
}
