// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.widget.chatrow.EaseChatRow): the base of
// a message row. A row inflates its own view once (onInflateView) and fills it for each message
// (onSetUpView); the row sits left for received and right for sent messages.
package com.hyphenate.easeui.widget.chatrow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import com.hyphenate.chat.EMMessage

abstract class EaseChatRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val isSender: Boolean = false
) : FrameLayout(context, attrs, defStyleAttr) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    var message: EMMessage? = null
        private set
    var position: Int = -1
    var showNickname: Boolean = false
    var itemClickListener: OnRowClickListener? = null

    /** Tells the row's owner of taps on the bubble (the row) and on the sender's avatar. */
    interface OnRowClickListener {
        fun onBubbleClick(message: EMMessage?): Boolean
        fun onAvatarClick(userId: String?)
        fun onBubbleLongClick(view: View, message: EMMessage?): Boolean
    }

    init {
        onInflateView()
    }

    fun setUpView(message: EMMessage, position: Int) {
        this.message = message
        this.position = position
        onSetUpView()
        setOnClickListener { itemClickListener?.onBubbleClick(message) }
        setOnLongClickListener { itemClickListener?.onBubbleLongClick(it, message) ?: false }
    }

    abstract fun onInflateView()

    abstract fun onSetUpView()

    companion object {
        /** A selectable row's radio button was tapped: it follows the row's checked state. */
        @JvmStatic
        fun handleRadioButtonClick(radioButton: RadioButton, row: EaseChatRow, view: View) {
            radioButton.isChecked = !radioButton.isChecked
            row.isSelected = radioButton.isChecked
        }
    }
}
