/*
 * RecyclerView with its item animator removed at construction, so adapter changes apply without
 * add, remove or change animations.
 */
package com.elravan.lib_base.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class NoAnimRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attributeSet, defStyle) {

    init {
        itemAnimator = null
    }
}
