/*
 * Drives group management through the app's own screens, checking both the stub server's Store and
 * the IM client's group state. A signed-in user goes from the group chat to its settings page and
 * then to the management page. The shared helper manage builds on GroupSettingsJobTest's
 * navigation, so a caller must first create the group with walkers and sign in. The first test has
 * the owner require consent for invitations and lock renaming, has a member invite two friends,
 * then has the owner consent. The second checks that an admin's disband tap is refused, while the
 * owner's removes the group and closes every screen above it.
 */
package jobs.social;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.ChatActivity;
import com.elravan.eopen.user.ui.GroupInfoActivity;
import com.elravan.eopen.user.ui.GroupManagerActivity;
import com.elravan.eopen.user.ui.GroupMemberSettingActivity;
import com.elravan.eopen.user.ui.InviteToGroupApplyActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 7: group management: invitations that need consent, admin-only renaming, applications, disbanding. */
@RunWith(RobolectricTestRunner.class)
public class GroupManageJobTest {

    /**
     * Reaches the management page from the group's settings page through the cl4 row. Phone.tap
     * asserts the row is shown, so this helper fails for a plain member, who never sees that row.
     */
    static GroupManagerActivity manage(MainActivity main, Store.Group group) throws Exception {
        GroupInfoActivity info = GroupSettingsJobTest.settingsFromChat(main, group);
        Phone.tap(info, R.id.cl4);
        return TestHost.openNext();
    }

    @Test
    public void aMembersInvitationWaitsForTheOwnersConsent() throws Exception {
        Store.User ann = Phone.other("13800000761");
        Store.User bob = Phone.other("13800000762");
        Store.User cat = Phone.other("13800000763");
        Store.User me = Phone.other("13800000760");
        // The owner is me and Ann is the only other member, so Bob and Cat start outside the
        // group.
        Store.Group group = GroupSettingsJobTest.walkers(me, ann);
        MainActivity main = Phone.signInAndStart("13800000760");
        GroupManagerActivity manage = manage(main, group);
        // Before consent is required the invitations row is hidden. Switching sw1 stores
        // addConfirmed as 1 on the server and reveals the row, so the asserts on either side of
        // the tap check both the server and the screen.
        assertEquals(View.GONE, Phone.view(manage, R.id.cl_invite).getVisibility());
        Phone.tap(manage, R.id.sw1);
        assertEquals(1, Phone.store().more(group.id).addConfirmed);
        assertEquals(View.VISIBLE, Phone.view(manage, R.id.cl_invite).getVisibility());
        // sw2 locks renaming, which the Store keeps as onlyAdminModifyName set to 1.
        Phone.tap(manage, R.id.sw2);
        assertEquals(1, Phone.store().more(group.id).onlyAdminModifyName);

        // Ann, a member, invites two friends: that makes an application, not members.
        Phone.store().befriend(ann.id, bob.id);
        Phone.store().befriend(ann.id, cat.id);
        // Signing in as Ann logs the IM client out and starts a new main screen for her, so the
        // owner's earlier screens are not used again until the owner signs in afresh.
        MainActivity anns = Phone.signInAndStart("13800000761");
        GroupInfoActivity info = GroupSettingsJobTest.settingsFromChat(anns, group);
        // For a member the grid's only empty-named tile is the add tile, so get(0) opens the
        // friend picker.
        Phone.tapIn(GroupMembersJobTest.tiles((RecyclerView) Phone.view(info, R.id.rv)).get(0), R.id.cl_status);
        GroupMemberSettingActivity invite = TestHost.openNext();
        RecyclerView friends = (RecyclerView) Phone.view(invite, R.id.rv);
        Phone.tapIn(GroupMembersJobTest.rowOf(friends, bob.alias), R.id.iv_select);
        Phone.tapIn(GroupMembersJobTest.rowOf(friends, cat.alias), R.id.iv_select);
        // Because consent is on, completing the pick finishes the screen but adds nobody. The
        // Store instead holds one invite record covering both friends.
        GroupMembersJobTest.complete(invite);
        assertTrue(invite.isFinishing());
        assertFalse(group.members.contains(bob.id));
        assertEquals(1, Phone.store().more(group.id).invites.size());
        // ...and has no way to the management screen.
        assertEquals(View.GONE, Phone.view(info, R.id.cl4).getVisibility());

        // The owner sees it and consents.
        main = Phone.signInAndStart("13800000760");
        // The management page is reopened because the earlier one belongs to the owner's first
        // sign-in.
        manage = manage(main, group);
        Phone.tap(manage, R.id.cl_invite);
        InviteToGroupApplyActivity applies = TestHost.openNext();
        List<View> rows = Phone.rows((RecyclerView) Phone.view(applies, R.id.rv));
        assertEquals(1, rows.size());
        // The single row names both invitees joined by the app's separator, so one consent covers
        // the whole invitation.
        assertTrue(Phone.textIn(rows.get(0), R.id.tv1).contains(bob.alias + "、" + cat.alias));
        // Consenting adds both invitees to the Store group and to the IM group. It also posts a
        // group message whose attribute starts with the inviter's alias.
        Phone.tapIn(rows.get(0), R.id.tv_add);
        assertTrue(group.members.contains(bob.id) && group.members.contains(cat.id));
        assertTrue(EMClient.getInstance().groupManager().getGroup(group.id).getMembers().contains(bob.id));
        assertTrue(EMClient.getInstance().chatManager().getConversation(group.id).getLastMessage()
                .getStringAttribute("something").startsWith(ann.alias + " 邀请 "));
        // The rows are read again after the tap because the adapter rebinds them. The row now
        // shows the added label in place of the button.
        rows = Phone.rows((RecyclerView) Phone.view(applies, R.id.rv));
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.tv_added).getVisibility());
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.tv_add).getVisibility());
    }

    /**
     * The admin flag lets me reach the management page, yet my disband tap must only toast,
     * leaving both the group and the page in place.
     */
    @Test
    public void onlyTheOwnerDisbands() throws Exception {
        Store.User owner = Phone.other("13800000771");
        Store.User me = Phone.other("13800000772");
        Store.Group group = GroupSettingsJobTest.walkers(owner, me);
        MainActivity main = Phone.signInAndStart("13800000772");
        // The admin entry is put straight into the Store before the settings page opens, so that
        // page shows me the management row.
        Phone.store().more(group.id).admins.add(me.id);
        GroupManagerActivity manage = manage(main, group);
        Phone.tap(manage, R.id.tv_exit);
        assertEquals("仅群主可解散群", TestHost.toast());
        assertTrue(Phone.store().groups.containsKey(group.id));
        assertFalse(manage.isFinishing());

        main = Phone.signInAndStart("13800000771");
        // The owner walks chat, settings and management by hand rather than through manage, so the
        // test keeps each screen and can check that all three finish.
        ChatActivity chat = GroupSettingsJobTest.chatFromList(main, group);
        chat.getBinding().titleView.ivMore.performClick();
        TestHost.runLooper(300);
        GroupInfoActivity info = TestHost.openNext();
        Phone.tap(info, R.id.cl4);
        manage = TestHost.openNext();
        // The owner's tap removes the group from both the Store and the IM client. It then closes
        // the management page, the settings page and the chat together.
        Phone.tap(manage, R.id.tv_exit);
        assertFalse(Phone.store().groups.containsKey(group.id));
        assertNull(EMClient.getInstance().groupManager().getGroup(group.id));
        assertTrue(manage.isFinishing());
        assertTrue(info.isFinishing());
        assertTrue(chat.isFinishing());
    }
}
