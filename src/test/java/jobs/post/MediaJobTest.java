package jobs.post;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elravan.eopen.player.PlayMediaActivity;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.net.data.model.ThemeItemModel;
import com.elravan.lib_base.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import start.TestHost;
import stub.server.PublishApi;
import stub.server.Store;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

import crkj.eopen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: video posts in the vertical pager: the page's detail, its player, the next page, more pages. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobTest {

    /** A video post whose one-second clip (made with the FFmpeg the media stand-in uses) the server stand-in serves. */
    private static Store.Theme video(String phone, String content) throws Exception {
        Store.Theme t = PostTests.post(phone, content);
        t.fileType = 1;
        File clip = File.createTempFile("clip", ".mp4");
        Process p = new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-hide_banner", "-y", "-f", "lavfi",
                "-i", "color=c=blue:s=64x64:d=1", "-pix_fmt", "yuv420p", clip.getAbsolutePath()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        TestHost.server().store.putObject(PublishApi.BUCKET + "/video/" + t.id + ".mp4", Files.readAllBytes(clip.toPath()));
        t.mediaKey = PublishApi.objectUrl(TestHost.server(), "video/" + t.id + ".mp4");
        t.mediaTime = 1;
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

        // The clip plays to its end, and the pager moves on.
        for (int i = 0; i < 20 && page.currentPosition == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            TestHost.runLooper(200);
        }
        assertEquals(1, page.currentPosition);
        assertEquals(1, TestHost.server().store.detailOf(second.id).views);

        // Swiped up past the last page, the next page of the home feed loads.
        Store.Theme third = video("13900000104", "第三条");
        swipeUp(page.getBinding().refresh);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestHost.runLooper(600);
        // The home feed's next page joins the pager (its videos only, the newest first).
        assertTrue(page.getBinding().rv.getAdapter().getItemCount() > 2);
        assertEquals(third.id, ((ThemeItemModel) ((app.player.VideoListAdapter) page.getBinding().rv.getAdapter()).items.get(2)).getThemeId());
        // The page closes as a screen does, releasing its player (whose threads would outlive the test).
        page.videoView.release();
    }

    /** A finger dragged up across the view, as the phone's touch screen reports it. */
    private static void swipeUp(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, v.getHeight() * 0.8f, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, v.getHeight() * (0.8f - i * 0.06f), 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, v.getHeight() * 0.2f, 0));
    }
}
