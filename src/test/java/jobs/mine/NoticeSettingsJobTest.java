/*
 * Opens the notice settings through the settings screen and checks that the switches mirror the
 * stub server's per-user map. It then checks that each tap writes the flipped 0 or 1 back to that
 * map. Finally, all tokens are cleared so that the next change is refused, and the test checks the
 * toast, that the stored value did not change and that the app is logged out.
 */
package jobs.mine;

import android.widget.CompoundButton;

import com.didi.drouter.router.Request;
import com.elravan.eopen.user.ui.SettingActivity;
import com.elravan.eopen.user.ui.SettingNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 4: the notice switches show the server's settings, and a change is kept there. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSettingsJobTest {

    @Test
    public void switchesShowAndChangeTheServersSettings() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000005");
        // This is the store's own map for this user, so writes made by the app show up here
        // without another lookup.
        Map<String, Integer> saved = TestHost.server().store.mine.noticesOf(me.id);
        // Only follow is turned off, so the like switch is expected to show as on.
        saved.put("followNotice", 0);
        Request.build("/activity/setting").start(null, null);
        SettingActivity settings = TestHost.openNext();
        tap(settings, R.id.llMsg);
        SettingNoticeActivity notice = TestHost.openNext();
        assertFalse(checked(notice, R.id.swFollow));
        assertTrue(checked(notice, R.id.swZan));

        // Each tap sends one change: follow goes 0 to 1, while like and check-in go from on to 0.
        tap(notice, R.id.swFollow);
        tap(notice, R.id.swZan);
        tap(notice, R.id.swCheckIn);
        assertEquals(1, (int) saved.get("followNotice"));
        assertEquals(0, (int) saved.get("likeNotice"));
        assertEquals(0, (int) saved.get("checkInSimilarity"));
        assertTrue(checked(notice, R.id.swFollow));
        assertFalse(checked(notice, R.id.swZan));

        // The session ended on the server: the change is refused and the app is logged out.
        TestHost.server().store.tokens.clear();
        tap(notice, R.id.swReply);
        assertEquals("用户未登录", TestHost.toast());
        // The refused tap leaves the comment notice at the value it already had.
        assertEquals(1, (int) saved.get("commentNotice"));
        assertFalse(com.elravan.lib_base.util.LoginUtils.INSTANCE.isLogin());
    }

    /**
     * This helper fails through Screens.view when the view is not shown, and with a cast error
     * when the view is not a CompoundButton.
     */
    private static boolean checked(android.app.Activity a, int id) {
        return ((CompoundButton) view(a, id)).isChecked();
    }
}
