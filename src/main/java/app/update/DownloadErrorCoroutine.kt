/*
 * Wraps a download failure in a DownloadErrorEvent and emits it into the given collector.
 */
package app.update

import app.update.status.DownloadErrorEvent
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadErrorCoroutine {
    suspend fun run(collector: FlowCollector<Any>, error: Throwable) {
        collector.emit(DownloadErrorEvent(error))
    }
}
