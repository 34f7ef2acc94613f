/*
 * One Glide ModelLoader whose kind picks one of three behaviours. Kind 0 serves MediaStore image
 * Uris and kind 1 MediaStore video Uris, both only as small thumbnails. Kind 2 adapts URL models
 * by wrapping them in a GlideUrl and delegating. target holds the application context for the
 * Context constructor and the delegate loader for kind 2.
 */
package loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.net.URL;

public final class UriLoader implements ModelLoader {
    public final Object target;
    public final int kind;

    @Override
    public final boolean handles(Object model) {
        // Kinds 0 and 1 split MediaStore Uris by whether any path segment equals video; any other
        // kind accepts every model.
        switch (kind) {
            case 0: {
                Uri uri = (Uri) model;
                return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            }
            case 1: {
                Uri uri = (Uri) model;
                return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
            }
            default:
                return true;
        }
    }

    /**
     * Both branches store the application context rather than the context passed in.
     */
    public UriLoader(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.target = context.getApplicationContext();
                break;
            }
            default: {
                this.target = context.getApplicationContext();
            }
        }
    }

    /**
     * The delegate constructor always sets kind to 2.
     */
    public UriLoader(ModelLoader delegate) {
        this.kind = 2;
        this.target = delegate;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (kind) {
            case 0: {
                Uri uri = (Uri) model;
                Context context = (Context) this.target;
                // Both sizes must be set (not Integer.MIN_VALUE, Glide's original-size marker) and
                // fit within 512 by 384. For example, 400x300 yields a thumbnail fetcher, while
                // 600x300 returns null so other loaders can handle the Uri.
                return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384 ? new ModelLoader.LoadData(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri)) : null;
            }
            case 1: {
                Uri uri = (Uri) model;
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    Long frame = (Long) options.get(VideoDecoder.TARGET_FRAME);
                    // Video thumbnails also need the target frame option to be exactly -1; an
                    // unset option or any other frame returns null.
                    if (frame != null && frame.longValue() == -1L) {
                        Context context = (Context) this.target;
                        return new ModelLoader.LoadData(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
                    }
                }
                return null;
            }
            default: {
                URL url = (URL) model;
                // The URL is wrapped in a GlideUrl, and width, height and options are passed to
                // the delegate unchanged.
                return ((ModelLoader) this.target).buildLoadData(new GlideUrl(url), width, height, options);
            }
        }
    }
}
