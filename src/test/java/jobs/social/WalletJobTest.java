/*
 * Checks the wallet screen after two withdrawals made through the server API: the balance, the
 * statement rows, and the intent the withdraw button starts. The store keeps money in hundredths,
 * so 2000 minus 350 and 100 leaves 1550, shown as 15.50, while the 40.00 request exceeds the
 * balance and is refused.
 */
package jobs.social;

import android.content.Intent;
import android.view.View;

import com.didi.drouter.api.DRouter;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.WalletActivity;
import com.elravan.eopen.user.ui.WalletWithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 10: the wallet's balance and statement; the withdraw button opens the withdrawal with the balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    @Test
    public void balanceAndStatementShowAndWithdrawOpens() throws Exception {
        MainActivity main = Phone.signInAndStart("13800001001");
        Store.User me = Phone.store().userByPhone("13800001001");
        me.money = 2000;
        Phone.post("wallet/cash-out", "{\"amount\":\"3.50\"}");
        Phone.post("wallet/cash-out", "{\"amount\":\"1.00\"}");
        // The 40.00 request gets an error text in the response and leaves the balance untouched.
        assertTrue(Phone.post("wallet/cash-out", "{\"amount\":\"40.00\"}").contains("余额不足"));
        assertEquals(1550, me.money);

        DRouter.build("/activity/wallet").start(main);
        WalletActivity wallet = TestHost.openNext();
        assertEquals("15.50", Phone.text(wallet, R.id.tvTotalMoney));
        List<View> rows = Phone.rows(wallet.getBinding().rv);
        // One row per accepted withdrawal, the newer 1.00 first.
        assertEquals(2, rows.size());
        assertEquals("-1.00", Phone.textIn(rows.get(0), R.id.tvCash));
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.tvSubTitle).getVisibility());
        assertEquals("微信", Phone.textIn(rows.get(0), R.id.tvSubTitle));
        // The first row also shows the balance left after it, 15.50.
        assertEquals("余额15.50", Phone.textIn(rows.get(0), R.id.tvLast));
        assertEquals("-3.50", Phone.textIn(rows.get(1), R.id.tvCash));

        Phone.tap(wallet, R.id.tvGetCash);
        Intent withdraw = TestHost.nextStarted();
        assertEquals(WalletWithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdraw screen receives the balance as text in the title extra.
        assertEquals("15.50", withdraw.getStringExtra("intent_param_title"));
    }
}
