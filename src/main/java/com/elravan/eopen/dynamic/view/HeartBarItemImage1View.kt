package com.elravan.eopen.dynamic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.elravan.eopen.databinding.LayoutHeartBarItemImage1Binding
import com.elravan.lib_base.net.data.model.ThemeItemModel
import crkj.eopen.R

/**
 * @Description : 心知bar item 主题类型 单图类型
 */
class HeartBarItemImage1View @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * The layout's root is inflated on its own and added to this view; the binding is built over
     * that root.
     */
    val binding by lazy {
        LayoutHeartBarItemImage1Binding.bind(
            View.inflate(
                context,
                R.layout.layout_heart_bar_item_image1,
                null
            ).also { addView(it) }
        )
    }
    /**
     * Same callback shape as the other item views: item, position and an action code.
     */
    var event: ((View, ThemeItemModel?, Int) -> Unit)? = null
}
