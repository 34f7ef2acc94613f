/*
 * Indices 0 to 2 each re-bind the view from its current media, and any other index follows the
 * media's author, or requests login when the user is signed out.
 */
package app.chat

import com.elravan.eopen.view.ThemeDetailContentView
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.LoginUtils

class ThemeDetailAction(private val view: ThemeDetailContentView, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> view.setData(view.media)
            1 -> view.setData(view.media)
            2 -> view.setData(view.media)
            else -> if (LoginUtils.isLogin()) {
                view.viewModel.followAction(view.media?.userInfo?.userId)
            } else {
                (view.context as BaseActivity<*, *>).requestOneStepLogin()
            }
        }
    }
}
