/*
 * Computes per-item offsets from the two gaps set through Builder. getItemOffsets picks the case
 * by layout manager type. Grid and staggered layouts share grid(), which gives each item part of
 * the gap on each side, so that neighbours add up to the full gap up to rounding. Leading gaps go
 * only to items past the first row, or in a list past the first item.
 */
package com.elravan.lib_base.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 列表间距：horizontalSpan 为同一行相邻两项之间的距离，verticalSpan 为相邻两行之间的距离（px）。
 * 网格按列均分间距，首行之上与首列之左不留空。
 */
class DividerDecoration private constructor(
    private val horizontalSpan: Float,
    private val verticalSpan: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // GridLayoutManager is a LinearLayoutManager, so its branch must come first or grids would
        // get list offsets.
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> grid(outRect, position, manager.spanCount, manager.orientation)
            is StaggeredGridLayoutManager -> {
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val column = params.spanIndex
                // spanIndex is the real column; adding spanCount past the first row keeps that
                // column under % in grid() while marking the item as not in the first row.
                grid(outRect, column + (if (position >= manager.spanCount) manager.spanCount else 0), manager.spanCount, manager.orientation)
            }
            is LinearLayoutManager -> {
                // The first item gets no leading gap; each later one gets one gap before it.
                if (position == 0) return
                if (manager.orientation == RecyclerView.HORIZONTAL) outRect.left = horizontalSpan.toInt()
                else outRect.top = verticalSpan.toInt()
            }
        }
    }

    private fun grid(outRect: Rect, position: Int, spanCount: Int, orientation: Int) {
        val column = position % spanCount
        // In a vertical grid the columns run across, so horizontalSpan separates them; a
        // horizontal grid swaps the two gaps.
        val across = if (orientation == RecyclerView.VERTICAL) horizontalSpan else verticalSpan
        val along = if (orientation == RecyclerView.VERTICAL) verticalSpan else horizontalSpan
        // With 3 columns and a 30px gap, start/end come out 0/20, 10/10 and 20/0, so each pair of
        // neighbours sums to 30 and the outer edges get 0.
        val start = (column * across / spanCount).toInt()
        val end = (across - (column + 1) * across / spanCount).toInt()
        // Only items past the first row get a gap before them.
        val before = if (position >= spanCount) along.toInt() else 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(start, before, end, 0)
        } else {
            outRect.set(before, start, 0, end)
        }
    }

    class Builder(private val context: Context) {
        /**
         * Unset gaps stay 0, which gives no offsets.
         */
        private var horizontalSpan = 0f
        private var verticalSpan = 0f

        /** 行与列使用同一间距 */
        fun setSpanSize(size: Float): Builder {
            horizontalSpan = size
            verticalSpan = size
            return this
        }

        fun setSpanSize(size: Int): Builder = setSpanSize(size.toFloat())

        fun setHorizontalSpan(span: Float): Builder {
            horizontalSpan = span
            return this
        }

        fun setVerticalSpan(span: Float): Builder {
            verticalSpan = span
            return this
        }

        fun build(): DividerDecoration = DividerDecoration(horizontalSpan, verticalSpan)
    }
}
