/*
 * Tests the comment list on an image post page: reading with paging and replies, writing comments
 * and replies, and liking, deleting and reporting. Each test seeds the stub server's store with a
 * post, users and comments, signs in a viewer, and opens the post through openWithComments. It
 * then drives the views inside the page's comment view cv and compares what is on screen with the
 * store. All tests run on a 400dp by 2400dp screen.
 */
package jobs.post;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.eopen.user.ui.ReportActivity;
import com.elravan.lib_base.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import start.TestHost;
import stub.server.Store;

import crkj.eopen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5-7: read, write, like, delete and report comments of a post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CommentJobTest {

    /**
     * Opens the post with its own fileType through the jump helper and returns the
     * PlayImageActivity that PostTests.opened finds.
     */
    private static PlayImageActivity openWithComments(Store.Theme t) throws Exception {
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, t.fileType, false);
        return PostTests.opened(PlayImageActivity.class);
    }

    /** Job 5: first page of comments with each one's first reply, the next page, then more replies. */
    @Test
    public void readCommentsRepliesAndNextPage() throws Exception {
        TestHost.pointAppAtServer();
        Store store = TestHost.server().store;
        Store.Theme t = PostTests.post("13900000501", "文字帖");
        Store.User other = store.addUser("13900000502");
        // Twelve top-level comments (empty parent id) by another user come first, so
        // t.comments.get(0) below is 评论1.
        for (int i = 1; i <= 12; i++) {
            store.addComment(t.id, other.id, "", "评论" + i);
        }
        String first = t.comments.get(0).id;
        // Three replies to that first comment, written by the post's author.
        for (int i = 1; i <= 3; i++) {
            store.addComment(t.id, t.userId, first, "回复" + i);
        }
        PostTests.signIn("13900000503");
        PlayImageActivity page = openWithComments(t);
        View cv = page.getBinding().cv;

        // The first rows are the first comment and only its first reply; the expand row covers the
        // others.
        List<String> rows = PostTests.texts(cv, R.id.tv_content);
        assertEquals("评论1", rows.get(0));
        assertEquals("回复1", rows.get(1));
        assertEquals("展开2条回复", PostTests.texts(cv, R.id.tvChildCount).get(0));
        assertEquals(12, page.getBinding().cv.list.size());

        // scrolled to the end, the page loads the next page of comments
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        page.getBinding().nsv.scrollTo(0, Integer.MAX_VALUE);
        TestHost.runLooper(600);
        // After the next page, cv.list grows from 12 to 14 and holds the last comment at index 13.
        assertEquals(14, page.getBinding().cv.list.size());
        assertEquals("评论12", page.getBinding().cv.list.get(13).getContent());

        // Expanding the first comment's replies puts 回复2 and 回复3 at rows 2 and 3, right after 回复1,
        // and adds to cv.list.
        PostTests.all(cv, R.id.clMoreParent).get(0).performClick();
        TestHost.runLooper(600);
        rows = PostTests.texts(cv, R.id.tv_content);
        assertEquals("回复2", rows.get(2));
        assertEquals("回复3", rows.get(3));
        assertEquals(15, page.getBinding().cv.list.size());
    }

    /** Job 6: a comment from the input bar, a reply from a row, and once with nothing typed. */
    @Test
    public void writeCommentAndReplyButNotAnEmptyOne() throws Exception {
        TestHost.pointAppAtServer();
        Store store = TestHost.server().store;
        Store.Theme t = PostTests.post("13900000601", "文字帖");
        store.addComment(t.id, t.userId, "", "作者先说");
        Store.User me = PostTests.signIn("13900000602");
        PlayImageActivity page = openWithComments(t);

        // Sending with nothing typed must only show the toast; the store still holds just the
        // author's comment.
        PostTests.click(page, R.id.vInput);
        PostTests.click(page, R.id.tvSend);
        assertEquals("请输入评论内容", TestHost.toast());
        assertEquals(1, t.comments.size());

        ((EditText) PostTests.view(page, R.id.et)).setText("我也来");
        PostTests.click(page, R.id.tvSend);
        // The typed comment becomes the second stored comment, by the signed-in viewer, and shows
        // in the list.
        assertEquals(2, t.comments.size());
        assertEquals(me.id, t.comments.get(1).userId);
        assertTrue(PostTests.texts(page.getBinding().cv, R.id.tv_content).contains("我也来"));

        List<String> rows = PostTests.texts(page.getBinding().cv, R.id.tv_content);
        // The reply button is picked by the row index of the author's comment in the content
        // texts, which relies on tvReply and tv_content appearing in the same row order.
        PostTests.all(page.getBinding().cv, R.id.tvReply).get(rows.indexOf("作者先说")).performClick();
        TestHost.runLooper(500);
        ((EditText) PostTests.view(page, R.id.et)).setText("回作者");
        PostTests.click(page, R.id.tvSend);
        assertEquals(3, t.comments.size());
        // The reply's parentId is the author's comment id, so it is stored as a reply and not as a
        // top-level comment.
        assertEquals(t.comments.get(0).id, t.comments.get(2).parentId);
        assertTrue(PostTests.texts(page.getBinding().cv, R.id.tv_content).contains("回作者"));
    }

    /** Job 7: like someone's comment, delete my own, report someone else's. */
    @Test
    public void likeDeleteAndReportComments() throws Exception {
        TestHost.pointAppAtServer();
        Store store = TestHost.server().store;
        Store.Theme t = PostTests.post("13900000701", "文字帖");
        Store.User me = PostTests.signIn("13900000702");
        // The author's comment is added first and mine second; the row indexes 0 and 1 below rely
        // on that order.
        Store.Comment theirs = store.addComment(t.id, t.userId, "", "作者的");
        store.addComment(t.id, me.id, "", "我的");
        PlayImageActivity page = openWithComments(t);
        View cv = page.getBinding().cv;

        // Liking the first row adds me to that comment's likes in the store and shows a count of
        // 1.
        View firstRow = PostTests.all(cv, R.id.clParent).get(0);
        firstRow.findViewById(R.id.clLikeParent).performClick();
        TestHost.runLooper(500);
        assertTrue(theirs.likes.contains(me.id));
        assertEquals("1", ((android.widget.TextView) firstRow.findViewById(R.id.likeView).findViewById(R.id.tvCount)).getText().toString());

        // A long click on my own row offers delete; after the confirm, only the author's comment
        // is left in the store and on screen.
        PostTests.all(cv, R.id.clParent).get(1).performLongClick();
        TestHost.runLooper(500);
        PostTests.click(page, R.id.llDelete);
        PostTests.click(page, R.id.tvOK);
        assertEquals(1, t.comments.size());
        assertEquals(List.of("作者的"), PostTests.texts(cv, R.id.tv_content));

        // A long click on the author's row offers report, which opens ReportActivity.
        PostTests.all(cv, R.id.clParent).get(0).performLongClick();
        TestHost.runLooper(500);
        PostTests.click(page, R.id.llReport);
        ReportActivity report = PostTests.opened(ReportActivity.class);
        // Without a reason the server refuses the report; with one of the listed reasons it files it.
        PostTests.click(report, R.id.tvSubmit);
        assertTrue(store.reports.isEmpty());
        List<View> reasons = PostTests.all(report.getBinding().rv, R.id.tv);
        String reason = ((android.widget.TextView) reasons.get(0)).getText().toString();
        reasons.get(0).performClick();
        TestHost.runLooper(300);
        PostTests.click(report, R.id.tvSubmit);
        assertEquals(1, store.reports.size());
        // The filed report names the comment's id, sourceType 1, and the text of the clicked
        // reason as its reportType.
        assertEquals(theirs.id, store.reports.get(0).sourceId);
        assertEquals(1, store.reports.get(0).sourceType);
        assertEquals(reason, store.reports.get(0).reportType);
    }
}
