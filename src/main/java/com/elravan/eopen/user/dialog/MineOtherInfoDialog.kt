/*
 * Shows a bottom sheet about another user, with a display name, an ID line and a row of actions.
 * onCreate fills the texts and decides whether the cancel row is visible. Every row builds a
 * MineDialogAction from this dialog and a fixed index from 0 to 6 and invokes it. The callbacks,
 * bizzId and userId are public vals on the dialog that MineDialogAction receives. Every row except
 * cancel then dismisses the sheet.
 */
package com.elravan.eopen.user.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elravan.eopen.databinding.DialogMineOtherInfoBinding
import app.mine.action.MineDialogAction
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R

@SuppressLint("ViewConstructor")
class MineOtherInfoDialog(
    private val context: Context,
    private val nickname: String?,
    private val remark: String?,
    val bizzId: String?,
    val userId: String?,
    private val cancelFlag: Int?,
    val onChat: () -> Unit,
    val onEditRemark: () -> Unit,
    val onShare: () -> Unit,
    val onAddBlack: () -> Unit,
    val onUnfollow: () -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogMineOtherInfoBinding


    override fun onCreate() {
        binding = DialogMineOtherInfoBinding.bind(getPopupImplView())

        // remark takes precedence over nickname. With remark "" and nickname "A" the name shows
        // "A". When both are empty, tvName keeps its layout text.
        if (!remark.isNullOrEmpty()) {
            binding.tvName.text = remark
        } else if (!nickname.isNullOrEmpty()) {
            binding.tvName.text = nickname
        }

        if (!bizzId.isNullOrEmpty()) {
            // The ID line is set only for a non-empty bizzId.
            binding.tvID.text = "ID: $bizzId"
        }

        // Only a cancelFlag of exactly 1 shows the cancel row. Null, 0 or 2 hide it.
        binding.tvCancel.visibility =
            if (cancelFlag != null && cancelFlag == 1) View.VISIBLE else View.GONE

        binding.apply {
            ivCopy.setNoFastClickListener {
                // Copy uses index 0, chat 1, remark 2, share 3, blacklist 4, report 5 and cancel
                // 6.
                MineDialogAction(this@MineOtherInfoDialog, 0).invoke()
                dismiss()
            }
            llChat.setNoFastClickListener {
                MineDialogAction(this@MineOtherInfoDialog, 1).invoke()
                dismiss()
            }
            llEditRemark.setNoFastClickListener {
                MineDialogAction(this@MineOtherInfoDialog, 2).invoke()
                dismiss()
            }

            llShare.setNoFastClickListener {
                MineDialogAction(this@MineOtherInfoDialog, 3).invoke()
                dismiss()
            }

            llAddBlack.setNoFastClickListener {
                MineDialogAction(this@MineOtherInfoDialog, 4).invoke()
                dismiss()
            }

            llReportUser.setNoFastClickListener {
                MineDialogAction(this@MineOtherInfoDialog, 5).invoke()
                dismiss()
            }

            // Unlike the other rows, cancel does not dismiss, so the sheet stays open unless the
            // action closes it.
            tvCancel.setNoFastClickListener {
                MineDialogAction(this@MineOtherInfoDialog, 6).invoke()
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mine_other_info
    }
}
