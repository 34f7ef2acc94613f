/*
 * Keeps a suspended producer call's state across resumptions in block, scope and label.
 * invokeSuspend stores the resumed value, flags label and calls Q7.s_2.a again with itself,
 * returning what that call returns.
 */
package app.coroutine.channel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerContinuation extends A7.c_2 {
    public Function0 block;
    public int label;
    public ProducerScope scope;
    public Object result;
    public ProducerContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= 0x80000000;
        return Q7.s_2.a(null, null, this);
    }
}
