/*
 * Drives the lists of follows, fans and friends, plus the debug menu's user list, against the test
 * server's store. Each list is a MineActionTabFragment found by its actionType: 1 for follows, 2
 * for fans and 0 for friends, as the tabs tapped here show. Tests change relations by writing
 * straight into the store's sets, then act on rows and check both the row labels and the store.
 */
package jobs.mine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.MineActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Set;

import app.mine.MineActionTabFragment;
import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: my follows, fans and friends from the Mine tab: unfollow, follow back, message, search. */
@RunWith(RobolectricTestRunner.class)
public class FollowListsJobTest {

    @Test
    public void followsFansAndFriendsFromTheMineTab() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000040");
        Store store = TestHost.server().store;
        Store.User ann = user(store, "13800000041", "Ann");
        Store.User bob = user(store, "13800000042", "Bob");
        Store.User cat = user(store, "13800000043", "Cat");
        Store.User dan = user(store, "13800000044", "Dan");
        // Seeds the relations: me follows Ann and Bob, Cat follows me, and Dan is a friend through
        // befriend.
        Set<String> follows = store.setOf(store.follows, me.id);
        follows.add(ann.id);
        follows.add(bob.id);
        store.setOf(store.follows, cat.id).add(me.id);
        store.befriend(me.id, dan.id);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(300);
        tap(main, R.id.llMine);
        tap(main, R.id.llFollow);
        MineActionActivity lists = TestHost.openNext();

        // Follows: both shown as followed; unfollowing one asks first.
        RecyclerView rv = list(lists, 1);
        // Two follows give two rows, and Ann's row is first.
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView action = row(rv, 0).findViewById(R.id.tvAction);
        assertEquals("已关注", action.getText().toString());
        // The first tap opens a confirm. After OK, Ann is gone from the store's follows, but her
        // row stays in the list with its label switched back to follow.
        action.performClick();
        TestHost.runLooper(300);
        tap(lists, R.id.tvOK);
        TestHost.runLooper(500);
        assertFalse(follows.contains(ann.id));
        assertTrue(follows.contains(bob.id));
        assertEquals("关注", ((TextView) row(rv, 0).findViewById(R.id.tvAction)).getText().toString());
        assertFalse("the confirm closes", dialog().isShowing());

        // Fans: follow back.
        tap(lists, R.id.llFans);
        rv = list(lists, 2);
        // Cat is the one fan. Following back adds Cat to my follows, and the row's label turns to
        // the mutual state without a reload.
        assertEquals(1, rv.getAdapter().getItemCount());
        action = row(rv, 0).findViewById(R.id.tvAction);
        assertEquals("回关", action.getText().toString());
        action.performClick();
        TestHost.runLooper(500);
        assertTrue(follows.contains(cat.id));
        assertEquals("互相关注", ((TextView) row(rv, 0).findViewById(R.id.tvAction)).getText().toString());

        // Friends: message one; a row's avatar opens that user's centre.
        tap(lists, R.id.llFriend);
        rv = list(lists, 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The friend row's action starts a chat carrying Dan's id, and the avatar starts the
        // user's centre with the same id.
        row(rv, 0).findViewById(R.id.tvAction).performClick();
        assertEquals(dan.id, TestHost.nextStarted().getStringExtra("intent_param_chat_id"));
        TestHost.runLooper(650);
        row(rv, 0).findViewById(R.id.ivHeader).performClick();
        assertEquals(dan.id, TestHost.nextStarted().getStringExtra("intent_param_user_id"));
    }

    /** Typing in a list's search box lists only the names holding the text; an unmatched text shows the empty view. */
    @Test
    public void searchNarrowsTheList() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000045");
        Store store = TestHost.server().store;
        store.setOf(store.follows, me.id).add(user(store, "13800000046", "Ann").id);
        store.setOf(store.follows, me.id).add(user(store, "13800000047", "Bob").id);
        // The route with position 1 opens the lists straight on the follows tab, without going
        // through the Mine tab.
        com.didi.drouter.router.Request.build("/activity/mine/action")
                .putExtra("intent_param_position", 1).start(null, null);
        MineActionActivity lists = TestHost.openNext();
        RecyclerView rv = list(lists, 1);
        EditText search = tab(lists, 1).requireView().findViewById(R.id.et);
        // The filter runs as the text changes: Bo keeps only Bob out of Ann and Bob, and Zed
        // leaves no rows.
        search.setText("Bo");
        TestHost.runLooper(500);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Bob", ((TextView) row(rv, 0).findViewById(R.id.tvName)).getText().toString());
        search.setText("Zed");
        TestHost.runLooper(500);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** The users list of the debug menu (nothing else opens it): its friends load as it opens; a row opens the chat, or rows are picked. */
    @Test
    public void usersListFromTheDebugMenu() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000048");
        Store store = TestHost.server().store;
        Store.User eve = user(store, "13800000049", "Eve");
        store.befriend(me.id, eve.id);
        store.befriend(me.id, user(store, "13800000050", "Fay").id);
        // The debug menu's first entry opens the user list in normal mode, which loads both
        // friends as it opens and starts a chat from a row.
        com.elravan.eopen.ui.TestActivity menu = Robolectric.buildActivity(com.elravan.eopen.ui.TestActivity.class).setup().get();
        TestHost.runLooper(300);
        tap(menu, R.id.tvGoToUser);
        com.elravan.eopen.user.ui.UserListActivity users = TestHost.openNext();
        RecyclerView rv = (RecyclerView) view(users, R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        row(rv, 0).findViewById(R.id.clParent).performClick();
        assertEquals(eve.id, TestHost.nextStarted().getStringExtra("intent_param_chat_id"));

        // Picking at least two: complete is enabled with two and hands back their ids.
        TestHost.runLooper(650);
        // The second entry opens the list in picking mode. Here the load is triggered with
        // autoRefresh and given longer to finish before rows are read.
        tap(menu, R.id.tvGoToUser2);
        users = TestHost.openNext();
        rv = (RecyclerView) view(users, R.id.rv);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) view(users, R.id.refresh)).autoRefresh();
        TestHost.runLooper(1500);
        // While picking, a tap on a row opens no chat.
        row(rv, 0).findViewById(R.id.clParent).performClick();
        assertNull(TestHost.nextStarted());
        row(rv, 0).findViewById(R.id.iv_select).performClick();
        // With one row selected, complete stays disabled, so a single pick is not enough.
        assertFalse(view(users, R.id.tv_complete).isEnabled());
        row(rv, 1).findViewById(R.id.iv_select).performClick();
        assertTrue(view(users, R.id.tv_complete).isEnabled());
        tap(users, R.id.tv_complete);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(users).getResultCode());
        // The picked ids come back as one comma-joined string, so two picks split into two parts.
        assertEquals(2, shadowOf(users).getResultIntent().getStringExtra("intent_param_open_selected_id").split(",").length);
        assertTrue(users.isFinishing());
    }

    /** Opened offline, a list shows the no-network panel; once online, its reload lists the follows. */
    @Test
    public void aListOpenedOfflineLoadsOnReload() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000051");
        Store store = TestHost.server().store;
        store.setOf(store.follows, me.id).add(user(store, "13800000052", "Gus").id);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the follows tab shows its no-network panel when opened. The
        // reload only loads once Wi-Fi info is installed.
        shadowOf(cm).setActiveNetworkInfo(null);
        com.didi.drouter.router.Request.build("/activity/mine/action")
                .putExtra("intent_param_position", 1).start(null, null);
        MineActionActivity lists = TestHost.openNext();
        RecyclerView rv = list(lists, 1);
        View panel = tab(lists, 1).requireView().findViewById(R.id.noInternet);
        assertEquals(View.VISIBLE, panel.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tab(lists, 1).requireView().findViewById(R.id.tvReload).performClick();
        TestHost.runLooper(500);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /**
     * Adds a user by phone to the store and sets its alias, which the lists show as the name and
     * the search box matches against.
     */
    private static Store.User user(Store store, String phone, String alias) {
        Store.User u = store.addUser(phone);
        u.alias = alias;
        return u;
    }

    /**
     * Runs the looper first so the tab's fragment and its loaded rows exist, then returns that
     * tab's RecyclerView. Later counts on the returned view read its current adapter.
     */
    private static RecyclerView list(MineActionActivity activity, int actionType) {
        TestHost.runLooper(300);
        return tab(activity, actionType).requireView().findViewById(R.id.rv);
    }

    /**
     * Scans the activity's fragments for the MineActionTabFragment with this actionType, and fails
     * the test with an AssertionError when none has been added yet.
     */
    private static Fragment tab(MineActionActivity activity, int actionType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineActionTabFragment && ((MineActionTabFragment) f).actionType == actionType) {
                return f;
            }
        }
        throw new AssertionError("no tab " + actionType);
    }
}
