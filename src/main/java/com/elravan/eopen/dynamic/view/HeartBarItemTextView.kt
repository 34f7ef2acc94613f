/*
 * Shows a theme's text content in a container that is hidden when the content is empty. After
 * layout, text longer than six lines is replaced by its first six lines passed through
 * getHeartBarContent. bind stores the item, position and callback, and the TextViewAction blocks
 * are handed this view. The binding inflates lazily on first use in bind.
 */
package com.elravan.eopen.dynamic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.elravan.eopen.databinding.LayoutHeartBarItemTextviewBinding
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.getHeartBarContent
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

    /**
     * The layout is inflated without a parent and then added as a child, so its root is a child of
     * this view.
     */
    val binding by lazy {
        LayoutHeartBarItemTextviewBinding.bind(
            View.inflate(
                context,
                R.layout.layout_heart_bar_item_textview,
                null
            ).also { addView(it) }
        )
    }
    var themeItem: ThemeItemModel? = null
    var position = 0
    var event: ((View, ThemeItemModel?, Int) -> Unit)? = null

    fun bind(themeItem: ThemeItemModel?, position: Int, event: (View, ThemeItemModel?, Int) -> Unit) {
        this.themeItem = themeItem
        this.position = position
        this.event = event
        // A null item changes no views. Only the stored fields are replaced, so the views keep
        // what the previous bind set.
        if (themeItem != null) {
            when {
                themeItem.content.isNullOrEmpty() -> {
                    binding.clParent.visibility = View.GONE
                }

                else -> {
                    binding.clParent.visibility = View.VISIBLE
                    binding.tvContent.text = themeItem.content
                    // The posted block runs after the text is laid out, and it reads the view's
                    // text at that moment, not the content passed here.
                    binding.tvContent.post {
                        // getLayout is null before the view is laid out, and then nothing changes.
                        // Text longer than six lines is cut at getLineEnd(5), the end of the sixth.
                        val layout = binding.tvContent.layout
                        if (layout != null && binding.tvContent.lineCount > 6) {
                            // If each of the first six lines holds 20 characters, getLineEnd(5) is
                            // 120, and the first 120 characters are passed on.
                            val shown = binding.tvContent.text.toString().substring(0, layout.getLineEnd(5))
                            binding.tvContent.text = getHeartBarContent(shown, TextViewAction(this, 2))
                        }
                    }
                    // The click block uses the same TextViewAction code, 2, as the one given to
                    // getHeartBarContent.
                    binding.tvContent.setNoFastClickListener(block = TextViewAction(this, 2))
                }
            }
        }
    }
}
