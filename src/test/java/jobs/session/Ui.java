package jobs.session;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import start.TestHost;

import static org.junit.Assert.assertFalse;

/** Taps, texts and started screens the session tests share. */
final class Ui {
    private Ui() {
    }

    /** The shown dialogs of this activity (others' dialogs, such as the home tab's, stay out). */
    static List<Dialog> dialogsOf(Activity activity) {
        List<Dialog> own = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getOwnerActivity() == activity) {
                own.add(d);
            }
        }
        return own;
    }

    static void tap(Activity activity, int id) {
        List<View> views = TestHost.find(activity, dialogsOf(activity), id);
        assertFalse("no view " + activity.getResources().getResourceEntryName(id), views.isEmpty());
        views.get(0).performClick();
        // the app's taps ignore a second tap on a view within 600 ms
        TestHost.runLooper(650);
    }

    /** Taps the view showing this text in the shown dialogs (stand-in pages built in code). */
    static void tapText(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                View v = withText(d.getWindow().getDecorView(), text);
                if (v != null) {
                    v.performClick();
                    TestHost.runLooper(300);
                    return;
                }
            }
        }
        throw new AssertionError("no shown view with text " + text);
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
