/*
 * Checks the withdrawal screen against WeChat SDK answers, delivered by launching WXEntryActivity
 * with the intent the app started plus any response bundle. The first test has a bound account and
 * withdraws 12.50 twice. With no response the held amount comes back; with a success response the
 * money leaves and the success screen returns to a refreshed wallet. The second test starts
 * unbound, has a bind refused and then allowed with an issued code, hits the cap at the balance,
 * then unbinds. amount waits before typing so taps stay apart.
 */
package jobs.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.didi.drouter.api.DRouter;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.WalletActivity;
import com.elravan.eopen.user.ui.WalletUnBindWXActivity;
import com.elravan.eopen.user.ui.WalletWithDrawSuccessActivity;
import com.elravan.eopen.user.ui.WalletWithdrawActivity;
import com.elravan.eopen.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: withdraw to the bound WeChat account, its success screen; bind (WeChat refuses) and unbind. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobTest {

    /**
     * Builds and sets up WXEntryActivity with the given intent; passed unchanged, the intent
     * carries no response extras, which the first test shows ends in the refund.
     */
    static Activity answer(Intent weChat) {
        return org.robolectric.Robolectric.buildActivity(WXEntryActivity.class, weChat).setup().get();
    }

    /** Types an amount, a moment after the last tap (the buttons ignore a second tap within 0.6 s). */
    static void amount(Activity withdraw, String text) {
        TestHost.runLooper(300);
        ((EditText) Phone.view(withdraw, R.id.etInputMoney)).setText(text);
    }

    @Test
    public void aBoundAccountWithdrawsWeChatFailsOnceThenConfirms() throws Exception {
        MainActivity main = Phone.signInAndStart("13800001101");
        Store.User me = Phone.store().userByPhone("13800001101");
        me.money = 3000;
        // Binds the WeChat account straight in the store, so the withdraw screen shows its name
        // and hides the bind button.
        Phone.store().mine.wxBound.put(me.id, "小微");
        DRouter.build("/activity/wallet").start(main);
        WalletActivity wallet = TestHost.openNext();
        Phone.tap(wallet, R.id.tvGetCash);
        WalletWithdrawActivity withdraw = TestHost.openNext();
        assertEquals("微信小微", Phone.text(withdraw, R.id.tvWX));
        assertEquals(View.GONE, Phone.view(withdraw, R.id.tvBind).getVisibility());

        // An empty amount and then a lone dot are each refused with a toast before anything is
        // sent.
        Phone.tap(withdraw, R.id.tvGetCash);
        assertEquals("请输入提现金额", TestHost.toast());
        amount(withdraw, ".");
        Phone.tap(withdraw, R.id.tvGetCash);
        assertEquals("请输入有效金额", TestHost.toast());

        // WeChat (its stand-in) doesn't carry out the transfer: the held amount is given back.
        amount(withdraw, "12.5");
        Phone.tap(withdraw, R.id.tvGetCash);
        // 600 ms lets the app go as far as starting WeChat's entry activity, which nextStarted
        // then takes.
        TestHost.runLooper(600);
        Intent weChat = TestHost.nextStarted();
        assertTrue(weChat.getComponent().getClassName().endsWith(".wxapi.WXEntryActivity"));
        answer(weChat);
        TestHost.runLooper(600);
        // Back to 3000: the 1250 held for 12.5 was returned, and the last statement line records
        // the return.
        assertEquals(3000, me.money);
        List<String[]> lines = Phone.store().statements.get(me.id);
        assertEquals("提现退回", lines.get(lines.size() - 1)[0]);
        // The screen stays open, so the same amount can be sent again.
        assertTrue(!withdraw.isFinishing());

        // Once more, and WeChat's answer is that the user confirmed the transfer.
        TestHost.runLooper(300);
        // The amount field still holds 12.5, so this tap withdraws it again.
        Phone.tap(withdraw, R.id.tvGetCash);
        TestHost.runLooper(600);
        weChat = TestHost.nextStarted();
        WXOpenBusinessView.Resp done = new WXOpenBusinessView.Resp();
        done.errCode = 0;
        // The response is written with the SDK's own toBundle so WXEntryActivity reads it as a
        // reply; errCode 0 with a success result in extMsg confirms the transfer.
        done.extMsg = "{\"result\":\"success\"}";
        Bundle answer = new Bundle();
        done.toBundle(answer);
        answer(weChat.putExtras(answer));
        TestHost.runLooper(600);
        // 3000 minus 1250 gives 1750; the withdraw screen closes and starts the success screen.
        assertEquals(1750, me.money);
        assertTrue(withdraw.isFinishing());
        Intent success = TestHost.nextStarted();
        assertEquals(WalletWithDrawSuccessActivity.class.getName(), success.getComponent().getClassName());
        WalletWithDrawSuccessActivity result = TestHost.open(success);
        Phone.tap(result, R.id.tvComplete);
        TestHost.runLooper(600);
        assertTrue(result.isFinishing());
        // The wallet now shows 17.50, so it reloaded the balance once the success screen finished.
        assertEquals("17.50", Phone.text(wallet, R.id.tvTotalMoney));
    }

    @Test
    public void bindingIsRefusedByWeChatThenBindsAndUnbinds() throws Exception {
        MainActivity main = Phone.signInAndStart("13800001102");
        Store.User me = Phone.store().userByPhone("13800001102");
        // Opened directly with 5.00 as the balance in its title extra; this user has no bound
        // account.
        WalletWithdrawActivity withdraw = TestHost.open(new Intent(main, WalletWithdrawActivity.class)
                .putExtra("intent_param_title", "5.00"));
        amount(withdraw, "1");
        Phone.tap(withdraw, R.id.tvGetCash);
        assertEquals("请先绑定微信", TestHost.toast());
        Phone.tap(withdraw, R.id.tvBind);
        // Tapping bind starts WeChat; answering with no response leaves the store unbound and the
        // bind button showing.
        answer(TestHost.nextStarted());
        assertNull(Phone.store().mine.wxBound.get(me.id));
        assertTrue(Phone.view(withdraw, R.id.tvBind).isShown());

        // Once more, and WeChat's answer is that the user allowed it: a code its sign-in server issued.
        TestHost.runLooper(300);
        Phone.tap(withdraw, R.id.tvBind);
        SendAuth.Resp allowed = new SendAuth.Resp();
        // The store issues an auth code tied to an account name; the app exchanges it for the
        // binding and then shows that name.
        allowed.code = Phone.store().mine.issueWxAuthCode("小微");
        Bundle answer = new Bundle();
        allowed.toBundle(answer);
        answer(TestHost.nextStarted().putExtras(answer));
        TestHost.runLooper(600);
        assertEquals("微信小微", Phone.text(withdraw, R.id.tvWX));
        // Typing 3 and appending 0 makes 30, above the 5.00 balance, so a toast appears and the
        // field keeps 3.
        amount(withdraw, "3");
        ((EditText) Phone.view(withdraw, R.id.etInputMoney)).append("0");
        assertEquals("提现金额不能大于余额", TestHost.toast());
        assertEquals("3", Phone.text(withdraw, R.id.etInputMoney));

        Phone.tap(withdraw, R.id.llWX);
        Intent account = TestHost.nextStarted();
        assertEquals(WalletUnBindWXActivity.class.getName(), account.getComponent().getClassName());
        WalletUnBindWXActivity unbind = TestHost.open(account);
        assertEquals("小微", Phone.text(unbind, R.id.tvAccount));
        Phone.tap(unbind, R.id.tvUnBind);
        TestHost.runLooper(400);
        assertNull(Phone.store().mine.wxBound.get(me.id));
        assertTrue(unbind.isFinishing());
        // The unbind screen's result code is handed to the withdraw screen by hand with
        // receiveResult, which makes the withdraw screen show the unbound state.
        shadowOf(withdraw).receiveResult(account, shadowOf(unbind).getResultCode(), new Intent());
        TestHost.runLooper(200);
        // Unbind answered RESULT_OK; the withdraw screen shows the bind button again and hides the
        // WeChat icon.
        assertEquals(Activity.RESULT_OK, shadowOf(unbind).getResultCode());
        assertTrue(Phone.view(withdraw, R.id.tvBind).isShown());
        assertEquals(View.GONE, Phone.view(withdraw, R.id.ivWX).getVisibility());
    }
}
