/*
 * Reacts to follow, unfollow and reload signals for MineActionTabFragment. Modes 0 and 1 set or
 * clear a flag on the fragment's currentUser and redraw: the follow flag for actionType 1, or the
 * mutual-attention flag for actionType 2. Only for actionType 1 do they also post the user-info
 * and action-tab update events. Mode 2 reloads from page 1. Mode 3 or higher reloads from page 1
 * when a true flag arrives while the stored action type differs from this tab's.
 */
package app.mine;

import androidx.lifecycle.Observer;

import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.net.data.model.UserModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;

public final class UserActionObserver implements Observer {
    /**
     * 0 sets flags, 1 clears them, 2 reloads, and any higher value handles the cross-tab flag.
     */
    public final int caseIndex;
    public final MineActionTabFragment owner;

    public UserActionObserver(MineActionTabFragment mineActionTabFragment, int i) {
        this.caseIndex = i;
        this.owner = mineActionTabFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        MineActionTabFragment mineActionTabFragment = this.owner;
        switch (i) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(mineActionTabFragment, "this$0");
                // A null or empty string does nothing at all, not even a redraw.
                if (!(str == null || str.length() == 0)) {
                    int i2 = mineActionTabFragment.actionType;
                    if (i2 == 1) {
                        // A null currentUser skips the flag change, but the events and redraw
                        // still happen.
                        UserModel userModel = mineActionTabFragment.currentUser;
                        if (userModel != null) {
                            userModel.setFollowing(1);
                        }
                    } else if (i2 == 2) {
                        UserModel userModel2 = mineActionTabFragment.currentUser;
                        if (userModel2 != null) {
                            userModel2.setMutualAttention(1);
                        }
                    }
                    // Only actionType 1 announces the change to other screens; other types just
                    // redraw.
                    if (i2 == 1) {
                        LiveEventBus.get("event_update_user_info").post(Boolean.TRUE);
                        LiveEventBus.get("event_update_other_action_tab").post(Boolean.TRUE);
                    }
                    mineActionTabFragment.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                // The value is not inspected: any delivery clears the flag.
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(mineActionTabFragment, "this$0");
                int i3 = mineActionTabFragment.actionType;
                if (i3 == 1) {
                    UserModel userModel3 = mineActionTabFragment.currentUser;
                    if (userModel3 != null) {
                        userModel3.setFollowing(0);
                    }
                } else if (i3 == 2) {
                    UserModel userModel4 = mineActionTabFragment.currentUser;
                    if (userModel4 != null) {
                        userModel4.setMutualAttention(0);
                    }
                }
                if (i3 == 1) {
                    LiveEventBus.get("event_update_user_info").post(Boolean.TRUE);
                    LiveEventBus.get("event_update_other_action_tab").post(Boolean.TRUE);
                }
                mineActionTabFragment.adapter.notifyDataSetChanged();
                return;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(mineActionTabFragment, "this$0");
                // The value is ignored; page returns to 1, so the result callback replaces
                // itemList.
                mineActionTabFragment.page = 1;
                mineActionTabFragment.loadList(mineActionTabFragment.actionType);
                return;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mineActionTabFragment, "this$0");
                // A null flag throws here.
                Intrinsics.checkNotNull(bool);
                // Reload only tabs other than the one that triggered the update
                if (bool.booleanValue() && Singleton.INSTANCE.getMActionType() != mineActionTabFragment.actionType) {
                    // Example: with a stored action type of 1 and this tab's actionType of 2, a
                    // true flag reloads this tab.
                    mineActionTabFragment.page = 1;
                    mineActionTabFragment.loadList(mineActionTabFragment.actionType);
                    return;
                }
                return;
        }
    }
}
