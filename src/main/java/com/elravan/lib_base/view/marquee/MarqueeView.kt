package com.elravan.lib_base.view.marquee

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import com.blankj.utilcode.util.ColorUtils
import crkj.eopen.R

/**
 * Shows short messages one line at a time and flips to the next every few seconds, the new line
 * sliding in from below.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    /** The animations the callers read and hand to start(). */
    var inAnimResId = R.anim.marquee_in
    var outAnimResId = R.anim.marquee_out

    private val messages = ArrayList<String>()
    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    init {
        flipInterval = 3000
    }

    /** One line per message, replacing the lines shown before. */
    fun setMessages(messages: List<String>) {
        this.messages.clear()
        this.messages.addAll(messages)
        stopFlipping()
        removeAllViews()
        this.messages.forEachIndexed { position, message ->
            addView(TextView(context).apply {
                text = message
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(ColorUtils.getColor(R.color._333333))
                setOnClickListener { onItemClickListener?.onItemClick(position, this) }
            })
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /** Starts flipping with the given animations once there is more than one line. */
    fun start(inAnimResId: Int, outAnimResId: Int) {
        setInAnimation(context, inAnimResId)
        setOutAnimation(context, outAnimResId)
        if (messages.size > 1) {
            startFlipping()
        }
    }
}
