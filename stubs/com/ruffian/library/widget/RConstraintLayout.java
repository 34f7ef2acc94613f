// Stand-in for RWidgetHelper's RConstraintLayout (com.ruffian.library:RWidgetHelper is not served): a
// ConstraintLayout whose background (corners, border, colours per state) comes from shape.ShapeHelper;
// with clip_layout its children are drawn inside the rounded corners.
package com.ruffian.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import clip.ClipHelper;
import shape.ShapeHelper;

public class RConstraintLayout extends ConstraintLayout {
    private final ShapeHelper helper;
    private final ClipHelper clip = new ClipHelper();

    public RConstraintLayout(Context context) {
        this(context, null);
    }

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new ShapeHelper(this, attrs);
        initClip();
    }

    public RConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new ShapeHelper(this, attrs);
        initClip();
    }

    private void initClip() {
        clip.target = this;
        clip.clipChildren = helper.clipLayout;
    }

    public ShapeHelper getHelper() {
        return helper;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!clip.enabled || !clip.shouldClipChildren() || helper.cornerRadius <= 0f) {
            super.dispatchDraw(canvas);
            return;
        }
        clip.clipPath.reset();
        clip.clipPath.addRoundRect(0f, 0f, getWidth(), getHeight(), helper.cornerRadius, helper.cornerRadius,
                Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clip.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
