// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache is not served).
// No local HTTP proxy runs: a video is played from its own url until its file is fully in the
// cache folder, and then from that file. preload() fetches the start of a video into the cache.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;

public class HttpProxyCacheServer {
    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        cacheRoot = new File(base, "video-cache");
        cacheRoot.mkdirs();
    }

    /** The cached file's uri when the whole video is cached, else the url itself. */
    public String getProxyUrl(String url) {
        return getProxyUrl(url, true);
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (allowCachedFileUri && isCached(url)) {
            return Uri.fromFile(getCacheFile(url)).toString();
        }
        return url;
    }

    public boolean isCached(String url) {
        return url != null && getCacheFile(url).exists();
    }

    /** The finished file of this url. */
    public File getCacheFile(String url) {
        return new File(cacheRoot, fileName(url));
    }

    /** The file being downloaded for this url. */
    public File getTempCacheFile(String url) {
        return new File(cacheRoot, fileName(url) + ".download");
    }

    /**
     * Downloads up to maxBytes of the url into its temporary file (kept when it has more than
     * before). A download that reaches the end of the video becomes the finished file.
     */
    public void preload(String url, long maxBytes, BooleanSupplier canceled) {
        if (url == null || isCached(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        File temp = getTempCacheFile(url);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            long total = connection.getContentLengthLong();
            long written = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while (written < maxBytes && !canceled.getAsBoolean() && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                }
            }
            if (total > 0 && written >= total) {
                temp.renameTo(getCacheFile(url));
            }
        } catch (Exception e) {
            temp.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void shutdown() {
    }

    private static String fileName(String url) {
        String extension = "";
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        if (dot > slash && url.length() - dot <= 5) {
            extension = url.substring(dot);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb + extension;
        } catch (Exception e) {
            return Integer.toHexString(url.hashCode()) + extension;
        }
    }
}
