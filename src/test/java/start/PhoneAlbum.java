/*
 * Gives tests a photo album that the app's media picker can read. install grants the storage and
 * media permissions and registers a read-only provider under the media authority. photo writes a
 * one-colour JPEG and records it, and the provider answers every query with one row per recorded
 * photo. The static file list is shared between photo and the provider; install empties it, so it
 * comes first in a test, before any photo is added.
 */
package start;

import android.Manifest;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The phone's album: a media store holding the photos a test puts there, as PictureSelector reads it. */
public final class PhoneAlbum {
    /**
     * Files in the order they were added; the provider uses each file's index plus one as its row
     * id.
     */
    private static final List<File> photos = new ArrayList<>();

    private PhoneAlbum() {
    }

    /** An empty album the app may read. */
    public static void install() {
        photos.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // "media" is the authority of Android's MediaStore, so the app's media queries reach
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** A JPEG of one colour in the album. */
    public static File photo(String name, int color) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        // 640x480 matches the width and height the provider reports for every file.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The album leaves out files under 1 KB; the bytes after the image are its tail.
            byte[] tail = new byte[2048];
            // Seeding with the colour makes the same colour write the same 2048 tail bytes, which
            // lift every file over 1 KB.
            new java.util.Random(color).nextBytes(tail);
            out.write(tail);
        }
        photos.add(file);
        return file;
    }

    /** Every album photo, newest first. */
    public static final class MediaStoreProvider extends ReadOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Walks the list backwards so the photo added last is the first row.
            for (int i = photos.size() - 1; i >= 0; i--) {
                File file = photos.get(i);
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case "_id": row[c] = i + 1L; break;
                        case "_data": row[c] = file.getAbsolutePath(); break;
                        case "mime_type": row[c] = "image/jpeg"; break;
                        case "width": row[c] = 640; break;
                        case "height": row[c] = 480; break;
                        case "duration": row[c] = 0L; break;
                        case "_size": row[c] = file.length(); break;
                        case "bucket_display_name": row[c] = "Camera"; break;
                        case "_display_name": row[c] = file.getName(); break;
                        case "bucket_id": row[c] = 1L; break;
                        // lastModified is in milliseconds while date_added is in seconds, hence
                        // the division by 1000.
                        case "date_added": row[c] = file.lastModified() / 1000; break;
                        case "orientation": row[c] = 0; break;
                        // Any column not listed gets null.
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }
}
