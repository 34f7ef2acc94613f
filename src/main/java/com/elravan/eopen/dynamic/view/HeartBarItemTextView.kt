package com.elravan.eopen.dynamic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.elravan.eopen.databinding.LayoutHeartBarItemTextviewBinding
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.ActionRunnable
import com.elravan.lib_base.util.setNoFastClickListener
import crkj.eopen.R
import heartbar.TextViewAction

/**
 * @Description : 心知bar item 主题类型 文本类型
 */
class HeartBarItemTextView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding by lazy {
        LayoutHeartBarItemTextviewBinding.bind(
            View.inflate(
                context,
                R.layout.layout_heart_bar_item_textview,
                this
            )
        )
    }
    var themeItem: ThemeItemModel? = null
    var position = 0
    var event: ((View, ThemeItemModel?, Int) -> Unit)? = null

    fun bind(themeItem: ThemeItemModel?, position: Int, event: (View, ThemeItemModel?, Int) -> Unit) {
        this.themeItem = themeItem
        this.position = position
        this.event = event
        // A null item leaves every view as it was after the previous bind.
        if (themeItem != null) {
            when {
                themeItem.content.isNullOrEmpty() -> {
                    binding.clParent.visibility = View.GONE
                }

                else -> {
                    binding.clParent.visibility = View.VISIBLE
                    binding.tvContent.text = themeItem.content
                    // Posted so it runs after bind returns, once the new text has gone through
                    // layout.
                    binding.tvContent.post(ActionRunnable(19, this))
                    // Set on each bind, replacing the previous listener.
                    binding.tvContent.setNoFastClickListener(block = TextViewAction(this, 2))
                }
            }
        }
    }
}
