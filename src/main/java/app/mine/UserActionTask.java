/*
 * Runs one user action from MineActionTabFragment against a captured user. Modes 0 and 1 ask
 * UserViewModel to unfollow by user id, and mode 2 or higher hands the user to the fragment's
 * handleFollowClick.
 */
package app.mine;

import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.net.data.model.UserModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserActionTask extends Lambda<Unit> implements Function0<Unit> {
    public final int caseIndex;
    public final MineActionTabFragment owner;
    /**
     * Must be non-null for modes 0 and 1, which read its user id directly; modes 2 and up pass it
     * on as is.
     */
    public final UserModel user;

    public UserActionTask(MineActionTabFragment mineActionTabFragment, UserModel userModel, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = mineActionTabFragment;
        this.user = userModel;
    }

    @Override
    public final Unit invoke() {
        int i = this.caseIndex;
        MineActionTabFragment mineActionTabFragment = this.owner;
        UserModel userModel = this.user;
        switch (i) {
            case 0:
                ((UserViewModel) mineActionTabFragment.getViewModel()).unFollowAction(userModel.getUserId());
                return Unit.INSTANCE;
            case 1:
                ((UserViewModel) mineActionTabFragment.getViewModel()).unFollowAction(userModel.getUserId());
                return Unit.INSTANCE;
            case 2:
                mineActionTabFragment.handleFollowClick(userModel);
                return Unit.INSTANCE;
            // Any mode above 2 behaves like mode 2.
            default:
                mineActionTabFragment.handleFollowClick(userModel);
                return Unit.INSTANCE;
        }
    }
}
