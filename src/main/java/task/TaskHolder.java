/*
 * Bundles several unrelated callbacks into one class whose two untyped slots, first and second,
 * hold different objects depending on which constructor ran. Each method casts the slots to the
 * layout its constructor set, so a method called on a holder built for another role fails with a
 * cast or null error. The roles include combining bitmaps into an image view, naming a disk cache
 * directory, running a push-service job, completing a future, keeping a camera registry guarded by
 * the lock object in first, filtering valid style items, and loading a Lottie composition from a
 * network stream.
 */
package task;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.camera.camera2.internal.C_2;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.constraintlayout.core.f;
import androidx.constraintlayout.core.g_2;

import com.airbnb.lottie.B_2;
import com.airbnb.lottie.p_2;
import com.amap.api.col._3sl.E2_2;
import com.autonavi.base.ae.gmap.style.StyleItem;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.google.common.util.concurrent.ListenableFuture;
import com.ldj.combinebitmap.listener.OnHandlerListener;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.q$a;
import com.xiaomi.push.service.q_2;

import camera.CameraInitException;
import camera.CameraUnavailableException;
import camera.CanceledException;
import common.Preconditions;
import concurrent.FutureCompleter;
import com.ldj.combinebitmap.helper.Builder;
import imaging.MediaRegistry;
import log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class TaskHolder implements OnHandlerListener, DiskLruCacheFactory.CacheDirectoryGetter, q$a, FutureCallback {
    /**
     * Role tag set by each constructor; only toString branches on it.
     */
    public final int type;
    /**
     * Its meaning depends on the constructor, for example a lock object, a context, a request or a
     * completer.
     */
    public Object first;
    public Object second;

    public TaskHolder(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Type 3 holder; only second is set, and first stays null.
     */
    public TaskHolder(f second) {
        this.type = 3;
        this.second = second;
    }

    /**
     * Type 4 leaves both slots null; any other type gets a fresh lock object and an empty
     * insertion-ordered map, which the camera methods use.
     */
    public TaskHolder(int type) {
        this.type = type;
        switch (type) {
            case 4:
                return;
            default:
                this.first = new Object();
                this.second = new LinkedHashMap();
                new HashSet();
                return;
        }
    }

    /**
     * Type 1: the combine request goes in first and the shared handler from MediaRegistry goes in
     * second.
     */
    public TaskHolder(Builder request) {
        this.type = 1;
        E2_2 handler = MediaRegistry.handler;
        this.second = handler;
        this.first = request;
    }

    /**
     * Type 6: the service goes in second and the job goes in first; a() passes the job to the
     * service.
     */
    public TaskHolder(XMPushService service, com.xiaomi.push.service.f job) {
        this.type = 6;
        this.second = service;
        this.first = job;
    }

    @Override
    public void a() {
        ((XMPushService) this.second).a((q_2) this.first);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is ignored; the completer in first is always set to null, and the boolean
        // returned by set is passed to the state check.
        Preconditions.checkState(null, ((FutureCompleter) this.first).set(null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        // A cancellation cancels the future in second without interrupting it (cancel(false)); any
        // other failure completes first with null, as success does.
        if (throwable instanceof CanceledException) {
            Preconditions.checkState(null, ((ListenableFuture) this.second).cancel(false));
        } else {
            Preconditions.checkState(null, ((FutureCompleter) this.first).set(null));
        }
    }

    @Override
    public void a(Bitmap[] bitmaps) {
        ((E2_2) this.second).getClass();
        Builder request = (Builder) this.first;
        // All combined bitmaps are laid out using the request's size, subSize, gap and gapColor;
        // the bitmap is built even when no image view is attached.
        Bitmap bitmap = request.layoutManager.combine(request.size, request.subSize, request.gap, request.gapColor, bitmaps);
        ImageView imageView = request.imageView;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public File getCacheDirectory() {
        // For a type 5 holder this returns the cache directory's "image_manager_disk_cache"
        // subfolder; a null name gives the cache directory itself, and a null cache directory
        // gives null.
        File cacheDir = ((Context) this.first).getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String name = (String) this.second;
        if (name != null) {
            return new File(cacheDir, name);
        }
        return cacheDir;
    }

    /**
     * Keeps only the valid style items from the map in first, as an array in second; a null or
     * empty map, or no valid items, leaves second as it was.
     */
    public void processResponse() {
        ConcurrentHashMap styles = (ConcurrentHashMap) this.first;
        if (styles != null && styles.size() != 0) {
            ArrayList arrayList = new ArrayList();
            for (StyleItem styleItem : (Collection<StyleItem>) styles.values()) {
                if (styleItem.isValid()) {
                    arrayList.add(styleItem);
                }
            }
            int size = arrayList.size();
            if (size > 0) {
                this.second = (StyleItem[]) arrayList.toArray(new StyleItem[size]);
            }
        }
    }

    public B_2 loadComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        B_2 result;
        FileExtension extension;
        // A missing content type is treated as JSON.
        if (contentType == null) {
            contentType = "application/json";
        }
        CertificateHostChecker cache = (CertificateHostChecker) this.first;
        // The query string is dropped before the extension test, so a URL ending in
        // anim.lottie?v=2 is tested as anim.lottie and read as a zip.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            com.airbnb.lottie.utils.b_2.a();
            extension = FileExtension.ZIP;
            // Without both a cache key and a cache, the stream is parsed directly; otherwise it is
            // first written to a temp cache file and parsed from that file.
            if (cacheKey == null || cache == null) {
                result = p_2.f(context, new ZipInputStream(inputStream), null);
            } else {
                File file = cache.writeTempCacheFile(url, inputStream, extension);
                result = p_2.f(context, new ZipInputStream(new FileInputStream(file)), url);
            }
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            com.airbnb.lottie.utils.b_2.a();
            extension = FileExtension.GZIP;
            if (cacheKey == null || cache == null) {
                result = p_2.c(new GZIPInputStream(inputStream), null);
            } else {
                File file = cache.writeTempCacheFile(url, inputStream, extension);
                result = p_2.c(new GZIPInputStream(new FileInputStream(file)), url);
            }
        } else {
            com.airbnb.lottie.utils.b_2.a();
            extension = FileExtension.JSON;
            if (cacheKey == null || cache == null) {
                result = p_2.c(inputStream, null);
            } else {
                File file = cache.writeTempCacheFile(url, inputStream, extension);
                result = p_2.c(new FileInputStream(file.getAbsolutePath()), url);
            }
        }
        // The temp file is promoted only when the parse produced a non-null a field; the rename
        // strips every ".temp" from the path.
        if (cacheKey != null && result.a != null && cache != null) {
            File tempFile = new File(cache.parentDir(), CertificateHostChecker.filenameForUrl(url, extension, true));
            File cacheFile = new File(tempFile.getAbsolutePath().replace(".temp", ""));
            boolean renameTo = tempFile.renameTo(cacheFile);
            cacheFile.toString();
            com.airbnb.lottie.utils.b_2.a();
            // A failed rename is only logged; the parsed result is still returned.
            if (!renameTo) {
                com.airbnb.lottie.utils.b_2.b("Unable to rename cache file " + tempFile.getAbsolutePath() + " to "
                        + cacheFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    public LinkedHashSet getCameras() {
        LinkedHashSet linkedHashSet;
        synchronized (this.first) {
            // Copies the values under the lock, so callers iterate a private snapshot in insertion
            // order without holding the lock.
            linkedHashSet = new LinkedHashSet(((LinkedHashMap) this.second).values());
        }
        return linkedHashSet;
    }

    public void initCameras(CameraFactory factory) throws CameraInitException {
        // Holds the same lock as getCameras, so no snapshot sees a half-filled map.
        synchronized (this.first) {
            try {
                // Each id from the factory is stored with the factory's per-id result; a repeated
                // id overwrites the earlier entry.
                for (String id : (LinkedHashSet<String>) factory.a()) {
                    Logger.debug("CameraRepository", "Added camera: " + id);
                    ((LinkedHashMap) this.second).put(id, factory.c(id));
                }
            } catch (CameraUnavailableException e) {
                // Entries added before the failure stay in the map; the cause is wrapped in
                // CameraInitException.
                throw new CameraInitException(e);
            }
        }
    }

    /**
     * Type 5: a context and a fixed folder name, both read by getCacheDirectory.
     */
    public TaskHolder(Context context) {
        this.type = 5;
        this.first = context;
        this.second = "image_manager_disk_cache";
    }

    @Override
    public String toString() {
        // Type 3 prints a bracketed list of the first nine h entries of first, then first itself;
        // all other types use Object's toString.
        switch (this.type) {
            case 3:
                g_2 variable = (g_2) this.first;
                String text = "[ ";
                if (variable != null) {
                    for (int i = 0; i < 9; i++) {
                        StringBuilder builder = C_2.I(text);
                        builder.append(((g_2) this.first).h[i]);
                        builder.append(" ");
                        text = builder.toString();
                    }
                }
                StringBuilder result = C_2.J(text, "] ");
                result.append((g_2) this.first);
                return result.toString();
            default:
                return super.toString();
        }
    }
}
