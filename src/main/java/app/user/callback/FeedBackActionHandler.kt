/*
 * Runs a zero-argument action for FeedBackActivity chosen by branch: 0 closes the activity, 1
 * shows a KFDialog as a centered popup through XPopupUtil, and any other value dismisses loading.
 */
package app.user.callback

import com.elravan.eopen.user.dialog.KFDialog
import com.elravan.eopen.user.ui.FeedBackActivity
import com.elravan.lib_base.util.XPopupUtil
import kotlin.jvm.internal.Lambda

//FeedBackActivity扩展行为
class FeedBackActionHandler(private val activity: FeedBackActivity, private val branch: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> {
                activity.finish()
            }

            1 -> {
                XPopupUtil.showCenterDialog(KFDialog(activity))
            }

            else -> activity.dismissLoading()
        }
    }
}
