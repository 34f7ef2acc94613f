package jobs.post;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import com.elravan.eopen.ui.MainActivity;

import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the post tests share: posts made in the server stand-in, screens opened as the app opens them. */
final class PostTests {
    private PostTests() {
    }

    /** A post by a new user (the phone), with these image urls (an image post) or none (a text post). */
    static Store.Theme post(String phone, String content, String... images) throws Exception {
        Store store = TestHost.server().store;
        Store.User author = store.userByPhone(phone);
        if (author == null) {
            author = store.addUser(phone);
        }
        Store.Theme t = store.addTheme(author.id, images.length > 0 ? 2 : 3, content);
        for (String url : images) {
            t.images.add(url);
        }
        t.city = "杭州";
        t.landmark = "西湖";
        return t;
    }

    /** A signed-in user, whose info the app's main screen loads (then closes). */
    static Store.User signIn(String phone) throws Exception {
        Store.User user = TestHost.signIn(phone);
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestHost.runLooper(1500);
        main.pause().stop().destroy();
        while (TestHost.nextStarted() != null) {
            // what the main screen started is not the post's screen
        }
        return user;
    }

    /** The activity the app started last (through DRouter), built and shown. */
    static <T extends Activity> T opened(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("a screen was started", next != null);
        assertTrue(next.getComponent().getClassName(), type.getName().equals(next.getComponent().getClassName()));
        T activity = Robolectric.buildActivity(type, next).setup().get();
        TestHost.runLooper(600);
        return activity;
    }

    static View view(Activity activity, int id) {
        List<View> views = TestHost.find(activity, ShadowDialog.getShownDialogs(), id);
        assertTrue("view shown: " + activity.getResources().getResourceEntryName(id), !views.isEmpty());
        return views.get(0);
    }

    /** The texts of the views with this id under root (rows of a list), in order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The views with this id under root, in order. */
    static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        all(root, id, out);
        return out;
    }

    private static void all(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The dialog shown last (XPopup's and the app's own). */
    static android.app.Dialog lastDialog() {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        assertTrue("a dialog shows", !shown.isEmpty());
        return shown.get(shown.size() - 1);
    }

    static void click(Activity activity, int id) {
        view(activity, id).performClick();
        // past the app's 600 ms guard against double taps
        TestHost.runLooper(700);
    }
}
