/*
 * Handles clicks on the phone-login screen, choosing the action by kind. Kind 0 closes the
 * activity and kind 1 toggles the agreement mark. Any other value checks the typed phone and then
 * asks for a verification code. If the user has not agreed yet, it opens a dialog whose confirm
 * action is a new instance with kind 2. The activity's checked flag, phone and viewModel are
 * mutable state shared by all paths, so kind 2 depends on the submit path having set phone first.
 */
package app.login

import com.blankj.utilcode.util.KeyboardUtils
import com.elravan.lib_base.login.LoginInputNumActivity
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.spanLoginColorAndClickForDialog
import com.elravan.lib_base.util.toast
import com.elravan.lib_base.view.GlobalCenterViewDialog
import crkj.eopen.R

class LoginInputClickAction(
    private val activity: LoginInputNumActivity,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // The icon shows the state after the flip below: true switches to select_0 (now
                // unchecked), false to select_1.
                if (activity.checked) {
                    activity.binding.layoutBottom.iv.setImageResource(R.mipmap.icon_login_select_0)
                } else {
                    activity.binding.layoutBottom.iv.setImageResource(R.mipmap.icon_login_select_1)
                }
                activity.checked = !activity.checked
            }

            // Kind 2 is the dialog's okBlock: it marks agreement and requests the code with
            // the phone stored by the last submit.
            2 -> {
                activity.checked = true
                activity.binding.layoutBottom.iv.setImageResource(R.mipmap.icon_login_select_1)
                activity.viewModel.getVerifyCode(activity.phone, 1)
            }

            else -> {
                val DEFAULT_VALUE = LoginInputNumActivity.DEFAULT_VALUE
                activity.phone = activity.binding.etPhone.text.toString().trim()
                if (activity.phone.isEmpty()) {
                    toast(activity.getString(R.string.toast_input_phone_num))
                    return Unit
                } else if (!activity.phone.matches("^1[3-9]\\d{9}$".toRegex())) {
                    toast(activity.getString(R.string.toast_input_phone_num_right))
                    return Unit
                } else if (!activity.checked) {
                    KeyboardUtils.hideSoftInput(activity.binding.etPhone)
                    val spanLoginColorAndClickForDialog = activity.getString(R.string.text_for_dialog1).spanLoginColorAndClickForDialog()
                    val dialog = GlobalCenterViewDialog(
                        activity,
                        title = "用户协议及隐私保护",
                        content = spanLoginColorAndClickForDialog,
                        okText = "同意并登录",
                        showCancel = false,
                        okBlock = LoginInputClickAction(activity, 2)
                    )
                    XPopupUtil.showCenterDialog(dialog)
                } else {
                    KeyboardUtils.hideSoftInput(activity.binding.etPhone)
                    activity.viewModel.getVerifyCode(activity.phone, 1)
                }
            }
        }
        return Unit
    }
}
