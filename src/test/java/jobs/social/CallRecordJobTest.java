/*
 * Checks that tapping a call record in a one-to-one chat starts a new call toward the other party.
 * record puts a custom call-disconnect message into the IM, as sent or as received depending on
 * the signed-in user. tapRecord reads a record row's text and taps it. The test then checks the
 * started call intent, the channel the stub Store registered for it, and the opened call screen.
 */
package jobs.social;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elravan.eopen.call.ui.CallSingleAudioActivity;
import com.elravan.eopen.call.ui.CallSingleVideoActivity;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowUnknown1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: a call record in the chat opens the call screen toward the other side, with a call channel from the server. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordJobTest {

    /**
     * The record of a call (custom event sw_call_disconnect, the call in its ext): the caller's side
     * sends it, the other side receives it.
     */
    static void record(String from, String to, String type, String disconnect, String end) {
        // The call travels in the attributes: type, both ids, start and end times, and how it
        // ended. The start time is fixed, so the end time alone sets the duration.
        EMMessage m = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        m.setBody(new EMCustomMessageBody("sw_call_disconnect"));
        m.setFrom(from);
        m.setTo(to);
        m.setAttribute("call_type", type);
        m.setAttribute("from", from);
        m.setAttribute("to", to);
        m.setAttribute("startTime", "2026-12-16 10:00:00");
        m.setAttribute("endTime", end);
        m.setAttribute("disconnectType", disconnect);
        // Sent when the caller is the signed-in user and received otherwise, so the record lands
        // on the matching side of the chat.
        if (from.equals(EMClient.getInstance().getCurrentUser())) {
            EMClient.getInstance().chatManager().sendMessage(m);
        } else {
            EMClient.getInstance().chatManager().receiveMessage(m);
        }
    }

    /** Taps the call record's text in the chat; returns what it showed. */
    static String tapRecord(ChatActivity chat, int row) {
        // Row indexes follow message order, so row 0 is the first record passed to record.
        List<View> rows = Phone.rows(chat.getChatFragment().getBinding().layoutChat.getChatMessageListLayout().getRecyclerView());
        TextView text = rows.get(row).findViewById(R.id.tv_chatcontent);
        // The text is read before the click, since the click starts another screen. The looper
        // then runs 800 ms so the call request completes.
        String shown = text.getText().toString();
        text.performClick();
        TestHost.runLooper(800);
        return shown;
    }

    @Test
    public void aRecordCallsTheOtherSideBackAudioOrVideo() throws Exception {
        Store.User ann = Phone.other("13800001302");
        ann.alias = "Ann";
        Store.User me = Phone.other("13800001301");
        Phone.store().befriend(me.id, ann.id);
        MainActivity main = Phone.signInAndStart("13800001301");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);

        // Ann called Mo for 65 s; Mo's video call later went unanswered.
        record(ann.id, me.id, "0", "0", "2026-12-16 10:01:05");
        // Type 0 with disconnect 0 is an answered audio call: ending 10:01:05 after a 10:00:00
        // start gives 65 s, shown as 01:05. Type 1 with disconnect 1 is a video call shown as
        // unanswered.
        record(me.id, ann.id, "1", "1", "2026-12-16 10:00:30");
        ChatActivity chat = ChatJobTest.chatWith(main, ann.id, 2);
        assertEquals("通话时长 01:05", tapRecord(chat, 0));
        Intent call = TestHost.nextStarted();
        assertEquals(CallSingleAudioActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("Ann", call.getStringExtra("intent_param_user_name"));
        String channel = call.getStringExtra("intent_param_single_sw_call_channel");
        // The Store's entry for the channel reads {me, Ann, "0", "0"}. Calling back makes me the
        // caller even though Ann placed the recorded call.
        assertArrayEquals(new String[]{me.id, ann.id, "0", "0"}, Phone.store().calls.get(channel));
        assertEquals(me.id, call.getStringExtra("intent_param_single_sw_call_account"));
        CallSingleAudioActivity audio = TestHost.open(call);
        assertEquals("Ann", Phone.text(audio, R.id.tvRemoteName));
        Phone.tap(audio, R.id.clStop);
        assertEquals(true, audio.isFinishing());

        // Mo's own record: the other side is the one he called.
        TestHost.runLooper(300);
        // Mo's own unanswered video call to Ann is tapped next. The callee is still Ann, and the
        // new call is a video call with intent_param_type 1.
        assertEquals("对方无应答", tapRecord(chat, 1));
        call = TestHost.nextStarted();
        assertEquals(CallSingleVideoActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(1, call.getIntExtra("intent_param_type", -1));
        assertArrayEquals(new String[]{me.id, ann.id, "1", "0"},
                Phone.store().calls.get(call.getStringExtra("intent_param_single_sw_call_channel")));
        // Each tap registers a channel of its own, so the two taps leave two.
        assertEquals(2, Phone.store().calls.size());
    }
}
