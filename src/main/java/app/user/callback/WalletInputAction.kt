package app.user.callback

import com.elravan.eopen.user.ui.WalletWithdrawActivity

/**
 * The amount field's shortcuts on the withdraw screen: kind 1 fills in the whole balance, any
 * other kind clears the field.
 */
class WalletInputAction(private val activity: WalletWithdrawActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.binding.etInputMoney.run {
            if (kind == 1) {
                setText(activity.money)
                setSelection(text?.length ?: 0)
            } else {
                setText("")
            }
        }
    }
}
