package card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

// Inset wrapper that reports no minimum size and no padding of its own.
public final class InsetCardDrawable extends InsetDrawable {

    @Override
    public final int getMinimumHeight() {
        // A value of -1 keeps the insets from raising the view's minimum height.
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        // A value of -1 keeps the insets from raising the view's minimum width.
        return -1;
    }

    @Override
    public final boolean getPadding(Rect rect) {
        // Returns false without touching rect, so the view's padding is not taken from the insets.
        return false;
    }

    public InsetCardDrawable(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
    }
}
