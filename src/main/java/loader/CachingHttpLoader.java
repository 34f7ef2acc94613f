/*
 * Glide loader for GlideUrl models that opens each URL with an HttpUrlFetcher, using the TIMEOUT
 * option, whose default is 2500. When a cache is given, a URL equal to one seen before is replaced
 * by the instance first stored, so equal models share one object; without a cache the requested
 * URL is used as it is.
 */
package loader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.f;
import com.bumptech.glide.load.model.q_2;
import com.bumptech.glide.load.model.r_2;

import java.util.ArrayDeque;

public final class CachingHttpLoader implements ModelLoader {

    public static final Option TIMEOUT = Option.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final f cache;

    public CachingHttpLoader(f cache) {
        this.cache = cache;
    }

    @Override
    public final boolean handles(Object model) {
        GlideUrl url = (GlideUrl) model;
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl requestedUrl = (GlideUrl) model;
        GlideUrl url = requestedUrl;
        f cacheHolder = this.cache;
        if (cacheHolder != null) {
            // The lookup key is offered back to the shared queue right after the get so it can be
            // reused; the put therefore builds a fresh key, since the first has already been
            // handed back.
            r_2 key = r_2.a(requestedUrl);
            q_2 modelCache = (q_2) cacheHolder.a;
            url = (GlideUrl) modelCache.get(key);
            // Return the lookup key to the shared pool
            ArrayDeque keyQueue = r_2.d;
            synchronized (keyQueue) {
                keyQueue.offer(key);
            }
            if (url == null) {
                url = requestedUrl;
                modelCache.put(r_2.a(requestedUrl), requestedUrl);
            }
        }
        // Options.get falls back to the option's default of 2500 when the caller set no timeout.
        return new ModelLoader.LoadData(url, new HttpUrlFetcher(url, ((Integer) options.get(TIMEOUT)).intValue()));
    }
}
