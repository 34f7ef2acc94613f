/*
 * Passes the application to DRouter.init; @JvmStatic lets Java callers write AppStartup.init
 * directly.
 */
package startup

import android.app.Application
import com.didi.drouter.api.DRouter

/**
 * 启动时（同意隐私协议之前也可）执行的初始化：路由。
 */
object AppStartup {
    @JvmStatic
    fun init(application: Application) {
        DRouter.init(application)
    }
}
