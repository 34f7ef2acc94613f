/*
 * Bottom popup offering take-photo, pick-from-album and cancel, bound to dialog_bottom_pic in
 * onCreate. Because autoDismiss is fixed at true, each button closes the popup before doing
 * anything else. Take-photo then calls onPicked with 1, select-pic calls onSelectPic, and cancel
 * only closes.
 */
package com.elravan.lib_base.view

import android.content.Context
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.databinding.DialogBottomPicBinding
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R

class BottomPicDialog(
    context: BaseActivity<*, *>,
    private val onPicked: (Any?) -> Unit,
    private val onSelectPic: () -> Unit
) : BottomPopupView(context) {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogBottomPicBinding

    private val activityContext: Context = context

    private var items: MutableList<Any?> = ArrayList()

    private val autoDismiss = true

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_pic
    }

    override fun onCreate() {
        binding = DialogBottomPicBinding.bind(popupImplView)

        binding.tvTakePhoto.setNoFastClickListener {
            if (autoDismiss) {
                dismiss()
            }
            // Take photo reports 1; the album is opened by onSelectPic.
            onPicked.invoke(1)
        }

        binding.tvSelectPic.setNoFastClickListener {
            if (autoDismiss) {
                dismiss()
            }
            onSelectPic.invoke()
        }

        binding.tvCancel.setNoFastClickListener {
            if (autoDismiss) {
                dismiss()
            }
        }
    }
}
