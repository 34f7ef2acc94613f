/*
 * One-argument callback for the withdraw screen, with kind deciding how the value is read: 1
 * handles a WeChat binding result, 0 handles an account-info result, and any other value is a
 * Boolean that ends the loading state. A successful binding with a nickname calls getAccountInfo,
 * and that result comes back through kind 0, so after a bind the two kinds run in that order. Kind
 * 0 stores the account on the activity and wires the bind, amount, clear and withdraw buttons.
 */
package app.user.callback

import android.view.View
import com.elravan.eopen.user.ui.WalletWithdrawActivity
import com.elravan.lib_base.net.data.model.AccountInfoModel
import com.elravan.lib_base.net.data.model.BindWXModel
import com.elravan.lib_base.util.setNoFastClickListener
import kotlin.jvm.internal.Lambda

class WalletWithdrawHandler(
    private val activity: WalletWithdrawActivity,
    private val kind: Int
) : (Any?) -> Unit, Lambda<Unit>(1) {

    override fun invoke(it: Any?) {
        when(kind) {
            1 -> {
                activity.run {
                    // Loading is dismissed before the null check, so it ends even when the binding
                    // returned nothing.
                    activity.dismissLoading()
                    val model = it as BindWXModel?
                    if (model != null && model.nickname.isNullOrEmpty().not()) {
                        binding.tvWX.text = "微信${model.nickname}"
                        viewModel.getAccountInfo()
                    }
                }
            }
            0 -> {
                activity.run {
                    //更新账号信息
                    val acc = it as AccountInfoModel?
                    if (acc != null) {
                        accountInfo = acc
                        if (acc.weChat.isNullOrEmpty().not()) {
                            binding.tvWX.text = "微信${acc.weChat}"
                        }

                        // Any value other than 1 shows the bind button and hides the WeChat icon;
                        // only 1 turns on the WeChat click.
                        if (acc.weChatIsOpen != 1) {
                            binding.tvBind.visibility = View.VISIBLE
                            binding.ivWX.visibility = View.GONE
                        } else {
                            binding.tvBind.visibility = View.GONE
                            binding.ivWX.visibility = View.VISIBLE
                            applyWxClick(true)
                        }

                        binding.tvBind.setNoFastClickListener(block = WalletWxContentAction(this))
                        binding.tvInputTotal.setNoFastClickListener(block = WalletInputAction(this, 1))
                        binding.ivClear.setNoFastClickListener(block = WalletInputAction(this, 2))
                        binding.tvGetCash.setNoFastClickListener(block = WithdrawSubmitAction(this))
                    }
                }

            }

            else -> if ((it as Boolean?)!!) {
                activity.dismissLoading()
            }
        }
        return Unit
    }

}
