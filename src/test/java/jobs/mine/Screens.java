package jobs.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import start.TestHost;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the mine-area tests share: tapping views by id, following the screens the app starts. */
final class Screens {
    private Screens() {
    }

    static View view(Activity activity, int id) {
        List<View> views = TestHost.find(activity, dialogs(activity), id);
        assertTrue("view shown: " + activity.getResources().getResourceEntryName(id), !views.isEmpty());
        return views.get(0);
    }

    /** The dialogs of this activity that are showing. */
    static List<Dialog> dialogs(Activity activity) {
        List<Dialog> own = new java.util.ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (d.getOwnerActivity() == activity || d.getContext() == activity)) {
                own.add(d);
            }
        }
        return own;
    }

    static void tap(Activity activity, int id) {
        View v = view(activity, id);
        assertTrue("view on screen: " + activity.getResources().getResourceEntryName(id), v.isShown());
        v.performClick();
        TestHost.runLooper(300);
    }

    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** The next activity the app started (from any context), as an intent. */
    static Intent next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent;
    }

    /** Starts the activity the app asked for, and lets it load. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestHost.runLooper(600);
        return activity;
    }

    /** The text of the last toast (the app's toasts carry it in their own view). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        TextView tv = t.getView() == null ? null : t.getView().findViewById(crkj.eopen.R.id.tvToast);
        return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
