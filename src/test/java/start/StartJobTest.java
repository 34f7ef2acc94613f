/*
 * Checks the first launch with assertions. The launcher must be the splash and the privacy dialog
 * must show. Agreeing reveals the guide pager; jumping to its third page and tapping start records
 * the agreement, finishes the splash and starts MainActivity. Built from that intent, MainActivity
 * must show HomeFragment in its container. Its click fails the test when the view is missing or
 * hidden, where StartApp's only logs.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.ui.SplashActivity;
import com.elravan.lib_base.base.BaseApp;
import com.elravan.lib_base.util.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.friends.HomeFragment;
import crkj.eopen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start job: first launch, privacy dialog, agree, guide pages, main screen on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void firstLaunchAgreeOpensMainOnHomeTab() throws Exception {
        TestHost.pointAppAtServer();
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        TestHost.runLooper(200);
        assertTrue("privacy dialog shows", ShadowDialog.getLatestDialog().isShowing());

        click(splash.get(), R.id.tvAgree);
        TestHost.runLooper(300);
        assertEquals(View.VISIBLE, splash.get().getBinding().vp2.getVisibility());
        // setCurrentItem(2, false) jumps straight to the third guide page without animation,
        // skipping the next buttons StartApp taps.
        splash.get().getBinding().vp2.setCurrentItem(2, false);
        TestHost.runLooper(300);
        click(splash.get(), R.id.ivStart);
        TestHost.runLooper(200);

        assertTrue("agreement recorded", UserUtils.Companion.getINSTANCE().getAgreePrivacy());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // The shadow only records the started intent, so MainActivity is built from it here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestHost.runLooper(500);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(shown);
        assertTrue(shown instanceof HomeFragment);
        assertTrue(main.getBinding().ivHome.isEnabled());
    }

    private static void click(Activity activity, int id) {
        // Searches the activity and all shown dialogs, so tvAgree inside the privacy dialog is
        // found.
        List<View> views = TestHost.find(activity, ShadowDialog.getShownDialogs(), id);
        assertTrue("view shown: " + activity.getResources().getResourceEntryName(id), !views.isEmpty() && views.get(0).isShown());
        views.get(0).performClick();
    }
}
