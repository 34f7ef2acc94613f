package jobs.social;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.ui.MainActivity;
import com.hyphenate.chat.EMClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the social job tests share: a user on the phone, the screens the app opens, taps. */
final class Phone {
    static String post(String path, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(start.TestHost.server().apiUrl() + path).openConnection();
        c.setRequestMethod("POST"); c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + com.elravan.lib_base.util.UserUtils.Companion.getINSTANCE().getToken());
        c.getOutputStream().write(body.getBytes());
        return new String(c.getInputStream().readAllBytes());
    }
    private Phone() {
    }

    static Store store() throws IOException {
        return TestHost.server().store;
    }

    /** A user the server knows, not signed in on the phone. */
    static Store.User other(String phone) throws IOException {
        Store.User u = store().userByPhone(phone);
        return u != null ? u : store().addUser(phone);
    }

    /**
     * The user signed in on the phone and the main screen started as the app starts it after login:
     * it fetches the user's info and IM token and signs in to the IM.
     */
    static MainActivity signInAndStart(String phone) throws IOException {
        if (System.getProperty("social.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        TestHost.pointAppAtServer();
        EMClient.getInstance().logout(true);
        TestHost.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(800);
        drainStarted();
        return main;
    }

    static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
    }

    static View view(Activity activity, int id) {
        List<View> views = TestHost.find(activity, ShadowDialog.getShownDialogs(), id);
        assertTrue("view shown: " + activity.getResources().getResourceEntryName(id), !views.isEmpty());
        return views.get(0);
    }

    static void tap(Activity activity, int id) {
        View v = view(activity, id);
        assertTrue("shown: " + activity.getResources().getResourceEntryName(id), v.isShown());
        v.performClick();
        TestHost.runLooper(400);
    }

    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** The rows a list shows, laid out. */
    static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<View> list = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            list.add(rv.getChildAt(i));
        }
        return list;
    }

    static String textIn(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void tapIn(View row, int id) {
        row.findViewById(id).performClick();
        TestHost.runLooper(400);
    }
}
