/*
 * Shows a bottom sheet of actions for a chat list entry. Delete reports 0 and select-picture
 * reports 1 through onAction, and each then dismisses the sheet. Cancel only dismisses.
 */
package com.elravan.eopen.user.dialog

import android.content.Context
import com.elravan.eopen.databinding.DialogChatListItemActionBinding
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R

/**
 * context must be non-null because it is asserted when passed to BottomPopupView.
 */
class ChatListActionDialog(
    context: Context?,
    private val chatName: String,
    private val onAction: (Int) -> Unit
) : BottomPopupView(context!!) {

    private lateinit var binding: DialogChatListItemActionBinding

    override fun onCreate() {
        binding = DialogChatListItemActionBinding.bind(getPopupImplView())
        binding.apply {
            tvDelete.setNoFastClickListener {
                // onAction runs before the sheet closes.
                onAction(0)
                dismiss()
            }
            tvSelectPic.setNoFastClickListener {
                onAction(1)
                dismiss()
            }
            tvCancel.setNoFastClickListener {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chat_list_item_action
    }
}
