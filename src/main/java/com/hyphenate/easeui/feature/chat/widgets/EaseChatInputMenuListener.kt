/*
 * Handles input-menu events for EaseChatLayout. Text, voice and big-expression sends go through
 * the layout's viewModel, while text-change, key and extend-menu events are passed to the layout's
 * listener. Keystrokes drive the typing notifications on typingHandler. The press-to-speak gesture
 * works through state that lives on the layout: startY, recordDialog, isBack, recordStatus and
 * recordSeconds. ACTION_DOWN must come before MOVE and UP, because it sets start and startY and
 * begins recording.
 */
package com.hyphenate.easeui.feature.chat.widgets

import android.net.Uri
import android.text.Editable
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elravan.lib_base.util.PermissionUtils
import com.hyphenate.easeui.common.dialog.RecordVoiceDialog
import com.hyphenate.easeui.feature.chat.interfaces.ChatInputMenuListener
import com.hyphenate.easeui.interfaces.OnVoiceRecorderClickListener
import com.hyphenate.easeui.model.EaseEmojicon

internal class EaseChatInputMenuListener(
    private val layout: EaseChatLayout
) : ChatInputMenuListener {
    /**
     * Time in milliseconds of the last press-to-speak ACTION_DOWN. On ACTION_UP it is subtracted
     * from end to get the press length.
     */
    var start: Long = 0
    var end: Long = 0

    override fun onSendMessage(content: String?) {
        layout.viewModel?.sendTextMessage(content)
    }

    override fun onToggleVoiceBtnClicked() {
        val conversationId = layout.conversationId
        val voiceRecorderDialog = EaseChatVoiceRecorderDialog(layout.mContext, conversationId)
        val context = layout.mContext
        // The dialog is shown only when the context is an AppCompatActivity, because it needs
        // supportFragmentManager; for any other context the click does nothing.
        if (context is AppCompatActivity) {
            voiceRecorderDialog.show(context.supportFragmentManager, "ease_chat_voice_recorder_dialog")
            voiceRecorderDialog.setOnVoiceRecorderClickListener(object : OnVoiceRecorderClickListener {
                override fun onClick(voiceFilePath: String?, voiceTimeLength: Int) {
                    layout.chatBinding.layoutMenu.chatPrimaryMenu?.showTextStatus()
                    // A null or empty recording path is passed on as a null Uri.
                    layout.viewModel?.sendVoiceMessage(
                        if (voiceFilePath.isNullOrEmpty()) null else Uri.parse(voiceFilePath),
                        voiceTimeLength
                    )
                }
            })
            voiceRecorderDialog.setOnRecordTouchListener(layout.recordTouchListener)
            // Dismissing the dialog without sending also returns the primary menu to its text
            // state.
            voiceRecorderDialog.setOnDismissListener {
                layout.chatBinding.layoutMenu.chatPrimaryMenu?.showTextStatus()
            }
        }
    }

    override fun onTyping(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The listener is notified even when typing notifications are turned off.
        layout.listener?.onTextChanged(s, start, before, count)
        if (layout.turnOnTyping) {
            layout.typingHandler?.let { handler ->
                // Message 0 is sent once for the first input; message 1 fires after 10 s without input
                if (!layout.isNotFirstSend) {
                    layout.isNotFirstSend = true
                    layout.typingHandler?.sendEmptyMessage(0)
                }
                // Removing before re-posting keeps only one pending timeout, and each keystroke
                // pushes it back. Keys at 0 s and 4 s make it fire at 14 s.
                handler.removeMessages(1)
                handler.sendEmptyMessageDelayed(1, 10000)
            }
        }
    }

    override fun afterTextChanged(text: Editable?) {
        layout.listener?.afterTextChanged(text)
    }

    override fun onChatExtendMenuItemClick(itemId: Int, itemView: View?) {
        // The listener takes the view before the id, the reverse of this method's order.
        layout.listener?.onChatExtendMenuItemClick(itemView, itemId)
    }

    override fun editTextOnKeyListener(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returns false when no listener is set.
        return layout.listener?.editTextOnKeyListener(v, keyCode, event) ?: false
    }

    override fun onExpressionClicked(emojicon: Any?) {
        // Any object that is not an EaseEmojicon is ignored.
        if (emojicon is EaseEmojicon) {
            layout.viewModel?.sendBigExpressionMessage(
                emojicon.name,
                emojicon.identityCode
            )
        }
    }

    override fun onPressToSpeakBtnTouch(v: View?, event: MotionEvent?): Boolean {
        // All event handling runs inside the callback given to getMicPermission, while this method
        // returns true for every event.
        PermissionUtils.getMicPermission(layout.context) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    start = System.currentTimeMillis()
                    layout.startY = event.y
                    layout.recordDialog = RecordVoiceDialog(layout.context)
                    layout.recordDialog?.show()
                    layout.startRecord()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Sliding more than 100 px away from the start point cancels the recording
                    if (Math.abs(event.y - layout.startY) > 100) {
                        layout.recordDialog?.showBack()
                        layout.isBack = true
                    } else {
                        layout.recordDialog?.showContinue()
                        layout.isBack = false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    end = System.currentTimeMillis()
                    // A press shorter than 200 ms is discarded. For example, down at 1000 and up
                    // at 1150 gives 150, so the dialog closes, recording stops and a toast is
                    // shown.
                    if (end - start < 200) {
                        layout.recordDialog?.dismiss()
                        layout.stopRecord()
                        Toast.makeText(layout.context, "时间过短", Toast.LENGTH_SHORT).show()
                    } else {
                        Log.e("xxx", "xxx - result = ${end - start}")
                        layout.recordDialog?.dismiss()
                        // A message is sent only if the layout still reports RECORDING.
                        // recordSeconds must exceed 1, so a 1-second clip gets the toast instead.
                        // A clip where the finger slid away (isBack) is stopped and dropped
                        // without a toast.
                        if (layout.recordStatus == EaseChatLayout.RecordStatus.RECORDING) {
                            layout.stopRecord()
                            if (layout.recordSeconds > 1) {
                                if (!layout.isBack) {
                                    layout.viewModel?.sendVoiceMessage(
                                        if (layout.voiceRecorder.voiceFilePath.isNullOrEmpty()) null else Uri.parse(layout.voiceRecorder.voiceFilePath),
                                        layout.recordSeconds
                                    )
                                }
                            } else {
                                Toast.makeText(layout.context, "时间过短", Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Reset so that the next gesture starts without the slide-away flag.
                        layout.isBack = false
                    }
                }
                // A cancelled gesture closes the dialog and stops recording without sending
                // anything.
                MotionEvent.ACTION_CANCEL -> {
                    layout.recordDialog?.dismiss()
                    layout.stopRecord()
                    layout.isBack = false
                }
            }
        }
        return true
    }
}
