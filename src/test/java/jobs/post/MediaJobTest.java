package jobs.post;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elravan.eopen.player.PlayMediaActivity;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.net.data.model.ThemeItemModel;
import com.elravan.lib_base.util.JumpUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import start.TestHost;
import stub.server.Store;

import crkj.eopen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: video posts in the vertical pager: the page's detail, its player, the next page, more pages. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobTest {

    private static Store.Theme video(String phone, String content) throws Exception {
        Store.Theme t = PostTests.post(phone, content);
        t.fileType = 1;
        t.mediaKey = "http://127.0.0.1:9/media/" + t.id + ".mp4";
        t.mediaTime = 12;
        return t;
    }

    @Test
    public void pagerPlaysPageAdvancesAndLoadsMore() throws Exception {
        TestHost.pointAppAtServer();
        Store.Theme first = video("13900000101", "第一条");
        Store.Theme second = video("13900000102", "第二条");
        first.likes.add(second.userId);
        PostTests.signIn("13900000103");
        ArrayList<ThemeItemModel> items = new ArrayList<>();
        for (Store.Theme t : new Store.Theme[]{first, second}) {
            items.add(com.blankj.utilcode.util.GsonUtils.fromJson(
                    "{\"themeId\":\"" + t.id + "\",\"fileType\":1}", ThemeItemModel.class));
        }
        JumpUtil.INSTANCE.jump2MediaDetail(2, 0, items.get(0), items, "", "", "", "", "", "", false, new ArrayList<>(), null);
        PlayMediaActivity page = PostTests.opened(PlayMediaActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestHost.runLooper(300);

        assertEquals(1, TestHost.server().store.detailOf(first.id).views);
        assertEquals(first.userId.isEmpty() ? "" : first.mediaKey, Singleton.INSTANCE.getUrlList().get(0));
        View firstPage = page.getBinding().rv.getChildAt(0);
        assertEquals("1", ((TextView) firstPage.findViewById(R.id.likeView).findViewById(R.id.tvCount)).getText().toString());
        assertTrue("the player sits in the shown page", page.videoView.getParent() != null);

        // A finished video moves the pager on, as the player's completion does.
        LiveEventBus.get("event_play_complete").post(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestHost.runLooper(500);
        assertEquals(1, page.currentPosition);
        assertEquals(1, TestHost.server().store.detailOf(second.id).views);

        Store.Theme third = video("13900000104", "第三条");
        page.getBinding().refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestHost.runLooper(600);
        // The home feed's next page joins the pager (its videos only, the newest first).
        assertTrue(page.getBinding().rv.getAdapter().getItemCount() > 2);
        assertEquals(third.id, ((ThemeItemModel) ((app.player.VideoListAdapter) page.getBinding().rv.getAdapter()).items.get(2)).getThemeId());
        // The page closes as a screen does, releasing its player (whose threads would outlive the test).
        page.videoView.release();
    }
}
