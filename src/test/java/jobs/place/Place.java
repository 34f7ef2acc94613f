/*
 * Holds helpers shared by the place job tests. locate() puts the phone at LAT_LON and grants
 * camera, location and audio permissions. photo() and frame() make a JPEG and wrap it as a camera
 * frame. open() builds each screen and records its controller so closeAll(), run after each test,
 * can tear it down. click() and view() find views in the screen or any shown dialog and fail the
 * test when one is missing.
 */
package jobs.place;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.Image;
import android.view.View;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import start.TestHost;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the place tests share: the phone's location, camera frames, taps, the next screen, toasts. */
final class Place {
    /**
     * This is the same point locate() sets, written as the text the tests compare with latLon
     * values in the server store.
     */
    static final String LAT_LON = "30.2587,120.1524";

    private Place() {
    }

    /** The phone's location at LAT_LON, and the device permissions. */
    static void locate() {
        TestHost.phoneAt(30.2587, 120.1524);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.RECORD_AUDIO);
    }

    /** A JPEG photo of 600x800 with a dark block at one of four corners (0..3). */
    static byte[] photo(int corner) {
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // Even corners put the 300x300 block on the left (x 0) and odd ones on the right (x 300);
        // below 2 it starts at y 100, otherwise at y 400. For example, corner 3 gives x 300 and y
        // 400, filling 300..600 across and 400..700 down. Any int maps this way, so 4 draws the
        // same as 2.
        int x = corner % 2 == 0 ? 0 : 300;
        int y = corner < 2 ? 100 : 400;
        canvas.drawRect(x, y, x + 300, y + 300, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** The frame the camera hands to an ImageCapture callback: one JPEG plane. */
    static ImageProxy frame(byte[] jpeg) {
        // The frame is fixed at 600x800 with JPEG format, and its single plane's buffer wraps the
        // given bytes. Its strides are 0 and getImage returns null, so only the buffer carries the
        // picture.
        return new ImageProxy() {
            private Rect crop = new Rect(0, 0, 600, 800);

            @Override public void close() { }
            @Override public Rect getCropRect() { return crop; }
            @Override public void setCropRect(Rect rect) { crop = rect; }
            @Override public int getFormat() { return android.graphics.ImageFormat.JPEG; }
            @Override public int getHeight() { return 800; }
            @Override public int getWidth() { return 600; }
            @Override public Image getImage() { return null; }

            @Override
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{new PlaneProxy() {
                    @Override public int getRowStride() { return 0; }
                    @Override public int getPixelStride() { return 0; }
                    @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(jpeg); }
                }};
            }

            @Override
            public ImageInfo getImageInfo() {
                return new ImageInfo() {
                    @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                    @Override public long getTimestamp() { return 0; }
                    @Override public int getRotationDegrees() { return 0; }
                    @Override public void populateExifData(ExifData.Builder builder) { }
                };
            }
        };
    }

    /**
     * The static list is shared by every test in the run, and closeAll() empties it.
     */
    private static final List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** A screen created and shown from the intent that opened it; closeAll() ends it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start, post-create, resume and visible, so the
        // screen is showing on return.
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Ends every screen a test opened, so their event-bus observers don't reach into the next test. */
    static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            try {
                // A controller whose activity has already finished and been destroyed may throw
                // here; the catch lets the remaining controllers still close.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        opened.clear();
    }

    static void click(Activity activity, int id) {
        // The search covers the activity and every shown dialog, and the first match is used.
        List<View> views = TestHost.find(activity, ShadowDialog.getShownDialogs(), id);
        // The failure message names the id's resource entry, and a hidden view fails too, so a tap
        // on an invisible button never passes silently.
        assertTrue("view shown: " + activity.getResources().getResourceEntryName(id), !views.isEmpty() && views.get(0).isShown());
        views.get(0).performClick();
    }

    static View view(Activity activity, int id) {
        List<View> views = TestHost.find(activity, ShadowDialog.getShownDialogs(), id);
        // Unlike click(), this accepts a hidden view.
        assertTrue("view found: " + activity.getResources().getResourceEntryName(id), !views.isEmpty());
        return views.get(0);
    }

    static View view(View root, int id) {
        View v = root.findViewById(id);
        assertTrue("view found: " + root.getResources().getResourceEntryName(id), v != null);
        return v;
    }
}
