// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.widgets.EaseChatPrimaryMenu):
// the input row, on the app's layout (EaseWidgetChatPrimaryMenuBinding): a text field with a send
// button, or a press-to-speak button in voice mode.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.hyphenate.easeui.databinding.EaseWidgetChatPrimaryMenuBinding
import com.hyphenate.easeui.feature.chat.interfaces.ChatInputMenuListener

class EaseChatPrimaryMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: EaseWidgetChatPrimaryMenuBinding =
        EaseWidgetChatPrimaryMenuBinding.inflate(LayoutInflater.from(context), this, true)
    var menuListener: ChatInputMenuListener? = null

    init {
        binding.btnSend.setOnClickListener {
            val text = binding.etSendmessage.text?.toString() ?: ""
            if (text.isNotEmpty()) {
                binding.etSendmessage.setText("")
                menuListener?.onSendMessage(text)
            }
        }
        binding.etSendmessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                menuListener?.onTyping(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                menuListener?.afterTextChanged(s)
            }
        })
        binding.etSendmessage.setOnKeyListener { v, keyCode, event ->
            menuListener?.editTextOnKeyListener(v, keyCode, event) ?: false
        }
        binding.btnSetModeVoice.setOnClickListener { showVoiceStatus() }
        binding.btnSetModeKeyboard.setOnClickListener { showTextStatus() }
        binding.btnPressToSpeak.setOnTouchListener(EaseChatPrimaryMenuTouchListener(this, 0))
        binding.etSendmessage.setOnTouchListener(EaseChatPrimaryMenuTouchListener(this, 1))
        showTextStatus()
    }

    /** Text mode: the text field and the send button. */
    fun showTextStatus() {
        binding.edittextLayout.visibility = View.VISIBLE
        binding.btnPressToSpeak.visibility = View.GONE
        binding.btnSetModeVoice.visibility = View.VISIBLE
        binding.btnSetModeKeyboard.visibility = View.GONE
    }

    /** Voice mode: the press-to-speak button. */
    fun showVoiceStatus() {
        binding.edittextLayout.visibility = View.GONE
        binding.btnPressToSpeak.visibility = View.VISIBLE
        binding.btnSetModeVoice.visibility = View.GONE
        binding.btnSetModeKeyboard.visibility = View.VISIBLE
    }

    companion object {
        /** Touches on the press-to-speak button go to the input listener (recording). */
        @JvmStatic
        fun onFirstViewTouch(menu: EaseChatPrimaryMenu, view: View, event: MotionEvent): Boolean =
            menu.menuListener?.onPressToSpeakBtnTouch(view, event) ?: false

        /** A touch on the text field leaves voice mode; the touch is not consumed. */
        @JvmStatic
        fun onSecondViewTouch(menu: EaseChatPrimaryMenu, view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) menu.showTextStatus()
            return false
        }

        /** Hides the soft keyboard for the view's window. */
        @JvmStatic
        fun b(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
