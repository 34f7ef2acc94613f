/*
 * Routes a view click to one of four actions chosen by mode: confirming a picture selection,
 * handing an album folder to its listener, refreshing a grid item's selection with an optional
 * pulse, or showing city details through a lazily built v1_2. Each case casts source and data to
 * the types it expects, so the mode given at construction must match the objects passed in; a
 * mismatch only shows up as a ClassCastException on the first click.
 */
package app.ui.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.col._3sl.p1;
import com.amap.api.col._3sl.v1_2;
import com.amap.api.col._3sl.z1;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter$OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnAlbumItemClickListener;

import album.AlbumAdapterHolder;
import common.BaseHolder;
import media.ImageGridHolder;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Payload for the action: a holder, folder, media item or city, depending on mode.
     */
    public final Object data;
    /**
     * Object whose state or listener the action uses; its expected type is fixed by mode.
     */
    public final Object source;
    /**
     * Picks the case in onClick: 0, 1 and 2 have their own branches, and any other value takes the
     * city branch.
     */
    public final int mode;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.mode = i;
        this.source = obj;
        this.data = obj2;
    }

    /**
     * Stores the parcelable as data and takes the mode from the last argument.
     */
    public ClickHandler(Object obj, int i, Parcelable parcelable, int i2) {
        this.mode = i2;
        this.source = obj;
        this.data = parcelable;
    }

    public final void onClick(View view) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                ((BaseHolder) this.data).getClass();
                // The getClass call above throws NullPointerException on a null data before the
                // source is used.
                ArrayHelper arrayHelper = (ArrayHelper) this.source;
                // Confirms only when at least one item is already selected; with an empty
                // selection the click does nothing.
                if (arrayHelper.config.selectedResult.size() > 0) {
                    z = true;
                }
                arrayHelper.config.getClass();
                if (z) {
                    arrayHelper.confirmSelection();
                    return;
                }
                return;
            case 1:
                // Without a listener set, the folder click is ignored.
                OnAlbumItemClickListener onAlbumItemClickListener = ((AlbumAdapterHolder) this.source).onAlbumItemClickListener;
                if (onAlbumItemClickListener != null) {
                    onAlbumItemClickListener.b((LocalMediaFolder) this.data);
                    return;
                }
                return;
            case 2:
                ImageGridHolder imageGridHolder = (ImageGridHolder) this.source;
                PictureImageGridAdapter$OnItemClickListener pictureImageGridAdapter$OnItemClickListener = imageGridHolder.itemClickListener;
                if (pictureImageGridAdapter$OnItemClickListener != null) {
                    TextView textView = imageGridHolder.selectView;
                    LocalMedia localMedia = (LocalMedia) this.data;
                    // The listener's return decides what follows: -1 stops without refreshing, 0
                    // may pulse first, and any other value, 1 included, goes straight to
                    // refreshing the selection.
                    int k = pictureImageGridAdapter$OnItemClickListener.k(textView, localMedia);
                    if (k != -1) {
                        if (k != 0) {
                            if (k == 1) {
                                boolean z2 = imageGridHolder.config.selectAnimation;
                            }
                        } else if (imageGridHolder.config.selectAnimation) {
                            // Both scales go 1.0 to 1.05 and back together over 250 ms at constant
                            // speed, so the image peaks 5 percent larger about 125 ms in.
                            ImageView imageView = imageGridHolder.imageView;
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.05f, 1.0f), ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.05f, 1.0f));
                            animatorSet.setDuration(250);
                            animatorSet.setInterpolator(new LinearInterpolator());
                            animatorSet.start();
                        }
                        // Re-reads selection after the listener ran, so the holder shows the
                        // listener's change rather than the state at click time.
                        imageGridHolder.updateSelected(imageGridHolder.isSelected(localMedia));
                        return;
                    }
                    return;
                }
                return;
            default:
                z1 z1Var = ((p1) this.source).e;
                OfflineMapCity offlineMapCity = (OfflineMapCity) this.data;
                z1Var.getClass();
                try {
                    // The v1_2 is built on the first click and kept, so later clicks reuse it and
                    // only pass in the new state and city.
                    if (z1Var.w == null) {
                        z1Var.w = new v1_2(z1Var.a, z1Var.p);
                    }
                    z1Var.w.a(offlineMapCity.getState(), offlineMapCity.getCity());
                    z1Var.w.show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
