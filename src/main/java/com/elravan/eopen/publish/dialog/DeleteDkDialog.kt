/*
 * Bottom popup with a delete row and a cancel button. Delete only invokes onConfirm and leaves the
 * popup open, while cancel just dismisses it.
 */
package com.elravan.eopen.publish.dialog

import com.elravan.eopen.databinding.DialogDeleteDkBinding
import com.elravan.eopen.publish.scan.DKWallActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R

class DeleteDkDialog(context: DKWallActivity, private val onConfirm: (() -> Unit)?) :
    BottomPopupView(context) {
    private lateinit var binding: DialogDeleteDkBinding
    override fun onCreate() {
        binding = DialogDeleteDkBinding.bind(popupImplView)
        binding.llDelete.setNoFastClickListener {
            // With a null onConfirm, tapping delete does nothing at all.
            onConfirm?.invoke()
        }
        binding.tvCancel.setNoFastClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_dk
    }
}
