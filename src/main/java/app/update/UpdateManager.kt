/*
 * Holds what one download needs. It is reached either as the instance UpdateConfig.build returns
 * or through the static current, which the same build sets.
 */
package app.update

import android.app.Application
import com.azhon.appupdate.listener.OnDownloadListener

/**
 * 一次应用更新的下载配置与状态：安装包地址与名称、版本、说明、通知图标，以及下载器。
 */
class UpdateManager(val application: Application) {
    var apkUrl: String = ""
    var apkName: String = ""
    var apkVersionCode: Int = Int.MIN_VALUE
    var apkDescription: String = ""
    var smallIcon: Int = -1
    var showNewerToast: Boolean = false

    /** 下载器（下载开始时创建） */
    var httpManager: HttpDownloadManager? = null

    /** 正在使用的下载器，取消下载时置其 cancelled */
    val downloader: HttpDownloadManager?
        get() = httpManager

    /** 下载各阶段要告知的监听（如升级弹窗的进度） */
    val onDownloadListeners: MutableList<OnDownloadListener> = ArrayList()

    /**
     * current is a single static slot; each later build replaces it, whatever download is under
     * way.
     */
    companion object {
        /** 最近一次 build 的管理器：下载服务从这里取本次的配置 */
        @JvmStatic
        var current: UpdateManager? = null
    }
}
