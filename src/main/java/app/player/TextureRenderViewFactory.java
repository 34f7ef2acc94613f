/*
 * Each call wraps a new TextureRenderView in a TikTokRenderView, passing the static enableSurface
 * flag as it stands at that moment; the flag defaults to true.
 */
package app.player;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

public final class TextureRenderViewFactory extends RenderViewFactory {

    public static Boolean enableSurface = Boolean.TRUE;

    @Override
    public final IRenderView createRenderView(Context context) {
        TextureRenderView textureRenderView = new TextureRenderView(context);
        Boolean enableSurfaceView = enableSurface;
        return new TikTokRenderView(textureRenderView, enableSurfaceView);
    }
}
