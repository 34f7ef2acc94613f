/*
 * Tests a group's settings page as reached from its chat, and provides the navigation the other
 * group job tests build on. walkers creates a named group in the stub Store and registers the same
 * group with the IM client's server side. chatFromList delivers a message from the owner so the
 * group shows in the conversation list, then opens that row. settingsFromChat goes one step
 * further, to the settings page. The tests cover renaming, a nickname and the notice as owner;
 * and, as a member, reading the notice, a refused rename under the name lock, and leaving.
 */
package jobs.social;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.ChangeNameActivity;
import com.elravan.eopen.user.ui.ChatActivity;
import com.elravan.eopen.user.ui.GroupInfoActivity;
import com.elravan.eopen.user.ui.GroupNoticeActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.feature.conversation.widgets.EaseConversationListLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 7: group settings from the group chat: name, my nickname, notice, leaving. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingsJobTest {

    /**
     * Creates the group for its owner in the Store, adds each other user as a member and sets
     * hasNamed to 1. It then hands the same id, name and members to EMGroupManager.serverGroup, so
     * the Store and IM sides begin in agreement.
     */
    static Store.Group walkers(Store.User owner, Store.User... others) throws Exception {
        Store.Group group = Phone.store().addGroup(owner.id, "Walkers");
        for (Store.User u : others) {
            group.members.add(u.id);
        }
        Phone.store().more(group.id).hasNamed = 1;
        EMGroupManager.serverGroup(group.id, group.name, group.members);
        return group;
    }

    /** The group's chat as a member opens it: its row in the conversation list, once the owner wrote in it. */
    static ChatActivity chatFromList(MainActivity main, Store.Group group) throws Exception {
        // The incoming text is marked as a group chat message from the owner's id, so it lands in
        // the group's conversation.
        EMMessage hello = EMMessage.createTextSendMessage("Hello", group.id);
        hello.setChatType(EMMessage.ChatType.GroupChat);
        hello.setFrom(group.ownerId);
        EMClient.getInstance().chatManager().receiveMessage(hello);
        // Tapping clFriend brings up the part of the main screen that holds list_conversation.
        Phone.tap(main, R.id.clFriend);
        for (View row : Phone.rows(((EaseConversationListLayout) Phone.view(main, R.id.list_conversation)).getRecyclerView())) {
            // A row matches when its first child's text starts with the group name. The opened
            // chat's title is then checked to equal the name exactly.
            if (((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString().startsWith(group.name)) {
                row.performClick();
                TestHost.runLooper(300);
                ChatActivity chat = TestHost.openNext();
                assertEquals(group.name, chat.getBinding().titleView.tvTitleCenter.getText().toString());
                return chat;
            }
        }
        throw new AssertionError("no conversation named " + group.name);
    }

    static GroupInfoActivity settingsFromChat(MainActivity main, Store.Group group) throws Exception {
        // Opens the chat, taps its title's more button and runs the looper, so the settings page
        // has started before it is taken.
        chatFromList(main, group).getBinding().titleView.ivMore.performClick();
        TestHost.runLooper(300);
        return TestHost.openNext();
    }

    @Test
    public void theOwnerRenamesSetsANicknameAndTheNotice() throws Exception {
        Store.User ann = Phone.other("13800000702");
        Store.User me = Phone.other("13800000701");
        Store.Group group = walkers(me, ann);
        MainActivity main = Phone.signInAndStart("13800000701");

        GroupInfoActivity info = settingsFromChat(main, group);
        assertEquals("Walkers", Phone.text(info, R.id.tv_group_name));
        // Renaming changes the name both in the Store group and in the IM group.
        Phone.tap(info, R.id.cl1);
        ChangeNameActivity rename = TestHost.openNext();
        ((EditText) Phone.view(rename, R.id.et_name_group)).setText("Runners");
        Phone.tap(rename, R.id.tv_ok);
        assertEquals("Runners", group.name);
        assertEquals("Runners", EMClient.getInstance().groupManager().getGroup(group.id).getGroupName());

        // The nickname reuses ChangeNameActivity and its edit field. The result goes into the
        // Store's nicknames for this group, keyed by my id.
        Phone.tap(info, R.id.cl5);
        ChangeNameActivity nickname = TestHost.openNext();
        ((EditText) Phone.view(nickname, R.id.et_name_group)).setText("Captain");
        Phone.tap(nickname, R.id.tv_ok);
        assertEquals("Captain", Phone.store().more(group.id).nicknames.get(me.id));

        Phone.tap(info, R.id.cl3);
        GroupNoticeActivity notice = TestHost.openNext();
        ((EditText) Phone.view(notice, R.id.et_group_notice)).setText("  Meet at six ");
        notice.getBinding().titleView.tvComplete.performClick();
        TestHost.runLooper(400);
        assertEquals("Meet at six", group.notice);
        assertTrue(notice.isFinishing());
        assertEquals("Meet at six", Phone.text(info, R.id.tv_group_notice));
    }

    @Test
    public void aMemberReadsTheNoticeMayNotRenameWhenLockedAndLeaves() throws Exception {
        Store.User owner = Phone.other("13800000711");
        Store.User me = Phone.other("13800000712");
        Store.Group group = walkers(owner, me);
        MainActivity main = Phone.signInAndStart("13800000712");
        // The notice and the name lock are set straight in the Store before the settings page
        // opens and reads them.
        group.notice = "Bring water";
        Phone.store().more(group.id).onlyAdminModifyName = 1;

        GroupInfoActivity info = settingsFromChat(main, group);
        Phone.tap(info, R.id.cl3);
        GroupNoticeActivity notice = TestHost.openNext();
        assertEquals("Bring water", Phone.text(notice, R.id.tv_group_notice));
        // A member sees the notice only as text, because the edit field is gone.
        assertEquals(View.GONE, Phone.view(notice, R.id.et_group_notice).getVisibility());

        Phone.tap(info, R.id.cl1);
        ChangeNameActivity rename = TestHost.openNext();
        ((EditText) Phone.view(rename, R.id.et_name_group)).setText("Mine now");
        // With the lock on, a member's rename leaves the group's name unchanged.
        Phone.tap(rename, R.id.tv_ok);
        assertEquals("Walkers", group.name);

        // Leaving removes me from both the Store group and the IM group and closes the settings
        // page.
        Phone.tap(info, R.id.tv_exit);
        assertFalse(group.members.contains(me.id));
        assertFalse(EMClient.getInstance().groupManager().getGroup(group.id).getMembers().contains(me.id));
        assertTrue(info.isFinishing());
    }
}
