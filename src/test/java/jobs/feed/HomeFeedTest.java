/*
 * Robolectric tests of the home feed in MainActivity's home fragment. The first test grants
 * location, places the phone near the posts and checks the nearby list with distances, the hot
 * scenes and the bullet strip. It goes on to check load more, refresh, opening a post and a
 * scene's page in TopicDetailActivity. The second test sets the stored
 * sp_key_request_home_permission_first flag to false, cancels the dialog shown and checks that the
 * posts still list, with no distances.
 */
package jobs.feed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.dynamic.ui.TopicDetailActivity;
import com.elravan.eopen.player.PlayMediaActivity;
import com.elravan.eopen.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.friends.HomeFragment;
import com.elravan.lib_base.util.MMKVHelper;
import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 1: the home feed (nearby posts, hot scenes, bullet comments, refresh, load more, open a post). */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void homeListsNearbyPostsHotScenesAndOpensAPost() throws Exception {
        Store st = FeedHost.freshStore();
        Store.User author = st.addUser("13800000001");
        for (int i = 0; i < 12; i++) {
            // The two oldest posts, i 0 and 1, are at 西湖 and the other ten at 灵隐寺; all twelve
            // share the position 30.25,120.15.
            FeedHost.post(st, author, 1, "video " + i, i < 2 ? "西湖" : "灵隐寺", "30.25,120.15");
        }
        FeedHost.agreeAndGrantLocation();
        // The location string becomes 30.259,120.13 through the doubles' string form. From
        // 30.25,120.15 the offsets are about 1.0 km north and 1.9 km east, which gives the 2.2km
        // shown on the first row.
        TestHost.phoneAt(30.2590, 120.1300);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(1500);
        HomeFragment home = main.homeFragment;
        assertNotNull(home);
        RecyclerView rv = home.getBinding().rvV;
        List<String> titles = FeedHost.texts(rv, R.id.tvTitle);
        assertEquals("30.259,120.13", home.getLocation());
        assertEquals("杭州", home.getBinding().tvLocation.getText().toString());
        assertEquals("2.2km", FeedHost.texts(rv, R.id.tvDistance).get(0));
        assertEquals(10, home.getThemeItems().size());
        assertEquals("video 11", titles.get(0));
        assertEquals(List.of("灵隐寺", "西湖"), FeedHost.texts(home.getBinding().llH, R.id.tvTitle));

        // The strip is found by rv_dan_mu, the same list that ScrollTask scrolls.
        RecyclerView dm = main.findViewById(R.id.rv_dan_mu);
        assertTrue(dm.getChildCount() > 0);

        FeedHost.loadMore(home.getBinding().refresh);
        assertEquals(12, home.getThemeItems().size());

        FeedHost.post(st, author, 1, "fresh video", "西湖", "30.25,120.15");
        // Refresh goes back to the first page: ten items again, now led by the new post.
        FeedHost.pullToRefresh(home.getBinding().refresh);
        assertEquals("fresh video", home.getThemeItems().get(0).getTitle());
        assertEquals(10, home.getThemeItems().size());

        FeedHost.layOut(rv);
        // Row 1 opens PlayMediaActivity with position 1 and a from-where value of 2.
        rv.getChildAt(1).findViewById(R.id.clParent).performClick();
        Intent open = TestHost.nextStarted();
        assertEquals(PlayMediaActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("intent_param_from_where", -1));
        assertEquals(1, open.getIntExtra("intent_param_position", -1));

        // A hot scene opens its posts.
        int west = FeedHost.texts(home.getBinding().llH, R.id.tvTitle).indexOf("西湖");
        // The scene's index is looked up by title rather than assumed.
        home.getBinding().llH.getChildAt(west).performClick();
        Intent scene = TestHost.nextStarted();
        assertEquals(TopicDetailActivity.class.getName(), scene.getComponent().getClassName());
        // Robolectric only records started intents, so the recorded intent is used to build the
        // topic page by hand.
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, scene).setup().get();
        TestHost.runLooper(1000);
        assertEquals("西湖", detail.getBinding().titleView.tvTitleCenter.getText().toString());
        // Only the three 西湖 posts are listed, newest first: the refreshed post, then video 1 and
        // video 0.
        assertEquals(List.of("fresh video", "video 1", "video 0"),
                FeedHost.texts(detail.getBinding().list.rv, R.id.tvTitle));
    }

    @Test
    public void refusingLocationStillListsThePostsWithoutDistances() throws Exception {
        Store st = FeedHost.freshStore();
        Store.User author = st.addUser("13800000002");
        for (int i = 0; i < 3; i++) {
            FeedHost.post(st, author, 1, "near " + i, "西湖", "30.25,120.15");
        }
        MMKVHelper.INSTANCE.getGlobalInstance().putCommon("sp_key_request_home_permission_first", Boolean.FALSE);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(800);
        HomeFragment home = main.homeFragment;
        // No posts are listed until the dialog is answered.
        assertTrue(home.getThemeItems().isEmpty());
        List<View> cancel = TestHost.find(main, ShadowDialog.getShownDialogs(), R.id.tvCancel);
        assertTrue(!cancel.isEmpty() && cancel.get(0).isShown());
        cancel.get(0).performClick();
        TestHost.runLooper(1000);

        // After cancelling, the location falls back to 0.0,0.0 and every row's distance text is
        // empty.
        assertEquals("0.0,0.0", home.getLocation());
        assertEquals(List.of("near 2", "near 1", "near 0"), FeedHost.texts(home.getBinding().rvV, R.id.tvTitle));
        assertEquals(List.of("", "", ""), FeedHost.texts(home.getBinding().rvV, R.id.tvDistance));
    }
}
