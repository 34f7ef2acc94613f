/*
 * Opens another user's centre by route and drives its buttons and more menu against live follow
 * and block sets in the stub store. After each action, the test checks both the stored set and
 * which action layout is visible. The second test walks each more-menu entry, checking the
 * clipboard and the id carried by each started screen, then opens an id the server does not know
 * and expects a load-failure toast.
 */
package jobs.mine;

import android.view.View;

import com.didi.drouter.router.Request;
import com.elravan.eopen.user.ui.OtherUserCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 9, another's part: a user's centre: follow, unfollow (more menu), block, unblock, message. */
@RunWith(RobolectricTestRunner.class)
public class OtherCentreJobTest {

    @Test
    public void followUnfollowBlockUnblockAndMessage() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000030");
        Store store = TestHost.server().store;
        Store.User ann = store.addUser("13800000031");
        ann.alias = "Ann";
        store.addTheme(ann.id, 1, "ann's walk");
        // These are the store's live sets for me, so checks read what the app wrote without a
        // reload.
        Set<String> follows = store.setOf(store.follows, me.id);
        Set<String> blocks = store.setOf(store.blocks, me.id);

        // The route is started without a context; TestHost.openNext then builds the activity that
        // was requested.
        Request.build("/activity/other/user/center").putExtra("intent_param_user_id", ann.id).start(null, null);
        OtherUserCenterActivity centre = TestHost.openNext();
        assertEquals("Ann", text(centre, R.id.tvName));
        tap(centre, R.id.tvFollow);
        TestHost.runLooper(500);
        assertTrue(follows.contains(ann.id));
        assertEquals(View.VISIBLE, view(centre, R.id.llActionOtherFollowed).getVisibility());

        tap(centre, R.id.tvSendMsg);
        // Only the chat id extra of the started intent is checked, against Ann's id.
        assertEquals(ann.id, TestHost.nextStarted().getStringExtra("intent_param_chat_id"));

        // The more menu: unfollow (shown while following), confirmed.
        tap(centre, R.id.ivMore);
        // The first tap hits the more menu's unfollow entry; the second hits the confirm dialog's
        // button, which has the same id.
        tap(centre, R.id.tvCancel);
        tap(centre, R.id.tvCancel);
        TestHost.runLooper(500);
        assertFalse("the confirm closes", dialog().isShowing());
        assertFalse(follows.contains(ann.id));
        assertEquals(View.VISIBLE, view(centre, R.id.llActionOtherUnFollow).getVisibility());

        // Block from the more menu, confirmed; then unblock on the centre.
        tap(centre, R.id.ivMore);
        // The block entry is confirmed with tvOK, unlike unfollow, whose confirm uses tvCancel.
        tap(centre, R.id.llAddBlack);
        tap(centre, R.id.tvOK);
        TestHost.runLooper(500);
        assertFalse("the confirm closes", dialog().isShowing());
        assertTrue(blocks.contains(ann.id));
        assertEquals(View.VISIBLE, view(centre, R.id.llActionOtherBlack).getVisibility());
        // After unblocking, the not-following layout shows, because the earlier unfollow still
        // stands.
        tap(centre, R.id.tvUnBlack);
        TestHost.runLooper(500);
        assertFalse(blocks.contains(ann.id));
        assertEquals(View.VISIBLE, view(centre, R.id.llActionOtherUnFollow).getVisibility());
    }

    /** The more menu's entries each do what they name (its actions joined through MineDialogAction). */
    @Test
    public void moreMenuEntriesAndAnUnknownUser() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000032");
        Store.User bob = TestHost.server().store.addUser("13800000033");
        Request.build("/activity/other/user/center").putExtra("intent_param_user_id", bob.id).start(null, null);
        OtherUserCenterActivity centre = TestHost.openNext();

        tap(centre, R.id.ivMore);
        // Bob is not followed, so the menu hides its unfollow entry.
        assertEquals(View.GONE, view(centre, R.id.tvCancel).getVisibility()); // unfollow: only while following
        // The copy entry is expected to put Bob's id on the clipboard as the first clip item.
        tap(centre, R.id.ivCopy);
        assertEquals(bob.id, ((android.content.ClipboardManager) centre.getSystemService(
                android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // Each pair is a view id name and the extra that must carry Bob's id; the name is turned
        // into an id at runtime with getIdentifier.
        String[][] entries = {{"llChat", "intent_param_chat_id"}, {"llShare", "intent_param_user_info"},
                {"llReportUser", "intent_param_id"}};
        for (String[] entry : entries) {
            // The menu is opened again for each entry.
            tap(centre, R.id.ivMore);
            tap(centre, centre.getResources().getIdentifier(entry[0], "id", centre.getPackageName()));
            // This checks contains rather than equals, because the share extra holds user info
            // that only includes the id.
            assertTrue(entry[0], TestHost.nextStarted().getStringExtra(entry[1]).contains(bob.id));
        }
        tap(centre, R.id.ivMore);
        tap(centre, R.id.llEditRemark);
        assertTrue(dialog().isShowing());

        // No user has the id nobody, so the server is expected to fail to load that centre's
        // lists.
        Request.build("/activity/other/user/center").putExtra("intent_param_user_id", "nobody").start(null, null);
        TestHost.openNext();
        // The works list of a user the server does not know says so (beside the profile's own error).
        assertTrue(TestHost.toasts().toString(), TestHost.toasts().contains("加载数据失败"));
    }
}
