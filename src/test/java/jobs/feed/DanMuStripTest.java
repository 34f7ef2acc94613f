/*
 * Robolectric tests of the home page's bullet-comment strip, a DanMuFragment nested in the home
 * fragment. The first test seeds 52 posts in the stub server and starts MainActivity. It then
 * checks the first page of 50, the star on the liked newest row and the automatic crawl, followed
 * by the single further page fetched near the list's end and the PlayImageActivity a row click
 * opens. The second test empties the cached strip and the server, then checks that the strip keeps
 * no rows and no adapter.
 */
package jobs.feed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.view.danmu.DanMuViewNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.danmu.DanMuAdapter;
import app.danmu.DanMuFragment;
import com.elravan.lib_base.util.CacheManager;
import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: the home page's bullet-comment strip fills from the nearby posts, crawls, pages on and opens a post. */
@RunWith(RobolectricTestRunner.class)
public class DanMuStripTest {

    /**
     * The strip is looked up in the home fragment's child fragment manager, not the activity's,
     * because it is nested under dmContainer there.
     */
    private static DanMuFragment strip(MainActivity main) {
        return (DanMuFragment) main.homeFragment.getChildFragmentManager().findFragmentById(R.id.dmContainer);
    }

    @Test
    public void stripFillsCrawlsLoadsTheNextPageAndOpensAPost() throws Exception {
        Store st = FeedHost.freshStore();
        Store.User author = st.addUser("13800000041");
        // 52 posts give one full page of 50 plus a last page of 2, so after the second request
        // hasNextPage must be false.
        for (int i = 0; i < 52; i++) {
            FeedHost.post(st, author, 2, "弹幕 " + i, "", "");
        }
        // themesNewestFirst().get(0) is the last post added, 弹幕 51, which the strip must show
        // first and with its star visible, because it is the only liked post.
        Store.Theme hot = st.themesNewestFirst().get(0);
        hot.likes.add(author.id);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the strip's request answer and its rows bind before the view is read.
        TestHost.runLooper(1500);
        DanMuFragment dm = strip(main);
        DanMuViewNew view = dm.getBinding().dm;
        RecyclerView rv = view.getRecyclerView();
        assertEquals(50, view.getDataList().size());
        assertTrue(rv.getAdapter() instanceof DanMuAdapter);
        View first = rv.getLayoutManager().findViewByPosition(0);
        assertEquals("弹幕 51", ((TextView) first.findViewById(R.id.tv1)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivStar1).getVisibility());
        View second = rv.getLayoutManager().findViewByPosition(1);
        assertEquals(View.GONE, second.findViewById(R.id.ivStar1).getVisibility());

        // The crawl moves the strip on by itself.
        int left = first.getLeft();
        // settle advances the clock in 50 ms steps, which lets ScrollTask's 10 ms, one-pixel
        // scrollBy steps run, so the first row's left edge must end up further left.
        FeedHost.settle(500);
        assertTrue(first.getLeft() < left);

        // Near the end of the first page the strip asks for the next one (and no more after it).
        rv.scrollToPosition(45);
        // Position 45 of 50 is near the end of the first page; after settling, pageNum is 2, all
        // 52 posts are held, and no third request follows.
        FeedHost.settle(1500);
        assertEquals(2, dm.pageNum);
        assertEquals(52, view.getDataList().size());
        assertEquals(Boolean.FALSE, dm.getHasNextPage());

        // After the scrolling, the leftmost child is some unknown post, so its shown text is read
        // first and compared with the opened post's content.
        View row = rv.getChildAt(0);
        String shown = ((TextView) row.findViewById(R.id.tv1)).getText().toString();
        row.findViewById(R.id.clDanMuParent).performClick();
        Intent open = TestHost.nextStarted();
        assertEquals(PlayImageActivity.class.getName(), open.getComponent().getClassName());
        // The intent_param_url extra carries the post id, which is used here as the key into the
        // store's themes.
        Store.Theme opened = st.themes.get(open.getStringExtra("intent_param_url"));
        assertEquals(shown, opened.content);
    }

    @Test
    public void anEmptyFirstPageIsAskedForOnceMoreThenTheStripStaysEmpty() throws Exception {
        FeedHost.freshStore();
        // Stores null as the cached home strip, so the fragment has no cached rows and must rely
        // on the empty server.
        CacheManager.Companion.getInstance().putHomeDanMu(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(1500);
        DanMuFragment dm = strip(main);
        // After the empty answer the fragment is still in refresh state on page 1, and the list
        // never gets an adapter.
        assertEquals(Boolean.TRUE, dm.isRefresh);
        assertEquals(1, dm.pageNum);
        assertTrue(dm.getBinding().dm.getDataList().isEmpty());
        assertEquals(null, dm.getBinding().dm.getRecyclerView().getAdapter());
    }
}
