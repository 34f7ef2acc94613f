/*
 * Checks the user list picker in its send-a-card mode: a one-friend picker whose group row opens a
 * group picker with search and single selection. The test seeds two friends and two one-member
 * groups, also hands the groups to the IM's group manager, signs in, and opens the picker with
 * intent extras carrying a fourth user's card. It picks one group, then one friend, and finally
 * signs in as each friend to see which conversations got the card. cardIn and rowOf turn IM state
 * and list rows into values the assertions can check.
 */
package jobs.social;

import android.content.Intent;
import android.view.View;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.UserListActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 9: the picking screen sends a user's card to the one group or friend picked. */
@RunWith(RobolectricTestRunner.class)
public class ShareToFriendsJobTest {

    /**
     * Returns the uid param of the last message in the named conversation, or null when the chat
     * manager has no such conversation; the cast assumes that last message has a custom body.
     */
    static String cardIn(String conversation) {
        EMConversation c = EMClient.getInstance().chatManager().getConversation(conversation);
        return c == null ? null : ((EMCustomMessageBody) c.getLastMessage().getBody()).getParams().get("uid");
    }

    /**
     * Finds a list index by id, matching either the entry's friend id or its group id, so one
     * helper serves both pickers; a missing id fails the test with an AssertionError.
     */
    static int rowOf(UserListActivity list, String id) {
        for (int i = 0; i < list.users.size(); i++) {
            if (id.equals(list.users.get(i).getContent().getFriendId()) || id.equals(list.users.get(i).getContent().getGroupId())) {
                return i;
            }
        }
        throw new AssertionError("no row for " + id);
    }

    @Test
    public void aCardGoesToTheGroupOrTheFriendPicked() throws Exception {
        Store.User ann = Phone.other("13800001202");
        Store.User bob = Phone.other("13800001203");
        Store.User carl = Phone.other("13800001204");
        // me is made with Phone.other before signing in, so the friendships and groups are already
        // in the store when the app first loads them.
        Store.User me = Phone.other("13800001201");
        Phone.store().befriend(me.id, ann.id);
        Phone.store().befriend(me.id, bob.id);
        Store.Group walkers = Phone.store().addGroup(me.id, "Walkers");
        walkers.members.add(ann.id);
        Store.Group runners = Phone.store().addGroup(me.id, "Runners");
        runners.members.add(bob.id);
        // The same two groups, with their member ids, are also given to EMGroupManager, so the IM
        // side knows them as well as the store.
        EMGroupManager.serverGroup(walkers.id, walkers.name, walkers.members);
        EMGroupManager.serverGroup(runners.id, runners.name, runners.members);
        MainActivity main = Phone.signInAndStart("13800001201");

        // The picker for one friend, carrying Carl's card; its group row opens the group picker.
        UserListActivity friends = TestHost.open(new Intent(main, UserListActivity.class)
                .putExtra("intent_param_selected_type", 1).putExtra("intent_param_use_type", 1)
                .putExtra("intent_param_send_user_id", carl.id).putExtra("intent_param_send_user_name", "Carl")
                .putExtra("intent_param_send_user_avatar", "").putExtra("intent_param_title", "发送给"));
        // The friend picker lists exactly the two friends, compared as a set so row order doesn't
        // matter; carl, not a friend, is absent.
        assertEquals(Set.of(ann.alias, bob.alias), new HashSet<>(GroupMembersJobTest.names(friends.getBinding().rv)));
        Phone.tap(friends, R.id.clSelectGroup);
        UserListActivity groups = TestHost.openNext();
        assertEquals("选择群组", groups.getBinding().titleView.tvTitleCenter.getText().toString());
        // Its search asks for the groups whose name holds the text.
        groups.getBinding().et.setText("Run");
        TestHost.runLooper(500);
        assertEquals(1, Phone.rows(groups.getBinding().rv).size());
        groups.getBinding().et.setText("");
        TestHost.runLooper(500);
        List<View> rows = Phone.rows(groups.getBinding().rv);
        assertEquals(2, rows.size());
        // One group only: the second pick replaces the first.
        Phone.tapIn(rows.get(rowOf(groups, walkers.id)), R.id.iv_select);
        TestHost.runLooper(300);
        Phone.tapIn(rows.get(rowOf(groups, runners.id)), R.id.iv_select);
        // After the second tap walkers is no longer selected, runners is, and the complete button
        // is enabled.
        assertFalse(groups.users.get(rowOf(groups, walkers.id)).getSelected());
        assertTrue(groups.getBinding().titleView.tvComplete.isEnabled());
        groups.getBinding().titleView.tvComplete.performClick();
        TestHost.runLooper(300);
        assertTrue(groups.isFinishing());

        // Back on the friend picker: Bob.
        rows = Phone.rows(friends.getBinding().rv);
        // Picking bob and completing sends the card to both picks, the group chosen in the group
        // picker and bob.
        Phone.tapIn(rows.get(rowOf(friends, bob.id)), R.id.iv_select);
        friends.getBinding().titleView.tvComplete.performClick();
        TestHost.runLooper(300);
        assertTrue(friends.isFinishing());

        // As bob, both the runners group chat and the direct chat with me end in carl's card.
        Phone.signInAndStart("13800001203");
        assertEquals(carl.id, cardIn(runners.id));
        assertEquals(carl.id, cardIn(me.id));
        // As ann, neither the walkers chat nor the direct chat holds a card: cardIn gives null
        // because no such conversation exists.
        Phone.signInAndStart("13800001202");
        assertNull(cardIn(walkers.id));
        assertNull(cardIn(me.id));
    }
}
