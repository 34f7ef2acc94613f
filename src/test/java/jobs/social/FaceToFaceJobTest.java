/*
 * Follows the face-to-face group screen reached from the add-friends hub. Digits are keyed on its
 * pad, and a hall in the stub Store with the same number near this phone's fixed location supplies
 * the people who joined. Going in then opens a group chat. The second test checks the pad alone:
 * the number goes out only once four digits stand, and delete removes the last digit.
 */
package jobs.social;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.didi.drouter.api.DRouter;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.AddNewFriendActivity;
import com.elravan.eopen.user.ui.ChatActivity;
import com.elravan.eopen.user.ui.FTFCreateGroupActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: a face-to-face group: the four-digit number, who joined, going in. */
@RunWith(RobolectricTestRunner.class)
public class FaceToFaceJobTest {

    /**
     * Clicks each key in order, then runs the looper once for 500 ms so the screen has reacted to
     * the whole sequence.
     */
    private static void keys(FTFCreateGroupActivity ftf, int... ids) {
        for (int id : ids) {
            ftf.findViewById(id).performClick();
        }
        TestHost.runLooper(500);
    }

    @Test
    public void twoPeopleWithOneNumberMakeAGroupAndChatInIt() throws Exception {
        Store.User ann = Phone.other("13800000402");
        ann.alias = "Ann";
        // By the lake: this phone's fix, with location allowed.
        TestHost.phoneAt(30.2587, 120.1524);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Phone.signInAndStart("13800000401");
        Store.User me = Phone.store().userByPhone("13800000401");

        DRouter.build("/activity/add/new/friend").start(main);
        AddNewFriendActivity hub = TestHost.openNext();
        Phone.tap(hub, R.id.cl_face_to_face);
        FTFCreateGroupActivity ftf = TestHost.openNext();
        // Ann, a few metres away, has keyed the same number on her phone.
        Phone.store().joinHall(ann.id, "30.2589,120.1527", "2468");
        keys(ftf, R.id.tv2, R.id.tv4, R.id.tv6, R.id.tv8);
        assertEquals(View.VISIBLE, ftf.getBinding().tvGoIn.getVisibility());
        // Runs the looper 2.3 s so the list of who joined is loaded before its rows are read; Ann
        // is listed first of the two.
        TestHost.runLooper(2300);
        List<View> people = Phone.rows(ftf.getBinding().rv);
        assertEquals(2, people.size());
        assertEquals("Ann", Phone.textIn(people.get(0), R.id.tv_name));

        ftf.getBinding().tvGoIn.performClick();
        TestHost.runLooper(600);
        Intent chat = TestHost.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Going in starts a group chat (type 1) whose chat id is the new group's id. Both people
        // are members in the Store and in the IM group, and the pad screen finishes.
        assertEquals(1, chat.getIntExtra("intent_param_chat_type", 0));
        Store.Group group = Phone.store().groups.get(chat.getStringExtra("intent_param_group_id"));
        assertTrue(group.members.contains(me.id) && group.members.contains(ann.id));
        assertEquals(group.id, chat.getStringExtra("intent_param_chat_id"));
        assertTrue(EMClient.getInstance().groupManager().getGroup(group.id).getMembers().contains(ann.id));
        assertTrue(ftf.isFinishing());
    }

    @Test
    public void theNumberGoesOutOnlyWhenFourDigitsStandAndDeleteTakesTheLast() throws Exception {
        MainActivity main = Phone.signInAndStart("13800000411");
        Store.User me = Phone.store().userByPhone("13800000411");
        FTFCreateGroupActivity ftf = TestHost.open(new Intent(main, FTFCreateGroupActivity.class));
        // Three digits do not send the number, so going in stays hidden.
        keys(ftf, R.id.tv1, R.id.tv3, R.id.tv5);
        assertEquals(View.GONE, ftf.getBinding().tvGoIn.getVisibility());
        // Delete takes off the 5, then 7 and 9 fill the third and fourth boxes, giving 1379.
        keys(ftf, R.id.iv_delete, R.id.tv7, R.id.tv9);
        assertEquals("1", ftf.getBinding().tvInput1.getText().toString());
        assertEquals("3", ftf.getBinding().tvInput2.getText().toString());
        assertEquals("7", ftf.getBinding().tvInput3.getText().toString());
        assertEquals("9", ftf.getBinding().tvInput4.getText().toString());
        // The hall is stored under the key held in pendingInput, with the keyed code and me as its
        // one member, since nobody else joined.
        Store.Hall hall = Phone.store().halls.get(ftf.pendingInput);
        assertEquals("1379", hall.code);
        assertEquals(java.util.Set.of(me.id), hall.members);
    }
}
