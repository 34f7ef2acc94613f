package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher that blocking work (downloads, file and network reads) is moved onto.
 */
object DispatcherHolder {
    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
