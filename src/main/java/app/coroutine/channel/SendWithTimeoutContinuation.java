package app.coroutine.channel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.SendChannel;

/**
 * Resume state for a send bounded by a timeout, with a delay between attempts.
 */
public final class SendWithTimeoutContinuation extends A7.c_2 {
    public SendChannel channel;
    public long timeoutMillis;
    public long delayMillis;
    public int label;
    public Object result;
    public SendWithTimeoutContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= 0x80000000;
        // Reports the call's outcome, which is the suspension marker when the outcome arrives later through this continuation.
        return O1.b_2.g(0L, 0L, null, this);
    }
}
