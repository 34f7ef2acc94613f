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

/** The rules a post's page rests on: who may see a post, who may be tipped. */
@RunWith(RobolectricTestRunner.class)
public class PostRulesTest {

    /** A post its author shows only to themself: others get the empty page; the author sees it, and no tip to themself. */
    @Test
    public void onlyMePostAndNoTipToSelf() throws Exception {
        TestHost.pointAppAtServer();
        Store.User author = PostTests.signIn("13900001301");
        Store.Theme t = PostTests.post("13900001301", "只给自己看", "http://127.0.0.1/m.jpg");
        t.sharedScope = 3;

        PostTests.signIn("13900001302");
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity other = PostTests.opened(PlayImageActivity.class);
        assertEquals(View.VISIBLE, other.getBinding().emptyView.llEmptyParent.getVisibility());
        assertEquals(0, TestHost.server().store.detailOf(t.id).views);

        PostTests.signIn("13900001301");
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity mine = PostTests.opened(PlayImageActivity.class);
        assertEquals(author.alias, mine.getBinding().tvName.getText().toString());
        PostTests.click(mine, R.id.ivReward);
        assertEquals("不能给自己打赏", TestHost.toast());
        assertTrue(TestHost.server().store.tipOrders.values().stream().noneMatch(o -> o.themeId.equals(t.id)));
    }
}
