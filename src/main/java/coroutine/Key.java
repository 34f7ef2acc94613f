package coroutine;

import kotlin.coroutines.CoroutineContext;

/**
 * The context key UpdateCoroutineName is stored under.
 */
public final class Key implements CoroutineContext.Key<UpdateCoroutineName> {
}
