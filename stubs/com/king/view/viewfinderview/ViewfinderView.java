// Stand-in for ViewfinderView (com.github.jenly1314:viewfinderview, the scan frame zxing-lite's
// screens lay over the camera preview; not served): dims the view outside a centred square frame
// and marks the frame's corners.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes in attrs are not read here, unlike the library's view, which takes its
        // frame and colours from them.
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.FILL);
    }

    /** The scan frame: a square of 5/8 of the shorter side, centred. */
    public Rect getFrameRect() {
        return frame;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.min(w, h) * 5 / 8;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        frame.set(left, top, left + size, top + size);
    }

    /**
     * No moving laser line is drawn and nothing redraws on a timer, unlike the library's view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (frame.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        int len = frame.width() / 10;
        int thick = Math.max(4, len / 6);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, cornerPaint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, cornerPaint);
    }
}
