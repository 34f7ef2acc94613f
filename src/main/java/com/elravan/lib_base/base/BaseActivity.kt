/*
 * Base screen for the app. onCreate inflates the subclass binding, sets it as content, and
 * resolves the ViewModel from the first generic argument of the direct superclass. It then wires
 * the ViewModel's uiChange LiveData to the loading popup and UMUtil actions, subscribes to call
 * events on LiveEventBus, and calls initViews last. Because of that order, initViews can rely on
 * binding and viewModel being set.
 */
package com.elravan.lib_base.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import api.request.ActivityObserver
import api.request.ViewStateHandler
import com.blankj.utilcode.util.BarUtils
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.UMUtil
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.LoadingView
import com.elravan.lib_base.view.SwCallView
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 泛型解析采用ParameterizedType，并做了容错处理
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate before initViews. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    lateinit var binding: VB

    private var loadingView: LoadingView? = null
    /**
     * Guards against stacking popups: a second showLoading before dismissLoading shows nothing
     * new.
     */
    private var loadingShowing: Boolean = false
    @JvmField var swCallView: SwCallView? = null
    fun showLoading() {
        // The LoadingView is created once and reused for later shows.
        if (loadingView == null) loadingView = LoadingView(this)
        if (!loadingShowing) {
            XPopupUtil.showCenterDialog(loadingView!!, false).run {
                loadingShowing = true
            }
        }
    }

    fun dismissLoading() {
        loadingView?.let { it.dismiss() }
        // The flag is reset even when no view was ever created, so the next showLoading can show
        // again.
        loadingShowing = false
    }

    /**
     * Declared final, as are onStart and onStop, so subclasses cannot override them.
     */
    final override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is set to a light color with dark icons before super.onCreate.
        BarUtils.setStatusBarColor(this, -1)
        BarUtils.setStatusBarLightMode(this, true)
        super.onCreate(savedInstanceState)
        /**
         * inflateBinding
         */
        binding = inflateBinding(layoutInflater) as VB

        // Only the direct superclass is inspected. For class X : BaseLocationActivity<MyVM, MyB>,
        // that is BaseLocationActivity<MyVM, MyB>, and the first argument is MyVM.
        val type: Type? = javaClass.genericSuperclass
        //获取当前类型带参总类，如果是内部类可采用Class<*>，已做相关判定
        val vmClass: Class<VM>
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding!!.root)
        if (type is ParameterizedType) {
            // If the first argument is not a Class, for example a type variable in a generic
            // subclass, BaseViewModel is used instead.
            vmClass = (type.actualTypeArguments[0] as? Class<VM>) ?: BaseViewModel::class.java as Class<VM>
            // Scoped to this activity's ViewModelStore, so the same instance is returned after a
            // configuration change.
            viewModel = ViewModelProvider(this).get(vmClass)
        } else {
            // With a non-parameterized superclass, a plain BaseViewModel is created from the same
            // store and default factory.
            viewModel = ViewModelLazy(
                BaseViewModel::class,
                { viewModelStore },
                { defaultViewModelProviderFactory },
                { defaultViewModelCreationExtras }
            ).value as VM
        }
        // Each observer is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        viewModel!!.uiChange.showLoadingAction.observe(
            this,
            Observer { showLoading() })
        viewModel!!.uiChange.dismissLoadingAction.observe(
            this,
            Observer { dismissLoading() })
        viewModel!!.uiChange.getMessageAction.observe(
            this,
            Observer { UMUtil.INSTANCE.getMsgNum() })
        viewModel!!.uiChange.saveMessageAction.observe(
            this,
            Observer { UMUtil.INSTANCE.saveMsgNum() })
        viewModel!!.uiChange.goOnlineAction.observe(
            this,
            Observer { UMUtil.INSTANCE.sendStatusChange(true) })
        viewModel!!.uiChange.goOfflineAction.observe(
            this,
            Observer { UMUtil.INSTANCE.sendStatusChange(false) })
        viewModel!!.uiChange.toLoginAction.observe(
            this,
            Observer { UMUtil.INSTANCE.toLogin() })
        viewModel!!.uiChange.faceTypeAction.observe(
            this,
            Observer { UMUtil.INSTANCE.startLiveCheck(it as Int) })
        viewModel!!.uiChange.accountBannedEvent.observe(this, Observer<Boolean>(ViewStateHandler(this, 7)))
        Singleton.addedFriendCount.observe(
            this,
            object : Observer<Int> { override fun onChanged(t: Int) {} }
        )
        Singleton.inviteIntoGroupCount.observe(
            this,
            object : Observer<Int> { override fun onChanged(t: Int) {} }
        )
        LiveEventBus.get<Any>("event_sw_call_notice").observe(this, ActivityObserver(this, 0))
        LiveEventBus.get<Any>("event_sw_stop_active").observe(this, ActivityObserver(this, 1))
        // observeSticky delivers a refuse event posted before this activity subscribed. The other
        // call events are only received after subscription.
        LiveEventBus.get<Any>("event_sw_call_notice_refuse").observeSticky(this, ActivityObserver(this, 4))
        LiveEventBus.get<Any>("event_sw_call_notice_agree").observe(this, ActivityObserver(this, 3))
        LiveEventBus.get<Any>("event_sw_stop_refuse").observe(this, ActivityObserver(this, 2))
        /**
         * initViews
         */
        initViews()
    }

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding
    abstract fun initViews()

    final override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    final override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    open fun onPostInit() {

    }

    /**
     * The login entry of views and actions that need a logged-in user (same as requestOneStepLogin).
     */
    fun toLogin() = requestOneStepLogin()

    var lastBackTime: Long = 0L
    fun requestOneStepLogin() {
        // Debounces to one call per 2000 ms. With lastBackTime starting at 0, the first call
        // always passes; calls at t=1000 and t=2500 then run, but one at t=2000 is ignored.
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            lastBackTime = System.currentTimeMillis()
            showLoading()
            // The loading popup is closed through the callback that startLoginOneStep receives.
            UMUtil.INSTANCE.startLoginOneStep { dismissLoading() }
        }
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
