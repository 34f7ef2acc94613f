/*
 * Drives the more-menu on a post's detail screen from both sides: as the post's author and as
 * another signed-in user. Each test creates the post in the server's Store, signs in through
 * PostTests, and routes to PlayImageActivity with JumpUtil. It then taps ivMore before every menu
 * row and checks the outcome in the Store, on the screen, or in the class named by the intent the
 * page started.
 */
package jobs.post;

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

/** Job 10: the ⋯ menu of a post: visibility, edit and delete for its owner; share, report, block for others. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {

    @Test
    public void ownerChangesVisibilityEditsAndDeletes() throws Exception {
        TestHost.pointAppAtServer();
        Store store = TestHost.server().store;
        // Signing in first with the author's phone lets PostTests.post find this user by phone
        // instead of adding one, so the viewer owns the post.
        Store.User me = PostTests.signIn("13900001001");
        Store.Theme t = PostTests.post("13900001001", "我的帖", "http://127.0.0.1/e.jpg");
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity page = PostTests.opened(PlayImageActivity.class);

        PostTests.click(page, R.id.ivMore);
        PostTests.click(page, R.id.ll4);
        assertEquals(3, t.sharedScope);
        // Checked twice: the Store shows the scope reached the server, and the page's model shows
        // the screen took the new value too.
        assertEquals(Integer.valueOf(3), page.mediaModel.getSharedScope());

        PostTests.click(page, R.id.ivMore);
        PostTests.click(page, R.id.llEditTheme);
        assertEquals("com.elravan.eopen.publish.publish.PublishEditActivity",
                TestHost.nextStarted(page).getComponent().getClassName());

        PostTests.click(page, R.id.ivMore);
        PostTests.click(page, R.id.llDelete);
        // tvOK sits in the confirm dialog; PostTests.view also searches shown dialogs, which is
        // how it is found.
        PostTests.click(page, R.id.tvOK);
        assertFalse(store.themes.containsKey(t.id));
        assertTrue(page.isFinishing());
        assertEquals(me.id, t.userId);
    }

    @Test
    public void otherUsersPostSharesReportsAndBlocks() throws Exception {
        TestHost.pointAppAtServer();
        Store store = TestHost.server().store;
        Store.Theme t = PostTests.post("13900001002", "别人的帖", "http://127.0.0.1/f.jpg");
        // The post is made before signing in with another phone, so its author is added as a
        // separate user and the viewer is not the owner.
        Store.User me = PostTests.signIn("13900001003");
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity page = PostTests.opened(PlayImageActivity.class);

        PostTests.click(page, R.id.ivMore);
        PostTests.click(page, R.id.llShare);
        PostTests.click(page, R.id.llShareFriend);
        assertEquals(1, store.shareLinks.size());
        // Each stored share link is an array whose index 1 holds the shared post's id.
        assertEquals(t.id, store.shareLinks.values().iterator().next()[1]);

        PostTests.click(page, R.id.ivMore);
        PostTests.click(page, R.id.llReport);
        android.content.Intent report = TestHost.nextStarted(page);
        assertEquals("com.elravan.eopen.user.ui.ReportActivity", report.getComponent().getClassName());
        assertEquals(t.id, report.getStringExtra("intent_param_id"));

        PostTests.click(page, R.id.ivMore);
        PostTests.click(page, R.id.llAddBlack);
        assertTrue(store.setOf(store.blocks, me.id).contains(t.userId));
    }
}
