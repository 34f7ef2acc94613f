/*
 * Helpers for channel-producing coroutines. launchProducer starts a ProducerCoroutine on a scope.
 * awaitCloseThen, called inside that producer, suspends until close and then runs cleanup.
 */
package app.coroutine.channel

import app.dispatch.CallbackDispatcher
import coroutine.ProducerContextKey
import factory.ChannelFactory
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

suspend inline fun ProducerScope<*>.awaitCloseThen(
    block: () -> Unit
) {
    // Throws IllegalStateException unless the context's ProducerContextKey element is this
    // producer, so it must run in the producer's own coroutine.
    check(coroutineContext[ProducerContextKey] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        // Suspends until the continuation, passed to a CallbackDispatcher registered through
        // invokeOnClose, resumes or the coroutine is cancelled.
        suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
            invokeOnClose(CallbackDispatcher(
                18,
                cont
            ))
        }
    } finally {
        // Runs after normal resumption and after cancellation alike.
        block()
    }
}

fun <T> CoroutineScope.launchProducer(
    capacity: Int = 0,
    block: suspend ProducerScope<T>.() -> Unit
): ProducerCoroutine {
    // Merges the scope's context and adds Dispatchers.Default when it has no dispatcher.
    val newContext = this.newCoroutineContext(EmptyCoroutineContext)
    val coroutine = ProducerCoroutine(newContext, ChannelFactory.create(capacity, 1, 4))
    // DEFAULT schedules the block at once; the coroutine is both receiver and completion.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}
