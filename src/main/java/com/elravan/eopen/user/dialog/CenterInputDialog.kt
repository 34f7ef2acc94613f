/*
 * Shows a full-width centred popup with one text field for editing a name or tag, and saves the
 * edit through UserViewModel.updateFriendRemarkTag. onCreate binds the view and prefills
 * inputText. It then wires the clear, cancel and OK buttons, observes the update result and
 * finally opens the keyboard. The title string chooses the mode: a title containing "名称", a title
 * containing "标签", or any other title. The mode sets what is sent and what onConfirm receives.
 * onDismiss hides the keyboard again.
 */
package com.elravan.eopen.user.dialog

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.eopen.databinding.DialogCenterInputBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

/**
 * context must be non-null and must be an AppCompatActivity, because it is asserted here and cast
 * when the result is observed. inputText is the current value. It is used for the prefill and to
 * spot an unchanged submit.
 */
class CenterInputDialog(
    private val context: Context?,
    private val title: String?,
    private val inputText: String?,
    private val onConfirm: (String) -> Unit
) : CenterPopupView(context!!) {
    private lateinit var binding: DialogCenterInputBinding
    private var inputText_ = ""
    /**
     * Every update sends this tag. It starts empty and changes only in tag mode, so the other
     * modes send an empty tag.
     */
    private var tag = ""

    private val viewModel by lazy { UserViewModel() }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        binding = DialogCenterInputBinding.bind(getPopupImplView())
        if (!inputText.isNullOrEmpty()) {
            binding.et.setText(inputText)
            // Places the cursor after the prefilled text.
            binding.et.setSelection(binding.et.text.toString().length)
            binding.ivClear.setVisibility(View.VISIBLE)
        }
        // The clear icon shows only when the change inserted characters and the field is not
        // empty. Deleting one character from "abc" gives count 0, which hides the icon even though
        // "ab" remains.
        binding.et.addTextChangedListener(onTextChanged = { text, start, before, count ->
            binding.ivClear.setVisibility(
                if (count > 0 && text.isNullOrEmpty()
                        .not()
                ) View.VISIBLE else View.GONE
            )
        })

        binding.tvCancel.setNoFastClickListener {
            dismiss()
        }

        binding.ivClear.setNoFastClickListener {
            binding.et.setText("")
        }

        binding.tvOK.setNoFastClickListener {
            val text = binding.et.text.toString()
            if (text.isEmpty()) {
                ToastUtils.showShort("昵称不能为空")
                return@setNoFastClickListener
            }
            // Submitting unchanged text just closes the dialog and sends no request.
            if (text == inputText) {
                dismiss()
                return@setNoFastClickListener
            }
            // title must be non-null from here on. In tag mode the typed text becomes the tag, and
            // the original inputText is sent as the value.
            if (title!!.contains("名称")) {
                viewModel.updateFriendRemarkTag(title, text, tag)
            } else if (title.contains("标签")) {
                tag = text
                viewModel.updateFriendRemarkTag(title, inputText, tag)
            } else { //用户名称
                viewModel.updateFriendRemarkTag(title, text, tag)
            }
        }

        // The observer is bound to the host activity's lifecycle. A toast appears for every
        // result, but success is the only result that triggers onConfirm.
        viewModel.updateFriendRemarkTagResult.observe(
            context as AppCompatActivity,
            { bean ->
                ToastUtils.showShort(if (bean == true) "更新成功" else "更新失败")
                if (bean == true) {
                    with(title) {
                        // Name mode closes the dialog at once. The other modes wait 2000 ms before
                        // dismissing but call onConfirm straight away. Tag mode returns the tag,
                        // and the other modes return the field text.
                        if (this!!.contains("名称")) {
                            dismiss()
                            onConfirm(binding.et.text.toString())
                        } else if (this.contains("标签")) {
                            Handler().postDelayed({
                                dismiss()
                            }, 2000L)
                            onConfirm(tag)
                        } else {
                            Handler().postDelayed({
                                dismiss()
                            }, 2000L)
                            onConfirm(binding.et.text.toString())
                        }
                    }
                }
            })

        // The keyboard is requested 200 ms after setup, posted on the field itself.
        binding.et.postDelayed({ KeyboardUtils.showSoftInput(binding.et) }, 200)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismiss path, so the keyboard never stays open after the popup closes.
        KeyboardUtils.hideSoftInput(binding.et)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_input
    }
}
