package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that has already failed: it keeps the failure and throws it again on every emission,
 * so a flow handed to it stops with the first cause.
 */
class CollectFailure(val cause: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw cause
    }
}
