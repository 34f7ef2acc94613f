/*
 * Wraps a composable function held in trackedContent so that replacing that function recomposes
 * the places that called it. Both invoke forms, with and without a leading parameter, follow the
 * same steps: start a restart group under key, record the current recompose scope, add this
 * wrapper's own changed bits, run the content, and register a restart block. update swaps the
 * content and invalidates every scope recorded so far. update must set the content before the
 * first invoke, because a null trackedContent fails the unchecked cast to a function type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.bitsForSlot
import androidx.compose.runtime.internal.replacableWith
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
class TrackedComposableLambda(
    val key: Int,
    val tracked: Boolean
) : Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?> {
    /**
     * Recorded scopes that lastScope could not take; the list is created on first need and emptied
     * by update after it invalidates them.
     */
    var trackedScopes: ArrayList<RecomposeScope>? = null
    /**
     * The single fast-path scope, which a later scope overwrites whenever replacableWith accepts
     * it.
     */
    var lastScope: RecomposeScope? = null
    var trackedContent: Any? = null

    fun compose(p1: Any?, c: Composer, changed: Int): Any? {
        val composer = c.startRestartGroup(key)
        trackScope(composer)
        // Marks this lambda itself as changed or unchanged in the slot after the parameter
        val dirty = changed or if (composer.changed(this)) bitsForSlot(0b10, 1) else bitsForSlot(0b01, 1)
        // The content receives the caller's changed bits plus this wrapper's own slot, so it can
        // skip work when neither the parameter nor the lambda changed.
        val result = (trackedContent as (p1: Any?, c: Composer, changed: Int) -> Any?).invoke(p1, composer, dirty)
        val res = composer.endRestartGroup()
        // The restarted call passes the original changed bits with the force bit set, so dirty is
        // computed again on every run.
        res?.updateScope { c2, _ ->
            compose(p1, c2, changed or 1)
        }
        return result
    }

    fun trackScope(composer: Composer) {
        // With tracked false nothing is recorded, so update only swaps the content and invalidates
        // no scope.
        if (tracked) {
            composer.recomposeScope?.let { scope ->
                composer.recordUsed(scope)
                // The new scope either takes lastScope's place or goes into the list, where it
                // overwrites the first entry replacableWith accepts or is appended; this stops the
                // list from growing with each recomposition.
                if (lastScope.replacableWith(scope)) {
                    lastScope = scope
                } else {
                    trackedScopes.let {
                        if (it == null) {
                            val newScopes = ArrayList<RecomposeScope>().also {
                                it.add(scope)
                            }
                            trackedScopes = newScopes
                        } else {
                            val index = it.indexOfFirst { it.replacableWith(scope) }
                            if (index < 0) {
                                it.add(scope)
                            } else {
                                it[index] = scope
                            }
                        }
                    }
                }
            }
        }
    }

    fun update(block: Lambda<*>) {
        if (trackedContent != block) {
            // This is true only on the very first assignment, when no scope has read the content
            // yet, so the first update invalidates nothing.
            val invalidate = trackedContent == null
            trackedContent = block
            if (!invalidate && tracked) {
                lastScope?.invalidate()

                // Invalidate every other tracked scope and forget them
                trackedScopes?.let {
                    it.forEach {
                        it.invalidate()
                    }
                    it.clear()
                }
                // Clearing lastScope lets the next composition record the scopes again from
                // scratch.
                lastScope = null
            }
        }
    }

    override operator fun invoke(c: Composer, changed: Int): Any? {
        val composer = c.startRestartGroup(key)
        trackScope(composer)
        // With no leading parameter, the lambda's own bits go in slot 0 rather than slot 1.
        val dirty = changed or if (composer.changed(this)) bitsForSlot(0b10, 0) else bitsForSlot(0b01, 0)
        val result = (trackedContent as (c: Composer, changed: Int) -> Any?).invoke(composer, dirty)
        val res = composer.endRestartGroup()
        // The runtime restarts this same object, calling invoke(Composer, Int) again with fresh
        // changed bits.
        res?.updateScope(this as (Composer, Int) -> Unit)
        return result
    }

    override operator fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        return compose(p1, c, changed)
    }
}
