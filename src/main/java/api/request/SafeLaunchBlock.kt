/*
 * Runs block in the caller's scope and returns normally if it throws any Exception, while Errors
 * still propagate.
 */
package api.request

import kotlinx.coroutines.CoroutineScope

/**
 * 执行 block，忽略其中抛出的异常。
 */
private class SafeLaunchBlock(
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            block(scope)
        } catch (e: Exception) {
        }
    }
}
