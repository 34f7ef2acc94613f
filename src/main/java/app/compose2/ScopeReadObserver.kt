/*
 * Records which state reads happen while a block runs for an OwnerScope, grouped by change
 * callback. observeReads finds or creates the ObserverEntry for the callback and makes it and the
 * target current on the shared SnapshotStateObserver. It then drops the target's old reads, runs
 * the block with read tracking, and restores the prior entry, scope and paused flag, so nested
 * calls unwind in order. The entries list is the lock for both the lookup and the pruning.
 */
package app.compose2

import androidx.compose.ui.node.OwnerScope
import androidx.compose.ui.platform.i_2
import app.dispatch.CallbackDispatcher
import app.collections.GrowableArray
import runtime.collection.ScopeSet
import runtime.reads.ReadTracking
import runtime.snapshot.ObserverEntry
import runtime.snapshot.SnapshotStateObserver

class ScopeReadObserver(
    owner: i_2
) {

    val snapshotObserver = SnapshotStateObserver(owner)

    val readPriority = ObserverPriority.READ

    val writePriority = ObserverPriority.WRITE

    /**
     * Callbacks are matched by identity (===), so passing a fresh lambda on each call adds a new
     * entry instead of reusing one; this method never removes entries.
     */
    fun observeReads(
        target: OwnerScope,
        onChanged: (Any) -> Unit,
        block: () -> Unit
    ) {
        val observer = snapshotObserver
        val previousEntry = observer.currentEntry as ObserverEntry?
        val previousPaused = observer.isPaused

        // 查找或注册与该回调对应的条目
        val entry = synchronized(observer.entries as GrowableArray) {
            val entries = observer.entries as GrowableArray
            val size = entries.size
            var index = -1
            for (i in 0 until size) {
                if ((entries.content[i] as ObserverEntry).onChanged === onChanged) {
                    index = i
                    break
                }
            }
            if (index == -1) {
                val created = ObserverEntry(onChanged)
                entries.add(created)
                created
            } else {
                entries.content[index] as ObserverEntry
            }
        }

        val previousScope = entry.currentScope
        entry.currentScope = target
        observer.currentEntry = entry
        observer.isPaused = false
        // Only the outermost call prunes old reads and installs the read observer. A nested call
        // just runs block inside the outer tracking, with this entry and target made current.
        if (!observer.isObserving) {
            observer.isObserving = true
            try {
                synchronized(observer.entries as GrowableArray) {
                    // 移除该作用域之前记录的所有读取
                    val scopeMap = entry.scopeToValues
                    val mapSize = scopeMap.size
                    var keptValues = 0
                    // Compacts in place. Each value's scope set drops target, and values left with
                    // no scopes are swapped behind the kept ones. Example: the set [A, target, B]
                    // becomes [A, B] with size 2 and slot 2 nulled. With valueOrder [5, 2, 7]
                    // where value 2 empties, 7 swaps into slot 1, giving [5, 7, 2], and values[2]
                    // is cleared as size drops to 2.
                    for (valueIndex in 0 until mapSize) {
                        val valueId = (scopeMap.valueOrder as IntArray)[valueIndex]
                        val scopeSet = (scopeMap.scopeSets as Array<ScopeSet?>)[valueId]!!
                        val setSize = scopeSet.size
                        var keptScopes = 0
                        for (i in 0 until setSize) {
                            val values = scopeSet.values
                            val scope = values[i]
                                ?: throw NullPointerException("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
                            if (scope !== target) {
                                if (keptScopes != i) {
                                    values[keptScopes] = scope
                                }
                                keptScopes++
                            }
                        }
                        val oldSetSize = scopeSet.size
                        for (i in keptScopes until oldSetSize) {
                            scopeSet.values[i] = null
                        }
                        scopeSet.size = keptScopes
                        if (keptScopes > 0) {
                            if (keptValues != valueIndex) {
                                val order = scopeMap.valueOrder as IntArray
                                val kept = order[keptValues]
                                order[keptValues] = valueId
                                order[valueIndex] = kept
                            }
                            keptValues++
                        }
                    }
                    val oldMapSize = scopeMap.size
                    for (i in keptValues until oldMapSize) {
                        (scopeMap.values as Array<Any?>)[(scopeMap.valueOrder as IntArray)[i]] = null
                    }
                    scopeMap.size = keptValues
                }
                // The finally resets isObserving even if block throws, so a later call can prune
                // and observe again.
                ReadTracking.observe(observer.readObserver as CallbackDispatcher, block)
            } finally {
                observer.isObserving = false
            }
        } else {
            block()
        }
        // Restored in reverse of the setup, so the caller that was current before this call gets
        // its own entry and scope back.
        observer.currentEntry = previousEntry
        entry.currentScope = previousScope
        observer.isPaused = previousPaused
    }
}
