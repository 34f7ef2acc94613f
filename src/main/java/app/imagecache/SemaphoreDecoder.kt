package app.imagecache

import app.request.Options
import coil.decode.Decoder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * Decoder that limits the number of concurrent decode operations using a shared [Semaphore].
 *
 * When the semaphore is full, callers suspend until a slot is available.
 */
class SemaphoreDecoder(
    val source: SnapshotBase,
    val options: Options,
    val semaphore: Semaphore,
    val fallback: FallbackDecoder
) : Decoder {
    override suspend fun decode(): CachedDrawable? {
        semaphore.acquire()
        try {
            return withContext(EmptyCoroutineContext) {
                source.getImage(options.context, fallback.size.height)
            }
        } finally {
            semaphore.release()
        }
    }
}
