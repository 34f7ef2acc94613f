package com.elravan.eopen.player.dialog

import com.elravan.eopen.databinding.DialogDeleteLdBinding
import com.elravan.eopen.player.ThemeListActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R

/**
 * 删除
 */
class DeleteLDDialog(
    private val context: ThemeListActivity,
    private val onDelete: (() -> Unit)?
) : BottomPopupView(context) {
    private lateinit var binding: DialogDeleteLdBinding
    override fun getImplLayoutId() = R.layout.dialog_delete_ld

    override fun onCreate() {
        binding = DialogDeleteLdBinding.bind(popupImplView)
        //删除
        binding.llDelete.setNoFastClickListener {
            // The dialog is dismissed before onDelete runs. A null onDelete only closes the
            // dialog.
            dismiss()
            onDelete?.invoke()
        }
        //取消
        binding.tvCancel.setNoFastClickListener { dismiss() }
    }

    /**
     * Deletes without asking again (after a confirmation elsewhere): the dialog closes and the
     * delete action runs.
     */
    fun delete() {
        dismiss()
        onDelete?.invoke()
    }

}
