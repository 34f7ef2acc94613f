/*
 * A centred XPopup dialog that shows one of two privacy texts, chosen by contentType, and reports
 * the user's choice through onAgree or onCancel.
 */
package com.elravan.eopen.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import com.elravan.eopen.databinding.DialogPrivacyBinding
import com.elravan.lib_base.util.getPrivacySpannableString
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

/**
 * There is no (Context, AttributeSet) constructor, so the dialog can only be created in code with
 * its callbacks.
 */
@SuppressLint("ViewConstructor")
class PrivacyDialog(
    private val mContext: Context,
    private val contentType: Int,
    private val onAgree: () -> Unit,
    private val onCancel: () -> Unit
) : CenterPopupView(mContext) {

    private lateinit var binding: DialogPrivacyBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_privacy

    /**
     * popupImplView holds the layout given by getImplLayoutId, so binding is usable only from here
     * on.
     */
    override fun onCreate() {
        binding = DialogPrivacyBinding.bind(popupImplView)

        // contentType 0 and 1 each pick a spannable text, and LinkMovementMethod makes its spans
        // clickable. Any other value keeps the layout's own text.
        when (contentType) {
            0 -> {
                binding.tvContent.text =
                    getPrivacySpannableString(mContext.getString(R.string.text_privacy_dialog_1))
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            }

            1 -> {
                binding.tvContent.text =
                    getPrivacySpannableString(mContext.getString(R.string.text_privacy_dialog_2))
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // Each button dismisses the popup and passes its callback to dismissWith.
        binding.tvCancel.setNoFastClickListener {
            dismissWith(onCancel)
        }
        binding.tvAgree.setNoFastClickListener {
            dismissWith(onAgree)
        }
    }
}
