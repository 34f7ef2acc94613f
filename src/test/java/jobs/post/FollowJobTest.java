/*
 * Checks the follow button on an image post page. A viewer sees it on another user's post, and
 * clicking it adds the author to the viewer's follow set in the store and hides the button. On a
 * post created under the viewer's own phone number the button is hidden from the start.
 */
package jobs.post;

import android.view.View;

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

/** Job 8: follow the author from the post's page; the button goes once the server has it, and my own post has none. */
@RunWith(RobolectricTestRunner.class)
public class FollowJobTest {

    @Test
    public void followAuthorFromPost() throws Exception {
        TestHost.pointAppAtServer();
        Store store = TestHost.server().store;
        Store.Theme t = PostTests.post("13900000801", "图", "http://127.0.0.1/d.jpg");
        Store.User me = PostTests.signIn("13900000802");
        // fileType 2 opens the post as PlayImageActivity, as in the other image post tests.
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity page = PostTests.opened(PlayImageActivity.class);
        assertEquals(View.VISIBLE, page.getBinding().tvFollow.getVisibility());

        PostTests.click(page, R.id.tvFollow);
        // The click alone must update both the store and the button, since no looper run follows
        // it.
        assertTrue(store.setOf(store.follows, me.id).contains(t.userId));
        assertEquals(View.GONE, page.getBinding().tvFollow.getVisibility());

        // my own post offers no follow
        JumpUtil.INSTANCE.jump2MediaDetailOne(PostTests.post("13900000802", "我的图", "http://127.0.0.1/m.jpg").id, 2, false);
        assertEquals(View.GONE, PostTests.opened(PlayImageActivity.class).getBinding().tvFollow.getVisibility());
    }
}
