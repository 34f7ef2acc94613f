/*
 * Lays out maxLength rounded boxes across the width and draws each digit of the text centred in
 * its box. The EditText's own text and cursor are not drawn, because onDraw never calls super. A
 * Timer task scheduled only while the view is attached is what flips cursorVisible. Selection is
 * pinned to the end, so the drawn cursor box always matches where the next digit goes.
 */
package com.elravan.lib_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.callback.DelayedTask
import java.util.Timer

/**
 * 分格验证码输入框：每位一个方框，已输入的数字画在框中，当前位置有闪烁的光标。
 */
class SeparatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** 位数 */
    var maxLength = 6

    /** 光标当前是否画出（由闪烁任务翻转） */
    @JvmField
    var cursorVisible = false

    /**
     * Exists only between attach and detach.
     */
    private var timer: Timer? = null
    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.parseColor("#E3E4FF")
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#212121")
        textAlign = Paint.Align.CENTER
        // Scaled density, so the digits follow the user's font size setting.
        textSize = 22 * resources.displayMetrics.scaledDensity
    }
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF5103")
        strokeWidth = 2 * density
    }
    private val box = RectF()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Uses maxLength as it is when the view is constructed.
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // The platform cursor is hidden; onDraw draws its own.
        isCursorVisible = false
        isLongClickable = false
        setBackgroundColor(Color.TRANSPARENT)
        minHeight = (48 * density).toInt()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs every 500 ms from the start, on the Timer's own thread.
        timer = Timer().apply { schedule(DelayedTask(this@SeparatedEditText, 1), 0, 500) }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the task from running after the view has left the window.
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // 光标总在末尾
        val end = text?.length ?: 0
        // setSelection calls back into this method with end, end, and that call reaches super.
        if (selStart != end || selEnd != end) setSelection(end) else super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 8 * density
        // Width 340 px, no padding, density 1: the gaps take 40, so each of 6 boxes is 50 px.
        val boxWidth = (width - paddingLeft - paddingRight - gap * (maxLength - 1)) / maxLength
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val content = text?.toString() ?: ""
        for (i in 0 until maxLength) {
            val left = paddingLeft + i * (boxWidth + gap)
            box.set(left, top, left + boxWidth, bottom)
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint)
            if (i < content.length) {
                // ascent is negative, so this puts the glyph's middle on the box's centre line.
                val baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(content[i].toString(), box.centerX(), baseline, textPaint)
            } else if (i == content.length && cursorVisible && isFocused) {
                // The cursor is half the box height, centred in the box.
                val cursorHeight = box.height() / 2
                canvas.drawLine(box.centerX(), box.centerY() - cursorHeight / 2, box.centerX(), box.centerY() + cursorHeight / 2, cursorPaint)
            }
        }
    }
}
