package jobs.publish;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import start.TestHost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the publishing tests share: the phone's album (a media store holding the files a test puts
 * there), granted permissions, and moving between screens the way the app's routes open them.
 */
final class Phone {
    /** {path, mime type, width, height, duration ms} of each file in the album. */
    static final List<Object[]> album = new ArrayList<>();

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

    /** A JPEG of one colour in the album. */
    static File photo(String name, int color) throws IOException {
        File dir = new File(app().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The album leaves out files under 1 KB; the bytes after the image are its tail.
            byte[] tail = new byte[2048];
            new java.util.Random(color).nextBytes(tail);
            out.write(tail);
        }
        album.add(new Object[]{file.getAbsolutePath(), "image/jpeg", 640, 480, 0L});
        return file;
    }

    /** The media store PictureSelector reads: every album file, newest first. */
    public static final class MediaStoreProvider extends start.ReadOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = album.size() - 1; i >= 0; i--) {
                Object[] f = album.get(i);
                File file = new File((String) f[0]);
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case "_id": row[c] = i + 1L; break;
                        case "_data": row[c] = f[0]; break;
                        case "mime_type": row[c] = f[1]; break;
                        case "width": row[c] = f[2]; break;
                        case "height": row[c] = f[3]; break;
                        case "duration": row[c] = f[4]; break;
                        case "_size": row[c] = file.length(); break;
                        case "bucket_display_name": row[c] = "Camera"; break;
                        case "_display_name": row[c] = file.getName(); break;
                        case "bucket_id": row[c] = 1L; break;
                        case "date_added": row[c] = file.lastModified() / 1000; break;
                        case "orientation": row[c] = 0; break;
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    static void installAlbum() {
        album.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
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
