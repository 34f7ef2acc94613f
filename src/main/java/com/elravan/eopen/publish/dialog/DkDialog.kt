/*
 * Centered input popup as wide as the screen. A TextWatcher copies the field into inputText on
 * every edit, and OK closes the popup before handing that text to onSubmit. The soft keyboard
 * opens 200 ms after creation and is hidden again in onDismiss.
 */
package com.elravan.eopen.publish.dialog

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.eopen.databinding.DialogDkInputBinding
import com.elravan.eopen.publish.scan.ScanResultActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

class DkDialog(
    context: ScanResultActivity,
    private val onSubmit: ((String) -> Unit)?
) :
    CenterPopupView(context) {

    companion object {
        const val DEFAULT_INPUT_VALUE = 0

    }

    var inputText: String = ""
    lateinit var binding: DialogDkInputBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dk_input
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        binding = DialogDkInputBinding.bind(popupImplView)
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, so OK without typing submits "".
                inputText = s?.toString() ?: ""
            }
        })
        binding.tvCancel.setNoFastClickListener {
            dismiss()
        }
        binding.tvOK.setNoFastClickListener {
            // The popup is dismissed first and onSubmit runs afterwards, so the callback sees the
            // dialog already closing.
            dismiss()
            onSubmit?.invoke(inputText)
        }
        //延迟展示键盘
        binding.et.postDelayed(Runnable {
            // Posted on the field with a 200 ms delay rather than shown at once in onCreate.
            KeyboardUtils.showSoftInput(binding.et)
        }, 200)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base onDismiss, using the same field that opened the keyboard.
        KeyboardUtils.hideSoftInput(binding.et)
    }
}
