// Stand-in for CombineBitmap (com.ldj.combinebitmap.listener.OnHandlerListener): told when every
// bitmap of a group avatar is loaded (a missing one is null).
package com.ldj.combinebitmap.listener

import android.graphics.Bitmap

fun interface OnHandlerListener {
    fun a(bitmaps: Array<Bitmap?>)
}
