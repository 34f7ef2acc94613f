/*
 * Checks that tapping the second picture of a two-picture post opens PreviewImageActivity at that
 * picture, with both urls in order.
 */
package jobs.post;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.eopen.player.PreviewImageActivity;
import com.elravan.lib_base.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;

/** Job 12: a tap on a post's picture opens the pictures full screen at that one. */
@RunWith(RobolectricTestRunner.class)
public class PreviewJobTest {

    @Test
    public void tapPictureOpensFullScreenAtIt() throws Exception {
        TestHost.pointAppAtServer();
        Store.Theme t = PostTests.post("13900001201", "两张", "http://127.0.0.1/i.jpg", "http://127.0.0.1/j.jpg");
        PostTests.signIn("13900001202");
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity page = PostTests.opened(PlayImageActivity.class);

        // The banner's first child is taken as its ViewPager. Setting item 1 without animation,
        // then running the looper, makes the counter read "2/2".
        ViewPager pager = (ViewPager) ((ViewGroup) page.getBinding().banner).getChildAt(0);
        pager.setCurrentItem(1, false);
        TestHost.runLooper(300);
        assertEquals("2/2", page.getBinding().tvPageNum.getText().toString());
        // The tap goes to the pager's last child view.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        TestHost.runLooper(300);

        PreviewImageActivity preview = PostTests.opened(PreviewImageActivity.class);
        assertEquals("2/2", preview.getBinding().tvNum.getText().toString());
        assertEquals(2, preview.getMUrl().size());
        assertEquals("http://127.0.0.1/j.jpg", preview.getMUrl().get(1));
    }
}
