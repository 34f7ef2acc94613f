/*
 * A GridView that measures its full content height, so it lays out every row instead of scrolling
 * within a fixed height.
 */
package com.elravan.eopen.player.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * 测量时让高度完全展开，以显示全部内容
 */
class CGridView : GridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * Int.MAX_VALUE shr 2 is 536870911, which fits the size bits of a MeasureSpec. With AT_MOST,
     * the grid takes the height of all its rows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        )
    }
}
