/*
 * Center popup for typing a reward amount: an EditInputFilter constrains the input, a watcher
 * mirrors it into inputText, and OK hands the popup itself to RewardInputCallback.
 */
package com.elravan.eopen.player.dialog

import app.map.dialog.RewardInputCallback
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.eopen.databinding.DialogRewardInputBinding
import com.elravan.lib_base.util.EditInputFilter
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

class RewardInputDialog(
    context: Context?,
    @JvmField val hint: String?,
    @JvmField val defaultText: String?
) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: DialogRewardInputBinding
    /**
     * Matches the edit box after each change, so code holding this popup can read the amount
     * without touching the view.
     */
    @JvmField var inputText = ""

    override fun getImplLayoutId() = R.layout.dialog_reward_input

    override fun getPopupWidth() = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        binding = DialogRewardInputBinding.bind(popupImplView)
        // Assigning the array replaces any filters set in the layout, leaving this EditInputFilter
        // as the only one.
        binding.et.filters = arrayOf(EditInputFilter(200,DEFAULT_VALUE))
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                inputText = s.toString()
            }
        })
        //取消
        binding.tvCancel.setNoFastClickListener {
            // Cancel only dismisses, and nothing is reported back.
            dismiss()
        }
        //确定
        binding.tvOK.setNoFastClickListener {
            // Confirm checks the amount and opens the payment page for it (RewardInputCallback).
            RewardInputCallback(this, 1).invoke()
        }
        //延迟获取输入框焦点
        binding.et.postDelayed({ binding.et.requestFocus() }, 200)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Hides the keyboard opened by the delayed focus request, however the popup closes.
        KeyboardUtils.hideSoftInput(binding.et)
    }
}
