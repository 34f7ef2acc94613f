/*
 * Seeds one post with text, two picture URLs and one comment, opens it as an image post, and
 * checks the author's alias, the picture counter, the comment total, the text and one recorded
 * view. It then clicks listen and checks the audio play count on the server and on screen.
 */
package jobs.post;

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
import static org.junit.Assert.assertTrue;

/** Job 2: an image post opened from a feed row shows its author, pictures, text and comments. */
@RunWith(RobolectricTestRunner.class)
public class ImagePostJobTest {

    @Test
    public void imagePostShowsAuthorPicturesTextAndComments() throws Exception {
        TestHost.pointAppAtServer();
        Store.Theme t = PostTests.post("13900000201", "湖边 #日落", "http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg");
        Store.User viewer = PostTests.signIn("13900000202");
        TestHost.server().store.addComment(t.id, viewer.id, "", "好看");

        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity page = PostTests.opened(PlayImageActivity.class);

        assertEquals(TestHost.server().store.users.get(t.userId).alias, page.getBinding().tvName.getText().toString());
        // 1/2 means the first of the post's two picture URLs is shown.
        assertEquals("1/2", page.getBinding().tvPageNum.getText().toString());
        assertEquals("1条评论", page.getBinding().tvReplyTotalCount.getText().toString());
        assertTrue(((TextView) PostTests.view(page, R.id.tvContent1)).getText().toString().contains("湖边"));
        // Opening the page once counts exactly one view on the server.
        assertEquals(1, TestHost.server().store.detailOf(t.id).views);

        // Read aloud: the text is spoken and the listen counted on the server and on screen.
        PostTests.click(page, R.id.llListen);
        assertEquals(1, TestHost.server().store.detailOf(t.id).audioPlays);
        assertEquals("1", ((TextView) PostTests.view(page, R.id.tvListenCount)).getText().toString());
    }
}
