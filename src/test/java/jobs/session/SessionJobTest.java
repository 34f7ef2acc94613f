/*
 * Covers the logged-in session against the stub server. On start the app signs into IM and caches
 * contacts, and the friend-tab badge is fed by stored and pushed notices. The session ends three
 * ways: a token expired on the server, a banned account, or logout from settings. setUp signs one
 * user in and befriends two others, reusing them if their phones are already in the store. main()
 * builds the main screen and runs the looper 1500 ms so start-up requests finish before anything
 * is asserted.
 */
package jobs.session;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.SettingActivity;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.login.LoginInputNumActivity;
import com.elravan.lib_base.util.MMKVHelper;
import com.elravan.lib_base.util.UserUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import crkj.eopen.R;

import start.TestHost;
import stub.server.AppServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 to 6: what the app does once a user is logged in, session end (expiry, ban, logout), the notice badge. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {
    private AppServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        server = TestHost.pointAppAtServer();
        Store store = server.store;
        me = TestHost.signIn("13700137001");
        // Reuses the user if the phone is already in the store; otherwise adds it.
        Store.User a = store.userByPhone("13700137002") != null ? store.userByPhone("13700137002") : store.addUser("13700137002");
        Store.User b = store.userByPhone("13700137003") != null ? store.userByPhone("13700137003") : store.addUser("13700137003");
        store.befriend(me.id, a.id);
        store.befriend(me.id, b.id);
    }

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(1500);
        return main;
    }

    @Test
    public void loggedInStartSignsIntoImAndLoadsUserAndContacts() {
        main();
        // The IM client, the UI kit and the user cache must all carry the signed-in user's id.
        assertEquals(me.id, EMClient.getInstance().getCurrentUser());
        assertEquals(me.id, EaseIM.INSTANCE.getCurrentUser().getId());
        assertEquals(me.id, UserUtils.Companion.getINSTANCE().getCurrentUserInfo().getId());
        // Every friend id in the store must appear in the cached contact string.
        String contacts = MMKVHelper.INSTANCE.getGlobalInstance().getString("sp_key_user_list");
        for (String id : server.store.setOf(server.store.friends, me.id)) {
            assertTrue(contacts, contacts.contains(id));
        }
    }

    @Test
    public void socketNoticeRefreshesTheFriendTabBadge() {
        // One stored like notice, counted when the main screen starts.
        server.store.addNotice(me.id, Singleton.NoticeType.LIKE.getValue(), "like");
        MainActivity main = main();
        assertEquals(View.VISIBLE, main.getBinding().clFriendCount.getVisibility());
        assertEquals("1", main.getBinding().tvNewFriendCount.getText().toString());
        // A pushed follow notice raises the badge from 1 to 2 and sets the follow count to 1.
        server.notice(me.id, Singleton.NoticeType.FOLLOW_ME.getValue(), "follow");
        TestHost.runLooper(1000);
        assertEquals("2", main.getBinding().tvNewFriendCount.getText().toString());
        assertEquals(Integer.valueOf(1), Singleton.INSTANCE.getFollowCount().getValue());
    }

    @Test
    public void expiredSessionLogsOutToTheLoginScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestHost.runLooper(1500);
        MainActivity main = controller.get();
        Ui.tap(main, R.id.clFriend);
        // The friends tab opened because the logged-in user passed the gate.
        assertTrue(main.getBinding().ivFriend.isEnabled());
        while (TestHost.nextStarted() != null) {
            // drop what the start opened
        }
        // Drops the token on the server only; the app still holds it.
        server.store.logout(UserUtils.Companion.getINSTANCE().getToken());
        // back to the screen: the notice count is asked again, the server no longer knows the token
        controller.pause().resume();
        TestHost.runLooper(1000);
        // The app must clear its token, return to the home tab and open the phone number login
        // screen.
        assertEquals("", UserUtils.Companion.getINSTANCE().getToken());
        assertTrue("back on the home tab", main.getBinding().ivHome.isEnabled());
        assertFalse(main.getBinding().ivFriend.isEnabled());
        assertEquals(LoginInputNumActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void bannedAccountSeesTheBanDialog() {
        // Removed in finally so later tests sign in normally.
        server.store.banned.add(me.id);
        try {
            MainActivity main = main();
            // The start must clear the token and show the ban dialog as the newest dialog.
            assertEquals("", UserUtils.Companion.getINSTANCE().getToken());
            assertNotNull(Ui.withText(Ui.dialogsOf(main).get(Ui.dialogsOf(main).size() - 1).getWindow().getDecorView(), "违规封禁"));
        } finally {
            server.store.banned.remove(me.id);
        }
    }

    @Test
    public void logoutFromSettingsEndsTheSession() throws Exception {
        // this session starts at the one-step login, as a new user's does
        UserUtils.Companion.getINSTANCE().putToken("");
        // The permission plus a line number equal to this user's phone makes one-step login log in
        // as the same user.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(me.phone);
        MainActivity main = main();
        Ui.tap(main, R.id.llMine);
        Ui.tapText("本机号码一键登录");
        TestHost.runLooper(1500);
        String token = UserUtils.Companion.getINSTANCE().getToken();
        // One-step login must resolve to the existing user, not a new one.
        assertEquals(me.id, server.store.userByToken(token).id);
        // Each call removes one queued intent until none remain.
        while (TestHost.nextStarted() != null) {
            // drop what the start opened
        }
        Ui.tap(main, R.id.llMine);
        // iv3Line on the mine tab opens the settings screen, taken by openNext.
        Ui.tap(main, R.id.iv3Line);
        SettingActivity settings = TestHost.openNext();
        Ui.tap(settings, R.id.btn_out);
        // Confirms the logout in the dialog that btn_out opens.
        Ui.tap(settings, R.id.tvOK);
        TestHost.runLooper(1000);
        assertNull("the server forgot the token", server.store.userByToken(token));
        assertFalse(EMClient.getInstance().isLoggedIn());
        assertTrue(settings.isFinishing());
        // Counted now so that any toast raised when the main screen returns is caught.
        int toasts = TestHost.toasts().size();
        // nextStarted(settings) is the intent the settings screen started; opening it must bring
        // back the same main instance.
        assertSame("the main screen comes back", main, TestHost.open(TestHost.nextStarted(settings)));
        assertEquals("", UserUtils.Companion.getINSTANCE().getToken());
        assertEquals("no guest requests", toasts, TestHost.toasts().size());
        // Nothing else may be queued after the main screen.
        assertNull("no login screen opens by itself", TestHost.nextStarted());
        assertTrue("back on the home tab", main.getBinding().ivHome.isEnabled());
        // The friend badge must be hidden once logged out.
        assertEquals(View.GONE, main.getBinding().clFriendCount.getVisibility());
    }
}
