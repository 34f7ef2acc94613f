/*
 * Tests the VIP purchase screen reached through the mine page's VIP route, against the stub
 * server. open() invokes the route, checks that the started intent targets VipActivity, and
 * creates that screen. One test reads the plan prices, orders the first plan, then opens the
 * WeChat Pay answer screen from the next started intent; it expects a failure toast, an UNPAID
 * order and a user who is still not a member. The other test makes the user a member first and
 * checks that confirming creates no order.
 */
package jobs.place;

import android.content.Intent;

import com.elravan.eopen.player.vip.VipActivity;
import com.elravan.eopen.wxapi.WXPayEntryActivity;
import com.elravan.lib_base.util.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.mine.RouteNavigator;
import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: buy VIP from the mine page's route: plans, an order, WeChat Pay answers unpaid, VIP stays off. */
@RunWith(RobolectricTestRunner.class)
public class VipJobTest {

    @org.junit.After
    public void close() {
        Place.closeAll();
    }

    static VipActivity open() {
        // The route is invoked without a source screen, so the started intent is fetched with a
        // null source.
        RouteNavigator.vipRoute.invoke();
        Intent open = TestHost.nextStarted(null);
        assertEquals(VipActivity.class.getName(), open.getComponent().getClassName());
        VipActivity vip = Place.open(VipActivity.class, open);
        TestHost.runLooper(800);
        return vip;
    }

    @Test
    public void plansOrderAndAnUnpaidAnswer() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000801");
        Store store = TestHost.server().store;
        VipActivity vip = open();
        // The prices and the second plan's tip text are read from the screen after the 800 ms wait
        // in open().
        assertEquals("49.90", vip.getBinding().tv1Price.getText().toString());
        assertEquals("168.00", vip.getBinding().tv2Price.getText().toString());
        assertEquals("358.80", vip.getBinding().tv2Tip.getText().toString());

        // the first plan (季卡) is picked and ordered
        Place.click(vip, R.id.cl1);
        Place.click(vip, R.id.tvConfirm);
        TestHost.runLooper(800);
        // Exactly one order, placed by the signed-in user for the plan named 季卡 on the WECHAT
        // channel.
        assertEquals(1, store.orders.size());
        Store.Order order = store.orders.values().iterator().next();
        assertEquals(me.id, order.userId);
        assertEquals("季卡", store.plans.get(order.planId).name);
        assertEquals("WECHAT", order.channel);

        // WeChat answers the payment: not paid.
        Intent answer = TestHost.nextStarted(vip);
        // The class is matched by its name suffix; opening that screen delivers the payment answer
        // to the app.
        assertTrue(answer.getComponent().getClassName().endsWith(".wxapi.WXPayEntryActivity"));
        Place.open(WXPayEntryActivity.class, answer);
        TestHost.runLooper(500);
        assertEquals("支付失败", TestHost.toast());
        assertEquals("UNPAID", order.state);
        // The order stays UNPAID, isMember stays 0 and the VIP screen does not finish, so a failed
        // payment leaves the user on the plan list.
        assertEquals(0, me.isMember);
        assertTrue(!vip.isFinishing());
    }

    @Test
    public void aMemberIsNotSoldAgain() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000802");
        // isMember is set on the server's user record before open(), so the screen loads with the
        // user already a member.
        me.isMember = 1;
        Store store = TestHost.server().store;
        // before is read before the screen opens, so only an order created by the confirm click
        // could change the count.
        int before = store.orders.size();
        VipActivity vip = open();
        Place.click(vip, R.id.tvConfirm);
        TestHost.runLooper(800);
        assertEquals("您已经是会员", TestHost.toast());
        assertEquals(before, store.orders.size());
    }
}
