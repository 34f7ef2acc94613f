/*
 * RecyclerView with no item animator that neither intercepts nor handles touches, so it does not
 * scroll by touch. Both overrides return false and are final, so subclasses cannot restore touch
 * handling.
 */
package com.elravan.lib_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attributeSet, defStyle) {

    init {
        itemAnimator = null
    }

    final override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    final override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
