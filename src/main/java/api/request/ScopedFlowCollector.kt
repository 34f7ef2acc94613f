/*
 * Runs block with scope as receiver, then emits its result downstream.
 */
package api.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitScoped(
    block: suspend CoroutineScope.() -> Any,
    scope: CoroutineScope
) {
    emit(scope.block())
}
