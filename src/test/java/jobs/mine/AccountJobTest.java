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
        SettingActivity settings = open(next());
        tap(settings, R.id.llAccount);
        SettingAccountActivity account = open(next());
        assertEquals("13800000003", text(account, R.id.tvPhone));
        CompoundButton sw = (CompoundButton) view(account, R.id.sw);
        assertFalse(sw.isChecked());

        // No WeChat app on this phone: the bind says so and the loading ends.
        tap(account, R.id.fl);
        assertEquals("没有安装微信客户端", toast());
        assertTrue("loading ended", dialogs(account).isEmpty());

        // WeChat's app answers the auth request with a code (as it would in WXEntryActivity).
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = store.mine.issueWxAuthCode("小微");
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        TestHost.runLooper(500);
        assertTrue(sw.isChecked());
        assertEquals("微信小微", text(account, R.id.tvWX));
        assertEquals("小微", store.mine.wxBound.get(me.id));

        tap(account, R.id.fl);
        TestHost.runLooper(300);
        assertFalse(sw.isChecked());
        assertEquals("解绑成功", toast());
        assertNull(store.mine.wxBound.get(me.id));

        tap(account, R.id.tvDestroyAccount);
        tap(account, R.id.tvOK);
        TestHost.runLooper(500);
        assertFalse(store.users.containsKey(me.id));
        assertFalse(LoginUtils.INSTANCE.isLogin());
        assertEquals("已经注销", toast());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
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
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        TestHost.runLooper(500);
        assertFalse(((CompoundButton) view(account, R.id.sw)).isChecked());
        assertEquals("微信授权失败", toast());
        assertNull(TestHost.server().store.mine.wxBound.get(me.id));
    }
}
