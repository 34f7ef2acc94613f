/*
 * Walks the account-and-security screen against the test server's store. The first test toggles
 * the WeChat switch off and on, then deletes the account, checking both the switch and the store's
 * binding map after each step. The second feeds the WeChat entry activity a successful response
 * whose code the server never issued and expects nothing bound.
 */
package jobs.mine;

import android.widget.CompoundButton;

import com.didi.drouter.router.Request;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.SettingAccountActivity;
import com.elravan.eopen.user.ui.SettingActivity;
import com.elravan.eopen.wxapi.WXEntryActivity;
import com.elravan.lib_base.util.LoginUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 3: account and security: the phone and WeChat binding, bind, unbind, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @Test
    public void bindAndUnbindWeChatThenDeleteAccount() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000003");
        Store store = TestHost.server().store;
        Request.build("/activity/setting").start(null, null);
        // The binding is put in the store after the settings route is requested but before its
        // screen is opened, so the account screen's load finds WeChat bound and shows the bound
        // name.
        store.mine.wxBound.put(me.id, "小微");
        SettingActivity settings = TestHost.openNext();
        tap(settings, R.id.llAccount);
        SettingAccountActivity account = TestHost.openNext();
        assertEquals("13800000003", text(account, R.id.tvPhone));
        CompoundButton sw = (CompoundButton) view(account, R.id.sw);
        assertTrue(sw.isChecked());
        assertEquals("微信小微", text(account, R.id.tvWX));

        // Tapping the frame around a checked switch unbinds at once, with no confirm step, and
        // clears the store entry.
        tap(account, R.id.fl);
        assertFalse(sw.isChecked());
        assertEquals("解绑成功", TestHost.toast());
        assertNull(store.mine.wxBound.get(me.id));

        // Binding again: WeChat (its stand-in) answers the auth request at the entry activity,
        // denied; the loading ends and nothing is bound.
        tap(account, R.id.fl);
        // With the switch off, the same tap starts a WeChat auth request whose answer arrives as
        // an intent to the entry activity. Building that activity from the intent delivers the
        // denial.
        android.content.Intent answer = TestHost.nextStarted();
        assertTrue(answer.getComponent().getClassName().endsWith("wxapi.WXEntryActivity"));
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        TestHost.runLooper(300);
        assertTrue("loading ended", dialogs(account).isEmpty());
        assertFalse(sw.isChecked());
        assertNull(store.mine.wxBound.get(me.id));

        // Deletion needs the confirm tap. Afterwards the user is gone from the store, the login is
        // cleared and the app returns to the main screen.
        tap(account, R.id.tvDestroyAccount);
        tap(account, R.id.tvOK);
        TestHost.runLooper(500);
        assertFalse(store.users.containsKey(me.id));
        assertFalse(LoginUtils.INSTANCE.isLogin());
        assertEquals("已经注销", TestHost.toast());
        assertEquals(MainActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aCodeWeChatDidNotIssueBindsNothing() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000004");
        SettingAccountActivity account = Robolectric.buildActivity(SettingAccountActivity.class).setup().get();
        TestHost.runLooper(500);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "forged";
        // The entry activity is built without an intent and given the response directly, so only
        // the forged code decides the outcome: the server refuses it and the switch stays off.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        TestHost.runLooper(500);
        assertFalse(((CompoundButton) view(account, R.id.sw)).isChecked());
        assertEquals("微信授权失败", TestHost.toast());
        assertNull(TestHost.server().store.mine.wxBound.get(me.id));
    }
}
