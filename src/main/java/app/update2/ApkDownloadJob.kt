package app.update2

import app.flow.DownloadFlow
import app.flow.RetryFlow
import app.update.DownloadErrorCoroutine
import app.update.DownloadFlowCoroutine
import com.azhon.appupdate.service.DownloadService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Downloads the APK configured in the service's manager and reports each status to the service. */
internal suspend fun apkDownloadJob(service: DownloadService) {
    // A service without a manager fails here with UninitializedPropertyAccessException. A null
    // httpManager fails on the next line with NullPointerException.
    val downloadManager = service.a ?: throw UninitializedPropertyAccessException("manager")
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

    // flowOn below moves the download and its retries onto Dispatchers.IO. The DownloadService
    // callbacks still run in the caller's context.
    val flowHead = DownloadFlow(DownloadFlowCoroutine(httpManager, apkUrl, apkName, null))
    val retried  = RetryFlow(flowHead, DownloadErrorCoroutine(3, null), 4)

    // Run the download on the IO dispatcher.
    val onIO = retried.flowOn(Dispatchers.IO)

    // The collector turns each emission into DownloadService callbacks.
    onIO.collect(DownloadEventCollector(0, service))
}
