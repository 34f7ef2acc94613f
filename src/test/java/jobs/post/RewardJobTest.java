/*
 * Tips a post's author through the reward dialog and RewardPayActivity, in two paths. One picks a
 * listed amount and follows the server order into WeChat Pay's answer. The other types an amount
 * of one's own, which must not be empty. Rows in the dialog are found by id in the last shown
 * dialog's decor view and clicked directly. The Store's order records are then checked against the
 * screen.
 */
package jobs.post;

import android.view.View;
import android.widget.EditText;

import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.eopen.player.RewardPayActivity;
import com.elravan.lib_base.util.JumpUtil;
import com.elravan.eopen.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.TestHost;
import stub.server.Store;

import crkj.eopen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 9: tip the author: an amount from the list, the order from the server, WeChat Pay that leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobTest {

    @Test
    public void tipAnAmountMakesAnUnpaidOrder() throws Exception {
        TestHost.pointAppAtServer();
        Store store = TestHost.server().store;
        Store.Theme t = PostTests.post("13900000901", "图", "http://127.0.0.1/g.jpg");
        Store.User me = PostTests.signIn("13900000902");
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity page = PostTests.opened(PlayImageActivity.class);

        PostTests.click(page, R.id.ivReward);
        View dialog = PostTests.lastDialog().getWindow().getDecorView();
        List<String> amounts = PostTests.texts(dialog, R.id.tvCount);
        // Row 1 of the amounts list reads "5"; the row clicked next is row 1 of clParent, so it is
        // the same row.
        assertEquals("5", amounts.get(1));
        PostTests.all(dialog, R.id.clParent).get(1).performClick();
        TestHost.runLooper(300);
        RewardPayActivity pay = PostTests.opened(RewardPayActivity.class);
        assertEquals("5", pay.getBinding().tvReward.getText().toString());

        PostTests.click(pay, R.id.tvPay);
        assertEquals(1, store.tipOrders.size());
        Store.TipOrder order = store.tipOrders.values().iterator().next();
        // The page shows "5" and the order holds 500, so amounts go to the server in hundredths: 5
        // × 100 = 500.
        assertEquals(500, order.amount);
        assertEquals(me.id, order.userId);
        assertEquals(t.userId, order.targetUserId);
        assertEquals("UNPAID", order.status);
        // The pay page stays open after the order is made, waiting for the pay answer.
        assertFalse(pay.isFinishing());

        // WeChat (its stand-in) answers at the app's pay entry: not paid; the app cancels the order.
        android.content.Intent answer = TestHost.nextStarted(pay);
        assertEquals(pay.getPackageName() + ".wxapi.WXPayEntryActivity", answer.getComponent().getClassName());
        // The answer's intent is built directly rather than through PostTests.opened, because its
        // class name depends on the package.
        WXPayEntryActivity entry = org.robolectric.Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        TestHost.runLooper(600);
        assertTrue(entry.isFinishing());
        // order is the Store's own object, so the app's cancel shows through this reference.
        assertEquals("CANCELLED", order.status);
    }

    /** An amount of one's own: nothing typed is refused, a typed one opens the payment page. */
    @Test
    public void ownAmountMustBeGiven() throws Exception {
        TestHost.pointAppAtServer();
        Store.Theme t = PostTests.post("13900000903", "图", "http://127.0.0.1/h.jpg");
        PostTests.signIn("13900000904");
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity page = PostTests.opened(PlayImageActivity.class);
        PostTests.click(page, R.id.ivReward);
        List<View> rows = PostTests.all(PostTests.lastDialog().getWindow().getDecorView(), R.id.clParent);
        // The last clParent row is the own-amount row; tapping it puts an amount field on the
        // page.
        rows.get(rows.size() - 1).performClick();
        TestHost.runLooper(500);

        // With nothing typed, tvOK is refused with a toast and no pay page opens.
        PostTests.click(page, R.id.tvOK);
        assertEquals("请输入有效金额", TestHost.toast());
        EditText amount = (EditText) PostTests.view(page, R.id.et);
        amount.setText("1.5");
        // typed over the whole amount, selected
        amount.getText().replace(0, amount.length(), "8.8");
        // The field now holds only "8.8", which is what the pay page shows below.
        PostTests.click(page, R.id.tvOK);
        RewardPayActivity pay = PostTests.opened(RewardPayActivity.class);
        assertEquals("8.8", pay.getBinding().tvReward.getText().toString());
        assertEquals(t.userId, pay.userId);
        assertTrue(pay.themeId.equals(t.id));
    }
}
