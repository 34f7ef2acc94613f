package videoplay;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.player.PreloadTask;

/**
 * Preloads the start of each video in the feed through the video cache, one task per url, so
 * that playback can start from the cache.
 */
public final class PreCacheManager {
    /** A download with at least this many bytes on disk counts as cached. */
    public static final long PRELOAD_LENGTH = 1048576L;

    public static PreCacheManager instance;

    /** Url to its preload task. */
    public final LinkedHashMap<String, PreloadTask> state = new LinkedHashMap<>();
    public final HttpProxyCacheServer proxyServer;
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();
    public boolean preloadEnabled = true;

    public PreCacheManager(Context context) {
        proxyServer = new HttpProxyCacheServer(context.getApplicationContext());
    }

    public boolean isPreloaded(String url) {
        return url != null && state.containsKey(url);
    }

    /**
     * Whether the video is cached: its finished file holds the whole video, however short (an empty
     * one is deleted); a download still running counts once it has reached PRELOAD_LENGTH.
     */
    public boolean isCached(String url) {
        File file = proxyServer.getCacheFile(url);
        if (file.exists()) {
            if (file.length() > 0) {
                return true;
            }
            file.delete();
            return false;
        }
        File download = proxyServer.getTempCacheFile(url);
        return download.exists() && download.length() >= PRELOAD_LENGTH;
    }
}
