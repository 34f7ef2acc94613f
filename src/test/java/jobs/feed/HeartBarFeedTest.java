/*
 * Robolectric tests of the heart-bar feed, the first page (index 0) of the side fragment opened by
 * clicking clSide. heartBar flags a stub-server post for this feed and empties its cover. The
 * first test seeds a video, a three-image, a one-image and a text post. It checks each row's view
 * holder class, the text post's comment preview and the activity each click opens. The other tests
 * cover paging up to the last page of 12, the empty view after refreshing an emptied store, and a
 * page load in progress that scrolling does not skip past.
 */
package jobs.feed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.dynamic.view.HeartBarItemBottomView;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.OpenImageActivity;
import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.eopen.player.PlayMediaActivity;
import com.elravan.eopen.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.dynamic.adapter.HeartBarImage1ViewHolder;
import app.dynamic.adapter.HeartBarImageNViewHolder;
import app.dynamic.adapter.HeartBarTextViewHolder;
import app.dynamic.adapter.HeartBarVideoViewHolder;
import app.dynamic.child.SideHeartBarFragment;
import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: the heart-bar feed's text, image and video posts with their first comments. */
@RunWith(RobolectricTestRunner.class)
public class HeartBarFeedTest {

    @Test
    public void heartBarShowsEachKindOfPostWithItsComments() throws Exception {
        Store st = FeedHost.freshStore();
        Store.User a = st.addUser("13800000021");
        Store.User b = st.addUser("13800000022");
        // Posts are added oldest first and listed newest first, so the rows read text, one image,
        // three images, then video, as the holder classes below assert.
        Store.Theme video = heartBar(st, a, 1, "骑行视频");
        video.mediaKey = "https://media.example/ride.mp4";
        video.mediaTime = 75;
        video.width = 1920;
        video.height = 1080;
        Store.Theme grid = heartBar(st, b, 2, "三张照片");
        grid.images.addAll(List.of("https://img.example/1.jpg", "https://img.example/2.jpg", "https://img.example/3.jpg"));
        Store.Theme one = heartBar(st, a, 2, "一张照片");
        one.images.add("https://img.example/4.jpg");
        one.width = 800;
        one.height = 600;
        Store.Theme text = heartBar(st, b, 3, "今天心情不错");
        // The first comment has no parent, and the second names first.id as its parent, making it
        // a reply to 同感.
        Store.Comment first = st.addComment(text.id, a.id, "", "同感");
        st.addComment(text.id, b.id, first.id, "谢谢");
        st.addComment(text.id, a.id, "", "加油");
        st.addComment(text.id, a.id, "", "第三条");
        text.likes.add(a.id);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(500);
        main.findViewById(R.id.clSide).performClick();
        TestHost.runLooper(1500);
        SideHeartBarFragment bar = (SideHeartBarFragment) main.sideFragment.getPages().get(0);
        RecyclerView rv = bar.getBinding().rv;
        // Measured at 1080 wide and up to 8000 px tall, so that all four rows are bound as
        // children before their holders are read.
        FeedHost.layOut(rv);

        assertEquals(4, bar.items.size());
        List<Class<?>> kinds = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            kinds.add(rv.getChildViewHolder(rv.getChildAt(i)).getClass());
        }
        assertEquals(List.of(HeartBarTextViewHolder.class, HeartBarImage1ViewHolder.class,
                HeartBarImageNViewHolder.class, HeartBarVideoViewHolder.class), kinds);

        HeartBarTextViewHolder row = (HeartBarTextViewHolder) rv.getChildViewHolder(rv.getChildAt(0));
        assertEquals("今天心情不错", row.binding.tvContent.getBinding().tvContent.getText().toString());
        HeartBarItemBottomView bottom = row.binding.VB;
        assertEquals(View.VISIBLE, bottom.getBinding().rvCommentParent.getVisibility());
        RecyclerView comments = bottom.getBinding().rvComment;
        // The comment preview is its own RecyclerView, so it needs its own layout before its rows
        // exist.
        FeedHost.layOut(comments);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < comments.getChildCount(); i++) {
            View c = comments.getChildAt(i);
            lines.add(((TextView) c.findViewById(R.id.tvName)).getText() + "" + ((TextView) c.findViewById(R.id.tvContent)).getText());
        }
        // Names are 用户 plus the phone's last four digits. The preview shows 同感 and its reply 谢谢,
        // then a count line of 3, the number of comments without a parent.
        assertEquals(List.of("用户0021：同感", "用户0022：谢谢", "查看3条评论"), lines);
        HeartBarImageNViewHolder gridRow = (HeartBarImageNViewHolder) rv.getChildViewHolder(rv.getChildAt(2));
        assertEquals(3, gridRow.binding.gv.getAdapter().getCount());
        // Clicking the second cell opens the image viewer with all three urls and position 1, not
        // just the clicked image.
        gridRow.binding.gv.getChildAt(1).findViewById(R.id.clParent).performClick();
        Intent viewer = TestHost.nextStarted();
        assertEquals(OpenImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(grid.images, viewer.getStringArrayListExtra(OpenImage.EXTRA_URLS));
        assertEquals(1, viewer.getIntExtra(OpenImage.EXTRA_POSITION, -1));
        HeartBarImage1ViewHolder oneRow = (HeartBarImage1ViewHolder) rv.getChildViewHolder(rv.getChildAt(1));
        // The single image opens the same viewer with a one-url list.
        oneRow.binding.VI1.getBinding().iv.performClick();
        assertEquals(one.images, TestHost.nextStarted().getStringArrayListExtra(OpenImage.EXTRA_URLS));

        row.binding.llParent.performClick();
        Intent open = TestHost.nextStarted();
        assertEquals(PlayImageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(text.id, open.getStringExtra("intent_param_url"));

        HeartBarVideoViewHolder videoRow = (HeartBarVideoViewHolder) rv.getChildViewHolder(rv.getChildAt(3));
        assertEquals("https://media.example/ride.mp4", videoRow.binding.VV.getUrl());
        // A video row opens PlayMediaActivity rather than PlayImageActivity, with a from-where
        // value of 11, and its url extra only has to contain the post id.
        videoRow.binding.llParent.performClick();
        Intent play = TestHost.nextStarted();
        assertEquals(PlayMediaActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(11, play.getIntExtra("intent_param_from_where", -1));
        assertTrue(play.getStringExtra("intent_param_url").contains(video.id));
    }

    @Test
    public void heartBarPagesToItsLastPageOnlyAndShowsNoContentWhenEmpty() throws Exception {
        Store st = FeedHost.freshStore();
        SideHeartBarFragment bar = sideBarOfTwelve(st, "13800000023");
        assertEquals(10, bar.items.size());

        // The first loadMore fetches page 2's two posts; the second finds no further page and
        // leaves both the page number and the count unchanged.
        FeedHost.loadMore(bar.getBinding().refresh);
        assertEquals(12, bar.items.size());
        assertEquals(2, bar.page);
        // Past the last page nothing more is asked for.
        FeedHost.loadMore(bar.getBinding().refresh);
        assertEquals(2, bar.page);
        assertEquals(12, bar.items.size());

        // Clearing the store and refreshing returns no posts, so the list empties and the
        // no-content view shows.
        st.themes.clear();
        FeedHost.pullToRefresh(bar.getBinding().refresh);
        assertTrue(bar.items.isEmpty());
        assertEquals(View.VISIBLE, bar.getBinding().noContent.clNoContent.getVisibility());
    }

    /** Near the end of the list, moving on while the next page loads asks for no page after it. */
    @Test
    public void aPageStillLoadingIsNotSkippedByMoreScrolling() throws Exception {
        SideHeartBarFragment bar = sideBarOfTwelve(FeedHost.freshStore(), "13800000024");
        RecyclerView rv = bar.getBinding().rv;
        // Position 9 is the last row of the first page, where scrolling on triggers the next page
        // request.
        rv.scrollToPosition(9);
        TestHost.runLooper(300);

        // The fling settles (the next page is asked for) and stops before that page arrives.
        rv.smoothScrollBy(0, 1);
        rv.stopScroll();
        TestHost.runLooper(1500);
        // Ending at page 2 with all 12 items shows that the settled scroll asked for page 2 only
        // once and never for a page after it.
        assertEquals(12, bar.items.size());
        assertEquals(2, bar.page);
    }

    /** Twelve heart-bar posts of one user, and the side page's heart bar opened from the main screen. */
    private static SideHeartBarFragment sideBarOfTwelve(Store st, String phone) {
        // Type 3 is the text kind, as in the first test, so the twelve rows need no media.
        Store.User a = st.addUser(phone);
        for (int i = 0; i < 12; i++) {
            heartBar(st, a, 3, "心情 " + i);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(500);
        main.findViewById(R.id.clSide).performClick();
        TestHost.runLooper(1500);
        return (SideHeartBarFragment) main.sideFragment.getPages().get(0);
    }

    /**
     * Flags the post for the heart bar and clears the cover url that FeedHost.post filled in.
     */
    private static Store.Theme heartBar(Store st, Store.User author, int fileType, String content) {
        Store.Theme t = FeedHost.post(st, author, fileType, content, "", "");
        t.heartBar = true;
        t.cover = "";
        return t;
    }
}
