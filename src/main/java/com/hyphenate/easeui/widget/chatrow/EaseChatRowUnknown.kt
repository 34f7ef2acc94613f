/*
 * Shows a fallback chat row with the fixed unknown-type text, inflating the received or sent
 * message layout according to isSender.
 */
package com.hyphenate.easeui.widget.chatrow

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.hyphenate.easeui.R

/**
 * Default row to display unsupported message types.
 */
class EaseChatRowUnknown @JvmOverloads constructor(
    private val context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
    flag: Boolean = false): EaseChatRow(context, attrs, defStyleAttr, flag) {

    /**
     * Lazy, so the first read must follow onInflateView; an earlier read would cache null.
     */
    private val contentView: TextView? by lazy { findViewById(R.id.tv_chatcontent) }

    override fun onInflateView() {
        inflater.inflate(
            if (!isSender) R.layout.ease_row_received_message
            else R.layout.ease_row_sent_message, this)
    }

    override fun onSetUpView() {
        contentView?.text = context.getString(R.string.ease_chat_unknown_type)
    }

}
