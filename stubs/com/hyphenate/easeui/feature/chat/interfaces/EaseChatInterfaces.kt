// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.interfaces): the chat screen's
// listeners.
package com.hyphenate.easeui.feature.chat.interfaces

import android.text.Editable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.hyphenate.chat.EMMessage

interface OnAvatarClickListener {
    fun onAvatarClick(userId: String?)
}

interface OnBubbleClickListener {
    fun onBubbleClick(message: EMMessage?): Boolean
}

/** What the input row tells the chat layout. */
interface ChatInputMenuListener {
    fun onSendMessage(content: String?)
    fun onToggleVoiceBtnClicked() {}
    fun onTyping(s: CharSequence?, start: Int, before: Int, count: Int) {}
    fun afterTextChanged(text: Editable?) {}
    fun onChatExtendMenuItemClick(itemId: Int, itemView: View?) {}
    fun editTextOnKeyListener(v: View?, keyCode: Int, event: KeyEvent?): Boolean = false
    fun onExpressionClicked(emojicon: Any?) {}
    fun onPressToSpeakBtnTouch(v: View?, event: MotionEvent?): Boolean = false
}

/** What the chat layout tells the screen that holds it. */
interface OnChatLayoutListener {
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    fun afterTextChanged(s: Editable?) {}
    fun onChatExtendMenuItemClick(view: View?, itemId: Int) {}
    fun editTextOnKeyListener(v: View?, keyCode: Int, event: KeyEvent?): Boolean = false
    fun onPeerTyping(action: String?) {}
    fun onChatError(code: Int, errorMsg: String?) {}
}
