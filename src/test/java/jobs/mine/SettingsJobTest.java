/*
 * Checks the settings screen in two tests. The first reaches it from the Mine tab, writes a file
 * into the cache directory so the cache size is not zero, clears it and checks the size text, the
 * toast and the file, then checks that both agreement rows start screens with the right URL. The
 * second shows that cancelling the logout dialog keeps the session, while confirming it ends the
 * session both in the app and in the server's token map, starts MainActivity and finishes
 * settings.
 */
package jobs.mine;

import com.didi.drouter.router.Request;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.SettingActivity;
import com.elravan.lib_base.util.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: the settings screen from the Mine tab, and logging out from it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void settingsFromMineTabShowsAndClearsCacheAndOpensAgreements() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000001");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        // 4096 bytes in the image cache guarantee a size other than the zero text asserted on the
        // next lines.
        Files.write(cached.toPath(), new byte[4096]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(300);
        tap(main, R.id.llMine);
        tap(main, R.id.iv3Line);

        SettingActivity settings = TestHost.openNext();
        assertTrue(text(settings, R.id.tvVersionName).startsWith("版本v"));
        String before = text(settings, R.id.tvCache);
        assertNotEquals("0.00B", before);
        tap(settings, R.id.llClear);
        TestHost.runLooper(500);
        assertEquals("0.00B", text(settings, R.id.tvCache));
        // The toast repeats the size that was shown before clearing.
        assertEquals("已清理缓存" + before, TestHost.toast());
        assertFalse(cached.exists());

        tap(settings, R.id.llService);
        // Each agreement row starts a screen whose url extra names the page.
        assertTrue(TestHost.nextStarted().getStringExtra("url").contains("agreements/user.html"));
        tap(settings, R.id.llPrivacy);
        assertTrue(TestHost.nextStarted().getStringExtra("url").contains("agreements/privacy.html"));
    }

    @Test
    public void logoutConfirmedEndsTheSessionOnAppAndServer() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000002");
        Request.build("/activity/setting").start(null, null);
        SettingActivity settings = TestHost.openNext();

        tap(settings, R.id.btn_out);
        // Cancel must close the dialog with no request, so the session stays.
        tap(settings, R.id.tvCancel);
        assertTrue("cancel keeps the session", LoginUtils.INSTANCE.isLogin());

        tap(settings, R.id.btn_out);
        tap(settings, R.id.tvOK);
        TestHost.runLooper(500);
        assertFalse(LoginUtils.INSTANCE.isLogin());
        // Once logged out, no token in the store may still map to my id.
        assertFalse(TestHost.server().store.tokens.containsValue(me.id));
        // After logout, the next started screen must be MainActivity.
        assertEquals(MainActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
