/*
 * Runs the avatar viewer through the app's own screens against the stub server. The first test
 * opens the viewer from the Mine tab for the signed-in user and checks that the menu sheet's
 * cancel starts nothing. It then picks and crops an album photo and expects the server to record
 * an avatar URL under its avatar path, and the view to show a different top-left pixel. The second
 * test routes straight to the viewer with another user's id and expects the more button to be
 * hidden.
 */
package jobs.mine;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.ShowHeaderPicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import crkj.eopen.R;
import start.PhoneAlbum;
import start.TestHost;
import stub.server.AppServer;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: my avatar full screen from the Mine tab, replaced from the album; another user's only shown. */
@RunWith(RobolectricTestRunner.class)
public class HeaderPicJobTest {

    @Test
    public void myAvatarIsReplacedFromTheAlbum() throws Exception {
        AppServer server = TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000031");
        PhoneAlbum.install();
        // The two photos have different solid colours, so a pick can be told apart from the old
        // avatar by one pixel.
        PhoneAlbum.photo("a.jpg", Color.BLUE);
        PhoneAlbum.photo("b.jpg", Color.YELLOW);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(500);
        tap(main, R.id.llMine);
        tap(main, R.id.ivHeader);
        ShowHeaderPicActivity show = TestHost.openNext();
        // This is the top-left pixel of the avatar shown before any change, kept for the last
        // assertion; the cast fails if the view does not hold a BitmapDrawable.
        int first = ((BitmapDrawable) ((ImageView) view(show, R.id.pv)).getDrawable()).getBitmap().getPixel(0, 0);

        // the sheet's cancel only closes it (what was started before is left aside)
        while (shadowOf(show).getNextStartedActivityForResult() != null) {
            continue;
        }
        tap(show, R.id.iv_more);
        tap(show, R.id.tv_cancel);
        // This uses peek rather than get, so nothing is consumed; since the queue was drained
        // above, any entry here could only come from the cancel tap.
        assertNull(shadowOf(show).peekNextStartedActivityForResult());

        tap(show, R.id.iv_more);
        tap(show, R.id.tv_select_pic);
        Album.pickAndCrop(show, 1);
        // The long looper run gives the crop, upload and profile update time to reach the stub
        // server before its user record is read.
        TestHost.runLooper(3000);
        // Passing the URL as the message shows the actual value when the prefix check fails.
        assertTrue(me.avatarUrl, me.avatarUrl.startsWith(server.baseUrl() + "/eopen/avatar/"));
        assertNotEquals("the new avatar is shown", first, ((BitmapDrawable) ((ImageView) view(show, R.id.pv)).getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void anotherUsersAvatarIsOnlyShown() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000032");
        Store.User ann = TestHost.server().store.addUser("13800000033");
        // Only the user id and URL of a second, not signed-in account are passed; the viewer is
        // reached by route rather than from the Mine tab.
        com.didi.drouter.api.DRouter.build("/activity/show/header/pic").putExtra("intent_param_user_id", ann.id)
                .putExtra("intent_param_url", ann.avatarUrl).start(RuntimeEnvironment.getApplication());
        ShowHeaderPicActivity show = TestHost.openNext();
        assertEquals(View.GONE, show.findViewById(R.id.iv_more).getVisibility());
    }
}
