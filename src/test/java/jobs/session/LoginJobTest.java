/*
 * Checks the login gate on the main screen's tabs and both ways through it, against the stub
 * server. The first is SMS code login through the phone number and code screens; the second is
 * one-step login with the SIM's line number. setUp clears the token so each test starts logged
 * out. main() builds the main screen and drains the start queue, so TestHost.nextStarted
 * afterwards returns only what a tab tap opened. Which path the gate takes depends on the
 * phone-state permission and the line number each test sets on the TelephonyManager shadow.
 */
package jobs.session;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.lib_base.login.LoginInputCodeActivity;
import com.elravan.lib_base.login.LoginInputNumActivity;
import com.elravan.lib_base.util.UserUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the login gate of the tabs, SMS code login and one-step (carrier) login. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Before
    public void setUp() throws Exception {
        TestHost.pointAppAtServer();
        UserUtils.Companion.getINSTANCE().putToken("");
    }

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets start-up requests finish before the queue is drained.
        TestHost.runLooper(300);
        // Each call removes one queued intent until none remain.
        while (TestHost.nextStarted() != null) {
            // drop what the start opened
        }
        return main;
    }

    @Test
    public void smsCodeLoginFromFriendsTab() throws Exception {
        // The store keeps the codes the server issued; one is read below to log in.
        Store store = TestHost.server().store;
        MainActivity main = main();
        Ui.tap(main, R.id.clFriend);
        TestHost.runLooper(500);
        // no SIM here: the one-step page can't run, so the gate opens the phone number screen
        Intent toPhone = TestHost.nextStarted();
        assertNotNull(toPhone);
        assertEquals(LoginInputNumActivity.class.getName(), toPhone.getComponent().getClassName());

        LoginInputNumActivity num = Robolectric.buildActivity(LoginInputNumActivity.class, toPhone).setup().get();
        Ui.tap(num, R.id.tvGetCode);
        // An empty field and a seven-digit number each give their own toast, checked before any
        // valid number is entered.
        assertEquals(num.getString(R.string.toast_input_phone_num), TestHost.toast());
        num.getBinding().etPhone.setText("1380013");
        Ui.tap(num, R.id.tvGetCode);
        assertEquals(num.getString(R.string.toast_input_phone_num_right), TestHost.toast());

        num.getBinding().etPhone.setText("13800138001");
        Ui.tap(num, R.id.tvGetCode);
        // not agreed yet: the agreement dialog; "agree and log in" asks for the code
        Ui.tap(num, R.id.tvOK);
        // 800 ms lets the code request reach the server and the code screen start.
        TestHost.runLooper(800);
        String code = store.smsCodes.get("13800138001");
        assertNotNull("the server issued a code", code);
        Intent toCode = TestHost.nextStarted();
        assertEquals(LoginInputCodeActivity.class.getName(), toCode.getComponent().getClassName());
        // The number typed on the first screen is passed on as an extra.
        assertEquals("13800138001", toCode.getStringExtra("intent_param_phone"));

        ActivityController<LoginInputCodeActivity> codeScreen = Robolectric.buildActivity(LoginInputCodeActivity.class, toCode).setup();
        LoginInputCodeActivity codeActivity = codeScreen.get();
        // 1200 ms lets the countdown tick at least once, so the resend button is disabled and
        // shows seconds.
        TestHost.runLooper(1200);
        assertFalse("the countdown runs", codeActivity.getBinding().tvTime.isEnabled());
        assertTrue(codeActivity.getBinding().tvTime.getText().toString().endsWith("s"));
        // Idling 61 s of main-looper time runs the countdown out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue("the countdown ended", codeActivity.getBinding().tvTime.isEnabled());
        assertEquals(codeActivity.getString(R.string.login_input_get_code_again), codeActivity.getBinding().tvTime.getText().toString());

        // Picks a code that surely differs from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000. The wrong code must give the expired-code toast and store no
        // token.
        codeActivity.getBinding().etCode.setText(code.equals("000000") ? "111111" : "000000");
        Ui.tap(codeActivity, R.id.tvLogin);
        TestHost.runLooper(800);
        assertEquals("验证码已过期", TestHost.toast());
        assertEquals("", UserUtils.Companion.getINSTANCE().getToken());

        // The issued code logs in and stores a token that the server maps to this phone.
        codeActivity.getBinding().etCode.setText(code);
        Ui.tap(codeActivity, R.id.tvLogin);
        TestHost.runLooper(800);
        String token = UserUtils.Companion.getINSTANCE().getToken();
        assertFalse(token.isEmpty());
        assertEquals("13800138001", store.userByToken(token).phone);
        // The code screen reports RESULT_OK to its caller and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(codeActivity).getResultCode());
        assertTrue(codeActivity.isFinishing());
    }

    @Test
    public void oneStepLoginWithTheSimNumber() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With the permission and a line number carrying +86, the gate shows the authorization
        // dialog. The number is masked there, so +8613900139002 shows as 139****9002, and the user
        // is stored without the country code.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+8613900139002");
        Store store = TestHost.server().store;
        MainActivity main = main();
        Ui.tap(main, R.id.llMine);
        TestHost.runLooper(300);
        // the authorization page shows the masked number; its login button logs in with the token
        assertNotNull(Ui.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "139****9002"));
        // Taps the login button of the dialog, found by its label.
        Ui.tapText("本机号码一键登录");
        TestHost.runLooper(1000);
        String token = UserUtils.Companion.getINSTANCE().getToken();
        // The failure message shows the last toast and the user count, to explain an empty token.
        assertFalse("toast " + TestHost.toast() + " users " + store.users.size(), token.isEmpty());
        assertEquals("13900139002", store.userByToken(token).phone);
    }

    @Test
    public void oneStepPageOtherNumberGoesToSmsLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Only the other-number link is used here, so no token may be stored.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13900139003");
        MainActivity main = main();
        Ui.tap(main, R.id.clFriend);
        TestHost.runLooper(300);
        Ui.tapText("其他手机号登录");
        Intent next = TestHost.nextStarted();
        assertEquals(LoginInputNumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserUtils.Companion.getINSTANCE().getToken());
    }
}
