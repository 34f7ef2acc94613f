/*
 * Handles the four bottom tabs of MainActivity: kind 0 shows home, kind 1 the side feed, kind 2
 * friends, and any other kind the mine tab. Tabs 1 to 3 follow one pattern: open a transaction,
 * pass it to removeAllFragments, add the tab's fragment on first use or show the cached one,
 * commit, then mark the tab with selectTab. Friends and mine need a logged-in user; without one,
 * requestOneStepLogin runs and the selected tab stays as it was.
 */
package app.callback;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.friends.FriendsFragment;
import app.friends.MineFragment;
import app.friends.SideDynamicFragment;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.lib_base.util.LoginUtils;

import crkj.eopen.R;

public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public TabClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    public final MainActivity activity;
    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                activity.showHomeFragment();
                activity.selectTab(0);
            }
            break;
            case 1: {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Each tab switch builds one transaction that first hides all fragments and then
                // shows the target, so only one tab's fragment is visible in the container.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                activity.removeAllFragments(transaction);
                // The fragment is kept on the activity, so later clicks reuse it through show
                // instead of adding a second copy to R.id.container.
                if (activity.sideFragment == null) {
                    activity.sideFragment = new SideDynamicFragment();
                    transaction.add(R.id.container, activity.sideFragment, null);
                } else {
                    transaction.show(activity.sideFragment);
                }

                transaction.commit();
                // selectTab runs right after commit, and commit is asynchronous, so the tab
                // highlight can change before the fragment appears.
                activity.selectTab(1);
            }
            break;
            case 2: {
                // Login is checked on every click, so after logout this tab asks for login again
                // even if friendFragment already exists.
                if (LoginUtils.INSTANCE.isLogin()) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    activity.removeAllFragments(transaction);
                    if (activity.friendFragment == null) {
                        activity.friendFragment = new FriendsFragment();
                        transaction.add(R.id.container, activity.friendFragment, null);
                    } else {
                        transaction.show(activity.friendFragment);
                    }

                    transaction.commit();
                    activity.selectTab(2);
                } else {
                    activity.requestOneStepLogin();
                }
            }
            break;
            default: {
                if (LoginUtils.INSTANCE.isLogin()) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    activity.removeAllFragments(transaction);
                    if (activity.mineFragment == null) {
                        activity.mineFragment = new MineFragment();
                        MineFragment mineFragment = activity.mineFragment;
                        transaction.add(R.id.container, mineFragment, null);
                    } else {
                        transaction.show(activity.mineFragment);
                    }

                    transaction.commit();
                    activity.selectTab(3);
                } else {
                    // No transaction is started on this path, so the current fragment stays
                    // visible while login is requested.
                    activity.requestOneStepLogin();
                }
            }
        }
    }
}
