package app.update2

import app.flow.CollectFailure
import app.update.status.DownloadCancelEvent
import app.update.status.DownloadErrorEvent
import app.update.status.DownloadEvent
import app.update.status.DownloadProgressEvent
import app.update.status.DownloadStartEvent
import app.update.status.DownloadSuccessEvent
import com.azhon.appupdate.service.DownloadService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour is picked by [kind]: 0 forwards download events to a
 * [DownloadService], 1 collects each emitted flow into [target], any other value hands each
 * emission to the function in [target].
 */
class DownloadEventCollector(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Start / progress / success / cancel / error call the matching [DownloadService] method.
            0 -> {
                // kind 0 needs a DownloadEvent emission and a DownloadService target; any other
                // type throws ClassCastException here or on the next line.
                val event = value as DownloadEvent
                val service = target as DownloadService
                // An event type outside these five matches no branch and makes no call.
                when (event) {
                    is DownloadStartEvent -> service.start()
                    is DownloadProgressEvent -> service.downloading(event.total, event.progress)
                    is DownloadSuccessEvent -> service.done(event.file)
                    is DownloadCancelEvent -> service.cancel()
                    is DownloadErrorEvent -> service.error(event.error)
                }
            }
            1 -> {
                // Only the Flow type is checked at runtime. The element type is not, which is fine
                // because the target collector accepts Any?.
                @Suppress("UNCHECKED_CAST") collectFlow(value as Flow<Any?>)
            }
            else -> (target as (Any?) -> Unit).invoke(value)
        }
    }

    // A collector that has already failed rethrows its cause instead of collecting.
    private suspend fun collectFlow(flow: Flow<Any?>) {
        val collector = target as FlowCollector<Any?>
        if (collector is CollectFailure) throw collector.cause
        // emit suspends until the inner flow completes, so the inner flows are collected one after
        // another, never overlapping.
        flow.collect(collector)
    }
}
