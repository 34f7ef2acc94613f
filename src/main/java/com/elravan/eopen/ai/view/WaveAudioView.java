/*
 * Draws a row of rounded white bars on a blue background into the view's own surface. The
 * constructor registers the view as its holder's callback. surfaceCreated then builds the paint,
 * converts the dp sizes to pixels and starts a WaveThread that is given this view. startDrawing
 * locks the whole surface, fills it, has drawBars paint the bars and posts the frame, so it
 * depends on surfaceCreated having set the paint and sizes first.
 */
package com.elravan.eopen.ai.view;

import worker.WaveThread;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;

public class WaveAudioView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * startDrawing sets this to true even when the canvas lock fails, and nothing in this class
     * sets it back to false.
     */
    public boolean isAnimating = false;
    // 音频波形绘制相关参数
    public Paint paint; // 绘制画笔
    public int barSpacing; // 音频条间距
    public int topMargin; // 顶部边距
    public int bottomMargin; // 底部边距
    public int barWidth; // 音频条宽度
    public float barBottom; // 音频条底部位置
    /**
     * drawBars overwrites this from topMargin for every bar.
     */
    public float barTop;
    public float amplitude;
    public int cornerRadius; // 圆角半径
    public int minHeight; // 最小高度
    public int maxHeight; // 最大高度

    public WaveAudioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        SurfaceHolder holder = getHolder();
        // 添加回调并指定回调通过哪个类去响应
        holder.addCallback(this);
    }

    /**
     * 绘制音频条
     */
    public final void drawBars(Canvas canvas) {
        // 音频条数量
        int barCount = 27;
        // Bars sit at a fixed pitch: bar i spans from i*barSpacing to i*barSpacing+barWidth, so
        // with 6dp spacing and 3dp width the last bar (i=26) covers 156dp to 159dp.
        for (int i = 0; i < barCount; i++) {
            int barLeft = i * barSpacing;
            float barRight = (float) (barLeft + barWidth);
            barTop = topMargin;
            // bottomMargin is used as the bottom y coordinate, not as a distance from the bottom
            // edge, so every bar runs from y=11dp to y=15dp.
            barBottom = bottomMargin;
            // 绘制音频条
            canvas.drawRoundRect(barLeft, barTop, barRight, barBottom,
                    cornerRadius, cornerRadius, paint);
        }
    }

    public final void startDrawing() {
        isAnimating = true;
        // 锁定画布
        Canvas canvas = getHolder().lockCanvas(new Rect(0, 0, getWidth(), getHeight()));
        // lockCanvas returns null when the surface is not available, and in that case nothing is
        // drawn or posted.
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.parseColor("#567BF6")); // 背景填充
        drawBars(canvas); // 绘制具体内容
        getHolder().unlockCanvasAndPost(canvas); // 释放画布并显示
    }

    @Override
    public final void surfaceCreated(@NonNull SurfaceHolder holder) {
        paint = new Paint(); // 绘制画笔
        paint.setColor(Color.WHITE); // 设置画笔颜色为白色
        paint.setStrokeWidth(1f); // 设置画笔宽度
        paint.setAntiAlias(true); // 设置抗锯齿
        paint.setFilterBitmap(true); // 设置过滤图像
        paint.setStyle(Paint.Style.FILL); // 设置画笔样式为填充
        maxHeight = SizeUtils.dp2px(159f);
        minHeight = SizeUtils.dp2px(26f);
        barWidth = SizeUtils.dp2px(3f); // 音频条宽度
        barSpacing = SizeUtils.dp2px(6f); // 音频条间距
        topMargin = SizeUtils.dp2px(11f); // 音频条上边距
        bottomMargin = SizeUtils.dp2px(15f); // 音频条下边距
        cornerRadius = SizeUtils.dp2px(1.5f); // 音频条圆角半径
        // 启动子线程
        WaveThread animLoop = new WaveThread(this, this, 4);
        // This runs only after every field above is assigned, so anything the thread reads from
        // this view is already set.
        animLoop.start();
    }

    @Override
    public final void surfaceChanged(@NonNull SurfaceHolder holder, int i, int i1, int i2) {
    }

    @Override
    public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {

    }
}
