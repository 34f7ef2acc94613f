package heartbar

import com.didi.drouter.router.Request
import com.elravan.eopen.dynamic.view.HeartBarItemTopView
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.LoginUtils

/**
 * Taps on the top of a heart-bar item: kind 1 follows the author (after login), 2 (avatar) and
 * 3 (name) open the author's page.
 */
class TopViewAction(private val view: HeartBarItemTopView, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> if (LoginUtils.isLogin()) {
                view.viewModel.followAction(view.themeItem?.userId)
            } else {
                (view.context as BaseActivity<*, *>).requestOneStepLogin()
            }

            2, 3 -> Request.build("/activity/other/user/center")
                .putExtra("intent_param_user_id", view.themeItem?.userId)
                .start(view.context)

            else -> {}
        }
    }
}
