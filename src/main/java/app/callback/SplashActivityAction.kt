/*
 * Runs one splash-screen step, chosen by action, each time it is invoked as a no-argument
 * function. The steps are setting up the pager, moving the pager one page forward with animation,
 * handling privacy agreement, and showing the privacy dialog.
 */
package app.callback

import com.elravan.eopen.databinding.ActivitySplashBinding
import com.elravan.eopen.ui.SplashActivity
import com.elravan.eopen.view.PrivacyDialog
import com.elravan.lib_base.util.XPopupUtil

class SplashActivityAction(
    private val activity: SplashActivity,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            1 -> SplashActivity.setupPager(activity)
            2 -> (activity.binding as ActivitySplashBinding).run {
                vp2.setCurrentItem(vp2.currentItem + 1, true)
            }

            3 -> SplashActivity.onPrivacyAgreed(activity)

            0 -> {
                // The dialog gets a new action with code 4, which falls to the else branch and
                // sets up the pager.
                val dialog = PrivacyDialog(activity, 1, SplashActivityAction(activity, 4), MessageEventObserver.privacyDialogListener)
                XPopupUtil.showCenterDialog(dialog, dismissOnTouchOutside = false)
            }

            else -> SplashActivity.setupPager(activity)
        }
    }
}
