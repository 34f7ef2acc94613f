package app.update

import android.app.Application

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
}
