package start;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.elravan.lib_base.util.MMKVHelper;
import com.elravan.lib_base.util.UserUtils;
import com.elravan.lib_base.util.WebSocketUtil;

import com.hyphenate.chat.EMClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stub.server.AppServer;
import stub.server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start command and the tests share: the server stand-in (started once per class loader,
 * because the app reads its host once) and the app pointed at it through MMKV, the way the app's
 * own host switch writes it.
 */
public final class TestHost {
    private static AppServer server;
    private static Object serverApp;
    private static final List<Activity> screens = new ArrayList<>();

    private TestHost() {
    }

    /**
     * This test's server: each test (a new application under Robolectric) gets a fresh one, on the
     * ports of the last, which the app's network layer keeps for the whole JVM as for a process.
     */
    public static synchronized AppServer server() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        if (server == null) {
            server = new AppServer().start();
        } else if (serverApp != app) {
            int[] ports = server.ports();
            server.stop();
            server = new AppServer().start(ports[0], ports[1]);
            EMClient.newServer();
            closeScreensOfEarlierTests();
        }
        if (serverApp != app) {
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle state) { screens.add(a); }
                public void onActivityDestroyed(Activity a) { screens.remove(a); }
                public void onActivityStarted(Activity a) { }
                public void onActivityResumed(Activity a) { }
                public void onActivityPaused(Activity a) { }
                public void onActivityStopped(Activity a) { }
                public void onActivitySaveInstanceState(Activity a, Bundle out) { }
            });
        }
        serverApp = app;
        return server;
    }

    /** An earlier test's screens go, so that their event-bus observers don't answer this test's events. */
    private static void closeScreensOfEarlierTests() {
        for (Activity a : new ArrayList<>(screens)) {
            Instrumentation c = new Instrumentation();
            for (Runnable step : new Runnable[]{() -> c.callActivityOnPause(a), () -> c.callActivityOnStop(a),
                    () -> c.callActivityOnDestroy(a)}) {
                try {
                    step.run();
                } catch (RuntimeException e) {
                    // a screen already past this step
                }
            }
        }
        screens.clear();
    }

    /** Writes host_url / host_websocket; call after BaseApp.onCreate, before the first screen. */
    public static AppServer pointAppAtServer() throws IOException {
        AppServer s = server();
        // A fresh install: no IM login or notice socket is left from an earlier test.
        EMClient.getInstance().logout(true);
        WebSocketUtil.Companion.getINSTANCE().stop();
        MMKVHelper.INSTANCE.getGlobalInstance().putCommon("host_url", s.apiUrl());
        MMKVHelper.INSTANCE.getGlobalInstance().putCommon("host_websocket", s.socketHost());
        return s;
    }

    /**
     * A user signed in the way the app's login leaves it: the user the server knows by this phone
     * (made if new), a fresh token from the server, stored where the app keeps it.
     */
    public static Store.User signIn(String phone) throws IOException {
        Store store = server().store;
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            user = store.addUser(phone);
        }
        String token = store.login(user);
        user.imToken = "im-" + token;
        UserUtils.Companion.getINSTANCE().putToken(token);
        return user;
    }

    /** The phone's own location, as its GPS has it: location on, the GPS provider on, a fix here. */
    public static void phoneAt(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    /** Runs the main looper, letting background work (network, timers) finish in between. */
    public static void runLooper(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (the app's toasts carry it in their own view, tvToast). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : textOf(toast);
    }

    /** The texts of every toast shown in this test, oldest first. */
    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(textOf(toast));
        }
        return texts;
    }

    private static String textOf(Toast toast) {
        TextView tv = toast.getView() == null ? null : toast.getView().findViewById(crkj.eopen.R.id.tvToast);
        if (tv != null) {
            return tv.getText().toString();
        }
        // A plain toast's text is known for the latest one only.
        return toast == ShadowToast.getLatestToast() ? ShadowToast.getTextOfLatestToast() : null;
    }

    /** The next screen the app asked to start from the application (DRouter without a context), or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the app asked to start from this activity, else from the application. */
    public static Intent nextStarted(Activity from) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : nextStarted();
    }

    /**
     * Starts the screen this intent names, as the system would, and lets it load: CLEAR_TOP with
     * SINGLE_TOP brings a running one forward through its onNewIntent.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        int forward = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        for (Activity a : screens) {
            if (a.getClass() == type && !a.isFinishing() && (intent.getFlags() & forward) == forward) {
                new Instrumentation().callActivityOnNewIntent(a, intent);
                runLooper(600);
                return (T) a;
            }
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        runLooper(600);
        return activity;
    }

    /** Starts the screen the app asked to start last (from the application) and lets it load. */
    public static <T extends Activity> T openNext() throws ClassNotFoundException {
        Intent intent = nextStarted();
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        return open(intent);
    }

    /** The views with this id, in the activity and its shown dialogs, those on screen first. */
    public static List<View> find(Activity activity, List<Dialog> dialogs, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        for (Dialog d : dialogs) {
            if (d.isShowing()) {
                collect(d.getWindow().getDecorView(), id, found);
            }
        }
        found.sort((a, b) -> Boolean.compare(!onScreen(a), !onScreen(b)));
        return found;
    }

    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }
}
