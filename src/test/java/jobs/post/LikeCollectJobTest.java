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
        Store.User me = PostTests.signIn("13900000402");
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity page = PostTests.opened(PlayImageActivity.class);
        TextView likes = page.getBinding().interAction.findViewById(R.id.likeView).findViewById(R.id.tvCount);
        TextView collects = page.getBinding().interAction.findViewById(R.id.collectionView).findViewById(R.id.tvCount);
        assertEquals("1", likes.getText().toString());

        PostTests.click(page, R.id.clLikeParent);
        assertTrue(t.likes.contains(me.id));
        assertEquals("2", likes.getText().toString());
        PostTests.click(page, R.id.clLikeParent);
        assertFalse(t.likes.contains(me.id));
        assertEquals("1", likes.getText().toString());

        PostTests.click(page, R.id.clCollectionParent);
        assertTrue(t.collects.contains(me.id));
        assertEquals("1", collects.getText().toString());
        PostTests.click(page, R.id.clCollectionParent);
        assertFalse(t.collects.contains(me.id));
        assertEquals("0", collects.getText().toString());
    }
}
