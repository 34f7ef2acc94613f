package jobs.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import crkj.eopen.R;
import start.TestHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's album for the avatar tests (a media store holding the photos a test puts there), and
 * the screens opened for a result on the way from the album through the crop back to the caller.
 */
final class Album {
    private static final List<File> photos = new ArrayList<>();

    private Album() {
    }

    static void install() {
        photos.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** A JPEG of one colour in the album (the album leaves out files under 1 KB). */
    static File photo(String name, int color) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            byte[] tail = new byte[2048];
            new java.util.Random(color).nextBytes(tail);
            out.write(tail);
        }
        photos.add(file);
        return file;
    }

    /**
     * From the screen that opened the album: picks the photo at this position of the grid, hands it
     * back, and lets the crop screen it starts crop it and hand it back too.
     */
    static void pickAndCrop(Activity caller, int position) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("the album was opened", pick);
        Activity album = Screens.open(pick.intent);
        TestHost.runLooper(800);
        RecyclerView grid = ((androidx.fragment.app.FragmentActivity) album).getSupportFragmentManager()
                .getFragments().get(0).getView().findViewById(R.id.rv);
        Screens.row(grid, position).findViewById(R.id.clSelect).performClick();
        TestHost.runLooper(200);
        Screens.tap(album, R.id.tvNext);
        shadowOf(caller).receiveResult(pick.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        TestHost.runLooper(300);

        ShadowActivity.IntentForResult crop = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("the crop was started", crop);
        assertEquals(69, crop.requestCode);
        Activity cropScreen = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get();
        Intent result = shadowOf(cropScreen).getResultIntent();
        shadowOf(caller).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), result);
    }

    /** The media store PictureSelector reads: every album photo, newest first. */
    public static final class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = photos.size() - 1; i >= 0; i--) {
                File file = photos.get(i);
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case "_id": row[c] = i + 1L; break;
                        case "_data": row[c] = file.getAbsolutePath(); break;
                        case "mime_type": row[c] = "image/jpeg"; break;
                        case "width":
                        case "height": row[c] = 640; break;
                        case "duration": row[c] = 0L; break;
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

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
