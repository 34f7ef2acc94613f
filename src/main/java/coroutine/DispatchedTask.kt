package coroutine

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Job

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : SchedulerTask(0L, NonBlockingContext) {
    internal abstract val delegate: Continuation<T>

    /**
     * Takes the state that [run] resumes the delegate with.
     */
    internal abstract fun takeState(): Any?

    /**
     * Called from [run] when job was cancelled while waiting for dispatch.
     */
    internal abstract fun cancelCompletedResult(takenState: Any?, cause: CancellationException)

    /**
     * Called from [run].
     */
    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    /**
     * Called from [run].
     */
    internal open fun getExceptionalResult(state: Any?): Throwable? =
            (state as? CompletedExceptionally)?.cause

    public final override fun run() {
        // Captured first so that afterTask runs in finally even when resuming throws.
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // The delegate must be a DispatchedContinuation. A ClassCastException is caught below
            // as fatal.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val job = if (exception == null && resumeMode.isCancellableMode) context[Job] else null
                // Cancellation replaces only a successful result. The taken state goes to
                // cancelCompletedResult, and the continuation resumes with the cause.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelCompletedResult(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // A failure in afterTask is captured, not thrown, so it cannot hide fatalException.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    /**
     * Machinery that handles fatal exceptions in kotlinx.coroutines.
     */
    internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Nothing failed, so nothing is reported.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            // The task's exception stays primary, and the afterTask failure is attached as
            // suppressed.
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        // The error is reported through the delegate context's exception handling, not rethrown
        // from run.
        handleCoroutineException(this.delegate.context, reason)
    }
}
