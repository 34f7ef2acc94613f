/*
 * Zero-argument action for the change-account screen, with kind picking the step: 3 disables the
 * code button, 1 checks the phone and requests a code, 2 checks the code and the new account and
 * then submits them, 0 closes the screen, and any other value turns the button back on for another
 * code. The handler writes the activity's phoneNumber, verifyCode and account fields before it
 * calls the view model, so those fields hold the last trimmed input.
 */
package app.user.callback

import android.graphics.Color
import app.util.HelperUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elravan.eopen.user.ui.InputNewAccountActivity
import com.elravan.lib_base.util.toast
import crkj.eopen.R
import kotlin.jvm.internal.Lambda
import java.util.regex.Pattern

class InputNewAccountHandler(
    private val activity: InputNewAccountActivity,
    private val kind: Int
) : () -> Unit, Lambda<Unit>(0) {

    override fun invoke() {
        activity.run {
            when(kind) {
                3 -> {
                    binding.tvGetCode.isEnabled = false
                    binding.tvGetCode.setTextColor(Color.parseColor("#D1D3D9"))
                }

                1 -> {
                    phoneNumber = HelperUtils.getTrimmedText(binding.etInputPhone)
                    if (phoneNumber.isNullOrEmpty()) {
                        getString(R.string.toast_input_phone_num).toast()
                    } else if (!phoneNumber.isNullOrEmpty() && Pattern.matches("^[1]\\d{10}\$", phoneNumber)) {
                        KeyboardUtils.hideSoftInput(binding.etInputPhone)
                        viewModel.getVerifyCode(phoneNumber, 5)
                    } else {
                        getString(R.string.toast_input_phone_num_right).toast()
                    }
                }
                2 -> {
                    verifyCode = HelperUtils.getTrimmedText(binding.etInputCode)
                    account = HelperUtils.getTrimmedText(binding.etInputAccount)
                    // The code is checked before the account, so only the first missing field is
                    // reported.
                    if (verifyCode.isNullOrEmpty()) {
                        "请输入验证码".toast()
                    } else if (account.isNullOrEmpty()) {
                        "请输入新的账号".toast()
                    } else viewModel.changeAccount(verifyCode, account)
                }
                0 -> finish()
                else -> {
                    binding.tvGetCode.isEnabled = true
                    binding.tvGetCode.text =  resources.getString(R.string.login_input_get_code_again)
                    binding.tvGetCode.setTextColor(Color.parseColor("#FF2D55"))
                }
            }
        }
        return Unit
    }

}
