/*
 * Draws a sample list as a horizontal bar waveform with a seconds ruler above it. While cut mode
 * is on, it also draws a draggable cursor that shades the waveform to its right. onMeasure derives
 * all geometry from the offered width and the list length, either centering the waveform or
 * widening the view past it with 80px margins; onDraw and onTouchEvent then use those positions.
 * Dragging keeps cursorX near the minX..maxX range, and lifting the finger notifies the
 * OnScrolledListener.
 */
package com.zlw.main.recorderlib.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class WaveView extends View {
    public OnScrolledListener onScrolledListener;
    public float barLeft;
    public final Paint backgroundPaint;
    public float barRight;
    public float barTop;
    public float barSpacing;
    public float barWidth;
    public float centerY;
    public Paint barPaint;
    public float cursorX;
    public boolean needCut;
    /**
     * Finger x from the previous event, so each move shifts the cursor by the drag delta only.
     */
    public float lastTouchX;
    public float maxX;
    public float minX;
    public float scrollCenterX;
    public float startX;
    public int sampleStep;
    public ArrayList soundList;
    public Paint textPaint;
    public final Rect rect;
    public int height;
    public int width;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WaveView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.backgroundPaint = new Paint();
        this.rect = new Rect();
        this.soundList = new ArrayList();
        this.needCut = true;
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(-16777216);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(25.0f);
        this.barPaint = new Paint();
        this.barPaint.setColor(Color.parseColor("#FF9500"));
        this.barPaint.setStrokeWidth(1.0f);
        this.barPaint.setAntiAlias(true);
        this.barPaint.setFilterBitmap(true);
        this.barPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Rounds half up: at density 2.625, 30dp gives 78.75 + 0.5, truncated to 79px.
     */
    public static int dpToPx(float f) {
        return (int) ((f * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        this.backgroundPaint.setColor(Color.parseColor("#00FFFFFF"));
        this.rect.set(0, 0, this.width, this.height);
        canvas.drawRect(this.rect, this.backgroundPaint);
        // Translucent band from 30dp below the top to 8dp above the bottom, behind the bars.
        this.backgroundPaint.setColor(Color.parseColor("#4DFCCAD3"));
        this.rect.set(0, dpToPx(30.0f), this.width, this.height - dpToPx(8.0f));
        canvas.drawRect(this.rect, this.backgroundPaint);
        int i = 0;
        // barSpacing is sampleStep/9, so the bound is size/9: one tick per nine samples, placed at
        // startX + i*sampleStep. For example, 50 samples give ticks 0 to 5.
        while (((float) i) < (this.barSpacing * ((float) this.soundList.size())) / ((float) this.sampleStep)) {
            // Every fifth tick runs from 6% to 17% of the height; the others start at 10%.
            if (i % 5 == 0) {
                float f = (float) (this.sampleStep * i);
                float f2 = this.startX + f;
                canvas.drawLine(f2, (float) (((double) this.height) * 0.06d), f2, (float) (((double) this.height) * 0.17d), this.textPaint);
            } else {
                float f3 = (float) (this.sampleStep * i);
                float f4 = this.startX + f3;
                canvas.drawLine(f4, (float) (((double) this.height) * 0.1d), f4, (float) (((double) this.height) * 0.17d), this.textPaint);
            }
            // Tick i is labelled as i seconds, with zero-padded parts and hours only when nonzero:
            // i=65 gives "01:05", and i=3605 gives "01:00:05". Labels sit at a fixed y of 25px.
            if (i > 0 && i % 5 == 0) {
                StringBuilder sb = new StringBuilder();
                int minutes = i / 60;
                int hours = minutes / 60;
                minutes %= 60;
                int seconds = i % 60;
                if (hours > 0) {
                    if (hours < 10) {
                        sb.append("0");
                        sb.append(hours);
                        sb.append(":");
                    } else {
                        sb.append(hours);
                        sb.append(":");
                    }
                }
                if (minutes > 0) {
                    if (minutes < 10) {
                        sb.append("0");
                        sb.append(minutes);
                        sb.append(":");
                    } else {
                        sb.append(minutes);
                        sb.append(":");
                    }
                } else {
                    sb.append("00:");
                }
                if (seconds < 10 && seconds >= 0) {
                    sb.append("0");
                    sb.append(seconds);
                } else {
                    sb.append(seconds);
                }
                float f5 = this.startX;
                canvas.drawText(sb.toString(), ((float) (this.sampleStep * i)) + f5, 25.0f, this.textPaint);
            }
            i++;
        }
        if (!this.soundList.isEmpty()) {
            // Sample index is drawn at scrollCenterX + index*barSpacing, barWidth wide, reaching
            // value*2 above and below centerY: value 10 spans 20px each way. Each element is cast
            // to Integer.
            for (int index = 0; index < this.soundList.size(); index++) {
                this.barLeft = this.scrollCenterX + (((float) index) * this.barSpacing);
                this.barRight = this.barLeft + this.barWidth;
                this.barTop = this.centerY - (((float) ((Integer) this.soundList.get(index)).intValue()) * 2.0f);
                canvas.drawRect(this.barLeft, this.barTop, this.barRight, this.centerY + (((float) ((Integer) this.soundList.get(index)).intValue()) * 2.0f), this.barPaint);
            }
        }
        if (this.needCut) {
            this.backgroundPaint.setColor(Color.parseColor("#4DFF2D55"));
            // Shades from the cursor to the waveform's end (minX + size*barSpacing), which marks
            // the part after the cursor.
            this.rect.set((int) this.cursorX, dpToPx(30.0f), (int) (this.minX + (this.barSpacing * ((float) this.soundList.size()))), this.height - dpToPx(8.0f));
            canvas.drawRect(this.rect, this.backgroundPaint);
            this.backgroundPaint.setColor(Color.parseColor("#FF2D55"));
            // The knob circle of radius 4dp touches the bottom edge, and a 1dp line runs from 20dp
            // down to the bottom.
            canvas.drawCircle(this.cursorX, (float) (this.height - dpToPx(4.0f)), (float) dpToPx(4.0f), this.backgroundPaint);
            canvas.drawRect(this.cursorX - ((float) dpToPx(0.5f)), (float) dpToPx(20.0f), this.cursorX + ((float) dpToPx(0.5f)), (float) this.height, this.backgroundPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Drawing uses the measured height, 172dp, whatever height the parent offers.
        int size2 = dpToPx(172.0f);
        // Example: width 1080 gives sampleStep 108 and barSpacing 12, so 60 samples take 720px and
        // are centered with startX = 540 - 360 = 180 and maxX = 900.
        this.sampleStep = size / 10;
        this.barSpacing = ((float) this.sampleStep) / 9.0f;
        this.height = size2;
        this.centerY = ((float) size2) / 2.0f;
        this.centerY += dpToPx(15.0f);
        this.barWidth = (float) dpToPx(1.0f);
        if (this.soundList != null && this.barSpacing * ((float) this.soundList.size()) < ((float) size)) {
            // The waveform fits: center it in the view.
            this.width = size;
            float f = ((float) size) / 2.0f;
            this.startX = f - ((((float) this.soundList.size()) / 2.0f) * this.barSpacing);
            this.scrollCenterX = f - ((((float) this.soundList.size()) / 2.0f) * this.barSpacing);
            this.minX = f - ((((float) this.soundList.size()) / 2.0f) * this.barSpacing);
            this.maxX = (((float) this.soundList.size()) * this.barSpacing) + this.minX;
            this.cursorX = this.minX;
            setMeasuredDimension(this.width, dpToPx(172.0f));
            return;
        }
        // A waveform at least as wide as the view widens it by 80px on each side: 100 samples at
        // spacing 12 need 1200px, so the width becomes 1360 and maxX becomes 1280.
        this.width = ((int) (((float) this.soundList.size()) * this.barSpacing)) + 160;
        this.startX = 80.0f;
        this.scrollCenterX = 80.0f;
        this.minX = 80.0f;
        this.maxX = (((float) this.soundList.size()) * this.barSpacing) + 80.0f;
        // A new measure always resets the cursor to the waveform's start.
        this.cursorX = this.minX;
        setMeasuredDimension(this.width, dpToPx(172.0f));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // With cut mode off, every touch goes to the default View handling.
        if (!this.needCut) {
            return super.onTouchEvent(motionEvent);
        }
        float x = motionEvent.getX();
        // Only touches within 100px of the cursor are handled, and this is checked on every event,
        // so a move landing farther away falls through to super.
        if (x < this.cursorX + 100.0f && x > this.cursorX - 100.0f) {
            int action = motionEvent.getAction();
            // Action 0 is a press: the code records x and stops the parent from taking the
            // gesture, so a scrolling parent does not steal the drag.
            if (action == 0) {
                this.lastTouchX = x;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            } else if (action == 1) {
                if (this.onScrolledListener != null) {
                    this.onScrolledListener.onScrolled();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            } else if (action == 2) {
                // Action 2 is a move: the cursor follows the finger by the delta since the last
                // event. Below minX it clamps to minX; past maxX it is set to 20px short of maxX.
                this.cursorX -= this.lastTouchX - x;
                if (this.cursorX < this.minX) {
                    this.cursorX = this.minX;
                }
                if (this.cursorX > this.maxX) {
                    this.cursorX = this.maxX - 20.0f;
                }
                this.lastTouchX = x;
                invalidate();
                return true;
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Takes effect at once for touches, and the redraw shows or hides the cursor and shading.
     */
    public void setNeedCut(boolean z) {
        this.needCut = z;
        invalidate();
    }

    public void setOnScrolledListener(OnScrolledListener onSelectedListener) {
        this.onScrolledListener = onSelectedListener;
    }

    /**
     * The list is stored as passed, and a new measure (its width and positions follow the list)
     * and a redraw are requested.
     */
    public void setSoundList(ArrayList<Integer> arrayList) {
        // Kept by reference; the caller's list must hold only Integers for onDraw's casts.
        this.soundList = arrayList;
        requestLayout();
        invalidate();
    }

    /**
     * Called when the finger lifts within 100px of the cursor while cut mode is on.
     */
    public interface OnScrolledListener {
        void onScrolled();
    }
}
