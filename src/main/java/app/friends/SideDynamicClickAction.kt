/*
 * Handles clicks on the side dynamic screen's two tab labels and its publish button, chosen by
 * clickType. Types 0 and 1 set the tab state and then move vp2 to page 1 or 0. Any other type
 * opens the publisher for a logged-in user when no publish is running, shows a toast while one is
 * running, and asks for login otherwise.
 */
package app.friends

import android.content.Intent
import com.elravan.eopen.publish.publish.PublishHeartBarActivity
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.toast
import crkj.eopen.R

internal class SideDynamicClickAction(
    val context: SideDynamicFragment,
    private val clickType: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (clickType == 0) {
            this@SideDynamicClickAction.context.updateTabs(1)
            this@SideDynamicClickAction.context.binding.vp2.currentItem = 1
        } else if (clickType == 1) {
            this@SideDynamicClickAction.context.updateTabs(0)
            this@SideDynamicClickAction.context.binding.vp2.currentItem = 0
        } else {
            if (LoginUtils.isLogin()) {
                // 1 means a publish is still running
                if (Singleton.showPublishDialog.value != 1) {
                    this@SideDynamicClickAction.context.startActivity(
                        Intent(this@SideDynamicClickAction.context.requireContext(), PublishHeartBarActivity::class.java)
                    )
                } else {
                    toast(com.blankj.utilcode.util.StringUtils.getString(R.string.toast_publishing))
                }
            } else {
                (this@SideDynamicClickAction.context.requireContext() as BaseActivity<*, *>).requestOneStepLogin()
            }
        }
    }

}
