/*
 * Ticks into the producer's channel: ordinal 0 uses tickByPeriod, 1 uses tickByDelay, and any
 * other value sends nothing and returns at once.
 */
package app.coroutine.channel

import app.chat.payload.Logger2
import enums.EnumOrdinals
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Any?>.tickProducer(
    second: Int,
    delayMillis: Long,
    periodMillis: Long
) {
    when (EnumOrdinals.ordinal(second)) {
        0 -> {
            Logger2.tickByPeriod(
                delayMillis, periodMillis, channel
            )
        }
        1 -> {
            Logger2.tickByDelay(
                delayMillis, periodMillis, channel
            )
        }
    }
}
