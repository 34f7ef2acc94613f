/*
 * Tests a group's members through its settings grid and the shared picker screen,
 * GroupMemberSettingActivity. That one screen serves inviting friends, removing members, choosing
 * admins, listing everyone and joining by a scanned code. The static helpers read the lists the
 * screens show: names and rowOf go by each row's tv_name text, while tiles keeps only the rows
 * whose name is empty. complete taps the title's done button and runs the looper, so the server
 * call and the screen's finish land before any asserts. The other group job tests reuse these
 * helpers.
 */
package jobs.social;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.ChatActivity;
import com.elravan.eopen.user.ui.GroupInfoActivity;
import com.elravan.eopen.user.ui.GroupManagerActivity;
import com.elravan.eopen.user.ui.GroupManagerListActivity;
import com.elravan.eopen.user.ui.GroupMemberSettingActivity;
import com.elravan.eopen.user.ui.ScanQRCodeActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 7: a group's members: all of them, adding friends, removing, admins, joining by the group's QR code. */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersJobTest {

    /**
     * Collects each laid-out row's tv_name text in display order. In a grid, each tile contributes
     * an empty string.
     */
    static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (View row : Phone.rows(rv)) {
            names.add(Phone.textIn(row, R.id.tv_name));
        }
        return names;
    }

    /** The add / remove tiles after the members of a grid. */
    static List<View> tiles(RecyclerView rv) {
        // Tiles are told apart from members only by an empty tv_name. They keep the grid's order,
        // which is why the tests take get(0) as the add tile and, for the owner, get(1) as the
        // remove tile.
        List<View> tiles = new ArrayList<>();
        for (View row : Phone.rows(rv)) {
            if (Phone.textIn(row, R.id.tv_name).isEmpty()) {
                tiles.add(row);
            }
        }
        return tiles;
    }

    /**
     * Returns the first row whose tv_name equals the name exactly. If no row matches it fails the
     * test with an AssertionError, so a caller never gets null.
     */
    static View rowOf(RecyclerView rv, String name) {
        for (View row : Phone.rows(rv)) {
            if (name.equals(Phone.textIn(row, R.id.tv_name))) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static void complete(GroupMemberSettingActivity screen) {
        screen.getBinding().titleView.tvComplete.performClick();
        // Runs the looper for longer than Phone.tap does, so the request and the screen's finish
        // are over before the caller asserts.
        TestHost.runLooper(500);
    }

    @Test
    public void theOwnerInvitesFriendsAndRemovesAMember() throws Exception {
        Store.User ann = Phone.other("13800000721");
        Store.User bob = Phone.other("13800000722");
        Store.User cat = Phone.other("13800000723");
        Store.User me = Phone.other("13800000720");
        for (Store.User u : new Store.User[]{ann, bob, cat}) {
            Phone.store().befriend(me.id, u.id);
        }
        Store.Group group = GroupSettingsJobTest.walkers(me, ann);
        MainActivity main = Phone.signInAndStart("13800000720");
        GroupInfoActivity info = GroupSettingsJobTest.settingsFromChat(main, group);
        RecyclerView grid = (RecyclerView) Phone.view(info, R.id.rv);

        Phone.tapIn(tiles(grid).get(0), R.id.cl_status);
        GroupMemberSettingActivity invite = TestHost.openNext();
        RecyclerView friends = (RecyclerView) Phone.view(invite, R.id.rv);
        assertEquals(3, Phone.rows(friends).size());
        // Ann is in already: her row is covered and a tap leaves the choice empty.
        assertEquals(View.VISIBLE, rowOf(friends, ann.alias).findViewById(R.id.view_cover).getVisibility());
        assertEquals(View.GONE, rowOf(friends, bob.alias).findViewById(R.id.view_cover).getVisibility());
        // Tapping Ann's covered row selects nothing, so done stays disabled. Only picking Bob and
        // Cat makes complete go through.
        Phone.tapIn(rowOf(friends, ann.alias), R.id.iv_select);
        assertFalse(invite.getBinding().titleView.tvComplete.isEnabled());
        Phone.tapIn(rowOf(friends, bob.alias), R.id.iv_select);
        Phone.tapIn(rowOf(friends, cat.alias), R.id.iv_select);
        complete(invite);
        // The owner's invitation needs no consent: Bob and Cat join the Store and IM groups at
        // once, and a message naming them is posted to the group chat.
        assertTrue(group.members.contains(bob.id) && group.members.contains(cat.id));
        assertTrue(EMClient.getInstance().groupManager().getGroup(group.id).getMembers().contains(cat.id));
        assertTrue(EMClient.getInstance().chatManager().getConversation(group.id).getLastMessage()
                .getStringAttribute("something").contains(bob.alias));
        assertTrue(invite.isFinishing());
        // The grid taken before the invite has refreshed to include Cat.
        assertTrue(names(grid).contains(cat.alias));

        // For the owner, the second tile is the remove tile.
        Phone.tapIn(tiles(grid).get(1), R.id.cl_status);
        GroupMemberSettingActivity remove = TestHost.openNext();
        RecyclerView members = (RecyclerView) Phone.view(remove, R.id.rv);
        // The removal list shows the other members in the order they joined and leaves out the
        // owner who is signed in.
        assertEquals(List.of(ann.alias, bob.alias, cat.alias), names(members));
        // Removing Ann takes her out of the Store group, the IM group and the settings grid.
        Phone.tapIn(rowOf(members, ann.alias), R.id.iv_select);
        complete(remove);
        assertFalse(group.members.contains(ann.id));
        assertFalse(EMClient.getInstance().groupManager().getGroup(group.id).getMembers().contains(ann.id));
        assertFalse(names(grid).contains(ann.alias));
    }

    @Test
    public void aMemberSeesAllMembersButNoRemoveTile() throws Exception {
        Store.User owner = Phone.other("13800000731");
        Store.User me = Phone.other("13800000730");
        List<Store.User> others = new ArrayList<>(List.of(me));
        // Each of the 18 extra users gets a different phone number built from the loop index.
        for (int i = 0; i < 18; i++) {
            others.add(Phone.other("138000008" + (10 + i)));
        }
        Store.Group group = GroupSettingsJobTest.walkers(owner, others.toArray(new Store.User[0]));
        MainActivity main = Phone.signInAndStart("13800000730");
        GroupInfoActivity info = GroupSettingsJobTest.settingsFromChat(main, group);
        RecyclerView grid = (RecyclerView) Phone.view(info, R.id.rv);
        // A plain member sees a single tile, the add tile, and no remove tile.
        assertEquals(1, tiles(grid).size());

        Phone.tap(info, R.id.cl_show_more);
        GroupMemberSettingActivity all = TestHost.openNext();
        RecyclerView members = (RecyclerView) Phone.view(all, R.id.rv);
        List<String> names = names(members);
        // The full list gives 21 names: the 20 members plus the add tile's empty name. It includes
        // the last user added.
        assertEquals(20 + 1, names.size());
        assertTrue(names.contains(others.get(18).alias));
        assertEquals(1, tiles(members).size());
        // Its add tile invites into the group's chat as the settings page's does.
        Phone.tapIn(tiles(members).get(0), R.id.cl_status);
        GroupMemberSettingActivity invite = TestHost.openNext();
        // The invite opened from the full list targets the group's id through sendId, just as the
        // grid's add tile does.
        assertEquals(group.id, invite.sendId);
        assertEquals("选择联系人", invite.getBinding().titleView.tvTitleCenter.getText().toString());
    }

    @Test
    public void theOwnerSetsAndRemovesAdminsWhoMayNotRemoveEachOther() throws Exception {
        Store.User ann = Phone.other("13800000741");
        Store.User bob = Phone.other("13800000742");
        Store.User cat = Phone.other("13800000743");
        Store.User dan = Phone.other("13800000744");
        Store.User eve = Phone.other("13800000745");
        Store.User me = Phone.other("13800000740");
        Store.Group group = GroupSettingsJobTest.walkers(me, ann, bob, cat, dan, eve);
        MainActivity main = Phone.signInAndStart("13800000740");
        Phone.store().more(group.id).admins.add(ann.id);
        GroupInfoActivity info = GroupSettingsJobTest.settingsFromChat(main, group);

        Phone.tap(info, R.id.cl4);
        GroupManagerActivity manage = TestHost.openNext();
        Phone.tap(manage, R.id.cl3);
        GroupManagerListActivity admins = TestHost.openNext();
        RecyclerView rows = (RecyclerView) Phone.view(admins, R.id.rv);
        // The admin list shows each admin and then an add row. Unlike the grid's tiles, the add
        // row's tv_name holds a label.
        assertEquals(List.of(ann.alias, "添加成员"), names(rows));

        // The second row, the add row, opens the member picker for choosing admins.
        Phone.tapIn(Phone.rows(rows).get(1), R.id.clParent);
        GroupMemberSettingActivity pick = TestHost.openNext();
        RecyclerView members = (RecyclerView) Phone.view(pick, R.id.rv);
        // Picking someone who is already an admin only shows a toast. Bob and Cat are accepted,
        // but Dan is refused with a toast, because with Ann he would make four admins, over the
        // limit of three.
        Phone.tapIn(rowOf(members, ann.alias), R.id.iv_select);
        assertEquals("已经是管理员了", TestHost.toast());
        Phone.tapIn(rowOf(members, bob.alias), R.id.iv_select);
        Phone.tapIn(rowOf(members, cat.alias), R.id.iv_select);
        Phone.tapIn(rowOf(members, dan.alias), R.id.iv_select);
        assertEquals("最多只能设置3个管理员", TestHost.toast());
        complete(pick);
        // The Store keeps the admins in the order they were added, Ann then Bob and Cat. They are
        // copied into a list so that order can be compared.
        assertEquals(List.of(ann.id, bob.id, cat.id), new ArrayList<>(Phone.store().more(group.id).admins));
        // With three admins the add row no longer shows.
        assertEquals(List.of(ann.alias, bob.alias, cat.alias), names(rows));

        // The owner's delete removes Bob at once, and the add row returns because fewer than three
        // admins remain.
        Phone.tapIn(rowOf(rows, bob.alias), R.id.tv_delete);
        assertFalse(Phone.store().more(group.id).admins.contains(bob.id));
        assertEquals(List.of(ann.alias, cat.alias, "添加成员"), names(rows));

        // Ann, an admin, may open the list but not take Cat's place away.
        MainActivity anns = Phone.signInAndStart("13800000741");
        // Ann's admin list is opened straight by an intent carrying the group id extra, not
        // through the settings screens.
        GroupManagerListActivity hers = TestHost.open(new Intent(anns, GroupManagerListActivity.class)
                .putExtra("intent_param_group_id", group.id));
        Phone.tapIn(rowOf((RecyclerView) Phone.view(hers, R.id.rv), cat.alias), R.id.tv_delete);
        // An admin's delete is refused with a toast, and Cat stays an admin.
        assertEquals("仅群主可移除管理员", TestHost.toast());
        assertTrue(Phone.store().more(group.id).admins.contains(cat.id));
    }

    @Test
    public void aScannedGroupCodeJoinsTheGroup() throws Exception {
        Store.User owner = Phone.other("13800000751");
        MainActivity main = Phone.signInAndStart("13800000750");
        Store.User me = Phone.store().userByPhone("13800000750");
        // Creating the group with only its owner leaves the signed-in user outside it.
        Store.Group group = GroupSettingsJobTest.walkers(owner);
        ScanQRCodeActivity scan = TestHost.open(new Intent(main, ScanQRCodeActivity.class));
        // The scanned text is built from the group id and the owner id between fixed segments, the
        // form the scan screen reads as a group code.
        QrJobTest.scanned(scan, "eopen/" + group.id + "/" + owner.id + "/qr-group");
        GroupMemberSettingActivity join = TestHost.openNext();
        assertEquals("群聊：Walkers", Phone.text(join, R.id.tv_name));
        // Confirming adds me to the Store and IM groups, starts the group chat with the group id
        // as the chat id, and finishes the join screen.
        Phone.tap(join, R.id.tv_ok);
        assertTrue(group.members.contains(me.id));
        assertTrue(EMClient.getInstance().groupManager().getGroup(group.id).getMembers().contains(me.id));
        Intent chat = TestHost.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(group.id, chat.getStringExtra("intent_param_chat_id"));
        assertTrue(join.isFinishing());
    }
}
