/*
 * Publishes a heart-bar post the way a user reaches it: splash, privacy agreement, guide pages,
 * main screen, side tab, publish button. The photos come from PhoneAlbum through
 * SelectMediaActivity, and the picker's result is handed back with Phone.returnResult. An empty
 * attempt is refused first. One photo is then deleted in the preview before the post is sent. The
 * screens are opened through Phone, and its closeAll after the test destroys them.
 */
package jobs.publish;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.player.PreviewImageActivity;
import com.elravan.eopen.publish.publish.PublishHeartBarActivity;
import com.elravan.eopen.publish.record.SelectMediaActivity;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.ui.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import crkj.eopen.R;
import start.PhoneAlbum;
import start.TestHost;
import stub.server.AppServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J20: a heart-bar post from the side tab's publish button; once empty (refused), then text and
 * album photos, one of them dropped in the preview (J22's preview).
 */
@RunWith(RobolectricTestRunner.class)
public class HeartBarJobTest {

    @After
    public void closeScreens() {
        // Destroys every screen Phone built, so their event-bus observers don't reach into the
        // next test.
        Phone.closeAll();
    }

    @Test
    public void heartBarPostWithTextAndPhotos() throws Exception {
        AppServer server = TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000011");
        Phone.grantAll();
        PhoneAlbum.install();
        PhoneAlbum.photo("a.jpg", Color.RED);
        PhoneAlbum.photo("b.jpg", Color.GREEN);
        PhoneAlbum.photo("c.jpg", Color.BLUE);
        // The phone's location fix decides the city and landmark stored on the post at the end.
        TestHost.phoneAt(30.2590, 120.1300);

        // the app as a user starts it: privacy agreed, past the guide pages
        SplashActivity splash = Phone.launch(SplashActivity.class);
        TestHost.runLooper(200);
        Phone.click(splash, R.id.tvAgree);
        // Jumps straight to guide page index 2, the third page, where ivStart is shown.
        splash.getBinding().vp2.setCurrentItem(2, false);
        TestHost.runLooper(300);
        Phone.click(splash, R.id.ivStart);
        MainActivity main = Phone.opened(splash, MainActivity.class);
        TestHost.runLooper(500);
        Phone.click(main, R.id.clSide);
        Phone.click(main, R.id.ivPublish);
        PublishHeartBarActivity publish = Phone.opened(main, PublishHeartBarActivity.class);

        // nothing written, nothing picked: refused on the phone
        int before = server.store.themes.size();
        Phone.click(publish, R.id.cl_publish);
        assertEquals("不能发布空内容", TestHost.toast());
        // The Store's post count must be unchanged after the refusal.
        assertEquals(before, server.store.themes.size());

        Phone.click(publish, R.id.clAddParent);
        SelectMediaActivity pick = Phone.opened(publish, SelectMediaActivity.class);
        // Kept because returnResult needs the intent the picker was opened with.
        Intent pickIntent = Phone.lastIntent;
        TestHost.runLooper(1000);
        // The photo grid lives in the picker's first fragment.
        RecyclerView grid = pick.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        for (int i = 0; i < 3; i++) {
            PublishJobTest.tapRow(grid, i, R.id.clSelect);
        }
        Phone.click(pick, R.id.tvNext);
        // Passes the picker's result to the publish screen, then destroys the finished picker.
        Phone.returnResult(publish, pickIntent, pick);
        RecyclerView strip = publish.findViewById(R.id.rvResource);
        // Three photos plus the add slot gives 4 rows.
        assertEquals("three photos and the add slot", 4, strip.getAdapter().getItemCount());

        // the first photo opens the preview; deleting it there drops it from the post
        PublishJobTest.tapRow(strip, 0, R.id.iv);
        // null makes Phone.opened read the application's started-activity queue, since the preview
        // is not found as started from publish.
        PreviewImageActivity preview = Phone.opened(null, PreviewImageActivity.class);
        Phone.click(preview, R.id.llDelete);
        // After the delete: 2 photos plus the add slot gives 3 rows.
        assertEquals(3, strip.getAdapter().getItemCount());

        EditText text = publish.findViewById(R.id.etContent);
        text.setText("今晚的心情");
        Phone.click(publish, R.id.cl_publish);
        // The long wait gives the uploads and the post call time to finish before publish is
        // checked.
        TestHost.runLooper(3000);
        assertTrue(publish.isFinishing());
        Store.Theme post = server.store.themesNewestFirst().get(0);
        assertTrue(post.heartBar);
        assertEquals(me.id, post.userId);
        assertEquals("今晚的心情", post.content);
        assertEquals(2, post.images.size());
        // the home page's place, nearest the phone's fix
        assertEquals("杭州市", post.city);
        assertEquals("浙江大学(玉泉校区)", post.landmark);
    }
}
