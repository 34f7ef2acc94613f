/*
 * Sets a remark on another user's profile through the more menu's edit dialog. Two helpers are
 * used: profile opens the centre and waits for it to load, and editRemark fills and confirms the
 * dialog. utilToast reads the latest toast from its view. The tests check the store's remark and
 * the name shown, for a friend, for an empty remark, and for a user who is not a friend.
 */
package jobs.mine;

import android.widget.EditText;

import com.didi.drouter.api.DRouter;
import com.elravan.eopen.user.ui.OtherUserCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 10: a friend's remark, edited from the more menu of the friend's profile; an empty one once. */
@RunWith(RobolectricTestRunner.class)
public class RemarkJobTest {

    /**
     * The route is started with the application context, and the looper runs long enough for the
     * profile's data to arrive before the name is read.
     */
    static OtherUserCenterActivity profile(Store.User user) throws Exception {
        DRouter.build("/activity/other/user/center").putExtra("intent_param_user_id", user.id)
                .start(RuntimeEnvironment.getApplication());
        OtherUserCenterActivity center = TestHost.openNext();
        TestHost.runLooper(600);
        return center;
    }

    /**
     * Opens the menu, then the edit dialog, types the remark and confirms; a refused remark leaves
     * the dialog open for another try.
     */
    static void editRemark(OtherUserCenterActivity center, String remark) {
        tap(center, R.id.ivMore);
        tap(center, R.id.llEditRemark);
        ((EditText) view(center, R.id.et)).setText(remark);
        tap(center, R.id.tvOK);
        TestHost.runLooper(500);
    }

    /** The text of the last toast the remark dialog showed (utilcode's toast view). */
    static String utilToast() {
        // The text is taken from android.R.id.message inside the latest toast's view.
        android.view.View v = org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        return ((android.widget.TextView) v.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aFriendsRemarkIsSavedAndShown() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000041");
        Store store = TestHost.server().store;
        Store.User ann = store.addUser("13800000042");
        ann.alias = "Ann";
        // befriend makes the two users friends; onlyAFriendTakesARemark skips this step and is
        // refused.
        store.befriend(me.id, ann.id);
        OtherUserCenterActivity center = profile(ann);
        assertEquals("Ann", text(center, R.id.tvName));

        editRemark(center, "");
        assertEquals("昵称不能为空", utilToast());
        // remarkOf gives null while nothing is saved; once a remark is saved it gives an array
        // whose first element is the remark.
        assertNull(store.mine.remarkOf(me.id, ann.id));

        ((EditText) view(center, R.id.et)).setText("老同学");
        tap(center, R.id.tvOK);
        TestHost.runLooper(2500);
        assertEquals("更新成功", utilToast());
        assertEquals("老同学", store.mine.remarkOf(me.id, ann.id)[0]);
        assertEquals("老同学", text(center, R.id.tvName));
        // shown again when the profile is opened anew
        assertEquals("老同学", text(profile(ann), R.id.tvName));
    }

    @Test
    public void onlyAFriendTakesARemark() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000043");
        Store.User bob = TestHost.server().store.addUser("13800000044");
        OtherUserCenterActivity center = profile(bob);
        editRemark(center, "路人");
        assertEquals("更新失败", utilToast());
        assertNull(TestHost.server().store.mine.remarkOf(me.id, bob.id));
        // The refused remark leaves the user's own alias as the name.
        assertEquals(bob.alias, text(center, R.id.tvName));
    }
}
