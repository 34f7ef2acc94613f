/*
 * Drives the change-username flow from the Mine tab to the input screen, which asks for a new
 * username, the phone and an SMS code. The first test reads the code the server stored, tries a
 * wrong code once, then the right one, and checks the store and the screen's result. The second
 * shows that OK without a code is refused before any code is requested, and that a taken username
 * is refused by the server.
 */
package jobs.mine;

import android.app.Activity;
import android.widget.EditText;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.ChangeAccountActivity;
import com.elravan.eopen.user.ui.EditUserInfoActivity;
import com.elravan.eopen.user.ui.InputNewAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: change the login username with a code sent to the phone; a wrong code once. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAccountJobTest {

    @Test
    public void newUsernameWithTheCodeFromThePhone() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000007");
        Store store = TestHost.server().store;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(500);
        tap(main, R.id.llMine);
        tap(main, R.id.tvEditInfo);
        EditUserInfoActivity edit = TestHost.openNext();
        tap(edit, R.id.clAccount);
        ChangeAccountActivity change = TestHost.openNext();
        assertEquals("账号：" + me.username, text(change, R.id.tvAccount));
        tap(change, R.id.btnChange);
        android.content.Intent inputIntent = TestHost.nextStarted();
        InputNewAccountActivity input = TestHost.open(inputIntent);

        type(input, R.id.etInputAccount, "newname");
        type(input, R.id.etInputPhone, "13800000007");
        tap(input, R.id.tvGetCode);
        TestHost.runLooper(1200);
        assertTrue(text(input, R.id.tvGetCode).endsWith("s"));
        assertFalse("the countdown holds the button", view(input, R.id.tvGetCode).isEnabled());
        // The code is read from the store's SMS map for that phone, where the server put it when
        // the get-code tap ran.
        String code = store.smsCodes.get("13800000007");

        // Picks a code sure to differ from the real one: if the real code is 000000 the wrong one
        // is 111111, otherwise it is 000000.
        type(input, R.id.etInputCode, "000000".equals(code) ? "111111" : "000000");
        tap(input, R.id.tvOK);
        assertEquals("验证码错误", TestHost.toast());
        assertFalse(input.isFinishing());

        type(input, R.id.etInputCode, code);
        TestHost.runLooper(600);
        tap(input, R.id.tvOK);
        assertEquals("更新成功", TestHost.toast());
        assertEquals("newname", me.username);
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        assertTrue(input.isFinishing());
    }

    @Test
    public void aTakenUsernameIsRefused() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000008");
        Store store = TestHost.server().store;
        store.addUser("13800000009").username = "taken";
        InputNewAccountActivity input = Robolectric.buildActivity(InputNewAccountActivity.class).setup().get();
        type(input, R.id.etInputAccount, "taken");
        type(input, R.id.etInputPhone, "13800000008");
        tap(input, R.id.tvOK);
        assertEquals("请输入验证码", TestHost.toast());
        tap(input, R.id.tvGetCode);
        type(input, R.id.etInputCode, store.smsCodes.get("13800000008"));
        TestHost.runLooper(600);
        tap(input, R.id.tvOK);
        assertEquals("用户名已存在", TestHost.toast());
        // The refusal leaves the username at the store's default, u followed by the user's id.
        assertEquals("u" + me.id, me.username);
    }

    /**
     * Sets the text of an EditText found by id and runs the looper briefly, so any work posted by
     * text watchers has run before the next step.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) view(a, id)).setText(text);
        TestHost.runLooper(50);
    }
}
