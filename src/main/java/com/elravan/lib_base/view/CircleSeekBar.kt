/*
 * Draws a full ring as the track, then a round-capped arc over it. The arc's sweep is progress
 * over maxProgress of 360°. The setters clamp the values and call invalidate, and onDraw rebuilds
 * the square bounds from the current size each time, so no layout state is kept.
 */
package com.elravan.lib_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * Ring progress of the record buttons: a grey track with an arc for progress / maxProgress,
 * starting at the top and running clockwise.
 */
class CircleSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var progress = 0f
    private var maxProgress = 100f
    private val strokeWidth = SizeUtils.dp2px(4f).toFloat()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleSeekBar.strokeWidth
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleSeekBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF2D55")
    }
    private val bounds = RectF()

    fun setProgress(value: Float) {
        // Values out of range are clamped to the nearest bound.
        progress = value.coerceIn(0f, maxProgress)
        invalidate()
    }

    fun setMaxProgress(value: Float) {
        // A zero or negative max becomes 1, so onDraw never divides by zero.
        maxProgress = if (value > 0f) value else 1f
        progress = progress.coerceAtMost(maxProgress)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 72dp is used for wrap_content; exact or at-most specs are honoured by resolveSize.
        val default = SizeUtils.dp2px(72f)
        val width = resolveSize(default, widthMeasureSpec)
        val height = resolveSize(default, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the path, so half its width on each side is subtracted; a 72dp
        // view with a 4dp stroke gives a 68dp ring.
        val size = minOf(width, height) - strokeWidth
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        bounds.set(left, top, left + size, top + size)
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        // Starts at the top (-90°); progress 25 of 100 sweeps 90°.
        canvas.drawArc(bounds, -90f, 360f * progress / maxProgress, false, progressPaint)
    }
}
