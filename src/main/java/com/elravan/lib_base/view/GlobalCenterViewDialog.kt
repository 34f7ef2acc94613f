/*
 * Centered confirmation popup, as wide as the screen, with an optional title, body and cancel/OK
 * labels. onCreate overrides the layout's text only for non-empty values, so null or empty
 * arguments keep whatever dialog_global_center shows. The body accepts a String or a
 * SpannableStringBuilder. Any other type, or an empty one, leaves tvContent's visibility as the
 * layout sets it.
 */
package com.elravan.lib_base.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.lib_base.databinding.DialogGlobalCenterBinding
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

class GlobalCenterViewDialog(
    context: Context,
    private val title: String?,
    private val content: Any? = "",
    private val cancelText: String? = "",
    private val okText: String? = "",
    private val showCancel: Boolean? = true,
    private val cancelBlock: () -> Unit = {},
    private val okBlock: () -> Unit = {}
) : CenterPopupView(context) {

    private lateinit var binding: DialogGlobalCenterBinding

    // Takes the full screen width from ScreenUtils instead of the popup's default width.
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_global_center
    }

    override fun onCreate() {
        binding = DialogGlobalCenterBinding.bind(popupImplView)
        if(!title.isNullOrEmpty()){
            binding.tvTitle.text=title
        }
        content.run {
            if (this is String && this.isNotEmpty()) {
                binding.tvContent.visibility=View.VISIBLE
                binding.tvContent.text = this
            } else if (this is SpannableStringBuilder && this.isNotEmpty()) {
                binding.tvContent.visibility=View.VISIBLE
                binding.tvContent.text = this
                // Lets ClickableSpan links inside the spannable body respond to taps.
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        if(!cancelText.isNullOrEmpty()){
            binding.tvCancel.text=cancelText
        }
        if(!okText.isNullOrEmpty()){
            binding.tvOK.text=okText
        }
        // Only an explicit true shows cancel; false or null hides it.
        binding.tvCancel.visibility = if(showCancel==true) View.VISIBLE else View.GONE

        // Either button runs its block and closes the dialog.
        binding.tvCancel.setNoFastClickListener { cancelBlock.invoke(); dismiss() }
        binding.tvOK.setNoFastClickListener { okBlock.invoke(); dismiss() }
    }
}
