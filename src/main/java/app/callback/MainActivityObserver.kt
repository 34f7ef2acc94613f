/*
 * Handles values delivered to an androidx Observer for MainActivity, with the constructor's kind
 * fixing how every value is read. Kind 0 reads the value as a nullable VersionModel and may show
 * an upgrade dialog that touching outside cannot dismiss. Every other kind reads it as a Boolean
 * and acts only when it is true: kind 2 runs onPostInit, and the rest switch the activity back to
 * its home fragment and first tab.
 */
package app.callback

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.elravan.eopen.ui.MainActivity
import com.elravan.lib_base.net.data.model.VersionModel
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.UpgradeDialog

class MainActivityObserver(private val activity: MainActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            // A null VersionModel is skipped by the safe call, but a value of another type throws
            // on the cast.
            0 -> (t as VersionModel?)?.let { versionInfo ->
                // Popup only when the server asks for it and the versions differ
                if (versionInfo.showWhere == 0 && versionInfo.isPopup == 1 &&
                    versionInfo.lastVersion != AppUtils.getAppVersionName()
                ) {
                    val dialog = UpgradeDialog(activity, versionInfo, MessageEventObserver.upgradeDialogListener)
                    XPopupUtil.showCenterDialog(dialog, dismissOnTouchOutside = false)
                }
            }

            // Kinds other than 0 need a non-null Boolean, because the plain cast fails on null.
            1 -> (t as Boolean).let { shouldReload ->
                if (shouldReload) {
                    activity.showHomeFragment()
                    activity.selectTab(0)
                }
            }

            2 -> (t as Boolean).let { shouldReload ->
                if (shouldReload) activity.onPostInit()
            }

            else -> (t as Boolean).let { shouldReload ->
                if (shouldReload) {
                    activity.showHomeFragment()
                    activity.selectTab(0)
                }
            }
        }
    }
}
