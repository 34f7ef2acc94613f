/*
 * Runs a suspending block, using the stored scope as its receiver, again on every collect call.
 */
package api.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 在 Flow 中执行挂起块，完成后发射 Unit
 */
class FlowBridge(private val block: suspend CoroutineScope.() -> Unit, private val scope: CoroutineScope,) {

    suspend fun collect(collector: FlowCollector<Unit>) {
        // If the block throws, no Unit is emitted and the exception reaches the caller.
        block.invoke(scope)
        collector.emit(Unit)
    }


}
