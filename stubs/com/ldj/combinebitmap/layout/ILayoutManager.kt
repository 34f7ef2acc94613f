// Stand-in for CombineBitmap (com.ldj.combinebitmap.layout): draws member avatars into one square
// group avatar.
package com.ldj.combinebitmap.layout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

interface ILayoutManager {
    fun combine(size: Int, subSize: Int, gap: Int, gapColor: Int, bitmaps: Array<Bitmap?>): Bitmap
}

/**
 * The 9-grid: one avatar fills the square; 2 to 4 go in two columns, 5 to 9 in three, rows
 * centred vertically and the last row's cells centred across.
 */
class DingLayoutManager : ILayoutManager {
    override fun combine(size: Int, subSize: Int, gap: Int, gapColor: Int, bitmaps: Array<Bitmap?>): Bitmap {
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(gapColor)
        val count = bitmaps.size
        if (count == 0) return result
        val columns = if (count == 1) 1 else if (count < 5) 2 else 3
        val rows = (count + columns - 1) / columns
        val cell = if (count == 1) size else subSize
        val top = (size - rows * cell - (rows - 1) * gap) / 2
        for (i in 0 until count) {
            val bitmap = bitmaps[i] ?: continue
            val row = i / columns
            val inRow = if (row == rows - 1) count - row * columns else columns
            val left = (size - inRow * cell - (inRow - 1) * gap) / 2
            val x = left + (i % columns) * (cell + gap)
            val y = top + row * (cell + gap)
            canvas.drawBitmap(bitmap, null, Rect(x, y, x + cell, y + cell), null)
        }
        return result
    }
}
