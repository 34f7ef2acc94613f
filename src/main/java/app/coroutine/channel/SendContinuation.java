package app.coroutine.channel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.SendChannel;

/**
 * Resume state for a send that delays between attempts; label's sign bit marks a resumption.
 */
public final class SendContinuation extends A7.c_2 {
    public SendChannel channel;
    public int label;
    public long delayMillis;
    public Object result;
    public SendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= 0x80000000;
        // Returns the outcome directly, or the suspension marker if the call suspends again.
        return O1.b_2.f(0L, 0L, null, this);
    }
}
