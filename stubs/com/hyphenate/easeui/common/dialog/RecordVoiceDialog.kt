// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.common.dialog.RecordVoiceDialog): the
// "recording" overlay of press-to-speak, on the app's layout (DialogRecordVoiceBinding).
package com.hyphenate.easeui.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.hyphenate.easeui.databinding.DialogRecordVoiceBinding

class RecordVoiceDialog(context: Context) : Dialog(context) {
    private val binding = DialogRecordVoiceBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        showContinue()
    }

    /** The finger moved away: releasing now cancels. */
    fun showBack() {
        binding.llBack.visibility = View.VISIBLE
        binding.llLoading.visibility = View.GONE
    }

    /** Recording goes on. */
    fun showContinue() {
        binding.llBack.visibility = View.GONE
        binding.llLoading.visibility = View.VISIBLE
    }
}
