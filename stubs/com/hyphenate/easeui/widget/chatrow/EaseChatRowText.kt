// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.widget.chatrow.EaseChatRowText): the plain
// row of the stand-in kit, built in code: the sender's name (when nicknames are shown), an avatar
// initial and a bubble with the message text (or a short label for media, cards and alerts).
package com.hyphenate.easeui.widget.chatrow

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.easeui.EaseIM

class EaseChatRowText(context: Context, isSender: Boolean) : EaseChatRow(context, null, 0, isSender) {
    private lateinit var nickView: TextView
    private lateinit var avatarView: TextView
    private lateinit var bubbleView: TextView

    override fun onInflateView() {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.gravity = if (isSender) Gravity.END else Gravity.START
        nickView = TextView(context)
        nickView.textSize = 11f
        nickView.setTextColor(Color.GRAY)
        column.addView(nickView)
        val line = LinearLayout(context)
        line.orientation = LinearLayout.HORIZONTAL
        line.gravity = Gravity.CENTER_VERTICAL
        avatarView = TextView(context)
        avatarView.gravity = Gravity.CENTER
        avatarView.setBackgroundColor(Color.LTGRAY)
        val size = (36 * resources.displayMetrics.density).toInt()
        bubbleView = TextView(context)
        bubbleView.setPadding(size / 3, size / 4, size / 3, size / 4)
        bubbleView.setBackgroundColor(if (isSender) Color.rgb(0xC8, 0xE6, 0xFF) else Color.WHITE)
        bubbleView.setTextColor(Color.BLACK)
        if (isSender) {
            line.addView(bubbleView)
            line.addView(avatarView, LinearLayout.LayoutParams(size, size).apply { marginStart = size / 4 })
        } else {
            line.addView(avatarView, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 })
            line.addView(bubbleView)
        }
        column.addView(line)
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        avatarView.setOnClickListener { itemClickListener?.onAvatarClick(message?.from) }
    }

    override fun onSetUpView() {
        val message = message ?: return
        val profile = EaseIM.getProfile(message.from)
        val name = profile?.getNotEmptyName() ?: message.from ?: ""
        nickView.text = name
        nickView.visibility = if (showNickname && !isSender) VISIBLE else GONE
        // The library's row loads the sender's avatar image; this stub shows only the first
        // character of the name, so an empty name leaves the avatar blank.
        avatarView.text = name.take(1)
        // The library's text row shows only text bodies, and other message types get their own
        // rows there; here every type lands in this bubble as the label from contentOf.
        bubbleView.text = contentOf(message)
    }

    companion object {
        /** The text a plain row shows for a message. */
        @JvmStatic
        fun contentOf(message: EMMessage): String = when (val body = message.body) {
            is EMTextMessageBody -> body.message ?: ""
            is EMImageMessageBody -> "[image] " + (body.localUri?.lastPathSegment ?: "")
            is EMVideoMessageBody -> "[video] " + body.duration + "\""
            is EMVoiceMessageBody -> "[voice] " + body.length + "\""
            is EMCustomMessageBody -> when (body.event()) {
                "userCard" -> "[card] " + (body.params["nickname"] ?: body.params["uid"] ?: "")
                "chatUIKit_alert_message" -> message.getStringAttribute("something", "") ?: ""
                else -> ""
            }
            else -> ""
        }
    }
}
