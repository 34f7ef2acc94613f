/*
 * Runs a zero-argument action for SettingAccountActivity chosen by branch: 0 closes the screen, 1
 * asks the view model to destroy the account, and any other value shows a confirmation dialog. The
 * dialog's OK block is a new branch-1 instance, so confirming the dialog runs destroyAccount.
 */
package app.user.callback

import com.elravan.eopen.user.ui.SettingAccountActivity
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.GlobalCenterViewDialog
import crkj.eopen.R
import kotlin.jvm.internal.Lambda

//SettingAccountActivity扩展回调
class SettingAccountCallback(private val activity: SettingAccountActivity, private val branch: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // Branch 1 calls destroyAccount with no prompt of its own; the confirmation step
                // lives only in the else branch.
                val defaultValue = SettingAccountActivity.DEFAULT_VALUE
                (activity.viewModel as UserViewModel).destroyAccount()
            }

            else -> {
                // All four dialog texts come from string resources, and only okBlock is given an
                // action here.
                XPopupUtil.showCenterDialog(
                    GlobalCenterViewDialog(
                        activity,
                        activity.getString(R.string.text_destroy_account_dialog_title),
                        activity.getString(R.string.text_destroy_account_dialog_content),
                        activity.getString(R.string.text_destroy_account_dialog_cancel),
                        activity.getString(R.string.text_destroy_account_dialog_ok),
                        okBlock = SettingAccountCallback(activity, 1)
                    )
                )
            }
        }
    }
}
