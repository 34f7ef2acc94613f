/*
 * Covers publishing from the record screen and two cases that end early. The main test seeds an
 * album, another user's post with a topic, and a scanned place with a check key. It routes to
 * RecordActivity, picks two photos, and on PublishActivity checks the AI text. It then sets a
 * topic, a place, and a scope. After publishing it checks the stored theme, that the uploaded
 * images can be fetched, and the app-wide Singleton state. tapRow lays out a RecyclerView so its
 * rows can be clicked, and the HeartBar and edit tests use it too.
 */
package jobs.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.router.Request;
import android.widget.EditText;
import android.widget.TextView;

import com.elravan.eopen.publish.publish.PublishActivity;
import com.elravan.eopen.publish.publish.SelectLocationActivity;
import com.elravan.lib_base.data.Singleton;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.publish.record.RecordActivity;
import com.elravan.eopen.publish.record.SelectMediaActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crkj.eopen.R;
import start.PhoneAlbum;
import start.TestHost;
import stub.server.AppServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J18: a post made from the record screen's album, with AI text, a topic, a place and a scope. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobTest {

    @After
    public void closeScreens() {
        Phone.closeAll();
    }

    @Test
    public void imagesFromTheAlbumArePublished() throws Exception {
        AppServer server = TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000001");
        Phone.grantAll();
        PhoneAlbum.install();
        PhoneAlbum.photo("a.jpg", Color.RED);
        PhoneAlbum.photo("b.jpg", Color.BLUE);
        Store.User other = server.store.addUser("13800000002");
        // Another user's post using topic "西湖" gives the topic lookup something to match later.
        server.store.addTheme(other.id, 2, "#西湖 晴").topics.add("西湖");
        // the home page takes the phone's place
        TestHost.phoneAt(30.2590, 120.1530);
        // The main screen is launched only so the home page takes the phone's place.
        Phone.launch(MainActivity.class);
        TestHost.runLooper(500);

        // the place was scanned before: its check key asks for the AI text
        Store.Territory place = server.store.addTerritory(other.id, "8f0f0f0f0f0f0f0f", "30.2587,120.1524");
        place.city = "杭州市";
        place.landmark = "断桥残雪";

        // The territory id and check key are passed as route extras; with them the publish screen
        // is filled with the AI text.
        Request.build("/activity/record").putExtra("intent_param_territory_id", place.id)
                .putExtra("intent_param_check_key", place.checkKey).start(Phone.app());
        // Started from the application, so opened(null, ...) reads the application's queue.
        RecordActivity record = Phone.opened(null, RecordActivity.class);
        Phone.click(record, R.id.ivAlbum);
        SelectMediaActivity pick = Phone.opened(record, SelectMediaActivity.class);
        Intent pickIntent = Phone.lastIntent;
        TestHost.runLooper(1000);
        RecyclerView grid = pick.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        // The grid holds 2 + 3 rows with the two photos in the album.
        assertEquals(2 + 3, grid.getAdapter().getItemCount());
        tapRow(grid, 0, R.id.clSelect);
        tapRow(grid, 1, R.id.clSelect);
        RecyclerView strip = pick.findViewById(R.id.rvSelected);
        assertEquals(2, strip.getAdapter().getItemCount());
        Phone.click(pick, R.id.tvNext);
        // After the picker's result comes back, the record screen itself starts PublishActivity.
        Phone.returnResult(record, pickIntent, pick);

        PublishActivity publish = Phone.opened(record, PublishActivity.class);
        RecyclerView images = publish.findViewById(R.id.rvResource);
        // Two photos plus the add slot.
        assertEquals("two photos and the add slot", 3, images.getAdapter().getItemCount());

        EditText text = publish.findViewById(R.id.etContent);
        assertEquals("AI text", "打卡杭州市的断桥残雪，第一个来到这里。", text.getText().toString());

        // text with a topic: the chips offer the topics in use, "#" starts one, typing looks it up
        text.setText("湖边散步 ");
        // tvTopic appends "#" to the text, as the next assertion shows.
        Phone.click(publish, R.id.tvTopic);
        assertEquals("湖边散步 #", text.getText().toString());
        text.append("西");
        TestHost.runLooper(500);
        RecyclerView topics = publish.findViewById(R.id.rvVTopic);
        // Typing after "#" and waiting 500 ms leaves one matching topic row.
        assertEquals(1, topics.getAdapter().getItemCount());
        tapRow(topics, 0, R.id.clParent);
        // Tapping the row completes the topic and adds a trailing space.
        assertEquals("湖边散步 #西湖 ", text.getText().toString());

        // the place: picked among the places around
        Phone.click(publish, R.id.clLocation);
        SelectLocationActivity places = Phone.opened(publish, SelectLocationActivity.class);
        Intent placesIntent = Phone.lastIntent;
        TestHost.runLooper(500);
        RecyclerView found = places.findViewById(R.id.rv);
        assertTrue(found.getAdapter().getItemCount() > 0);
        tapRow(found, 0, R.id.clParent);
        // The place chosen in row 0 comes back as the "city·landmark" label checked next.
        Phone.returnResult(publish, placesIntent, places);
        assertEquals("杭州市·断桥残雪", ((TextView) publish.findViewById(R.id.tvLocation)).getText().toString());

        // who may see it: friends
        Phone.click(publish, R.id.llLock);
        // llLock opens the scope choices; ll5 is the row that ends up as sharedScope 5.
        Phone.click(publish, R.id.ll5);

        Phone.click(publish, R.id.cl_publish);
        TestHost.runLooper(3000);
        assertTrue(publish.isFinishing());
        Store.Theme post = server.store.themesNewestFirst().get(0);
        assertEquals(me.id, post.userId);
        assertEquals(Singleton.FileType.IMAGE.getValue(), post.fileType);
        // The stored content has no trailing space, though the field ended with "#西湖 ".
        assertEquals("湖边散步 #西湖", post.content);
        assertEquals("西湖", post.topic);
        assertEquals("杭州市", post.city);
        assertEquals("断桥残雪", post.landmark);
        assertEquals(5, post.sharedScope);
        // The post is linked into the place's themeIds.
        assertTrue("posted to the place", place.themeIds.contains(post.id));
        assertEquals(2, post.images.size());
        // The cover is the first image.
        assertEquals(post.images.get(0), post.cover);
        // the photos went up through the OSS SDK and are served back under their URLs
        for (String url : post.images) {
            assertTrue(url, url.startsWith(server.baseUrl() + "/eopen/images/"));
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                // Each url is fetched over HTTP and must return more than 1024 bytes.
                assertTrue(in.readAllBytes().length > 1024);
            }
        }
        assertEquals(Integer.valueOf(2), Singleton.INSTANCE.getShowPublishDialog().getValue());
        // The app-wide selection list is empty after a publish.
        assertTrue(Singleton.INSTANCE.getMSelectImageList().isEmpty());
    }

    /** The publish screen with nothing picked keeps the post: it stays open and nothing is sent. */
    @Test
    public void nothingPickedIsNotPublished() throws Exception {
        AppServer server = TestHost.pointAppAtServer();
        TestHost.signIn("13800000003");
        // mSelectImageList is app-wide Singleton state, so it is emptied before this test relies
        // on nothing being picked.
        Singleton.INSTANCE.getMSelectImageList().clear();
        int before = server.store.themes.size();
        Request.build("/activity/theme/publish").putExtra("intent_param_file_type", Singleton.FileType.IMAGE.getValue())
                .start(Phone.app());
        PublishActivity publish = Phone.opened(null, PublishActivity.class);
        ((EditText) publish.findViewById(R.id.etContent)).setText("只有文字");
        Phone.click(publish, R.id.cl_publish);
        TestHost.runLooper(1000);
        // The screen stays open and the post count is unchanged.
        assertTrue(!publish.isFinishing());
        assertEquals(before, server.store.themes.size());
    }

    /** A phone without photos: the album button opens the picker, empty. */
    @Test
    public void anEmptyAlbumOpensAnEmptyPicker() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000004");
        Phone.grantAll();
        PhoneAlbum.install();
        // The record route is started without territory or check-key extras.
        Request.build("/activity/record").start(Phone.app());
        RecordActivity record = Phone.opened(null, RecordActivity.class);
        Phone.click(record, R.id.ivAlbum);
        SelectMediaActivity pick = Phone.opened(record, SelectMediaActivity.class);
        TestHost.runLooper(1000);
        RecyclerView grid = pick.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        // An empty album gives no rows at all, not even the three extra rows seen with two photos.
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    static void tapRow(RecyclerView list, int position, int id) {
        // Scrolling alone doesn't create the row's view; the measure and layout at a fixed
        // 1080×1920 that follow do, so findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // If the row was not laid out, holder is null and this line throws.
        holder.itemView.findViewById(id).performClick();
        TestHost.runLooper(200);
    }
}
