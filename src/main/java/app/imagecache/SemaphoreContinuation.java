/*
 * Continuation object for SemaphoreDecoder.decode, with fields that decode can use across a
 * suspension. On resume, invokeSuspend records the resumed value and calls decode again with this
 * object so it can pick up where it stopped.
 */
package app.imagecache;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Semaphore;

@SuppressWarnings("rawtypes")
public final class SemaphoreContinuation extends A7.c_2 {
    public Semaphore semaphore;
    public Object key;
    public Object result;
    public int state;
    public final SemaphoreDecoder owner;

    public SemaphoreContinuation(SemaphoreDecoder decoder, Continuation continuation) {
        super(continuation);
        this.owner = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as being resumed.
        this.state |= 0x80000000;
        return this.owner.decode(this);
    }
}
