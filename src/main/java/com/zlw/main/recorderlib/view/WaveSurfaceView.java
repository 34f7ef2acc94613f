/*
 * Shows a waveform area with a time ruler along the bottom on a SurfaceView. Once the surface
 * exists, surfaceCreated builds the paints and derives the layout values from the view size, then
 * starts a WaveThread that is handed this view. drawScale shifts the ruler by the length of the
 * sample list set through setSoundList.
 */
package com.zlw.main.recorderlib.view;

import render.WaveThread;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class WaveSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public Paint backgroundPaint;
    public float baseY;
    public final float scale = 2.0f;
    public float centerX;
    public float barLeft;
    public float barRight;
    public float barTop;
    public boolean initialized = false;
    public float lineSpacing;
    public float lineWidth;
    public Paint linePaint;
    public int sampleStep;
    public ArrayList soundList = new ArrayList();
    public Paint textPaint;
    public Paint wavePaint;

    public WaveSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getHolder().addCallback(this);
    }

    /**
     * Formats a count of seconds as MM:SS, or as HH:MM:SS from one hour on. For example, 75 gives
     * "01:15", and 3725 gives minutes 62 and hours 1, so "01:02:05".
     */
    public static String formatTime(int i) {
        int minutes = i / 60;
        int hours = minutes / 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes % 60), Integer.valueOf(i % 60)});
        }
        return String.format("%02d:%02d", new Object[]{Integer.valueOf(minutes), Integer.valueOf(i % 60)});
    }

    // Draws the time ruler along the bottom edge, with a labelled long tick every fifth step.
    public final void drawScale(Canvas canvas) {
        // Tick i sits at width/2 - size*lineSpacing + i*sampleStep, so tick 0 starts one full
        // sample run left of center and the ruler moves left as samples are added. The bound stops
        // where x reaches the right edge: with width 1000 and 90 samples, tick 0 is at -500 and
        // the last tick is i=14 at x=900.
        for (int i = 0; ((float) i) < ((((float) getWidth()) / 2.0f) + (((float) this.soundList.size()) * this.lineSpacing)) / ((float) this.sampleStep); i++) {
            if (i % 5 == 0) {
                float width = (((float) getWidth()) / 2.0f) - (((float) this.soundList.size()) * this.lineSpacing) + ((float) (this.sampleStep * i));
                canvas.drawLine(width, ((float) getHeight()) - SizeUtils.dp2px(17.0f), width, ((float) getHeight()) - SizeUtils.dp2px(30.0f), this.textPaint);
            } else {
                float width2 = (((float) getWidth()) / 2.0f) - (((float) this.soundList.size()) * this.lineSpacing) + ((float) (this.sampleStep * i));
                canvas.drawLine(width2, ((float) getHeight()) - SizeUtils.dp2px(23.0f), width2, ((float) getHeight()) - SizeUtils.dp2px(30.0f), this.textPaint);
            }
            // A tick spans sampleStep = 9*lineSpacing, or nine samples. formatTime labels tick i
            // as i seconds, and tick 0 gets no label.
            if (i > 0 && i % 5 == 0) {
                String formatTime = formatTime(i);
                float width3 = (((float) getWidth()) / 2.0f) - (((float) this.soundList.size()) * this.lineSpacing) + ((float) (this.sampleStep * i));
                canvas.drawText(formatTime, width3, ((float) getHeight()) - SizeUtils.dp2px(7.0f), this.textPaint);
            }
        }
    }

    /**
     * Only the list's size is read here, and the caller's list is kept by reference, so later
     * additions shift the ruler.
     */
    public void setSoundList(ArrayList<Integer> arrayList) {
        this.soundList = arrayList;
    }

    /**
     * Layout values are computed only in surfaceCreated, so a size change reported here leaves
     * them as they were.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(Color.parseColor("#2B2B2D"));
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(-1);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(SizeUtils.sp2px(12.0f));
        this.linePaint = new Paint();
        this.linePaint.setColor(Color.parseColor("#FF5103"));
        this.linePaint.setAntiAlias(true);
        this.wavePaint = new Paint();
        this.wavePaint.setColor(Color.parseColor("#FF5103"));
        this.wavePaint.setStrokeWidth(1.0f);
        this.wavePaint.setAntiAlias(true);
        this.wavePaint.setFilterBitmap(true);
        this.wavePaint.setStyle(Paint.Style.FILL);
        // baseY is the middle of the area above the 30dp ruler strip, moved down 8dp.
        this.baseY = (((float) getHeight()) - SizeUtils.dp2px(30.0f)) / 2.0f;
        this.baseY += SizeUtils.dp2px(8.0f);
        // Ten ruler steps fit across the width, with nine sample lines per step: width 1080 gives
        // sampleStep 108 and lineSpacing 12.
        this.sampleStep = getWidth() / 10;
        this.lineSpacing = ((float) this.sampleStep) / 9.0f;
        this.lineWidth = SizeUtils.dp2px(1.0f);
        this.centerX = ((float) getWidth()) / 2.0f;
        getWidth();
        new WaveThread(this, this, 0).start();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
