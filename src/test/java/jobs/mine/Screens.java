package jobs.mine;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import start.TestHost;

import static org.junit.Assert.assertTrue;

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
        // A second tap on the same view within 600 ms is dropped by the app (setNoFastClickListener).
        TestHost.runLooper(650);
    }

    /** The row view at this position, the list laid out at a phone's size first. */
    static View row(androidx.recyclerview.widget.RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
