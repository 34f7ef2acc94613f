/*
 * Builds a DownloadFlow from a FlowProducer, which emits Unit only after block returns. The
 * upstream runs on the IO dispatcher, and each emission goes to a collector that drops it.
 */
package api.request

import coroutine.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

/**
 * 在 ioDispatcher 上执行 block，收集时丢弃结果。
 */
private class FlowCollectRunner(
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        DownloadFlow(FlowProducer(block, scope))
            .flowOn(DispatcherHolder.ioDispatcher)
            .collect(DiscardCollector.ZERO_INSTANCE)
    }
}
