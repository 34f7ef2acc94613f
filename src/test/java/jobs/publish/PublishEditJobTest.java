/*
 * Edits an existing image post of the signed-in user through the edit route. The test stores two
 * image objects and adds the post to the Store. It builds the detail JSON the edit screen reads
 * and routes to /activity/theme/edit. It then adds one album photo through SelectMediaActivity,
 * changes the text, and publishes. The checks show the same Store theme was changed in place: new
 * text, a topic, three images with the old ones kept first.
 */
package jobs.publish;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.router.Request;
import com.elravan.eopen.publish.publish.PublishEditActivity;
import com.elravan.eopen.publish.record.SelectMediaActivity;
import com.elravan.lib_base.data.Singleton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import crkj.eopen.R;
import start.PhoneAlbum;
import start.TestHost;
import stub.server.AppServer;
import stub.server.PublishApi;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** J19: one of my image posts edited: new text, one more photo from the album. */
@RunWith(RobolectricTestRunner.class)
public class PublishEditJobTest {

    @After
    public void closeScreens() {
        Phone.closeAll();
    }

    @Test
    public void myPostIsEdited() throws Exception {
        AppServer server = TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000021");
        Phone.grantAll();
        PhoneAlbum.install();
        PhoneAlbum.photo("c.jpg", Color.YELLOW);
        // The same file-type value goes on the stored theme and into the route's extras.
        int image = Singleton.FileType.IMAGE.getValue();
        Store.Theme post = server.store.addTheme(me.id, image, "雷峰塔 #西湖");
        post.city = "杭州市";
        post.landmark = "雷峰塔";
        for (String key : new String[]{"images/old1.jpg", "images/old2.jpg"}) {
            // 2048 bytes are stored under BUCKET + "/" + key, and the post holds the matching
            // objectUrl.
            server.store.putObject(PublishApi.BUCKET + "/" + key, new byte[2048]);
            post.images.add(PublishApi.objectUrl(server, key));
        }
        // the post as its detail screen holds it, handed over the way its edit control does
        Map<String, Object> detail = Map.of("themeId", post.id, "fileType", image, "content", post.content,
                "city", post.city, "landmark", post.landmark, "sharedScope", 0,
                "userInfo", Map.of("userId", me.id),
                "imagesInfo", List.of(
                        Map.of("originalFileKey", post.images.get(0), "metadata", Map.of("width", 640, "height", 480)),
                        Map.of("originalFileKey", post.images.get(1), "metadata", Map.of("width", 640, "height", 480))));
        // The detail map is serialized with Gson; its keys and nested userInfo and imagesInfo maps
        // are what the edit screen parses.
        Request.build("/activity/theme/edit")
                .putExtra("intent_param_publish_edit_theme_detail", new com.google.gson.Gson().toJson(detail))
                .putExtra("intent_param_file_type", image).putExtra("intent_param_type", 0)
                .start(Phone.app());
        // The route was started from the application, so null makes Phone.opened read the
        // application's queue.
        PublishEditActivity edit = Phone.opened(null, PublishEditActivity.class);
        EditText text = edit.findViewById(R.id.etContent);
        assertEquals("雷峰塔 #西湖", text.getText().toString());
        RecyclerView strip = edit.findViewById(R.id.rvResource);
        // Two existing photos plus the add slot.
        assertEquals("two photos and the add slot", 3, strip.getAdapter().getItemCount());

        // the add slot picks one more photo from the album
        PublishJobTest.tapRow(strip, 2, R.id.clAdd);
        // Tapping clAdd on row 2, the add slot, opens the picker from the edit screen.
        SelectMediaActivity pick = Phone.opened(edit, SelectMediaActivity.class);
        Intent pickIntent = Phone.lastIntent;
        TestHost.runLooper(1000);
        RecyclerView grid = pick.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        PublishJobTest.tapRow(grid, 0, R.id.clSelect);
        Phone.click(pick, R.id.tvNext);
        Phone.returnResult(edit, pickIntent, pick);
        // Three photos plus the add slot.
        assertEquals(4, strip.getAdapter().getItemCount());

        text.setText("雷峰塔夕照 #西湖");
        Phone.click(edit, R.id.cl_publish);
        TestHost.runLooper(3000);
        assertTrue(edit.isFinishing());
        assertEquals("雷峰塔夕照 #西湖", post.content);
        // The topic is the word after "#" in the new text.
        assertEquals("西湖", post.topic);
        assertEquals(3, post.images.size());
        // The first old image keeps its url and place at index 0.
        assertEquals(PublishApi.objectUrl(server, "images/old1.jpg"), post.images.get(0));
        assertNotEquals(0L, post.updateTime);
        // The new photo was uploaded, so its url is under the server's "/eopen/images/" path.
        assertTrue(post.images.get(2).startsWith(server.baseUrl() + "/eopen/images/"));
        // Exactly one theme by this user: the edit updated the post instead of adding one.
        assertEquals("changed in place", 1, server.store.themes.values().stream().filter(t -> t.userId.equals(me.id)).count());
    }
}
