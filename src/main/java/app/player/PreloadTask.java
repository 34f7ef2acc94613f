package app.player;

import com.danikula.videocache.HttpProxyCacheServer;

import videoplay.PreCacheManager;

/**
 * Downloads the first PreCacheManager.PRELOAD_LENGTH bytes of one video into the cache. A task
 * that is canceled (or marked for removal) stops at its next read.
 */
public final class PreloadTask implements Runnable {
    public String fileKey;
    public int position;
    public HttpProxyCacheServer cacheServer;
    public boolean isExecuted;
    public boolean canceled;

    @Override
    public void run() {
        if (fileKey == null || cacheServer == null || canceled) {
            return;
        }
        cacheServer.preload(fileKey, PreCacheManager.PRELOAD_LENGTH, () -> canceled);
    }
}
