/*
 * Wraps another render view and forwards each call to it unchanged, except setVideoSize. When
 * cropPortrait is on, setVideoSize also picks the scale type from the video's shape.
 */
package app.player;

import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.render.IRenderView;

/**
 * The players' render view: everything goes to the wrapped view, except that with cropPortrait a
 * portrait video (taller than wide) fills the screen cropped, while a landscape one keeps its
 * proportions.
 */
public final class TikTokRenderView implements IRenderView {
    public final IRenderView proxy;
    public final boolean cropPortrait;

    public TikTokRenderView(IRenderView proxy, Boolean cropPortrait) {
        this.proxy = proxy;
        // A null cropPortrait counts as false.
        this.cropPortrait = Boolean.TRUE.equals(cropPortrait);
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        proxy.attachToPlayer(player);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A width or height of zero or less is dropped entirely, so neither the size nor the scale
        // changes.
        if (videoWidth > 0 && videoHeight > 0) {
            proxy.setVideoSize(videoWidth, videoHeight);
            if (cropPortrait) {
                // For example, 1080x1920 is portrait and gets center crop, while 1920x1080 or a
                // square 1080x1080 gets the default scale. Each size report overrides any scale
                // set earlier through setScaleType.
                proxy.setScaleType(videoHeight > videoWidth
                        ? BaseVideoView.SCREEN_SCALE_CENTER_CROP : BaseVideoView.SCREEN_SCALE_DEFAULT);
            }
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        proxy.setVideoRotation(degree);
    }

    @Override
    public void setScaleType(int scaleType) {
        // When cropPortrait is on, a scale set here lasts only until the next valid size report.
        proxy.setScaleType(scaleType);
    }

    @Override
    public View getView() {
        return proxy.getView();
    }

    @Override
    public Bitmap doScreenShot() {
        return proxy.doScreenShot();
    }

    @Override
    public void release() {
        proxy.release();
    }
}
