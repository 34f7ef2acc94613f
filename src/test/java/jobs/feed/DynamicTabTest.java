/*
 * Robolectric tests of the dynamic tab, the second page (index 1) of the side fragment, reached by
 * clicking clSide and then tvDT. The first test seeds three posts with hashtags and likes. It
 * checks the hot-topic grid, the hot-post order and the activities opened by a topic, a post and
 * the all-topics link. The second test checks paging from 10 to 12 posts and how the publish and
 * delete bus events change the loaded list.
 */
package jobs.feed;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.dynamic.ui.TopicDetailActivity;
import com.elravan.eopen.dynamic.ui.TopicListActivity;
import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.eopen.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dynamic.child.DynamicChildFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import app.friends.SideDynamicFragment;
import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the dynamic tab's hot topics and hot posts; a topic opens its page, a post opens the post. */
@RunWith(RobolectricTestRunner.class)
public class DynamicTabTest {

    @Test
    public void dynamicTabListsHotTopicsAndHotPosts() throws Exception {
        Store st = FeedHost.freshStore();
        Store.User a = st.addUser("13800000011");
        Store.User b = st.addUser("13800000012");
        // Each of the two tags, 旅行 and 晨跑, ends up with two distinct authors, a and b, which the
        // grid cell shows as 2人参与.
        Store.Theme quiet = FeedHost.post(st, a, 2, "早安 #晨跑", "西湖", "");
        Store.Theme liked = FeedHost.post(st, b, 2, "湖边 #旅行 #晨跑", "西湖", "");
        FeedHost.post(st, a, 3, "随手一记 #旅行", "", "");
        // Likes come to two for liked, one for quiet and none for the third post, the order in
        // which the hot-post list is asserted.
        liked.likes.add(a.id);
        liked.likes.add(b.id);
        quiet.likes.add(b.id);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(500);
        // clSide opens the side fragment; tvDT then switches it to its dynamic page, which
        // getPages() holds at index 1.
        main.findViewById(R.id.clSide).performClick();
        TestHost.runLooper(500);
        SideDynamicFragment side = main.sideFragment;
        side.getBinding().tvDT.performClick();
        TestHost.runLooper(1500);
        DynamicChildFragment child = (DynamicChildFragment) side.getPages().get(1);

        GridView gv = child.getBinding().gv;
        // Two topics, one grid cell each; getView with no recycled view builds the first cell
        // straight from the adapter, without laying out the grid.
        assertEquals(2, gv.getAdapter().getCount());
        View first = gv.getAdapter().getView(0, null, gv);
        assertEquals("旅行", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2人参与", ((TextView) first.findViewById(R.id.tvCount)).getText().toString());

        RecyclerView rv = child.getBinding().rv;
        List<String> titles = FeedHost.texts(rv, R.id.tvTitle);
        assertEquals(List.of("湖边 #旅行 #晨跑", "早安 #晨跑", "随手一记 #旅行"), titles);

        first.findViewById(R.id.clParent).performClick();
        Intent topic = TestHost.nextStarted();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        // The topic is passed by its bare title, without the # it has in the post text.
        assertEquals("旅行", topic.getStringExtra("intent_param_title"));

        rv.getChildAt(0).findViewById(R.id.clParent).performClick();
        Intent post = TestHost.nextStarted();
        assertEquals(PlayImageActivity.class.getName(), post.getComponent().getClassName());
        // The first hot-post row is the post with two likes, opened by its id in intent_param_url.
        assertEquals(liked.id, post.getStringExtra("intent_param_url"));

        child.getBinding().llHotTopic.performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicListActivity.class.getName(), all.getComponent().getClassName());
    }

    @Test
    public void dynamicTabPagesOnAndFollowsPublishAndDeleteEvents() throws Exception {
        Store st = FeedHost.freshStore();
        Store.User a = st.addUser("13800000013");
        // Twelve posts give a first page of 10 and a second page of 2.
        for (int i = 0; i < 12; i++) {
            FeedHost.post(st, a, 2, "日常 " + i, "", "");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(500);
        main.findViewById(R.id.clSide).performClick();
        TestHost.runLooper(500);
        main.sideFragment.getBinding().tvDT.performClick();
        TestHost.runLooper(1500);
        DynamicChildFragment child = (DynamicChildFragment) main.sideFragment.getPages().get(1);
        assertEquals(10, child.getThemes().size());

        FeedHost.loadMore(child.getBinding().refresh);
        assertEquals(12, child.getThemes().size());

        // A 13th post plus the publish event reloads from the first page: the list drops back to
        // 10 and the new post leads.
        Store.Theme fresh = FeedHost.post(st, a, 2, "刚发布", "", "");
        LiveEventBus.get("event_theme_publish_success").post(true);
        TestHost.runLooper(1000);
        assertEquals(10, child.getThemes().size());
        assertEquals(fresh.id, child.getThemes().get(0).getThemeId());

        // The server still holds the deleted post, so a reload would give 10 again; the drop to 9
        // shows that the row is removed from the loaded list itself.
        String gone = child.getThemes().get(1).getThemeId();
        LiveEventBus.get("event_theme_delete_success").post(gone);
        TestHost.runLooper(300);
        assertEquals(9, child.getThemes().size());
        assertTrue(child.getThemes().stream().noneMatch(t -> gone.equals(t.getThemeId())));
    }
}
