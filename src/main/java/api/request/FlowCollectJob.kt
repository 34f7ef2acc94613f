/*
 * Wraps block and the receiver scope in a DownloadFlow and moves its upstream to the IO
 * dispatcher. It then collects the flow with a DownloadEventCollector that uses onFinish as its
 * fetch-error hook.
 */
package api.request

import app.update2.DownloadEventCollector
import coroutine.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

/**
 * 在 ioDispatcher 上执行 block，结果交给 DownloadEventCollector 收集。
 */
internal suspend fun CoroutineScope.flowCollectJob(
    block: suspend CoroutineScope.() -> Unit,
    onItem: (Any?) -> Unit,
    onFinish: (Any?) -> Unit,
) {
    DownloadFlow(
        JobFlowProducer(block, this)
    ).flowOn(DispatcherHolder.ioDispatcher)
        .retryExc {
            // Reports Unit to onItem, never a value produced by block.
            onItem(Unit)
        }.collect(DownloadEventCollector(onFetchError = onFinish))
}
