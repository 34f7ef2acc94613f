/*
 * Runs the topic screens under Robolectric against an in-memory store that seed fills with two
 * users and four hashtagged posts. Each test walks the screens the way a user would. A click
 * records a started intent, TestHost.nextStarted takes it, and open builds that activity and runs
 * the looper so its loads land before any assertion. Rows are read back as title texts through
 * FeedHost.texts, so the checks are about text order and panel visibility.
 */
package jobs.feed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.dynamic.ui.TopicDetailActivity;
import com.elravan.eopen.dynamic.ui.TopicListActivity;
import com.elravan.eopen.dynamic.ui.TopicSearchActivity;
import com.elravan.eopen.view.ThemeDetailContentView;
import com.blankj.utilcode.util.GsonUtils;
import com.elravan.lib_base.net.data.model.MediaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the topic list, a topic's page with its posts, and the two topic searches. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    /**
     * Builds a fresh store with four posts. The travel tag appears in three of them (authors b, a,
     * b) and the morning-run tag in two (a, b). Tests call it only for its effect on the store,
     * which the screens then load from; the third argument of post is passed as it stands.
     */
    private static Store seed() throws Exception {
        Store st = FeedHost.freshStore();
        Store.User a = st.addUser("13800000031");
        Store.User b = st.addUser("13800000032");
        FeedHost.post(st, a, 2, "早安 #晨跑", "", "");
        FeedHost.post(st, b, 2, "湖边 #旅行 #晨跑", "", "");
        FeedHost.post(st, a, 3, "随手一记 #旅行", "", "");
        FeedHost.post(st, b, 2, "山顶日出 #旅行", "", "");
        return st;
    }

    /**
     * Builds the activity through its full setup lifecycle from the given intent, then runs the
     * looper for 1000 so posted work such as the first page load has happened before the caller
     * asserts.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestHost.runLooper(1000);
        return activity;
    }

    @Test
    public void topicListOpensATopicWhosePostsCanBeSearched() throws Exception {
        seed();
        TopicListActivity list = open(TopicListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicListActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv);
        // Both topics show a count of 2. The travel tag has three posts but only two authors, so
        // the label follows distinct users rather than posts.
        assertEquals(List.of("旅行", "晨跑"), FeedHost.texts(rows, R.id.tvTitle));
        assertEquals(List.of("2人参与", "2人参与"), FeedHost.texts(rows, R.id.tvCount));
        // Topics without a tag show no tag icon.
        assertNotEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.ivTip).getVisibility());

        // Row 0 is the travel topic, so the detail screen below must show that topic's three posts
        // newest first: post four, then three, then two.
        rows.getChildAt(0).findViewById(R.id.clParent).performClick();
        Intent detailIntent = TestHost.nextStarted();
        assertEquals(TopicDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        TopicDetailActivity detail = open(TopicDetailActivity.class, detailIntent);
        assertEquals("旅行", detail.getBinding().titleView.tvTitleCenter.getText().toString());
        assertEquals(List.of("山顶日出 #旅行", "随手一记 #旅行", "湖边 #旅行 #晨跑"),
                FeedHost.texts(detail.getBinding().list.rv, R.id.tvTitle));

        // The search started from a topic page carries the topic name in intent_param_name.
        // Setting the text and running the looper is enough to produce results, with no submit
        // tap.
        detail.getBinding().ivSearch.performClick();
        Intent searchIntent = TestHost.nextStarted();
        assertEquals("旅行", searchIntent.getStringExtra("intent_param_name"));
        TopicSearchActivity search = open(TopicSearchActivity.class, searchIntent);
        search.getBinding().search.et.setText("山顶");
        TestHost.runLooper(1000);
        assertEquals(List.of("山顶日出 #旅行"), FeedHost.texts(search.getBinding().list.rv, R.id.tvTitle));

        // A word no post of the topic has: the no-content panel, no rows.
        search.getBinding().search.et.setText("雪山");
        TestHost.runLooper(1000);
        assertEquals(View.VISIBLE, search.getBinding().noContent.clNoContent.getVisibility());
        assertTrue(search.items.isEmpty());
    }

    @Test
    public void topicSearchFindsTopicsByNameAndAnEmptyInputSearchesNothing() throws Exception {
        seed();
        TopicListActivity list = open(TopicListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicListActivity.class));
        // The search box on the list page opens the topic search with no topic extra. Typed text
        // there matches topic names, and a leading # in the input still finds the morning-run
        // topic.
        list.getBinding().search.clSearchParent.performClick();
        Intent searchIntent = TestHost.nextStarted();
        assertEquals(TopicSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        TopicSearchActivity search = open(TopicSearchActivity.class, searchIntent);

        search.getBinding().search.et.setText("#晨");
        TestHost.runLooper(1000);
        assertEquals(List.of("晨跑"), FeedHost.texts(search.getBinding().list.rv, R.id.tvTitle));
        assertEquals(View.VISIBLE, search.getBinding().search.clClear.getVisibility());

        // The clear button empties the input: the list empties and nothing is searched.
        search.getBinding().search.clClear.performClick();
        TestHost.runLooper(1000);
        assertEquals("", search.getBinding().search.et.getText().toString());
        assertTrue(search.items.isEmpty());
        // An empty input is not treated as a search with no hits: the rows clear, but the
        // no-content panel stays hidden, unlike the unmatched word in the previous test.
        assertEquals(0, FeedHost.texts(search.getBinding().list.rv, R.id.tvTitle).size());
        assertEquals(View.GONE, search.getBinding().noContent.clNoContent.getVisibility());
    }

    @Test
    public void aTopicInAPostsTextOpensTheTopicsPage() throws Exception {
        seed();
        TopicListActivity host = open(TopicListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicListActivity.class));
        // The list activity serves only as a context for the content view. Its content holds one
        // hashtag, so exactly one clickable span is expected, and clicking it must start the topic
        // page.
        ThemeDetailContentView content = new ThemeDetailContentView(host);
        content.setData(GsonUtils.fromJson("{\"themeId\":\"1\",\"fileType\":2,\"content\":\"看海 #旅行 真好\"}", MediaModel.class));
        TextView text = content.findViewById(R.id.tvContent1);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);

        Intent detailIntent = TestHost.nextStarted();
        assertEquals(TopicDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        TopicDetailActivity detail = open(TopicDetailActivity.class, detailIntent);
        // Opened from a post's text, the title keeps the leading #, unlike the list-opened page,
        // yet the page still loads the three travel posts.
        assertEquals("#旅行", detail.getBinding().titleView.tvTitleCenter.getText().toString());
        assertEquals(3, detail.items.size());
    }

    @Test
    public void aTopicPageOpenedOfflineShowsTheNoNetworkPanelAndReloads() throws Exception {
        seed();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the page open offline, so it shows the no-network panel and
        // loads nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra("intent_param_title", "晨跑");
        TopicDetailActivity detail = open(TopicDetailActivity.class, intent);
        assertEquals(View.VISIBLE, detail.getBinding().noInternet.clNoInternet.getVisibility());
        assertTrue(detail.items.isEmpty());

        // Connected Wi-Fi info is installed before the reload tap. The reload then hides the panel
        // and loads the morning-run posts newest first, post two before post one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        detail.getBinding().noInternet.tvReload.performClick();
        TestHost.runLooper(1000);
        assertEquals(View.GONE, detail.getBinding().noInternet.clNoInternet.getVisibility());
        assertEquals(List.of("湖边 #旅行 #晨跑", "早安 #晨跑"), FeedHost.texts(detail.getBinding().list.rv, R.id.tvTitle));
    }
}
