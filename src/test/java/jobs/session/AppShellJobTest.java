package jobs.session;

import android.content.Intent;

import com.azhon.appupdate.service.DownloadService;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.lib_base.util.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import crkj.eopen.R;
import start.TestHost;
import stub.server.AppServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 to 14: the app shell (update, web pages, host switch, location, deep link, back, debug screens, push). */
@RunWith(RobolectricTestRunner.class)
public class AppShellJobTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.pointAppAtServer();
        UserUtils.Companion.getINSTANCE().putToken("");
    }

    @Test
    public void newVersionIsOfferedAndItsApkDownloaded() throws Exception {
        byte[] apk = new byte[5000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        server.store.files.put("eopen-9.9.9.apk", apk);
        String before = server.store.latestVersion;
        server.store.latestVersion = "9.9.9";
        server.store.updateDescription = "修复已知问题";
        server.store.downloadUrl = server.fileUrl("eopen-9.9.9.apk");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestHost.runLooper(1000);
            assertNotNull(Ui.withText(Ui.dialogsOf(main).get(Ui.dialogsOf(main).size() - 1).getWindow().getDecorView(), "v9.9.9"));
            Ui.tap(main, R.id.tvAgree);
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
            // the system runs the started service
            Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
            TestHost.runLooper(1500);
            File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "wwk.apk");
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            assertEquals("下载完成", Ui.toast());
        } finally {
            server.store.latestVersion = before;
        }
    }
}
