/*
 * Action for the wallet unbind screen, switched on kind: 0 closes the activity, 1 requests the
 * unbind through the view model, and other kinds open a confirmation dialog.
 */
package app.user.callback

import com.elravan.eopen.user.ui.WalletUnBindWXActivity
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.GlobalCenterViewDialog

class WalletUnBindAction(private val activity: WalletUnBindWXActivity, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            1 -> with(WalletUnBindWXActivity) {
                activity.viewModel.unBindWx()
            }
            else -> {
                // The dialog is handed a kind 1 instance, so the unbind request is sent when the
                // dialog invokes that callback.
                val client = GlobalCenterViewDialog(
                    activity,
                    "确定解绑？", "解绑后将无法使用提现功能",
                    "解绑", "再想想", null, WalletUnBindAction(activity, 1)
                    , { SettingsRouteAction.noOpLastAction.invoke() }
                )
                XPopupUtil.showCenterDialog(client)
            }
        }
    }
}
