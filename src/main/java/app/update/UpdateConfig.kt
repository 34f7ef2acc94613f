/*
 * Collects the settings of one update download. build() turns them into an UpdateManager and
 * installs the job that DownloadService runs once it starts. The manager receives the URL, name,
 * version code, description, icon, newer-toast flag, a download manager, and a copy of the
 * listeners.
 */
package app.update

import android.app.Application
import app.update2.apkDownloadJob
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.service.DownloadService
import java.util.function.Consumer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 一次应用更新下载的配置（安装包地址、名称、版本、通知与弹窗样式、下载监听）；build() 按它生成本次的
 * [UpdateManager]，并带上下载器。
 */
class UpdateConfig {
    /**
     * Must be set before build, which reads it for the manager and the cache directory; otherwise
     * the lateinit access throws.
     */
    lateinit var application: Application
    var activityClassName: String = ""
    var apkUrl: String = ""
    var apkName: String = ""
    var apkVersionCode: Int = Int.MIN_VALUE
    var apkVersionName: String = ""
    var downloadPath: String? = null
    var smallIcon: Int = -1
    var apkDescription: String = ""
    var apkSize: String = ""
    var apkMd5: String = ""
    var onDownloadListeners: MutableList<OnDownloadListener> = ArrayList()
    var showNotification: Boolean = true
    var jumpInstallPage: Boolean = true
    var needDownloadCompleteNotice: Boolean = true
    var needDownloadErrorNotice: Boolean = true
    var showNewerToast: Boolean = false
    var notifyId: Int = 1011
    var dialogImage: Int = -1
    var dialogButtonColor: Int = -1
    var dialogButtonTextColor: Int = -1
    var dialogProgressBarColor: Int = -1

    /** 本次下载的管理器：复制配置，下载器写入 downloadPath（未给时为应用缓存目录），并成为当前的管理器。 */
    fun build(): UpdateManager {
        // Each build makes a new manager, but UpdateManager.current and
        // DownloadService.downloadJob both end up pointing at the newest one.
        val manager = UpdateManager(application)
        manager.apkUrl = apkUrl
        manager.apkName = apkName
        manager.apkVersionCode = apkVersionCode
        manager.apkDescription = apkDescription
        manager.smallIcon = smallIcon
        manager.showNewerToast = showNewerToast
        manager.httpManager = HttpDownloadManager(downloadPath ?: application.cacheDir.path)
        // The listeners are copied into the manager's own list, so adding listeners to this config
        // after build does not reach the manager.
        manager.onDownloadListeners.addAll(onDownloadListeners)
        UpdateManager.current = manager
        // 下载服务启动后由它执行本次下载，各阶段告知本次的监听
        DownloadService.downloadJob = Consumer { service ->
            service.manager = manager
            // The listeners are read from the manager when the job runs, not at build time, so
            // listeners added to the manager between build and service start are included.
            service.listeners.addAll(manager.onDownloadListeners)
            // apkDownloadJob starts on the main dispatcher, in a scope created for this run.
            MainScope().launch { apkDownloadJob(service) }
        }
        return manager
    }
}
