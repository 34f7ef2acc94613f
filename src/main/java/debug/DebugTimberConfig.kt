/*
 * Plants the debug tree only while no tree exists, so repeated calls add no duplicate.
 */
package debug

import timber.log.Timber

/**
 * 日志配置：调试时种下 Timber 的 DebugTree（以调用处的类名作 tag），否则不输出日志。
 */
object DebugTimberConfig {
    @JvmStatic
    fun timberInit(debug: Boolean) {
        if (debug && Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
