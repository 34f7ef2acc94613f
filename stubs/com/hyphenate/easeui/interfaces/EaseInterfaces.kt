// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.interfaces): the kit's callback interfaces.
package com.hyphenate.easeui.interfaces

import android.view.View
import com.hyphenate.chat.EMMessage

interface OnVoiceRecorderClickListener {
    fun onClick(voiceFilePath: String?, voiceTimeLength: Int)
}

interface OnForwardClickListener {
    fun onForwardClick(view: View?, id: String, chatType: EMMessage.ChatType)
}

/** Told of the press-to-speak touches while the voice recorder is open. */
fun interface OnRecordTouchListener {
    fun onRecordTouch(v: View?, event: android.view.MotionEvent?): Boolean
}
