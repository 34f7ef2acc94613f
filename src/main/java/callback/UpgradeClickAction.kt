/*
 * Feeds download events into an UpgradeDialog: progress is shown as a percent, and every ending,
 * whether done, cancelled or failed, dismisses the dialog.
 */
package callback

import com.azhon.appupdate.listener.OnDownloadListener
import com.elravan.lib_base.util.toast
import com.elravan.lib_base.view.UpgradeDialog
import java.io.File

/**
 * 升级弹窗的下载进度回调：下载中在弹窗上显示进度，结束、取消或出错时关闭弹窗并提示。
 */
class UpgradeClickAction(val kind: Int, val dialog: UpgradeDialog) : OnDownloadListener {
    override fun start() {
        dialog.showProgress(0)
    }

    override fun downloading(max: Int, progress: Int) {
        // Long arithmetic keeps progress * 100 in range; 50 of 200 gives 25, and an unknown max of
        // 0 shows 0.
        dialog.showProgress(if (max > 0) (progress.toLong() * 100 / max).toInt() else 0)
    }

    override fun done(apk: File) {
        dialog.dismiss()
        "下载完成".toast()
    }

    override fun cancel() {
        dialog.dismiss()
    }

    override fun error(e: Throwable) {
        dialog.dismiss()
        "下载失败，请稍后重试".toast()
    }
}
