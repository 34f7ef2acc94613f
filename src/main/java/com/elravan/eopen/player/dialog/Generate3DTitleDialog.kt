/*
 * Center popup that collects a title for a generated 3D picture: a watcher mirrors the edit box
 * into text, and OK copies it to title, closes the popup and passes title to callback.
 */
package com.elravan.eopen.player.dialog

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.eopen.databinding.DialogGenerate3dTitleBinding
import com.elravan.eopen.player.threed.TakePhoto3DActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

/**
 * 给生成的3d图片添加标题描述
 */
class Generate3DTitleDialog(
    context: TakePhoto3DActivity,
    @JvmField val callback: ((String) -> Unit)?
) : CenterPopupView(context) {

    companion object{
        const val DEFAULT_VALUE = 0
    }
    lateinit var binding: DialogGenerate3dTitleBinding
    /**
     * Stays empty until OK is pressed; cancel leaves it as it is and never calls callback.
     */
    var title = ""
    @JvmField var text = ""

    override fun getImplLayoutId() = R.layout.dialog_generate_3d_title

    override fun getPopupWidth() = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        binding = DialogGenerate3dTitleBinding.bind(popupImplView)
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clearing with ivClear also lands here and sets text to an empty string, so OK
                // can pass "" to callback.
                text = s.toString()
            }
        })
        //取消
        binding.tvCancel.setNoFastClickListener { dismiss() }
        //清空
        binding.ivClear.setNoFastClickListener { binding.et.text = null }
        //确定
        binding.tvOK.setNoFastClickListener {
            //保存标题
            title = text
            dismiss()
            callback?.invoke(title)
        }
        //延迟获取输入框焦点
        binding.et.postDelayed({ binding.et.requestFocus() }, 200)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Hides the keyboard that the delayed focus request may have opened, whichever way the
        // popup closes.
        KeyboardUtils.hideSoftInput(binding.et)
    }
}
