/*
 * Vertical index bar that lays out the entries of indexList in equal rows within itemHeight
 * pixels. It highlights the selected row and, while a finger is down, draws an enlarged bubble of
 * the touched entry to the left of the bar. A touch picks an entry by its vertical position and
 * reports it through onTouchCharacterListener. Outside callers move the highlight with
 * setSelectIndex. Callers must fill indexList and set itemHeight before layout, since onMeasure
 * uses itemHeight as the height and changing either does not trigger a redraw or relayout.
 */
package com.elravan.lib_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import crkj.eopen.R
import kotlin.math.abs

class IMSideBarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    private val textPaint = Paint()

    private val bubbleTextPaint = Paint()

    private val selectedTextPaint = Paint()

    private val bubblePaint = Paint()

    private val selectedBackgroundPaint = Paint()

    /**
     * Set on DOWN or MOVE and cleared on any other action.
     */
    private var touching = false

    /**
     * Row under the finger, or -1 when no bubble should be drawn.
     */
    private var touchIndex = -1

    private var selectIndex = -1

    private var touchText = ""

    fun setSelectIndex(index: Int) {
        /**触摸过程中不更新选中下标**/
        if (selectIndex != index && !touching) {
            selectIndex = index
            invalidate()
        }
    }

    var onTouchCharacterListener: OnTouchCharacterListener? = null

    interface OnTouchCharacterListener {
        fun touchCharacterListener(char: String)
    }

    init {
        textPaint.isAntiAlias = true
        textPaint.color = ContextCompat.getColor(context, R.color._51505C)
        textPaint.textSize = SizeUtils.sp2px(9F).toFloat()

        bubbleTextPaint.isAntiAlias = true
        bubbleTextPaint.color = ContextCompat.getColor(context, R.color._51505C)
        bubbleTextPaint.textSize = SizeUtils.sp2px(30F).toFloat()
        bubbleTextPaint.typeface = Typeface.DEFAULT_BOLD

        selectedTextPaint.isAntiAlias = true
        selectedTextPaint.color = ContextCompat.getColor(context, R.color._51505C)
        selectedTextPaint.textSize = SizeUtils.sp2px(9F).toFloat()

        bubblePaint.color = ContextCompat.getColor(context, R.color._E6F2F2F4)

        selectedBackgroundPaint.color = ContextCompat.getColor(context, R.color._E3E4FF)
    }

    val indexList: MutableList<String> = arrayListOf()

    var itemHeight = 0

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.dispatchTouchEvent(event)

        // Maps y proportionally to a row: with 26 entries and height 520, y = 130 gives ratio 0.25
        // and index 6. Clamping keeps drags beyond the bar on the first or last entry.
        val ratio = event.y / (height)
        var index = (indexList.size * ratio).toInt()
        if (index >= indexList.size) index = indexList.size - 1
        else if (index < 0) index = 0
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With an empty list the clamp leaves index at -1, so this returns before
                // indexing.
                if (indexList.isEmpty()) return true
                touching = true
                touchIndex = index
                // The touched row also becomes the highlighted row and stays highlighted after
                // release.
                selectIndex = index
                touchText = indexList[index]
                invalidate()
                onTouchCharacterListener?.touchCharacterListener(touchText)
            }
            MotionEvent.ACTION_UP -> {
                touching = false
                touchIndex = -1
                invalidate()
            }
            else -> {
                touching = false
                touchIndex = -1
                invalidate()
            }
        }
        // Consumes every non-null event, so super.dispatchTouchEvent and onTouchEvent are never
        // reached for them.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexList.isNotEmpty()) {
            // Integer division: an itemHeight of 520 over 26 entries gives 20 px rows, and any
            // remainder is left blank at the bottom.
            val indexHeight = itemHeight.div(indexList.size)
            indexList.forEachIndexed { index, s ->
                val x = (width - textPaint.measureText(s)) / 2
                val y =
                    indexHeight.times(index) + (indexHeight / 2) + abs(textPaint.ascent() + textPaint.descent()) / 2
                if (selectIndex == index) {
                    canvas.drawRoundRect(
                        0F,
                        indexHeight.times(index).toFloat(),
                        width.toFloat(),
                        (indexHeight.times(index) + indexHeight).toFloat(),
                        5F,
                        5F,
                        selectedBackgroundPaint
                    )
                    canvas.drawText(s, x, y, selectedTextPaint)
                } else {
                    canvas.drawText(s, x, y, textPaint)
                }
            }

            /**ft-##********************f*************绘制气泡****************f*##-ft**/
            if (touchIndex >= 0) {
                val indexHeight = itemHeight.div(indexList.size)
                // Negative x places the bubble about half a screen width left of the bar's own
                // bounds. The rectangle pads the text by 20 px on each side and is centered on the
                // touched row's top edge.
                val left = ScreenUtils.getScreenWidth() / 2
                val x = left - abs(bubbleTextPaint.ascent() + bubbleTextPaint.descent()) / 2
                val y = indexHeight * touchIndex + abs(bubbleTextPaint.ascent() + bubbleTextPaint.descent()) / 2

                canvas.drawRoundRect(
                    -(x + 20),
                    (indexHeight * touchIndex - abs(bubbleTextPaint.ascent() + bubbleTextPaint.descent()) / 2 - 20),
                    -(x - bubbleTextPaint.measureText(indexList[touchIndex]) - 20),
                    (y + 20),
                    5F,
                    5F,
                    bubblePaint
                )
                canvas.drawText(
                    touchText, -x, y.toFloat(), bubbleTextPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width follows the parent's spec size, but height is always itemHeight, whatever the spec
        // allows.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            itemHeight
        )
    }
}
