/*
 * Runs a suspend block in the given scope by wrapping it in a FlowBridge inside a DownloadFlow,
 * moving that flow onto DispatcherHolder's dispatcher and then collecting it.
 */
package api.request

import dispatch.DispatcherHolder
import flows.DownloadFlow
import flows.FlowBuilders
import kotlinx.coroutines.CoroutineScope

suspend fun flowCollectTask(
    block: suspend CoroutineScope.() -> Unit,
    scope: CoroutineScope,
) {
    FlowBuilders.onContext(DownloadFlow(FlowBridge(block, scope)), DispatcherHolder.dispatcher)
        .collect(DiscardCollector.ONE_INSTANCE)
}
