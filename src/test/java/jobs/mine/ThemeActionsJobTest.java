/*
 * Seeds notices in the stub store and opens interaction lists by route with a notice type and
 * title. On the new-fans list, the test follows back the first row, sees its button turn into
 * messaging and opens the second row's user. On the likes list, it opens the liked post. On the
 * comments list, it answers a comment: an empty answer only gives a toast, and a real one is
 * stored as a child of the comment. Every row is laid out by row() before its views are clicked.
 */
package jobs.mine;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.router.Request;
import com.elravan.eopen.user.ui.ThemeActionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import crkj.eopen.R;
import start.TestHost;
import stub.server.AppServer;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 15: the actions on the rows of an interaction list (opened by the notice tab's rows with
 * its type and title): follow back and message a new fan, open who acted, open the liked post.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeActionsJobTest {

    @Test
    public void followBackMessageAndOpenFromTheLists() throws Exception {
        AppServer server = TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000060");
        Store store = server.store;
        Store.User ann = store.addUser("13800000061");
        Store.User bob = store.addUser("13800000062");
        Set<String> follows = store.setOf(store.follows, me.id);
        // For each fan, the fan follows me, gets a type-12 notice and gets a matching record about
        // them, which makes up the two rows of the fans list.
        for (Store.User fan : new Store.User[]{ann, bob}) {
            store.setOf(store.follows, fan.id).add(me.id);
            server.notice(me.id, 12, fan.alias);
            store.mine.noticeAbout(store, me.id, fan.id, "", "");
        }
        // Ann likes my post and a type-3 notice points to that post's id, which makes up the
        // single row of the likes list.
        Store.Theme walk = store.addTheme(me.id, 2, "my walk");
        walk.likes.add(ann.id);
        server.notice(me.id, 3, ann.alias);
        store.mine.noticeAbout(store, me.id, ann.id, walk.id, "");

        ThemeActionListActivity fans = list(12, "关注");
        RecyclerView rv = (RecyclerView) view(fans, R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Row 0 is Bob, the fan added last; following back here must add Bob to my follows.
        TextView next = row(rv, 0).findViewById(R.id.tvNext);
        assertEquals("回关", next.getText().toString());
        next.performClick();
        // Running the looper past the 600 ms no-fast-click window lets the request finish and the
        // row rebind.
        TestHost.runLooper(650);
        assertTrue(follows.contains(bob.id));
        // Row 0 is read again after the rebind, so the same button should now show the message
        // action.
        next = row(rv, 0).findViewById(R.id.tvNext);
        assertEquals("发消息", next.getText().toString());
        next.performClick();
        assertEquals(bob.id, TestHost.nextStarted().getStringExtra("intent_param_chat_id"));
        // Clicking row 1's avatar opens Ann's centre by her user id.
        row(rv, 1).findViewById(R.id.ivHeader).performClick();
        assertEquals(ann.id, TestHost.nextStarted().getStringExtra("intent_param_user_id"));

        ThemeActionListActivity likes = list(3, "赞");
        rv = (RecyclerView) view(likes, R.id.rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        row(rv, 0).findViewById(R.id.clParent).performClick();
        // The liked post is opened with its theme id in the url extra.
        assertEquals(walk.id, TestHost.nextStarted().getStringExtra("intent_param_url"));
    }

    /** A comment on my post is answered from the comments list; an empty answer only asks for text. */
    @Test
    public void answerACommentFromTheList() throws Exception {
        AppServer server = TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000063");
        Store store = server.store;
        Store.User ann = store.addUser("13800000064");
        Store.Theme walk = store.addTheme(me.id, 2, "my walk");
        Store.Comment said = store.addComment(walk.id, ann.id, "", "nice walk");
        server.notice(me.id, 5, said.content);
        // The record ties the notice to both the post and Ann's comment, so the reply can name its
        // parent.
        store.mine.noticeAbout(store, me.id, ann.id, walk.id, said.id);

        ThemeActionListActivity comments = list(5, "评论");
        RecyclerView rv = (RecyclerView) view(comments, R.id.rv);
        assertEquals("nice walk", ((TextView) row(rv, 0).findViewById(R.id.tvReplyContent)).getText().toString());
        // Clicking reply opens the input; sending it empty only shows a toast.
        row(rv, 0).findViewById(R.id.llReply).performClick();
        TestHost.runLooper(650);
        tap(comments, R.id.tvSend);
        assertEquals("请输入评论内容", TestHost.toast());
        ((TextView) view(comments, R.id.et)).setText("thanks");
        tap(comments, R.id.tvSend);
        TestHost.runLooper(500);
        // The answer is appended after Ann's comment, with her comment's id as its parent.
        assertEquals(2, walk.comments.size());
        assertEquals("thanks", walk.comments.get(1).content);
        assertEquals(said.id, walk.comments.get(1).parentId);
    }

    /**
     * The route's intent is taken with nextStarted and built into the activity by TestHost.open.
     */
    private static ThemeActionListActivity list(int type, String title) throws Exception {
        Request.build("/activity/theme/list/action").putExtra("intent_param_type", type)
                .putExtra("intent_param_title", title).start(null, null);
        Intent intent = TestHost.nextStarted();
        return TestHost.open(intent);
    }
}
