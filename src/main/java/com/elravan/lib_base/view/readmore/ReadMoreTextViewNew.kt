package com.elravan.lib_base.view.readmore

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elravan.lib_base.databinding.LayoutReadMoreTextBinding
import com.elravan.lib_base.util.highLightSpannableForVideo

/**
 * A post's text that folds to [COLLAPSED_LINES] lines; a tap on it unfolds it, another folds it
 * again. Topics (#...) can be highlighted and tapped (on the player's dark background they are
 * white).
 */
class ReadMoreTextViewNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: LayoutReadMoreTextBinding =
        LayoutReadMoreTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var expanded = false

    init {
        binding.tv.setTextColor(Color.WHITE)
        binding.tv.maxLines = COLLAPSED_LINES
        binding.tv.setOnClickListener {
            expanded = !expanded
            binding.tv.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
    }

    /**
     * Shows [content] folded; with [highlight] its topics are highlighted and open their topic
     * page when tapped.
     */
    fun setContent(content: String?, highlight: Boolean) {
        expanded = false
        binding.tv.maxLines = COLLAPSED_LINES
        if (highlight) {
            binding.tv.text = highLightSpannableForVideo(content, 2)
            binding.tv.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.tv.text = content ?: ""
        }
    }

    companion object {
        const val COLLAPSED_LINES = 3
    }
}
