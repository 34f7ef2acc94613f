/*
 * Checks the update check on the about screen against the store's latest version. With the store
 * at the same version as the app, the check only shows a toast and opens no dialog. After the
 * store's version and description are raised, the same tap opens the upgrade dialog showing the
 * newer version.
 */
package jobs.mine;

import com.didi.drouter.router.Request;
import com.elravan.eopen.user.ui.AboutUsActivity;
import com.elravan.eopen.user.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: about us, and checking for an update from it. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsJobTest {

    @Test
    public void checkForUpdateSaysCurrentThenOffersTheNewerVersion() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000006");
        Store store = TestHost.server().store;
        store.latestVersion = "1.0.0";
        Request.build("/activity/setting").start(null, null);
        SettingActivity settings = TestHost.openNext();
        tap(settings, R.id.llAbout);
        AboutUsActivity about = TestHost.openNext();
        assertEquals("当前版本v1.0.0", text(about, R.id.tvVersionName));

        tap(about, R.id.llVersion);
        TestHost.runLooper(300);
        assertEquals("当前是最新版本", TestHost.toast());
        assertTrue(dialogs(about).isEmpty());

        // Changing the store fields is enough, since the next check picks up the new values from
        // the server.
        store.latestVersion = "1.2.0";
        store.updateDescription = "修复若干问题";
        TestHost.runLooper(700);
        tap(about, R.id.llVersion);
        TestHost.runLooper(300);
        assertTrue("the upgrade dialog shows", text(about, R.id.tvVersion).contains("1.2.0"));
    }
}
