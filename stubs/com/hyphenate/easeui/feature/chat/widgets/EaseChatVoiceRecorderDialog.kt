// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.widgets.EaseChatVoiceRecorderDialog):
// a dialog to record a voice message: hold the button to record, then send or cancel.
package com.hyphenate.easeui.feature.chat.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.hyphenate.easeui.common.helper.EaseTimerHelper
import com.hyphenate.easeui.common.helper.EaseVoiceRecorder
import com.hyphenate.easeui.databinding.EaseChatVoiceRecorderBinding
import com.hyphenate.easeui.interfaces.OnRecordTouchListener
import com.hyphenate.easeui.interfaces.OnVoiceRecorderClickListener

class EaseChatVoiceRecorderDialog(
    private val mContext: Context,
    val conversationId: String?
) : DialogFragment() {
    var binding: EaseChatVoiceRecorderBinding? = null
        private set
    private val recorder = EaseVoiceRecorder()
    private val timer = EaseTimerHelper(60)
    var seconds = 0
        set
    private var clickListener: OnVoiceRecorderClickListener? = null
    private var recordTouchListener: OnRecordTouchListener? = null
    private var dismissListener: (() -> Unit)? = null

    fun setOnVoiceRecorderClickListener(listener: OnVoiceRecorderClickListener?) {
        clickListener = listener
    }

    fun setOnRecordTouchListener(listener: OnRecordTouchListener?) {
        recordTouchListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = EaseChatVoiceRecorderBinding.inflate(mContext)
        binding = b
        b.btnRecord.setOnClickListener(EaseChatVoiceRecorderClickListener(this, 0))
        b.btnCancel.setOnClickListener(EaseChatVoiceRecorderClickListener(this, 1))
        b.btnSend.setOnClickListener(EaseChatVoiceRecorderClickListener(this, 2))
        b.btnRecord.setOnTouchListener { v, event -> recordTouchListener?.onRecordTouch(v, event) ?: false }
        return b.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer.stopTimer()
        if (recorder.isRecording) recorder.discardRecording()
        dismissListener?.invoke()
    }

    fun startRecording() {
        recorder.startRecording(mContext)
        seconds = 0
        timer.startTimer({ tick -> binding?.let { `EaseChatVoiceRecorderDialog$initListener$2`.b(it, this, tick) } },
            { `EaseChatVoiceRecorderDialog$initListener$2`.a(this) })
    }

    fun stopRecording() {
        timer.stopTimer()
        if (recorder.isRecording) recorder.stopRecording()
    }

    fun cancelRecording() {
        timer.stopTimer()
        recorder.discardRecording()
        seconds = 0
    }

    fun sendRecording() {
        stopRecording()
        clickListener?.onClick(recorder.voiceFilePath, seconds)
    }

    companion object {
        /** The record button: starts recording, or stops it when it runs. */
        @JvmStatic
        fun onFirstViewClick(dialog: EaseChatVoiceRecorderDialog, view: View) {
            if (dialog.recorder.isRecording) dialog.stopRecording() else dialog.startRecording()
        }

        /** Cancel: the recording is dropped and the dialog closes. */
        @JvmStatic
        fun onSecondViewClick(dialog: EaseChatVoiceRecorderDialog, view: View) {
            dialog.cancelRecording()
            dialog.dismissAllowingStateLoss()
        }

        /** Send: the recording goes to the listener and the dialog closes. */
        @JvmStatic
        fun onThirdViewClick(dialog: EaseChatVoiceRecorderDialog, view: View) {
            dialog.sendRecording()
            dialog.dismissAllowingStateLoss()
        }
    }
}
