/*
 * Runs the app's first launch end to end and reports what each screen shows. It starts the server,
 * seeds one author with three posts, and fixes the phone's location. Then it launches the
 * manifest's launcher and clicks through privacy, guide and start. Next it builds whatever the
 * splash started, confirms the location prompt and grants the permissions asked for. At the splash
 * and at the main screen, print dumps the visible view tree and png writes the window, with any
 * dialog, to target. Unlike StartJobTest, its click only logs a view that isn't shown, so a
 * changed screen still produces output.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elravan.lib_base.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import crkj.eopen.R;
import stub.server.AppServer;
import stub.server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): `mvn test -Dtest=StartApp`. Starts the server stand-in, points the
 * app at it, launches the manifest's launcher activity as the host would, runs the looper through
 * the splash (privacy dialog, agree, guide pages) into the main screen, prints the view trees and
 * writes target/start-splash.png and target/start-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer server = TestHost.pointAppAtServer();
        // seed fills server.store, the store this server answers from, so the home screen has
        // posts to list.
        seed(server.store);
        // The phone's GPS has a fix near the West Lake.
        TestHost.phoneAt(30.2590, 120.1300);
        System.out.println("server stand-in: " + server.apiUrl() + "  websocket: ws://" + server.socketHost());

        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // The launcher comes from the package manager rather than a named class, so the run
        // follows whatever the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // 500 ms lets the splash show its privacy dialog, which getLatestDialog then picks up.
        TestHost.runLooper(500);

        Dialog privacy = ShadowDialog.getLatestDialog();
        print("splash", splash, privacy);
        png(new File("target/start-splash.png"), splash, privacy);

        // Agree, then the guide pages to the last one and its start button, as the user would.
        click(splash, R.id.tvAgree);
        TestHost.runLooper(500);
        // Two taps on next move from the first guide page to the third, where the start button is.
        for (int page = 0; page < 2; page++) {
            click(splash, R.id.tvNext);
            TestHost.runLooper(500);
        }
        click(splash, R.id.ivStart);
        TestHost.runLooper(500);

        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash started: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        // If the splash started nothing, the run stops after logging it, with only the splash
        // picture written.
        if (next == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // The started activity is built here from its intent; the shadow only records the start.
        Activity main = Robolectric.buildActivity(nextClass, next).setup().get();
        TestHost.runLooper(1000);

        // The home page asks for the location: confirm, then grant the system's permission request.
        click(main, R.id.tvOK);
        TestHost.runLooper(500);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        System.out.println("permission request: " + (asked == null ? "none" : String.join(", ", asked.requestedPermissions)));
        // With no request recorded, the run goes on without granting anything.
        if (asked != null) {
            // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every permission
            // asked for is reported granted.
            int[] granted = new int[asked.requestedPermissions.length];
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        // 3000 ms gives the home page time to load from the server after the grant.
        TestHost.runLooper(3000);
        Dialog top = ShadowDialog.getLatestDialog();
        // Only a dialog still showing and owned by main is drawn, so a dialog left from the splash
        // is ignored.
        Dialog over = top != null && top.isShowing() && top.getOwnerActivity() == main ? top : null;
        print("main", main, over);
        png(new File("target/start-main.png"), main, over);
    }

    /** A user with a few posts, so the home screen has something to list. */
    private static void seed(Store store) {
        Store.User author = store.addUser("13800000000");
        author.alias = "山间小路";
        // Each post gets a landmark and a "lat,lon" pair near the phone's fix.
        String[][] posts = {{"清晨的湖边", "西湖", "30.2587,120.1524"}, {"老街的夜市", "河坊街", "30.2430,120.1690"},
                {"山顶看日出", "北高峰", "30.2540,120.1150"}};
        for (String[] p : posts) {
            Store.Theme t = store.addTheme(author.id, 1, p[0]);
            t.city = "杭州市";
            t.landmark = p[1];
            t.latLon = p[2];
        }
    }

    private static void click(Activity activity, int id) {
        // Searches the activity and every shown dialog, so dialog buttons such as tvAgree are
        // found; only the first match is clicked.
        List<View> views = TestHost.find(activity, ShadowDialog.getShownDialogs(), id);
        if (views.isEmpty() || !views.get(0).isShown()) {
            System.out.println("not shown: " + activity.getResources().getResourceEntryName(id));
            return;
        }
        views.get(0).performClick();
    }

    private static void print(String title, Activity activity, Dialog dialog) {
        System.out.println("==== " + title + ": " + activity.getClass().getName());
        printTree(activity.getWindow().getDecorView(), "");
        if (dialog != null && dialog.isShowing()) {
            System.out.println("==== " + title + " dialog");
            printTree(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void printTree(View view, String indent) {
        // GONE views are skipped together with their children; INVISIBLE ones are printed with a
        // mark.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            // Newlines become spaces and text past 60 characters is cut with an ellipsis, so each
            // view stays on one line.
            line.append(" \"").append(text.length() > 60 ? text.substring(0, 60) + "…" : text).append('"');
        }
        if (view.getVisibility() == View.INVISIBLE) {
            line.append(" (invisible)");
        }
        line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** The activity's window, with the dialog (if one shows) dimmed over it in the middle. */
    private static void png(File file, Activity activity, Dialog dialog) throws Exception {
        View root = activity.getWindow().getDecorView();
        // max with 1 keeps createBitmap from getting a zero size when the window hasn't been laid
        // out.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View content = dialog.getWindow().getDecorView();
            // A dialog not yet laid out has zero width; it is measured at most the window's size
            // and laid out at the origin so it can be drawn.
            if (content.getWidth() == 0) {
                content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
            }
            // 0x80000000 is half-transparent black, the dim laid over the window before the dialog
            // is drawn centred on it.
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((width - content.getWidth()) / 2f, (height - content.getHeight()) / 2f);
            content.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file.getPath() + " (" + width + "x" + height + ")");
    }
}
