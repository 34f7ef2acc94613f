/*
 * Runs the action for one ReportDialog menu entry chosen by a fixed index: text generation or VIP,
 * share, report, block, or simply closing. Login-gated entries fall back to a one-step login
 * request on the dialog's context, which must be a BaseActivity. Most branches dismiss the dialog
 * after acting, but the report and block branches keep it open when the user is not logged in.
 */
package app.chat

import com.blankj.utilcode.util.StringUtils
import com.elravan.eopen.view.ReportDialog
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.GlobalCenterViewDialog
import com.elravan.lib_base.view.ShareDialog
import com.didi.drouter.router.Request
import crkj.eopen.R

class ReportDialogAction(
    private val dialog: ReportDialog,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                // This branch checks for userInfo and reportType 2 rather than login state, and
                // any other combination requests login.
                if (dialog.userInfo != null && dialog.reportType == 2) {
                    // Members with remaining extraction quota may generate text, everyone else goes to VIP
                    if (dialog.userInfo!!.isMember == 1) {
                        if (dialog.userInfo?.userBenefitInfo?.extractionQuota!! > 0) {
                            Request.build("/activity/generate/text")
                                .putExtra("intent_param_id", dialog.targetId)
                                .putExtra("intent_param_title", dialog.reason)
                                .start(null, null)
                        } else {
                            Request.build("/activity/vip").start(null, null)
                        }
                    } else {
                        Request.build("/activity/vip").start(null, null)
                    }
                } else {
                    (dialog.popupContext as BaseActivity<*, *>).requestOneStepLogin()
                }
                // Dismissed in every index 0 outcome, including the login request.
                dialog.dismiss()
            }

            1 -> {
                // Shares with type 8, passing the media owner and theme ids, which are null when
                // media is absent.
                XPopupUtil.showBottomDialog(ShareDialog(dialog.popupContext, 8, dialog.media?.userInfo?.userId, dialog.media?.themeId))
                dialog.dismiss()
            }

            2 -> {
                if (LoginUtils.isLogin()) {
                    Request.build("/activity/report")
                        .putExtra("intent_param_type", dialog.reportType)
                        .putExtra("intent_param_id", dialog.targetId)
                        .start(null, null)
                    dialog.dismiss()
                } else {
                    (dialog.popupContext as BaseActivity<*, *>).requestOneStepLogin()
                }
            }

            3 -> {
                if (LoginUtils.isLogin()) {
                    val ccDialog = GlobalCenterViewDialog(
                        dialog.popupContext,
                        title = StringUtils.getString(R.string.dialog_add_black_title),
                        content = StringUtils.getString(R.string.dialog_add_black_content),
                        okText = StringUtils.getString(R.string.dialog_add_black_ok),
                        okBlock = dialog.getAddBlack
                    )
                    // Confirming runs the dialog's getAddBlack callback, and this dialog is closed
                    // right after the confirmation appears, before the user answers.
                    XPopupUtil.showCenterDialog(ccDialog)
                    dialog.dismiss()
                } else {
                    (dialog.popupContext as BaseActivity<*, *>).requestOneStepLogin()
                }
            }

            else -> dialog.dismiss()
        }
    }

}
