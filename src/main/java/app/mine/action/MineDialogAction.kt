/*
 * Maps one menu choice of MineOtherInfoDialog to its action, so each entry can be given a plain ()
 * -> Unit built from the dialog and an index. Every branch except copying closes the dialog once
 * its action has been started or shown. The dialog supplies all the data and callbacks: bizzId,
 * userId, context and the on… lambdas.
 */
package app.mine.action

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.elravan.eopen.user.dialog.MineOtherInfoDialog
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.toast
import com.elravan.lib_base.view.GlobalCenterViewDialog
import com.didi.drouter.router.Request
import crkj.eopen.R

/**
 * Runs one entry of the dialog, picked by type. Any type above 5 or below 0 falls to the else
 * branch and calls onUnfollow.
 */
class MineDialogAction(val dialog: MineOtherInfoDialog, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // Copying is the one choice that leaves the dialog open. The toast confirms the
                // copy.
                ClipboardUtils.copyText(dialog.bizzId)
                "复制成功".toast()
            }
            1 -> {
                dialog.onChat.invoke()
                dialog.dismiss()
            }
            2 -> {
                dialog.onEditRemark.invoke()
                dialog.dismiss()
            }
            3 -> {
                dialog.onShare.invoke()
                dialog.dismiss()
            }
            4 -> {
                // Blocking is not done here. onAddBlack is handed to the confirmation dialog as
                // its OK action rather than called directly, so it runs only if the user confirms
                // it there.
                XPopupUtil.showCenterDialog(
                    GlobalCenterViewDialog(
                        dialog.context,
                        StringUtils.getString(R.string.dialog_add_black_title),
                        StringUtils.getString(R.string.dialog_add_black_content),
                        okBlock = dialog.onAddBlack,
                        okText = StringUtils.getString(R.string.dialog_add_black_ok)
                    )
                )
                dialog.dismiss()
            }
            5 -> {
                // The report screen gets type 3 and the dialog's userId as its id.
                Request.build("/activity/report").putExtra("intent_param_type", 3)
                    .putExtra("intent_param_id", dialog.userId)
                    .start(null, null)
                dialog.dismiss()
            }
            else -> {
                // This branch also catches every unlisted type, so a wrong index silently
                // unfollows instead of failing.
                dialog.onUnfollow.invoke()
                dialog.dismiss()
            }
        }
    }
}
