// Stand-in for OpenImage (com.flyjingfish:openimagelib is not served): the builder the app calls;
// show() opens OpenImageActivity, a plain full-screen viewer of the clicked image.
package com.flyjingfish.openimagelib;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the library's builder calls but reads only the urls, the data position and the style. The
 * click views, grid view, id getter and scale type are stored and never read. show() therefore
 * opens one still image with no transition from the clicked view and no paging through the list,
 * unlike the library, which animates from the source view and pages through every url.
 */
public final class OpenImage {
    public static final String EXTRA_URLS = "open_image_urls";
    public static final String EXTRA_POSITION = "open_image_position";
    public static final String EXTRA_STYLE = "open_image_style";

    private final Context context;
    private final ArrayList<String> urls = new ArrayList<>();
    private final List<ImageView> clickImageViews = new ArrayList<>();
    private GridView gridView;
    private SourceImageViewIdGet<?> sourceImageViewIdGet;
    private ImageView.ScaleType srcScaleType;
    private boolean autoSetScaleType;
    private int style;
    private int dataPosition;
    private int viewPosition;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    public OpenImage setClickImageView(ImageView imageView) {
        clickImageViews.clear();
        clickImageViews.add(imageView);
        return this;
    }

    public OpenImage setClickImageViews(List<ImageView> imageViews) {
        clickImageViews.clear();
        clickImageViews.addAll(imageViews);
        return this;
    }

    public OpenImage setClickGridView(GridView gridView, SourceImageViewIdGet<?> idGet) {
        this.gridView = gridView;
        this.sourceImageViewIdGet = idGet;
        return this;
    }

    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        this.srcScaleType = scaleType;
        this.autoSetScaleType = autoSetScaleType;
        return this;
    }

    public OpenImage setImageUrlList(List<? extends OpenImageUrl> list) {
        for (OpenImageUrl url : list) {
            urls.add(url.getType() == MediaType.VIDEO ? url.getVideoUrl() : url.getImageUrl());
        }
        return this;
    }

    /**
     * The mediaType argument is ignored here.
     */
    public OpenImage setImageUrlList(List<String> list, MediaType mediaType) {
        urls.addAll(list);
        return this;
    }

    public OpenImage setImageUrl(String url, MediaType mediaType) {
        urls.add(url);
        return this;
    }

    public OpenImage setOpenImageStyle(int style) {
        this.style = style;
        return this;
    }

    public OpenImage setClickPosition(int position) {
        return setClickPosition(position, position);
    }

    public OpenImage setClickPosition(int dataPosition, int viewPosition) {
        this.dataPosition = dataPosition;
        this.viewPosition = viewPosition;
        return this;
    }

    public void show() {
        if (urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, OpenImageActivity.class)
                .putStringArrayListExtra(EXTRA_URLS, urls)
                .putExtra(EXTRA_POSITION, Math.max(0, Math.min(dataPosition, urls.size() - 1)))
                .putExtra(EXTRA_STYLE, style);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
