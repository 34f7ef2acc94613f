package jobs.place;

import android.content.Intent;
import android.view.View;

import com.elravan.eopen.call.ui.CallSingleAudioActivity;
import com.elravan.eopen.call.ui.CallSingleVideoActivity;
import com.elravan.lib_base.net.data.model.SocketNoticeParamModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.request.CallRouteAction;
import crkj.eopen.R;
import start.TestHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 9: the one-to-one call screens as a call notice opens them (no RTC service: the screens show
 * the caller and wait; hang-up and the other side's refusal close them).
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobTest {

    @org.junit.After
    public void close() {
        Place.closeAll();
    }

    static SocketNoticeParamModel notice(int callType) {
        return new SocketNoticeParamModel("ch1", 1, "小明", "", "acc1", callType, "acc2", "tk");
    }

    @Test
    public void audioCallShowsTheCallerAndClosesOnRefusal() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000901");
        new CallRouteAction(notice(1), 1).invoke();
        Intent open = TestHost.nextStarted(null);
        assertEquals(CallSingleAudioActivity.class.getName(), open.getComponent().getClassName());
        CallSingleAudioActivity call = Place.open(CallSingleAudioActivity.class, open);
        TestHost.runLooper(200);
        assertEquals("小明", call.getBinding().tvRemoteName.getText().toString());
        assertEquals(View.VISIBLE, call.getBinding().tvWaiting.getVisibility());
        assertEquals("麦克风已开", call.getBinding().tvMic.getText().toString());
        assertFalse(call.isFinishing());
        LiveEventBus.get("event_sw_stop_refuse").post(true);
        TestHost.runLooper(200);
        assertTrue(call.isFinishing());
    }

    @Test
    public void videoCallHangsUp() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000902");
        new CallRouteAction(notice(0), 0).invoke();
        Intent open = TestHost.nextStarted(null);
        assertEquals(CallSingleVideoActivity.class.getName(), open.getComponent().getClassName());
        CallSingleVideoActivity call = Place.open(CallSingleVideoActivity.class, open);
        TestHost.runLooper(200);
        assertEquals("小明", call.getBinding().tvRemoteName.getText().toString());
        Place.click(call, R.id.clStop);
        TestHost.runLooper(200);
        assertTrue(call.isFinishing());
    }
}
