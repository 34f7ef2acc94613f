/*
 * Exercises the app shell under Robolectric against the stub server. It covers the update dialog
 * and its download service, the privacy dialog's agreement link into the web page screen, the
 * debug screen's host switch and its entries, and deep links into a post. It also covers the
 * double back press, the loading dialog, the push token handed to the IM client, and the location
 * prompt on the home tab. setUp points the app at the server and clears the stored token before
 * every test. Tests that change server fields or stored settings put them back in finally blocks
 * so later tests see the defaults. started drains the queue of started activities looking for one
 * class.
 */
package jobs.session;

import android.content.Intent;

import android.Manifest;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.didi.drouter.router.Request;
import com.elravan.eopen.push.HMSPushService;
import com.elravan.eopen.ui.EmptyActivity;
import com.elravan.eopen.ui.SplashActivity;
import com.elravan.eopen.ui.TestActivity;
import com.elravan.eopen.ui.TestLocationActivity;
import com.elravan.lib_base.base.BaseApp;
import com.elravan.lib_base.base.BaseWebViewActivity;
import com.elravan.lib_base.util.MMKVHelper;
import com.hyphenate.chat.EMClient;
import org.robolectric.android.controller.ActivityController;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 to 14: the app shell (update, web pages, host switch, location, deep link, back, debug screens, push). */
@RunWith(RobolectricTestRunner.class)
public class AppShellJobTest {
    /**
     * Set afresh in setUp before every test.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.pointAppAtServer();
        // An empty token leaves the app logged out.
        UserUtils.Companion.getINSTANCE().putToken("");
    }

    @Test
    public void newVersionIsOfferedAndItsApkDownloaded() throws Exception {
        // The bytes run 0, 1, … 127, -128, … because the cast wraps, which gives a pattern the
        // downloaded file can be compared against byte for byte.
        byte[] apk = new byte[5000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        server.store.files.put("eopen-9.9.9.apk", apk);
        // Saved so the finally block can restore it.
        String before = server.store.latestVersion;
        server.store.latestVersion = "9.9.9";
        server.store.updateDescription = "修复已知问题";
        // fileUrl gives the server URL of the file stored two lines above.
        server.store.downloadUrl = server.fileUrl("eopen-9.9.9.apk");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestHost.runLooper(1000);
            // The newest dialog must show the new version with a leading v.
            assertNotNull(Ui.withText(Ui.dialogsOf(main).get(Ui.dialogsOf(main).size() - 1).getWindow().getDecorView(), "v9.9.9"));
            Ui.tap(main, R.id.tvAgree);
            // Tapping agree only queues the download service. Robolectric does not run it, so the
            // test creates it and calls startCommand with flags 0 and start id 1.
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
            // the system runs the started service
            Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
            TestHost.runLooper(1500);
            // The download is expected under a fixed name in the external cache directory, not
            // under the server's file name.
            File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "wwk.apk");
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            assertEquals("下载完成", TestHost.toast());
        } finally {
            server.store.latestVersion = before;
        }
    }

    @Test
    public void agreementLinkOfThePrivacyDialogOpensTheWebPage() {
        // false makes the splash show the privacy dialog, as on a first install.
        MMKVHelper.INSTANCE.getGlobalInstance().putCommon("user_agree_privacy", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestHost.runLooper(300);
        // find searches the activity and its dialogs; the first match is taken as the dialog's
        // content text.
        TextView content = (TextView) TestHost.find(splash, Ui.dialogsOf(splash), R.id.tvContent).get(0);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // At least two links are required; the first is checked below as the user agreement, by
        // its page title and url.
        assertTrue(links.length >= 2);
        // Calls the span's click handler directly, as a tap on that text would.
        links[0].onClick(content);
        Intent web = TestHost.nextStarted();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, web).setup().get();
        assertEquals("用户协议", page.getBinding().layoutTitle.tvTitleCenter.getText().toString());
        // The url extra must be exactly what the WebView shadow last loaded.
        assertEquals(web.getStringExtra("url"), shadowOf(page.getBinding().web).getLastLoadedUrl());
        assertTrue(web.getStringExtra("url").contains("agreements/user.html"));
        // the close button steps back out of the page
        page.getBinding().layoutTitle.clClose.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void debugScreenSwitchesTheServerHost() throws Exception {
        TestActivity debug = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        // The label shows the API URL that setUp pointed the app at.
        assertEquals("域名：" + server.apiUrl(), debug.getBinding().tvHost.getText().toString());
        try {
            Ui.tap(debug, R.id.btnChangeHost);
            // the environment in use: nothing is written
            Ui.tap(debug, R.id.tvAgree);
            assertEquals("这是当前环境", TestHost.toast());
            // Confirming the current environment leaves the stored host URL equal to the current
            // API URL.
            assertEquals(server.apiUrl(), MMKVHelper.INSTANCE.getGlobalInstance().getString("host_url"));
            // Choosing ll2 and confirming must store host_type 1 and a host URL ending with
            // :9038/.
            Ui.tap(debug, R.id.ll2);
            Ui.tap(debug, R.id.tvAgree);
            assertEquals(1, MMKVHelper.INSTANCE.getGlobalInstance().getInt("host_type", 0));
            assertTrue(MMKVHelper.INSTANCE.getGlobalInstance().getString("host_url").endsWith(":9038/"));
            // the new host applies when the app starts again (the dialog relaunches it 200 ms later)
        } finally {
            // Resets host_type and points the app at the stub server again, so later tests talk to
            // it.
            MMKVHelper.INSTANCE.getGlobalInstance().putCommon("host_type", 0);
            TestHost.pointAppAtServer();
        }
    }

    @Test
    public void openThemeLinkOpensThePostItNames() {
        // fileType 2 with a themeId; the manifest must route this scheme to MainActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("eopen://app?operation=openTheme&fileType=2&themeId=t-100"));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        // resolveActivity checks only the intent filter; setting the class lets buildActivity
        // launch with the link as its intent.
        link.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        // fileType 2 opens the image player with the post id as its url extra.
        Intent opened = started("com.elravan.eopen.player.PlayImageActivity");
        assertEquals("t-100", opened.getStringExtra("intent_param_url"));
        // a video post opens the player with the post as its list; a link without a post id is ignored
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("eopen://app?operation=openTheme&fileType=1&themeId=t-200")));
        opened = started("com.elravan.eopen.player.PlayMediaActivity");
        assertTrue(opened.getStringExtra("intent_param_url").contains("t-200"));
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("eopen://app?operation=openTheme&fileType=1")));
        // started drains the queue, so null means no player opened for the link that lacks a
        // themeId.
        assertNull(started("com.elravan.eopen.player.PlayMediaActivity"));
    }

    /** The first screen of this class started since the last look (others are passed over), or null. */
    private static Intent started(String className) {
        // Consumes every started intent up to and including the match; if none matches, the queue
        // is left empty and null is returned. Intents with no component are skipped.
        for (Intent next = TestHost.nextStarted(); next != null; next = TestHost.nextStarted()) {
            if (next.getComponent() != null && className.equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void backTwiceExitsAndLoadingDialogComesAndGoes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(300);
        // The loading dialog must then be the newest dialog, and showing.
        main.showLoading();
        assertTrue(Ui.dialogsOf(main).get(Ui.dialogsOf(main).size() - 1).isShowing());
        main.dismissLoading();
        // Lets the dismissal run before the back presses.
        TestHost.runLooper(300);
        // The first press is consumed, since onKeyDown returns true, and only shows the
        // press-again toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出应用", TestHost.toast());
        assertFalse(main.isFinishing());
        // No looper time passes between the two presses; the second finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // The app context stays reachable after the main screen finishes.
        assertNotNull(BaseApp.getContext());
    }

    @Test
    public void debugScreenEntriesOpenWhatTheyName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The debug entry is hidden on the main screen, so the debug screen is built directly
        // instead.
        assertEquals(View.GONE, main.getBinding().btnTest.getVisibility());
        TestActivity debug = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        // The empty loop body is intended: each call removes one queued intent until none remain.
        while (TestHost.nextStarted() != null) {
            // drop what the start opened
        }
        Ui.tap(debug, R.id.btnTestLocation);
        Intent location = TestHost.nextStarted();
        assertEquals(TestLocationActivity.class.getName(), location.getComponent().getClassName());
        // Sets up the location test screen only to check that it starts without throwing.
        Robolectric.buildActivity(TestLocationActivity.class, location).setup();
        Ui.tap(debug, R.id.tvRecord);
        // The record entry must start the record screen by its class name.
        assertEquals("com.elravan.eopen.publish.record.RecordActivity", TestHost.nextStarted().getComponent().getClassName());
        // The router is started with a null context and callback; the next started intent must
        // still be the empty screen.
        Request.build("/activity/empty").start(null, null);
        Intent empty = TestHost.nextStarted();
        assertEquals(EmptyActivity.class.getName(), empty.getComponent().getClassName());
        // The empty screen must not finish itself on start.
        assertFalse(Robolectric.buildActivity(EmptyActivity.class, empty).setup().get().isFinishing());
    }

    @Test
    public void newHmsPushTokenReachesTheIm() {
        // The package is set so resolveService looks only in this app's manifest for the push
        // service's action.
        Intent event = new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0);
        assertEquals(HMSPushService.class.getName(), service.serviceInfo.name);
        HMSPushService push = Robolectric.buildService(HMSPushService.class, event).create().get();
        // A new token must reach the IM client.
        push.onNewToken("hms-token-1");
        assertEquals("hms-token-1", EMClient.getInstance().getHMSPushToken());
        // An empty token is not passed on; the earlier token stays.
        push.onNewToken("");
        assertEquals("hms-token-1", EMClient.getInstance().getHMSPushToken());
    }

    @Test
    public void homeTabAsksForTheLocationOnceAllowed() {
        // not allowed yet: the home tab explains, and "cancel" goes on without a location
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(300);
        Ui.tap(first, R.id.tvCancel);
        // After cancel, the home fragment has created no location client.
        assertNull(first.homeFragment.getLocationClient());
        // allowed: a returning start (splash, 1 s, privacy calls of the map SDK) and the home tab starts the client
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MMKVHelper.INSTANCE.getGlobalInstance().putCommon("user_agree_privacy", true);
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // 1500 ms covers the splash's one-second wait before it starts the main screen.
            TestHost.runLooper(1500);
            // Picks the main screen's intent out of anything else the splash started.
            Intent toMain = started(MainActivity.class.getName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
            TestHost.runLooper(500);
            // With permission granted, the home tab now holds a location client.
            assertNotNull(main.homeFragment.getLocationClient());
        } finally {
            // the next test starts as a first install
            MMKVHelper.INSTANCE.getGlobalInstance().putCommon("user_agree_privacy", false);
        }
    }
}
