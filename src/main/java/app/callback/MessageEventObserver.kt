package app.callback

import com.blankj.utilcode.util.ActivityUtils
import com.elravan.lib_base.util.toast

/**
 * The dialog and pay listeners that capture nothing, shared as single instances.
 */
object MessageEventObserver {
    /**
     * Second privacy dialog, declined: the app can't be used without the agreement, so every
     * screen is closed.
     */
    val privacyDialogListener: () -> Unit = { ActivityUtils.finishAllActivities() }

    /**
     * Upgrade dialog: UpgradeDialogTask calls this when a forced update is declined, so the app
     * closes the same way.
     */
    val upgradeDialogListener: () -> Unit = { ActivityUtils.finishAllActivities() }

    val aliPayCallback: () -> Unit = { "支付成功".toast() }

    val aliPayCheckAuthCallback: () -> Unit = { "支付失败".toast() }

    val aliPayCheckAuthThenPayCallback: () -> Unit = { "支付已取消".toast() }
}
