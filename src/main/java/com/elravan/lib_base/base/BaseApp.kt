/*
 * Sets up the process when it starts. onCreate first stores the singleton used by getContext, then
 * initializes storage, screen scaling, refresh-layout defaults and the event bus. It runs startup
 * and logging setup, and registers an activity lifecycle tracker last. onCreate is final, so
 * subclasses cannot change this order.
 */
package com.elravan.lib_base.base

import android.app.Application
import android.content.Context
import api.request.ActivityLifecycleTracker
import com.blankj.utilcode.util.Utils
import com.elravan.lib_base.util.UMUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import debug.DebugTimberConfig
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import startup.AppStartup

open class BaseApp : Application() {

    @JvmField var stateCount = 0

    /**
     * Created when the Application is constructed, but only registered at the end of onCreate.
     */
    val activityLifecycleCallbacks: ActivityLifecycleTracker = ActivityLifecycleTracker(this)

    /**
     * 进入程序需要执行的操作
     */
    final override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup, so code run from the calls below can use getContext.
        // Calling getContext before onCreate throws UninitializedPropertyAccessException.
        instance = this
        MMKV.initialize(this)
        Utils.init(this)
        AutoSize.initCompatMultiProcess(this)
        AutoSizeConfig.getInstance().setCustomFragment(true)
        AutoSizeConfig.getInstance().isExcludeFontScale = true
        AutoSizeConfig.getInstance().unitsManager.setSupportDP(true)
        ClassicsHeader.REFRESH_HEADER_RELEASE = "松开刷新"
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            return@setDefaultRefreshHeaderCreator ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // LiveEventBus observers keep receiving events even when their lifecycle owner is not
        // active.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true)
        AppStartup.init(this)
        DebugTimberConfig.timberInit(true)
        UMUtil.INSTANCE.preInit()
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    companion object {
        @JvmStatic lateinit var instance: BaseApp

        @JvmStatic fun getContext(): Context = instance
    }
}
