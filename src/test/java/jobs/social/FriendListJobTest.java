/*
 * Checks the friend list opened from the friends tab, its index bar on an empty list, and friend
 * search. Friends are written into the stub Store after sign-in but before these screens open.
 * Tapping a row's parent view starts the other user's page, whose intent is read from TestHost's
 * started queue.
 */
package jobs.social;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.FriendListActivity;
import com.elravan.eopen.user.ui.OtherUserCenterActivity;
import com.elravan.eopen.user.ui.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the friend list from the friends tab, and friend search; a row opens the user. */
@RunWith(RobolectricTestRunner.class)
public class FriendListJobTest {

    @Test
    public void friendListFromTheTabOpensAFriend() throws Exception {
        Store.User ann = Phone.other("13800000102");
        Store.User bob = Phone.other("13800000103");
        ann.alias = "Ann";
        bob.alias = "Bob";
        MainActivity main = Phone.signInAndStart("13800000101");
        Store.User me = Phone.store().userByPhone("13800000101");
        // Written after sign-in; the list picks them up when it is opened from the tab.
        Phone.store().befriend(me.id, ann.id);
        Phone.store().befriend(me.id, bob.id);

        Phone.tap(main, R.id.clFriend);
        Phone.tap(main, R.id.ivFriendList);
        FriendListActivity list = TestHost.openNext();
        List<View> rows = Phone.rows(list.getBinding().rv);
        // Ann's row comes first and Bob's second, so index 1 is Bob.
        assertEquals(2, rows.size());
        assertEquals("Ann", Phone.textIn(rows.get(0), R.id.tvName));
        assertEquals("Bob", Phone.textIn(rows.get(1), R.id.tvName));

        // Tapping the row's parent view starts the user page for that friend, identified by id.
        Phone.tapIn(rows.get(1), R.id.clParent);
        Intent center = TestHost.nextStarted();
        assertEquals(OtherUserCenterActivity.class.getName(), center.getComponent().getClassName());
        assertEquals(bob.id, center.getStringExtra("intent_param_user_id"));
    }

    @Test
    public void theIndexBarOfAnEmptyListTakesATouch() throws Exception {
        MainActivity main = Phone.signInAndStart("13800000121");
        Phone.tap(main, R.id.clFriend);
        Phone.tap(main, R.id.ivFriendList);
        FriendListActivity list = TestHost.openNext();
        View bar = list.findViewById(R.id.bv);
        // A down event at (1, 1), with times 0, goes to the index bar of a list with no friends.
        // The bar takes it, so dispatch returns true, and the list stays empty.
        assertTrue(bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(Phone.rows(list.getBinding().rv).isEmpty());
    }

    @Test
    public void searchFindsFriendsByNameAndSaysWhenNobodyMatches() throws Exception {
        // Only Carl's name contains "Ca". Cora's alias carries a parenthesis for a later search.
        Store.User carl = Phone.other("13800000112");
        carl.alias = "Carl";
        Store.User cora = Phone.other("13800000113");
        cora.alias = "Cora (work)";
        MainActivity main = Phone.signInAndStart("13800000111");
        Store.User me = Phone.store().userByPhone("13800000111");
        Phone.store().befriend(me.id, carl.id);
        Phone.store().befriend(me.id, cora.id);

        Phone.tap(main, R.id.clFriend);
        Phone.tap(main, R.id.clSearchParent);
        SearchActivity search = TestHost.openNext();
        EditText et = search.getBinding().searchView.et;
        et.setText("Ca");
        // Each text change is followed by 600 ms of looper so the search has run before rows are
        // read. The empty view stays hidden while there is a match.
        TestHost.runLooper(600);
        List<View> rows = Phone.rows(search.getBinding().rv);
        assertEquals(1, rows.size());
        assertEquals("Carl", Phone.textIn(rows.get(0), R.id.tvName));
        assertEquals(View.GONE, search.getBinding().llEmpty.getVisibility());

        Phone.tapIn(rows.get(0), R.id.clParent);
        Intent center = TestHost.nextStarted();
        assertEquals(OtherUserCenterActivity.class.getName(), center.getComponent().getClassName());
        assertEquals(carl.id, center.getStringExtra("intent_param_user_id"));

        // A lone parenthesis, special in a regular expression, has to match Cora's alias as plain
        // text.
        et.setText("(");
        TestHost.runLooper(600);
        assertEquals("Cora (work)", Phone.textIn(Phone.rows(search.getBinding().rv).get(0), R.id.tvName));

        // No name contains "Zed", so the list is empty and the empty view shows.
        et.setText("Zed");
        TestHost.runLooper(600);
        assertTrue(Phone.rows(search.getBinding().rv).isEmpty());
        assertEquals(View.VISIBLE, search.getBinding().llEmpty.getVisibility());
    }
}
