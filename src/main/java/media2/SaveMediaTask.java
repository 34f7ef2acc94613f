/*
 * Copies a local image or video into shared device media and reports the outcome. The name is the
 * current millisecond time plus an extension, taken from video metadata or from a helper for
 * images. On API 29 and later a MediaStore row is inserted and the bytes are streamed into it; on
 * older releases the file is copied into DCIM/Camera and handed to the media scanner. The
 * listener, if set, is posted to the shared main-thread handler with a path, or with null when
 * nothing was saved.
 */
package media2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.camera.camera2.internal.C_2;
import androidx.camera.core.impl.utils.r_2;
import androidx.camera.video.internal.encoder.u_2;

import com.flyjingfish.openimagelib.utils.SaveImageUtils;

import text.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SaveMediaTask implements Runnable {

    public final Context context;
    /**
     * Supplies the main-thread handler that delivers the result to the listener.
     */
    public final AsyncExecutors dispatcher;
    public final File file;
    public final boolean isVideo;
    public final SaveImageUtils.OnSaveFinish listener;

    public SaveMediaTask(AsyncExecutors dispatcher, Context context, File file, boolean isVideo, androidx.camera.lifecycle.d_2 listener) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.file = file;
        this.isVideo = isVideo;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Throws NullPointerException at once if no dispatcher was supplied.
        this.dispatcher.getClass();
        String time = "" + System.currentTimeMillis();
        String absolutePath = this.file.getAbsolutePath();
        String savedPath = null;
        String extension;
        if (this.isVideo) {
            extension = null;
            MediaMetadataRetriever mediaMetadataRetriever = null;
            try {
                mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(this.context.getApplicationContext(), Uri.fromFile(this.file));
                // Key 12 is MediaMetadataRetriever's MIME type key; for example, "video/mp4" maps
                // to the extension "mp4".
                String mimeType = mediaMetadataRetriever.extractMetadata(12);
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            } catch (Throwable th) {
            } finally {
                // Releasing in finally frees the retriever even when setDataSource throws.
                if (mediaMetadataRetriever != null) {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Throwable th) {
                    }
                }
            }
            // A metadata failure or an unmapped MIME type leaves the extension null or empty, so
            // videos fall back to mp4.
            if (TextUtils.isEmpty(extension)) {
                extension = "mp4";
            }
        } else {
            extension = r_2.r(this.context, absolutePath);
        }
        String fileName = time + "." + extension;
        // From API 29 the MediaStore relative_path column places the item without direct file
        // access.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver contentResolver = this.context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            StringBuilder builder = new StringBuilder();
            String relativePath = LogUtil.concat(this.isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES, "/", builder);
            contentValues.put("description", fileName);
            contentValues.put("_display_name", fileName);
            // The MIME type is rebuilt from the media kind and the extension; for example, an
            // image with extension "png" is stored as "image/png".
            contentValues.put("mime_type", (this.isVideo ? "video/" : "image/") + extension);
            contentValues.put("title", fileName);
            contentValues.put("relative_path", relativePath);
            Uri insert = contentResolver.insert(this.isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // If the provider refuses the insert, nothing is copied and savedPath stays null.
            if (insert != null) {
                OutputStream outputStream = null;
                BufferedInputStream bufferedInputStream = null;
                try {
                    bufferedInputStream = new BufferedInputStream(new FileInputStream(this.file.getAbsolutePath()));
                    outputStream = contentResolver.openOutputStream(insert);
                    if (outputStream != null) {
                        byte[] buffer = new byte[1024];
                        while (true) {
                            // The file is copied in 1 KB chunks until read returns -1 at end of
                            // file.
                            int read = bufferedInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                    }
                    ContentValues pendingValues = new ContentValues();
                    pendingValues.put("is_pending", Integer.valueOf(0));
                    contentResolver.update(insert, pendingValues, null, null);
                    // This is reached only when the copy and the update threw nothing; any
                    // exception leaves savedPath null.
                    savedPath = relativePath;
                } catch (Exception e) {
                } finally {
                    // Each close has its own try, so a failing output close still lets the input
                    // stream close.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Exception e) {
                        }
                    }
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } else {
            // Before API 29 the target folder is the DCIM/Camera directory under the external
            // storage root.
            StringBuilder builder = new StringBuilder()
                    .append(Environment.getExternalStorageDirectory().toString()).append("/");
            String cameraPath = LogUtil.concat(Environment.DIRECTORY_DCIM, "/Camera/", builder);
            File dir = new File(cameraPath);
            // If the folder is missing and cannot be created, no copy is made and the listener
            // receives null.
            if (dir.exists() || dir.mkdirs()) {
                File target = new File(C_2.M(cameraPath, fileName));
                // an existing target is scanned as is; a failed copy skips the scan
                boolean copied = true;
                if (!target.exists()) {
                    FileInputStream fileInputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileInputStream = new FileInputStream(this.file);
                        fileOutputStream = new FileOutputStream(target);
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            // Stopping on any non-positive count also ends at the -1 end-of-file
                            // marker.
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (Exception e) {
                        copied = false;
                    } finally {
                        try {
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                }
                if (copied) {
                    // The client connects in its own constructor, so creating it is enough to
                    // start the scan; no reference is kept.
                    new MediaScanClient(this.context, target.getAbsolutePath(),
                            new com.google.android.exoplayer2.source.ads.a(14));
                    savedPath = cameraPath;
                }
            }
        }
        SaveImageUtils.OnSaveFinish listener = this.listener;
        if (listener != null) {
            // Delivery goes through the main-thread handler; nothing is posted when no listener
            // was given.
            this.dispatcher.handler.post(new u_2(18, listener, savedPath));
        }
    }
}
