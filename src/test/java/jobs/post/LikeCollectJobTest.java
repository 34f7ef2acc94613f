/*
 * Toggles like and collect on an image post page and checks both the store's sets and the counts
 * in the interaction bar. The post starts with one like from a third user and one comment, so the
 * like count moves between 1 and 2, while collect moves between 0 and 1.
 */
package jobs.post;

import android.view.View;
import android.widget.TextView;

import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.lib_base.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.TestHost;
import stub.server.Store;

import crkj.eopen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 4: like and unlike, collect and uncollect a post from its page. */
@RunWith(RobolectricTestRunner.class)
public class LikeCollectJobTest {

    @Test
    public void likeAndCollectChangeCountsOnScreenAndOnServer() throws Exception {
        TestHost.pointAppAtServer();
        Store.Theme t = PostTests.post("13900000401", "图", "http://127.0.0.1/c.jpg");
        t.likes.add(TestHost.server().store.addUser("13900000403").id);
        TestHost.server().store.addComment(t.id, t.userId, "", "评论");
        Store.User me = PostTests.signIn("13900000402");
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity page = PostTests.opened(PlayImageActivity.class);
        // likeView and collectionView hold the same tvCount id, so each count is looked up inside
        // its own view.
        TextView likes = page.getBinding().interAction.findViewById(R.id.likeView).findViewById(R.id.tvCount);
        TextView collects = page.getBinding().interAction.findViewById(R.id.collectionView).findViewById(R.id.tvCount);
        assertEquals("1", likes.getText().toString());
        // Comment rows also have a likeView with tvCount; the first comment's count is saved here
        // to check that liking the post leaves it unchanged.
        TextView commentLikes = PostTests.all(page.getBinding().cv, R.id.likeView).get(0).findViewById(R.id.tvCount);
        String commentCount = commentLikes.getText().toString();
        View like = page.getBinding().interAction.findViewById(R.id.clLikeParent);

        // The first click adds me and shows 2; the second removes me and shows 1 again.
        like.performClick();
        TestHost.runLooper(700);
        assertTrue(t.likes.contains(me.id));
        assertEquals("2", likes.getText().toString());
        assertEquals("a comment's likes stay", commentCount, commentLikes.getText().toString());
        like.performClick();
        TestHost.runLooper(700);
        assertFalse(t.likes.contains(me.id));
        assertEquals("1", likes.getText().toString());

        // Collect is clicked through PostTests.click with no extra looper wait; the count goes 0,
        // 1, 0 with the store's set.
        PostTests.click(page, R.id.clCollectionParent);
        assertTrue(t.collects.contains(me.id));
        assertEquals("1", collects.getText().toString());
        PostTests.click(page, R.id.clCollectionParent);
        assertFalse(t.collects.contains(me.id));
        assertEquals("0", collects.getText().toString());
    }
}
