/*
 * Reacts to a tap on an UpgradeDialog: kind 0 closes the dialog, and any other kind starts the APK
 * download at most once per dialog. The download path fills an UpdateConfig with defaults,
 * overrides the fields for this download, and builds a manager. It stores that manager in
 * dialog.progressHandler, which is what lets a later kind 0 tap reach its downloader and cancel
 * it. A tap starts DownloadService or UpdateDialogActivity only after the manager's fields pass
 * validation.
 */
package appupdate

import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.azhon.appupdate.config.Constant
import app.update.UpdateConfig
import com.azhon.appupdate.service.DownloadService
import com.azhon.appupdate.view.UpdateDialogActivity
import com.elravan.lib_base.util.toast
import com.elravan.lib_base.view.UpgradeDialog
import crkj.eopen.R

/**
 * 升级弹窗的操作回调。
 *  - kind 0：强制更新时执行确认回调，否则取消下载；随后关闭弹窗
 *  - 其他：开始下载安装包（正在下载时仅提示）
 */
internal class UpgradeDialogTask(
    val kind: Int,
    val dialog: UpgradeDialog
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                when {
                    // Only the value 1 counts as forced; any other value sets cancelled on the
                    // downloader, and if no download was built yet, the safe calls leave nothing
                    // to cancel.
                    dialog.versionModel.isForceUpdate == 1 -> dialog.onConfirm?.invoke()
                    else -> dialog.progressHandler?.downloader?.cancelled = true
                }
                // Runs on both the forced and non-forced path.
                dialog.dismiss()
            }
            else -> {
                // agreed is set before the checks below and is never reset in this method, so
                // every later tap only shows this toast.
                if (dialog.agreed) "正在下载中，请稍后...".toast()
                else {
                    dialog.agreed = true
                    // Requires the dialog's context to be an AppCompatActivity, or the cast throws
                    // ClassCastException; its class name goes into activityClassName.
                    val contexts = dialog.context as AppCompatActivity
                    // 下载配置的默认值
                    val config = UpdateConfig()
                    val application = contexts.application
                    config.application = application
                    config.activityClassName = contexts.javaClass.name
                    // Empty strings and -1 act as "not set" markers, which the checks starting at
                    // the apkUrl test treat as missing.
                    config.apkUrl = ""
                    config.apkName = ""
                    // Int.MIN_VALUE marks "no version code" and is tested after validation to
                    // choose the direct-download branch.
                    config.apkVersionCode = Int.MIN_VALUE
                    config.apkVersionName = ""
                    // May be null when external storage has no cache directory.
                    config.downloadPath = application.externalCacheDir?.path
                    config.smallIcon = -1
                    config.apkDescription = ""
                    config.apkSize = ""
                    config.apkMd5 = ""
                    config.onDownloadListeners = ArrayList()
                    config.showNotification = true
                    config.jumpInstallPage = true
                    config.needDownloadErrorNotice = true
                    config.notifyId = 1011
                    config.dialogImage = -1
                    config.dialogButtonColor = -1
                    config.dialogButtonTextColor = -1
                    config.dialogProgressBarColor = -1
                    // 本次下载的设置
                    config.apkUrl = dialog.versionModel.downloadUrl!!
                    config.jumpInstallPage = true
                    config.needDownloadCompleteNotice = false
                    config.needDownloadErrorNotice = false
                    config.apkName = "wwk.apk"
                    config.smallIcon = R.mipmap.icon_notification_small
                    // Registers the dialog's clickHandler so it receives the download callbacks.
                    config.onDownloadListeners.add(dialog.clickHandler)
                    val mUpdateManager = config.build()
                    // Must happen before any service starts, so a kind 0 tap can find the
                    // downloader to cancel.
                    dialog.progressHandler = mUpdateManager
                    val tag = "AppUpdate.DownloadManager"
                    // The checks run in order and stop at the first failure; a failure is only
                    // logged, nothing starts, and the user sees no message.
                    if (mUpdateManager.apkUrl.isEmpty()) {
                        Log.e(tag, "apkUrl can not be empty!")
                    } else if (mUpdateManager.apkName.isEmpty()) {
                        Log.e(tag, "apkName can not be empty!")
                    } else if (!mUpdateManager.apkName.endsWith(".apk")) {
                        Log.e(tag, "apkName must endsWith .apk!")
                    } else if (mUpdateManager.smallIcon == -1) {
                        Log.e(tag, "smallIcon can not be empty!")
                    } else {
                        val context = mUpdateManager.application
                        // Sets a global value to the package name plus ".fileProvider", for
                        // example "com.example.app.fileProvider".
                        Constant.AUTHORITIES = context.packageName + ".fileProvider"
                        val versionCode = mUpdateManager.apkVersionCode
                        if (versionCode == Int.MIN_VALUE) {
                            // 未指定版本号时直接开始下载
                            context.startService(Intent(context, DownloadService::class.java))
                        } else {
                            if (mUpdateManager.apkDescription.isEmpty()) {
                                Log.e(tag, "apkDescription can not be empty!")
                            }
                            // On API 28 and later, longVersionCode is used; earlier versions widen
                            // the int versionCode, so both sides are compared as Long.
                            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                            val currentVersionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode
                            else packageInfo.versionCode.toLong()
                            // A target of 12 against an installed 11 opens the update screen; 11
                            // or lower only reports the latest version.
                            if (versionCode.toLong() > currentVersionCode) {
                                // NEW_TASK is needed because the activity is started from the
                                // application context, not from an activity.
                                context.startActivity(
                                    Intent(context, UpdateDialogActivity::class.java)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            } else {
                                // The toast is optional, but the log line below is always written.
                                if (mUpdateManager.showNewerToast) {
                                    Toast.makeText(context, R.string.app_update_latest_version, Toast.LENGTH_SHORT)
                                        .show()
                                }
                                Log.d(tag, context.resources.getString(R.string.app_update_latest_version))
                            }
                        }
                    }
                }
            }
        }
    }
}
