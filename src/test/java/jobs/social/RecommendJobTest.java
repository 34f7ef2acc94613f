/*
 * Checks that recommending a third user's card from their profile page sends one custom IM message
 * to one picked friend. The test makes three other users and signs in. It befriends only two of
 * them, then walks from the profile's more menu into the friend picker. After the pick is
 * confirmed, it signs in as the first friend and reads the last message from the owner. That
 * message's custom body must carry the recommended user's id and alias.
 */
package jobs.social;

import android.view.View;

import com.didi.drouter.router.Request;
import com.elravan.eopen.user.ui.OtherUserCenterActivity;
import com.elravan.eopen.user.ui.FriendListActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 3: a user's card recommended to one friend over the IM. */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobTest {

    @Test
    public void aCardGoesToTheOneFriendPicked() throws Exception {
        Store.User ann = Phone.other("13800000302");
        ann.alias = "Ann";
        Store.User bob = Phone.other("13800000303");
        bob.alias = "Bob";
        Store.User carl = Phone.other("13800000304");
        carl.alias = "Carl";
        Phone.signInAndStart("13800000301");
        Store.User me = Phone.store().userByPhone("13800000301");
        // Only ann and bob are friends, so the picker lists two rows and carl is the user whose
        // card is sent.
        Phone.store().befriend(me.id, ann.id);
        Phone.store().befriend(me.id, bob.id);

        // Carl's page, more, recommend: the friend list in picking mode, nobody picked yet.
        Request.build("/activity/other/user/center").putExtra("intent_param_user_id", carl.id).start(null, null);
        OtherUserCenterActivity centre = TestHost.openNext();
        Phone.tap(centre, R.id.ivMore);
        Phone.tap(centre, R.id.llShare);
        FriendListActivity pick = TestHost.openNext();
        assertEquals("选择朋友", pick.getBinding().titleView.tvTitleCenter.getText().toString());
        // The complete button starts disabled, before any friend is picked.
        assertFalse(pick.getBinding().titleView.tvComplete.isEnabled());
        List<View> rows = Phone.rows(pick.getBinding().rv);
        // Two rows are tapped yet the selection holds one id, so this picker keeps a single pick.
        Phone.tapIn(rows.get(0), R.id.clParent);
        Phone.tapIn(rows.get(1), R.id.clParent);
        assertEquals(1, pick.selectedUserIds.size());
        pick.getBinding().titleView.tvComplete.performClick();
        // Lets the work queued by the click run before checking that the picker has closed.
        start.TestHost.runLooper(300);
        assertTrue(pick.isFinishing());

        // Signs in as ann on the same test phone; her conversation with the sender is keyed by
        // me.id.
        Phone.signInAndStart("13800000302");
        EMConversation chat = EMClient.getInstance().chatManager().getConversation(me.id);
        EMMessage last = chat.getLastMessage();
        // The card travels as a custom message body: its event names the kind and its params carry
        // the recommended user's id and nickname.
        EMCustomMessageBody body = (EMCustomMessageBody) last.getBody();
        assertEquals("userCard", body.event());
        assertEquals(carl.id, body.getParams().get("uid"));
        assertEquals("Carl", body.getParams().get("nickname"));
    }
}
