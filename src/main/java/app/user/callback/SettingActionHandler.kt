/*
 * Runs a zero-argument action for SettingActivity chosen by branch. 0 closes the screen, 2 to 4
 * open the account, notice and about screens, 1 clears the cache and 5 logs out through the view
 * model. Any other value shows a confirmation dialog whose OK block is a branch-5 instance, so
 * confirming it runs logOut.
 */
package app.user.callback

import android.content.Intent
import com.elravan.eopen.user.ui.AboutUsActivity
import com.elravan.eopen.user.ui.SettingAccountActivity
import com.elravan.eopen.user.ui.SettingActivity
import com.elravan.eopen.user.ui.SettingNoticeActivity
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.deleteTotalCache
import com.elravan.lib_base.util.launchIO
import com.elravan.lib_base.view.GlobalCenterViewDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Lambda

class SettingActionHandler(private val activity: SettingActivity, private val branch: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // This branch never dismisses the loading it shows, and the follow-up coroutine
                // receives the activity for the work after clearing.
                activity.showLoading()
                // deleteTotalCache completes before withContext runs, so
                // SettingCacheClearCoroutine starts only after the cache is cleared.
                MainScope().launchIO {
                    deleteTotalCache()
                    // Back on the main thread once the cache is cleared
                    withContext(Dispatchers.Main, SettingCacheClearCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            2 -> {
                activity.startActivity(Intent(activity, SettingAccountActivity::class.java))
            }

            3 -> {
                activity.startActivity(Intent(activity, SettingNoticeActivity::class.java))
            }

            4 -> {
                activity.startActivity(Intent(activity, AboutUsActivity::class.java))
            }

            // logOut runs here without a prompt; the else branch reaches it only when its dialog's
            // OK is pressed.
            5 -> {
                val defaultValue = SettingActivity.DEFAULT_VALUE
                (activity.viewModel as UserViewModel).logOut()
            }

            else -> {
                XPopupUtil.showCenterDialog(
                    GlobalCenterViewDialog(
                        activity,
                        "确认退出",
                        okBlock = SettingActionHandler(activity, 5)
                    )
                )
            }
        }
    }
}
