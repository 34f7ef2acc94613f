/*
 * Builds an asynchronous Handler for a Looper through reflection, so the same code runs on old and
 * new API levels. At object init it also tries once to wrap the main Looper's handler as a
 * coroutine dispatcher, keeping null if that throws.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {

    const val mode = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // 为主线程创建调度器, 创建失败时为null
        val mainScheduler: HandlerDispatcher? = runCatching {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    /**
     * 为指定Looper生成异步Handler
     * 1. 在API 28及以上通过Handler.createAsync生成
     * 2. 在API 28以下反射生成异步Handler
     * 2.1 如果找不到对应的构造函数则生成普通Handler
     * */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        }
        // Only NoSuchMethodException falls back to a plain Handler; other reflection failures
        // propagate to the caller, where the init block's runCatching turns them into null.
        return try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
