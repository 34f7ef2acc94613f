package app.update2

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import app.update.DownloadErrorCoroutine
import app.update.DownloadFlowCoroutine
import app.update.UpdateManager
import com.azhon.appupdate.service.DownloadService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Downloads the APK configured in the service's manager and reports each status to the service. */
internal suspend fun apkDownloadJob(service: DownloadService) {
    // A service without a manager fails here with UninitializedPropertyAccessException. A null
    // httpManager fails on the next line with NullPointerException.
    val downloadManager = service.manager as UpdateManager? ?: throw UninitializedPropertyAccessException("manager")
    val httpManager = downloadManager.httpManager!!
    val apkUrl = downloadManager.apkUrl
    val apkName = downloadManager.apkName

    // Reset cancel flag for this attempt.
    httpManager.cancelled = false

    // Delete any partial file before starting a fresh download.
    val targetFile = File(httpManager.path, apkName)
    if (targetFile.exists()) {
        targetFile.delete()
    }

    // flowOn below moves the download and its error handling onto Dispatchers.IO. The DownloadService
    // callbacks still run in the caller's context.
    val flowHead = flow<Any> { DownloadFlowCoroutine(httpManager, apkUrl, apkName).run(this) }
    val retried  = flowHead.catch { DownloadErrorCoroutine().run(this, it) }

    // Run the download on the IO dispatcher.
    val onIO = retried.flowOn(Dispatchers.IO)

    // The collector turns each emission into DownloadService callbacks.
    onIO.collect(DownloadEventCollector(0, service))
}
