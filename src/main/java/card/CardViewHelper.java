/*
 * Holds the drawing state behind a MaterialCardView. This covers a shaped background, plus a
 * foreground that stacks a ripple, a checked-state background and a checked icon. The constructor
 * builds the background from the card style, applies any corner-size attribute to all corners, and
 * resolves the check animation's easing and durations. setShapeAppearance pushes one shape model
 * into every shaped drawable that exists, so their corners stay alike. createForegroundLayer must
 * run before the checked icon can be positioned or swapped in its layer. Corner padding feeds both
 * the compat-padding insets and the content padding.
 */
package card;

import anim.Interpolators;

import corner.CornerStyle;

import graphics.DrawableUtils;

import motion.MotionResolver;

import shape.CutCorner;
import shape.ObserverPriority;
import shape.RoundedCorner;
import shape.ShapeModelBuilder;
import shape.ShapedDrawable;

import tint.TintHelper;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.motion.LambdaUpdateListener;

import crkj.eopen.R;

public final class CardViewHelper {
    /**
     * Rounded corners use 1 - COS_45 (about 0.293) of their radius as the gap between the arc and
     * the corner of its bounding box.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));
    /**
     * Used in place of a null checked icon. On API levels above 28 it is null, so the icon slot is
     * simply emptied.
     */
    public static final ColorDrawable TRANSPARENT_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;

    public boolean useFallbackBackground = false;
    public final Rect contentPaddingRect = new Rect();

    public final MaterialCardView card;
    public final ShapedDrawable backgroundShape;
    public final ShapedDrawable backgroundCheckedLayer;

    public Drawable foreground;

    public ShapedDrawable shapeDrawable;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    public ObserverPriority shapeAppearance;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public LayerDrawable checkedLayer;
    public ColorStateList borderColor;
    public boolean checked;
    public int gravity;
    public int contentPaddingLeft;
    public int contentPaddingRight;
    public int contentPaddingTop;

    /**
     * Fraction from 0 (unchecked) to 1 (checked) that the next check animation starts from, so a
     * reversed animation resumes part-way through.
     */
    public float checkedAnimationProgress = 0.0F;
    public ValueAnimator checkAnimator;

    /**
     * Resolved once in the constructor from theme motion attributes. Each duration falls back to
     * 300 ms.
     */
    public final TimeInterpolator checkInterpolator;
    public final int checkDurationIn;
    public final int checkDurationOut;

    public CardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
        this.card = card;
        backgroundShape = new ShapedDrawable(card.getContext(), attrs, defStyleAttr, R.style.Widget_MaterialComponents_CardView);
        backgroundShape.initElevationOverlay(card.getContext());
        backgroundShape.applyDefaults();
        ShapeModelBuilder shapeAppearanceModelBuilder = backgroundShape.drawableState.shapeModel.toBuilder();
        TypedArray typedArray = card.getContext().obtainStyledAttributes(attrs, com.google.android.material.R.styleable.CardView, defStyleAttr, R.style.CardView);
        // Index 3 of the CardView styleable is read as one corner size for all four corners.
        // Without it, the style's shape model is kept.
        if (typedArray.hasValue(3)) {
            shapeAppearanceModelBuilder.setAllCornerSizes(typedArray.getDimension(3, 0.0f));
        }
        // Created before setShapeAppearance so that call gives it the same corners.
        this.backgroundCheckedLayer = new ShapedDrawable();
        setShapeAppearance(shapeAppearanceModelBuilder.build());
        this.checkInterpolator = MotionResolver.resolveInterpolator(card.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        this.checkDurationIn = MotionResolver.resolveDuration(card.getContext(), R.attr.motionDurationShort2, 300);
        this.checkDurationOut = MotionResolver.resolveDuration(card.getContext(), R.attr.motionDurationShort1, 300);
        typedArray.recycle();
    }

    // Padding a corner of the given radius needs so that content does not overlap it.
    public static float calculateCornerPadding(CornerStyle corner, float radius) {
        if (corner instanceof RoundedCorner) {
            // A rounded corner of radius 16 gives (1 - 0.7071) * 16, about 4.69. A cut corner of
            // 16 gives 8, and any other style needs no padding.
            return (float) ((1.0 - COS_45) * radius);
        } else {
            return corner instanceof CutCorner ? radius / 2.0f : 0.0f;
        }
    }

    public final float getCornerPadding() {
        CornerStyle topLeft = shapeAppearance.topLeftCorner;
        ShapedDrawable shape = backgroundShape;
        // Takes the largest of the four corner paddings. Each one comes from its corner style and
        // its size resolved against the background's current bounds, so the result depends on
        // those bounds.
        float max = Math.max(Math.max(calculateCornerPadding(topLeft, shape.getTopLeftCornerSize()), calculateCornerPadding(shapeAppearance.topRightCorner, shape.drawableState.shapeModel.topRightSize.getSize(shape.getBoundsAsRectF()))), Math.max(calculateCornerPadding(shapeAppearance.bottomRightCorner, shape.drawableState.shapeModel.bottomRightSize.getSize(shape.getBoundsAsRectF())), calculateCornerPadding(shapeAppearance.bottomLeftCorner, shape.drawableState.shapeModel.bottomLeftSize.getSize(shape.getBoundsAsRectF()))));
        return max;
    }

    public final LayerDrawable createForegroundLayer() {
        // Built lazily. The ripple uses a shaped drawable as its mask, so the ripple is clipped to
        // the card's corners.
        if (this.rippleDrawable == null) {
            this.shapeDrawable = new ShapedDrawable(this.shapeAppearance);
            ColorStateList color = this.rippleColor;
            ShapedDrawable mask = this.shapeDrawable;
            this.rippleDrawable = new RippleDrawable(color, null, mask);
        }

        if (this.checkedLayer == null) {
            // Layer order matters: index 2 is the checked icon. It is tagged with an id so
            // setCheckedIcon can replace it and updateCheckedIconPosition can inset it.
            android.graphics.drawable.Drawable[] layers = new android.graphics.drawable.Drawable[]{this.rippleDrawable, this.backgroundCheckedLayer, this.checkedIcon};
            this.checkedLayer = new LayerDrawable(layers);
            this.checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return this.checkedLayer;
    }

    public final InsetCardDrawable insetDrawable(Drawable drawable) {

        int insetHorizontal = 0;
        int insetVertical = 0;
        // Without compat padding, the drawable is wrapped with zero insets. With a max elevation
        // of 4 and no corner padding, the vertical inset is ceil(6) = 6 and the horizontal inset
        // is 4.
        if (card.getUseCompatPadding()) {
            insetVertical = (int) Math.ceil(card.getMaxCardElevation() * 1.5f + (needsCornerPadding() ? getCornerPadding() : 0.0f));
            insetHorizontal = (int) Math.ceil(card.getMaxCardElevation() + (needsCornerPadding() ? getCornerPadding() : 0.0f));
        }

        return new InsetCardDrawable(drawable, insetHorizontal, insetVertical, insetHorizontal, insetVertical);
    }

    // Places the checked icon layer according to gravity and layout direction.
    public final void updateCheckedIconPosition(int measuredWidth, int measuredHeight) {
        // Does nothing until createForegroundLayer has built the layer.
        if (this.checkedLayer != null) {
            MaterialCardView materialCardView = this.card;
            int paddingHorizontal = 0, paddingVertical = 0;
            if (materialCardView.getUseCompatPadding()) {
                paddingHorizontal = (int) Math.ceil((materialCardView.getMaxCardElevation() * 1.5f + (needsCornerPadding() ? getCornerPadding() : 0.0f)) * 2.0f);
                paddingVertical = (int) Math.ceil((materialCardView.getMaxCardElevation() + (needsCornerPadding() ? getCornerPadding() : 0.0f)) * 2.0f);
            }

            int paddingStart = (gravity & 8388613) == 8388613 ? measuredWidth - contentPaddingLeft - contentPaddingRight - paddingVertical : contentPaddingLeft;
            int paddingTop = (gravity & 80) == 80 ? contentPaddingLeft : measuredHeight - contentPaddingLeft - contentPaddingRight - paddingHorizontal;
            int paddingEnd = (gravity & 8388613) == 8388613 ? contentPaddingLeft : measuredWidth - contentPaddingLeft - contentPaddingRight - paddingVertical;
            int paddingBottom = (gravity & 80) == 80 ? measuredHeight - contentPaddingLeft - contentPaddingRight - paddingHorizontal : contentPaddingLeft;

            // Layout direction 1 is right-to-left, where the start and end insets trade sides.
            if (materialCardView.getLayoutDirection() == 1) {
                this.checkedLayer.setLayerInset(2, paddingEnd, paddingBottom, paddingStart, paddingTop);
            } else {
                this.checkedLayer.setLayerInset(2, paddingStart, paddingBottom, paddingEnd, paddingTop);
            }
        }
    }

    public final void setChecked(boolean isChecked, boolean animate) {
        Drawable drawable = this.checkedIcon;
        // With no checked icon there is nothing to show, so neither the alpha nor the progress
        // changes.
        if (drawable != null) {
            if (animate) {
                float target = isChecked ? 1.0f : 0.0f;
                // Duration scales with the distance left. Checking from progress 0.25 with a 300
                // ms in-duration runs 0.75 * 300 = 225 ms.
                float remaining = isChecked ? 1.0f - this.checkedAnimationProgress : this.checkedAnimationProgress;
                // Any running animator is cancelled first, so only one animator drives the
                // progress.
                if (this.checkAnimator != null) {
                    this.checkAnimator.cancel();
                    this.checkAnimator = null;
                }
                this.checkAnimator = ValueAnimator.ofFloat(this.checkedAnimationProgress, target);
                this.checkAnimator.addUpdateListener(new LambdaUpdateListener(7, this));
                this.checkAnimator.setInterpolator(this.checkInterpolator);
                this.checkAnimator.setDuration((long) (remaining * (float) (isChecked ? this.checkDurationIn : this.checkDurationOut)));
                this.checkAnimator.start();
                return;
            }

            // Without animation, the icon jumps straight to fully shown or fully hidden, and the
            // progress is set to match.
            drawable.setAlpha(isChecked ? 255 : 0);
            this.checkedAnimationProgress = isChecked ? 1.0f : 0.0f;
        }
    }

    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            // Mutating the drawable keeps the tint from spreading to other drawables that share
            // its state. setChecked then sets its alpha to match the card's current checked state.
            drawable = DrawableUtils.wrap(drawable).mutate();
            this.checkedIcon = drawable;
            TintHelper.setTintList(this.checkedIcon, this.checkedIconTint);
            setChecked(this.card.checked, false);
        } else {
            this.checkedIcon = TRANSPARENT_DRAWABLE;
        }

        LayerDrawable layer = this.checkedLayer;
        if (layer != null) {
            // Swaps the icon into the existing layer, so an already-built foreground shows the new
            // icon.
            layer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }

    }

    public final void setShapeAppearance(ObserverPriority shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        ShapedDrawable backgroundShape = this.backgroundShape;
        backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        // Shadow bitmaps are enabled only for shapes that are not plain rounded rectangles.
        backgroundShape.shadowBitmapEnabled = !backgroundShape.isRoundRect();
        ShapedDrawable backgroundCheckedLayer = this.backgroundCheckedLayer;
        if (backgroundCheckedLayer != null) {
            backgroundCheckedLayer.setShapeAppearanceModel(shapeAppearanceModel);
        }

        // This drawable exists only after createForegroundLayer has run.
        ShapedDrawable shapeDrawable = this.shapeDrawable;
        if (shapeDrawable != null) {
            shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final boolean needsCornerPadding() {
        // True only when the card prevents corner overlap, uses compat padding, and the shape is a
        // plain rounded rectangle.
        return card.getPreventCornerOverlap() && backgroundShape.isRoundRect() && card.getUseCompatPadding();
    }

    // Offsets the user's content padding by the corner padding, minus what CardView already adds.
    public final void updateContentPadding() {
        float f;
        MaterialCardView materialCardView = this.card;
        // Corner padding applies to shapes that are not rounded rectangles whenever overlap is
        // prevented, or to rounded rectangles under compat padding.
        if ((materialCardView.getPreventCornerOverlap() && !backgroundShape.isRoundRect()) || needsCornerPadding()) {
            f = getCornerPadding();
        } else {
            f = 0.0f;
        }
        // A padding of 4.69 from a radius-16 rounded corner, minus the 4.69 subtracted here for a
        // card radius of 16, gives 0. The int cast then drops any fraction.
        f = f - (materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding() ? (float) ((1.0 - COS_45) * (double) materialCardView.getCardViewRadius()) : 0.0f);
        int left = (int) f + contentPaddingRect.left;
        int top = (int) f + contentPaddingRect.top;
        int right = (int) f + contentPaddingRect.right;
        int bottom = (int) f + contentPaddingRect.bottom;
        // The user's padding rect plus the offset is written into the card, and CardView then
        // recomputes its padding from it.
        materialCardView.mContentPadding.set(left, top, right, bottom);
        CardView.IMPL.updatePadding(materialCardView.mCardViewDelegate);
    }

    public final void updateInsets() {
        // While the fallback background is in use, the card's background is left alone. The
        // foreground is always re-inset.
        if (!this.useFallbackBackground) {
            this.card.setBackgroundInternal(this.insetDrawable(this.backgroundShape));
        }
        this.card.setForeground(this.insetDrawable(this.foreground));
    }

}
