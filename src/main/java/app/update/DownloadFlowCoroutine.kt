/*
 * Emits DownloadStartEvent first, then lets HttpDownloadManager emit the progress, success, cancel
 * or error events into the same collector.
 */
package app.update

import app.update.status.DownloadStartEvent
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadFlowCoroutine(
    private val downloader: HttpDownloadManager,
    private val url: String,
    private val savePath: String,
) {
    suspend fun run(collector: FlowCollector<Any>) {
        collector.emit(DownloadStartEvent)
        downloader.download(url, savePath, collector)
    }
}
