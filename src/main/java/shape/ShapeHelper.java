package shape;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import crkj.eopen.R;

/**
 * Background and text colours per state of one R-widget (RWidgetHelper's helper, as the app names
 * it). The normal background is {@link #backgroundDrawable}, else the gradient
 * {@link #backgroundColors}, else {@link #backgroundColor}; the pressed, unable (disabled) and
 * selected states fall back to it where the layout sets nothing for them. Every state gets the
 * corner radius, and the border width and colour.
 */
public class ShapeHelper {

    public final View view;

    public Drawable backgroundDrawable;
    public int[] backgroundColors;
    public int backgroundColor;

    /** Per-state backgrounds from the layout; null falls back to the normal background. */
    public Drawable backgroundPressed;
    public Drawable backgroundUnable;
    public Drawable backgroundSelected;

    public int borderWidth;
    public int borderColor;
    public int borderColorSelected;

    public float cornerRadius;
    public boolean clipLayout;

    public ColorStateList textColors;

    private StateListDrawable stateDrawable;

    public ShapeHelper(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RWidget);
        cornerRadius = a.getDimension(R.styleable.RWidget_corner_radius, 0f);
        borderWidth = a.getDimensionPixelSize(R.styleable.RWidget_border_width_normal, 0);
        borderColor = a.getColor(R.styleable.RWidget_border_color_normal, 0);
        borderColorSelected = a.getColor(R.styleable.RWidget_border_color_selected, borderColor);
        clipLayout = a.getBoolean(R.styleable.RWidget_clip_layout, false);
        Drawable normal = readBackground(a, R.styleable.RWidget_background_normal);
        if (normal instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) normal).getColor();
        } else {
            backgroundDrawable = normal;
        }
        backgroundPressed = readBackground(a, R.styleable.RWidget_background_pressed);
        backgroundUnable = readBackground(a, R.styleable.RWidget_background_unable);
        backgroundSelected = readBackground(a, R.styleable.RWidget_background_selected);
        boolean hasTextColor = a.hasValue(R.styleable.RWidget_text_color_normal);
        int textNormal = a.getColor(R.styleable.RWidget_text_color_normal, 0);
        int textUnable = a.getColor(R.styleable.RWidget_text_color_unable, textNormal);
        int textSelected = a.getColor(R.styleable.RWidget_text_color_selected, textNormal);
        a.recycle();
        if (hasTextColor) {
            textColors = new ColorStateList(
                    new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_selected}, {}},
                    new int[]{textUnable, textSelected, textNormal});
        }
        // Views the layout gives no shape keep the background the layout set for them.
        boolean shaped = normal != null || backgroundPressed != null || backgroundUnable != null
                || backgroundSelected != null || borderWidth > 0;
        if (shaped) {
            applyState(false);
            updateBackground();
        }
        if (textColors != null && view instanceof TextView) {
            ((TextView) view).setTextColor(textColors);
        }
    }

    /** A colour or a drawable reference, null when the attribute is not set. */
    private static Drawable readBackground(TypedArray a, int index) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return null;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return new ColorDrawable(value.data);
        }
        return a.getDrawable(index);
    }

    /** The normal-state background colour; a drawable or gradient set before gives way to it. */
    public ShapeHelper setBackgroundColorNormal(int color) {
        backgroundColor = color;
        backgroundColors = null;
        backgroundDrawable = null;
        applyState(false);
        updateBackground();
        return this;
    }

    /**
     * Rebuilds the per-state drawables from the fields: unable, pressed, selected, then normal.
     * With animate the view fades between them.
     */
    public void applyState(boolean animate) {
        StateListDrawable states = new StateListDrawable();
        if (animate) {
            int duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
            states.setEnterFadeDuration(duration);
            states.setExitFadeDuration(duration);
        }
        Drawable normal = normalDrawable(borderColor);
        states.addState(new int[]{-android.R.attr.state_enabled}, shaped(backgroundUnable, normal, borderColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shaped(backgroundPressed, normal, borderColor));
        states.addState(new int[]{android.R.attr.state_selected},
                shaped(backgroundSelected, normalDrawable(borderColorSelected), borderColorSelected));
        states.addState(new int[]{}, normal);
        stateDrawable = states;
    }

    private Drawable normalDrawable(int stroke) {
        if (backgroundDrawable != null) {
            return backgroundDrawable;
        }
        GradientDrawable shape = new GradientDrawable();
        if (backgroundColors != null) {
            shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            shape.setColors(backgroundColors);
        } else {
            shape.setColor(backgroundColor);
        }
        return withCornersAndBorder(shape, stroke);
    }

    /** A state's own colour gets the corners and border; a drawable is used as it is. */
    private Drawable shaped(Drawable state, Drawable normal, int stroke) {
        if (state == null) {
            return normal;
        }
        if (state instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) state).getColor());
            return withCornersAndBorder(shape, stroke);
        }
        return state;
    }

    private GradientDrawable withCornersAndBorder(GradientDrawable shape, int stroke) {
        shape.setCornerRadius(cornerRadius);
        if (borderWidth > 0) {
            shape.setStroke(borderWidth, stroke);
        }
        return shape;
    }

    /** Puts the state drawable on the view, keeping its padding. */
    public void updateBackground() {
        if (stateDrawable == null) {
            applyState(false);
        }
        int left = view.getPaddingLeft(), top = view.getPaddingTop();
        int right = view.getPaddingRight(), bottom = view.getPaddingBottom();
        view.setBackground(stateDrawable);
        view.setPadding(left, top, right, bottom);
    }

    /** Picks the drawable for the view's current state again and redraws the view. */
    public void refresh() {
        view.refreshDrawableState();
        view.invalidate();
    }
}
