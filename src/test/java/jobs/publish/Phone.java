package jobs.publish;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import start.TestHost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the publishing tests share: granted permissions, and moving between screens the way the
 * app's routes open them.
 */
final class Phone {
    private Phone() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Everything but the camera: there is no camera here (CameraX finds no camera implementation),
     * so the record screens take the no-camera path and the album.
     */
    static void grantAll() {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_CONNECT);
    }

    /**
     * The screen the last route opened from this activity (for a result or not; null: from the
     * application), created and shown.
     */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = null;
        if (from != null) {
            ShadowActivity.IntentForResult forResult = shadowOf(from).peekNextStartedActivityForResult();
            intent = forResult != null ? shadowOf(from).getNextStartedActivityForResult().intent
                    : shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        assertNotNull("a screen was opened: " + type.getSimpleName(), intent);
        assertNotNull(intent.getComponent());
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        lastIntent = intent;
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        TestHost.runLooper(300);
        return controller.get();
    }

    static Intent lastIntent;

    /** A screen started the way the launcher starts it. */
    static <T extends Activity> T launch(Class<T> type) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Closes every screen a test opened, as leaving the app does: their observers of the app-wide
     * event bus go with them and don't reach into the next test.
     */
    static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : controllers.values()) {
            c.pause().stop().destroy();
        }
        controllers.clear();
    }
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> controllers = new java.util.HashMap<>();

    /** Hands a finished screen's result back to the screen that opened it for that result. */
    static void returnResult(Activity parent, Intent opened, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        assertFalse("result screen still open", !child.isFinishing());
        shadowOf(parent).receiveResult(opened, shadow.getResultCode(), shadow.getResultIntent());
        TestHost.runLooper(300);
        // the finished screen goes away, as on a phone
        controllers.remove(child).pause().stop().destroy();
        TestHost.runLooper(100);
    }

    static View view(Activity activity, int id) {
        List<View> views = TestHost.find(activity, ShadowDialog.getShownDialogs(), id);
        assertFalse("view " + activity.getResources().getResourceEntryName(id), views.isEmpty());
        return views.get(0);
    }

    static void click(Activity activity, int id) {
        view(activity, id).performClick();
        TestHost.runLooper(200);
    }
}
