/*
 * Drives the AI chat screen through its route against the test server. open() follows the route to
 * the started intent and builds the screen, and ask() types into the input box and taps send. Each
 * test checks both the screen's message list and the chats the server stored for the signed-in
 * user. The looper runs after every step so that network replies arrive before the assertions.
 */
package jobs.place;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.didi.drouter.router.Request;
import com.elravan.eopen.ai.AiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 7: AI chat by its route: typed questions answered in the list; hold-to-talk with no microphone sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class AiChatJobTest {

    @org.junit.After
    public void close() {
        Place.closeAll();
    }

    static AiActivity open() {
        Request.build("/activity/ai").start(null, null);
        // The route call only records a start, so the screen is built here from the intent it left
        // behind.
        Intent open = TestHost.nextStarted(null);
        assertEquals(AiActivity.class.getName(), open.getComponent().getClassName());
        AiActivity ai = Place.open(AiActivity.class, open);
        TestHost.runLooper(300);
        return ai;
    }

    static void ask(AiActivity ai, String text) {
        View input = Place.view(ai, R.id.ivInput);
        // ivInput is tapped only while it is visible, so ask() works whether or not the text box
        // is already in front.
        if (input.isShown()) {
            input.performClick();
        }
        ((EditText) Place.view(ai, R.id.etInput)).setText(text);
        Place.click(ai, R.id.ivSend);
        TestHost.runLooper(800);
    }

    @Test
    public void typedQuestionsAreAnswered() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000701");
        AiActivity ai = open();
        ask(ai, "附近有什么好玩的");
        ask(ai, "明天天气");
        // Two questions give four rows, a question and its answer for each: row 0 holds the first
        // question, row 1 the server's echo of it, and row 3 the second answer.
        assertEquals(4, ai.aiModels.size());
        assertEquals("附近有什么好玩的", ai.aiModels.get(0).getSendContent());
        assertEquals("你说的是：附近有什么好玩的", ai.aiModels.get(1).getContent());
        assertEquals(Integer.valueOf(1), ai.aiModels.get(3).getItemType());
        // The server keeps one turn per question under the user's id, with the question text at
        // index 0.
        List<String[]> turns = TestHost.server().store.aiChats.get(me.id);
        assertEquals(2, turns.size());
        assertEquals("明天天气", turns.get(1)[0]);
    }

    @Test
    public void blankQuestionAndVoiceWithoutMicrophoneSendNothing() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000702");
        AiActivity ai = open();
        ((EditText) Place.view(ai, R.id.etInput)).setText("   ");
        Place.view(ai, R.id.ivSend).performClick();
        TestHost.runLooper(300);

        // Place.locate() is never called here, so RECORD_AUDIO is not granted, and pressing and
        // releasing tvVoice 500 ms apart must add no message.
        View talk = Place.view(ai, R.id.tvVoice);
        long t = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        TestHost.runLooper(500);
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 10, 10, 0));
        TestHost.runLooper(500);
        assertEquals(0, ai.aiModels.size());
        // The result is null rather than an empty list: the server never started a chat list for
        // this user.
        assertNull(TestHost.server().store.aiChats.get(me.id));
    }
}
