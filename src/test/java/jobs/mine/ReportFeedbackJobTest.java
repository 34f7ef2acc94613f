/*
 * Two forms are submitted to the stub server. A user report is opened by route, a reason row is
 * clicked, text is typed and the test checks every field of the stored report. Feedback is opened
 * from settings: an empty text is refused without storing anything, the preselected reason is sent
 * when no row is tapped, and a second feedback opened by route sends the reason of the tapped row.
 */
package jobs.mine;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.router.Request;
import com.elravan.eopen.user.ui.FeedBackActivity;
import com.elravan.eopen.user.ui.ReportActivity;
import com.elravan.eopen.user.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crkj.eopen.R;
import start.TestHost;
import stub.server.MineStore;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 13 and 14: a report sends the chosen reason; feedback sends the chosen reason and text. */
@RunWith(RobolectricTestRunner.class)
public class ReportFeedbackJobTest {

    @Test
    public void reportAUserWithTheChosenReason() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000013");
        Store.User other = TestHost.server().store.addUser("13800000014");
        // Type 3 together with the other user's id is expected back as the report's sourceType and
        // sourceId.
        Request.build("/activity/report").putExtra("intent_param_type", 3).putExtra("intent_param_id", other.id).start(null, null);
        ReportActivity report = TestHost.openNext();
        RecyclerView rv = (RecyclerView) view(report, R.id.rv);
        // The list needs more than two rows so that position 2 exists for row() below.
        assertTrue(rv.getAdapter().getItemCount() > 2);
        assertTrue("nothing to send before a reason is chosen", !view(report, R.id.tvSubmit).isEnabled());
        // Clicking the tv inside row 2 chooses the third reason; row() lays the list out first so
        // that row has a view holder.
        row(rv, 2).findViewById(R.id.tv).performClick();
        TestHost.runLooper(100);
        ((EditText) view(report, R.id.et)).setText("冒充他人");
        tap(report, R.id.tvSubmit);
        TestHost.runLooper(300);

        Store store = TestHost.server().store;
        assertEquals(1, store.reports.size());
        Store.Report sent = store.reports.get(0);
        // The reason is stored as the text at index 2 of the report_text array, not as the index.
        assertEquals(report.getResources().getStringArray(R.array.report_text)[2], sent.reportType);
        assertEquals(other.id, sent.sourceId);
        assertEquals(3, sent.sourceType);
        assertEquals("冒充他人", sent.description);
        assertEquals(me.id, sent.userId);
        assertEquals("举报成功", TestHost.toast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void feedbackFromSettingsSendsReasonAndTextButNotAnEmptyText() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000015");
        Request.build("/activity/setting").start(null, null);
        SettingActivity settings = TestHost.openNext();
        tap(settings, R.id.llFeedback);
        FeedBackActivity feedback = TestHost.openNext();
        String[] reasons = feedback.getResources().getStringArray(R.array.feedback_text);
        MineStore mine = TestHost.server().store.mine;

        // Submitting with empty text is refused with a toast, and the check below shows nothing
        // reached the server.
        tap(feedback, R.id.tvSubmit);
        assertEquals("请输入详细内容", TestHost.toast());
        assertEquals(0, mine.feedbacks.size());

        // The preselected first reason is what goes when none is tapped.
        ((EditText) view(feedback, R.id.et)).setText("页面打不开");
        ((EditText) view(feedback, R.id.etPhone)).setText("me@example.com");
        tap(feedback, R.id.tvSubmit);
        TestHost.runLooper(300);
        // Only this submit is stored, so the store holds exactly one feedback.
        assertEquals(1, mine.feedbacks.size());
        assertEquals(reasons[0], mine.feedbacks.get(0).fields.get("typeName"));
        assertEquals("页面打不开", mine.feedbacks.get(0).fields.get("description"));
        assertEquals("me@example.com", mine.feedbacks.get(0).fields.get("contactInfo"));
        assertEquals("提交成功", TestHost.toast());

        // The second form is opened by route, not through settings, and its entry is appended
        // after the first.
        Request.build("/activity/feedback").start(null, null);
        FeedBackActivity again = TestHost.openNext();
        RecyclerView rv = (RecyclerView) view(again, R.id.rv);
        // Row 1 picks the second reason, expected as reasons[1] in feedback entry 1.
        row(rv, 1).findViewById(R.id.tv).performClick();
        TestHost.runLooper(100);
        ((EditText) view(again, R.id.et)).setText("闪退");
        tap(again, R.id.tvSubmit);
        TestHost.runLooper(300);
        assertEquals(reasons[1], mine.feedbacks.get(1).fields.get("typeName"));
    }
}
