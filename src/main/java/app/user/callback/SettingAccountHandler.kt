/*
 * Applies account-related results to SettingAccountActivity, with branch choosing how p1 is read.
 * Branch 0 stores an AccountInfoModel and fills the phone, the WeChat switch and the label, branch
 * 2 applies a WeChat binding result, and every value above 3 handles an unbind result. Branch 3
 * ends loading on true, while branch 1 ignores p1 and logs out across the app. Branches 2 and else
 * keep the cached accountInfo's weChatIsOpen matching the switch.
 */
package app.user.callback

import android.content.Intent
import com.elravan.eopen.databinding.ActivitySettingAccountBinding
import com.elravan.eopen.ui.MainActivity
import com.elravan.eopen.user.ui.SettingAccountActivity
import com.elravan.lib_base.net.data.model.AccountInfoModel
import com.elravan.lib_base.net.data.model.BindWXModel
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.toast
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.EaseIM
import com.jeremyliao.liveeventbus.LiveEventBus
import app.chat.notify.ChatHelper
import kotlin.jvm.internal.Lambda

//SettingAccountActivity扩展赋值
class SettingAccountHandler(private val activity: SettingAccountActivity, private val branch: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val accountInfoModel = p1 as AccountInfoModel?
                if (accountInfoModel != null) {
                    activity.accountInfo = accountInfoModel
                    (activity.binding as ActivitySettingAccountBinding).tvPhone.text =
                        accountInfoModel.phone
                    // The switch turns on only when weChatIsOpen is exactly 1; null or any other
                    // value turns it off and returns before tvWX is set, so the label keeps its
                    // earlier text.
                    val i = accountInfoModel.weChatIsOpen
                    if (i == null || i != 1) {
                        (activity.binding as ActivitySettingAccountBinding).sw.isChecked = false
                        return
                    }
                    (activity.binding as ActivitySettingAccountBinding).sw.isChecked = true
                    val textView = (activity.binding as ActivitySettingAccountBinding).tvWX
                    textView.text = "微信${accountInfoModel.weChat}"
                }
            }

            1 -> {
                // Logout restarts MainActivity, finishes this screen, posts the logout event and
                // then logs out of LoginUtils, EaseIM and EMClient in that order.
                val parentIntent = Intent(activity, MainActivity::class.java)
                parentIntent.addFlags(67108864)
                activity.startActivity(parentIntent)
                activity.finish()
                // Posting true under event_logout_success notifies every LiveEventBus observer of
                // that key.
                LiveEventBus.get<Any>("event_logout_success").post(true)
                LoginUtils.logOut()

                ChatHelper.instance.value.apply {
                    EaseIM.logout(true)
                }

                EMClient.getInstance().logout(true)
                "已经注销".toast()
            }

            2 -> {
                val bindWXModel = p1 as BindWXModel?
                activity.dismissLoading()
                // A null model or an empty nickname leaves the switch and the label unchanged;
                // loading has already been dismissed.
                if (bindWXModel != null) {
                    val str = bindWXModel.nickname
                    if (!str.isNullOrEmpty()) {
                        (activity.binding as ActivitySettingAccountBinding).sw.isChecked = true
                        val textView2 = (activity.binding as ActivitySettingAccountBinding).tvWX
                        textView2.text = "微信${bindWXModel.nickname}"
                        val accountInfoModel2 = activity.accountInfo
                        // The cached model is updated only if branch 0 stored accountInfo earlier.
                        accountInfoModel2?.weChatIsOpen = 1
                        return
                    }
                }
            }

            3 -> {
                val bool = p1 as Boolean
                // False leaves loading showing.
                if (!bool) {
                    return
                }
                activity.dismissLoading()
            }

            else -> {
                val bool2 = p1 as Boolean
                // True clears the switch, empties the label, sets the cached weChatIsOpen to 0 and
                // shows a toast; false does nothing, and loading is not dismissed.
                if (bool2) {
                    val defaultValue = SettingAccountActivity.DEFAULT_VALUE
                    (activity.binding as ActivitySettingAccountBinding).sw.isChecked = false
                    (activity.binding as ActivitySettingAccountBinding).tvWX.text = ""
                    val accountInfoModel3 = activity.accountInfo
                    if (accountInfoModel3 != null)
                        accountInfoModel3.weChatIsOpen = 0
                    "解绑成功".toast()
                }
            }
        }
    }
}
