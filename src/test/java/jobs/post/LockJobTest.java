/*
 * Opens locked posts through the router path of the locked-theme screen and checks which preview
 * fragment lands in its container. Each test marks the post's detail as locked (lockType 1) and
 * sent to the signed-in viewer. The first test shows that the id 404 leaves the container empty,
 * while the post's id shows an ImageFragment with that post's detail and raises no toast. The
 * second shows a VideoFragment for a video post, both at first and after the activity is
 * recreated.
 */
package jobs.post;

import com.didi.drouter.router.Request;
import com.elravan.eopen.player.PlayLockThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import android.content.Intent;
import com.elravan.lib_base.data.Singleton;

import androidx.fragment.app.Fragment;

import start.TestHost;
import stub.server.Store;

import crkj.eopen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: a locked post opens once the server unlocks it; an unknown one stays locked. */
@RunWith(RobolectricTestRunner.class)
public class LockJobTest {

    @Test
    public void lockedPostShowsOnceUnlocked() throws Exception {
        TestHost.pointAppAtServer();
        Store.Theme t = PostTests.post("13900000301", "锁住的图", "http://127.0.0.1/k.jpg");
        TestHost.server().store.detailOf(t.id).lockType = 1;
        // signIn runs inside the assignment, so the viewer is signed in and set as the recipient
        // in one step.
        TestHost.server().store.detailOf(t.id).sentTo = PostTests.signIn("13900000302").id;

        ((Request) Request.build("/activity/play/lock/theme").putExtra("intent_param_url", "404")).start(null, null);
        PlayLockThemeActivity locked = PostTests.opened(PlayLockThemeActivity.class);
        assertNull(locked.getSupportFragmentManager().findFragmentById(R.id.container));

        // The toast count is taken before the real post opens; the last assertion compares it
        // afterwards and prints any new toasts as its failure message.
        int toasts = TestHost.toasts().size();
        ((Request) Request.build("/activity/play/lock/theme").putExtra("intent_param_url", t.id)).start(null, null);
        PlayLockThemeActivity page = PostTests.opened(PlayLockThemeActivity.class);
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(shown);
        assertTrue(shown instanceof app.theme.ImageFragment);
        // the preview shows the post's detail, with no error
        assertEquals(t.id, ((app.theme.ImageFragment) shown).viewModel.getThemeDetailResult().getValue().getThemeId());
        assertEquals(TestHost.toasts().subList(toasts, TestHost.toasts().size()).toString(), toasts, TestHost.toasts().size());
    }

    /** The phone turned on an unlocked video: its preview comes back. */
    @Test
    public void anUnlockedVideoComesBackWhenThePhoneTurns() throws Exception {
        TestHost.pointAppAtServer();
        Store.Theme t = PostTests.post("13900000303", "锁住的视频");
        // The fileType is set to the VIDEO value, so the screen should choose the video preview.
        t.fileType = Singleton.FileType.VIDEO.getValue();
        TestHost.server().store.detailOf(t.id).lockType = 1;
        TestHost.server().store.detailOf(t.id).sentTo = PostTests.signIn("13900000304").id;
        ((Request) Request.build("/activity/play/lock/theme").putExtra("intent_param_url", t.id)).start(null, null);
        // The activity is built from the started intent with an ActivityController, instead of
        // through PostTests.opened, so the test keeps the controller that recreate() needs.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<PlayLockThemeActivity> page = Robolectric.buildActivity(PlayLockThemeActivity.class, opened).setup();
        TestHost.runLooper(600);
        assertTrue(page.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof app.theme.VideoFragment);

        // recreate() destroys and rebuilds the activity as a configuration change does; the
        // rebuilt container must again hold a VideoFragment.
        page.recreate();
        TestHost.runLooper(600);
        assertTrue(page.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof app.theme.VideoFragment);
    }
}
