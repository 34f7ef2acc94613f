package com.elravan.lib_base.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.resource.bitmap.g_2;
import com.bumptech.glide.load.resource.bitmap.z_2;
import com.luck.picture.lib.engine.ImageEngine;

import helper.ChatManager;

/**
 * Every method returns without doing anything when ChatManager.isContextValid rejects the context,
 * so such calls are dropped rather than passed on.
 */
public class GlideEngine implements ImageEngine {
    private GlideEngine() {
    }

    /**
     * The JVM initializes this holder on the first access to instance. The engine is therefore
     * built lazily and exactly once, even when the first calls arrive concurrently.
     */
    public static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();

        private InstanceHolder() {
        }
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ChatManager.isContextValid(context)) {
            return;
        }
        b_2.e(context)
                .g(url)
                .F(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (!ChatManager.isContextValid(context)) {
            return;
        }
        b_2.e(context)
                .g(url)
                .m(maxWidth, maxHeight)
                .F(imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ChatManager.isContextValid(context)) {
            return;
        }
        // Album covers always pass the fixed pair 180 x 180 to m, while grid cells pass 200 x 200.
        // Changing one size does not affect the other.
        b_2.e(context)
                .b()
                .I(url)
                .m(180, 180)
                .u()
                .x(new h_2(new g_2(), new z_2()), true)
                .F(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ChatManager.isContextValid(context)) {
            return;
        }
        b_2.e(context)
                .g(url)
                .m(200, 200)
                .c()
                .F(imageView);

    }

    @Override
    public void pauseRequests(Context context) {
        if (!ChatManager.isContextValid(context)) {
            return;
        }
        b_2.e(context).i();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ChatManager.isContextValid(context)) {
            return;
        }
        b_2.e(context).j();
    }
}
