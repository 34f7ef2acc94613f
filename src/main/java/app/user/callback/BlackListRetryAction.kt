/*
 * Zero-argument callback for the blacklist screen whose behaviour depends on kind: 0 closes the
 * activity, and any other value asks again for the current page with a loading indicator.
 */
package app.user.callback

import com.elravan.eopen.user.ui.BlackListActivity
import kotlin.jvm.internal.Lambda

class BlackListRetryAction(
    private val activity: BlackListActivity,
    private val kind: Int
) : () -> Unit, Lambda<Unit>(0) {

    override fun invoke() {
        when(kind) {
            0 -> activity.finish()
            else -> {
                activity.run {
                    viewModel.getBlackList(page, showLoadingProgress = true)
                }
            }
        }
        return Unit
    }
}
