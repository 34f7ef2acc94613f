// Stand-in for RWidgetHelper's RImageView (com.ruffian.library:RWidgetHelper is not served): an
// image view drawn as a circle (is_circle) or inside rounded corners (corner_radius), with an
// optional border (border_width_normal, border_color_normal) around it.
package com.ruffian.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import crkj.eopen.R;

public class RImageView extends AppCompatImageView {
    private boolean circle;
    private float cornerRadius;
    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int borderWidth;
    public int borderColor;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RWidget);
        circle = a.getBoolean(R.styleable.RWidget_is_circle, false);
        cornerRadius = a.getDimension(R.styleable.RWidget_corner_radius, 0f);
        borderWidth = a.getDimensionPixelSize(R.styleable.RWidget_border_width_normal, 0);
        borderColor = a.getColor(R.styleable.RWidget_border_color_normal, 0);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Redraws the border with the current width and colour. */
    public void updateBorder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        if (!circle && cornerRadius <= 0f) {
            super.onDraw(canvas);
            clipPath.reset();
            clipPath.addRect(0f, 0f, w, h, Path.Direction.CW);
            drawBorder(canvas);
            return;
        }
        float radius = circle ? Math.min(w, h) / 2f : cornerRadius;
        clipPath.reset();
        if (circle) {
            clipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(0f, 0f, w, h, radius, radius, Path.Direction.CW);
        }
        int saved = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
        drawBorder(canvas);
    }

    /** Drawn twice as wide along the outline and clipped to it, so borderWidth shows inside. */
    private void drawBorder(Canvas canvas) {
        if (borderWidth <= 0 || borderColor == 0) {
            return;
        }
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth * 2f);
        int saved = canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(clipPath, borderPaint);
        canvas.restoreToCount(saved);
    }
}
