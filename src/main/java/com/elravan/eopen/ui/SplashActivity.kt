/*
 * Chooses the startup path from stored privacy consent. If consent is stored, a one-second Timer
 * runs a DelayedTask. Otherwise a centered privacy dialog with two SplashActivityAction callbacks
 * is shown. onPrivacyAgreed records consent, sets up crash reporting and AMap privacy flags, then
 * opens MainActivity. setupPager fills the image list shared with the adapter and keeps three
 * indicator views in step with the pager.
 */
package com.elravan.eopen.ui

import app.dispatch.MultiTypeAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.callback.DelayedTask
import app.callback.SplashActivityAction
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClient
import com.elravan.eopen.databinding.ActivitySplashBinding
import com.elravan.eopen.view.PrivacyDialog
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseApp
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.XPopupUtil
import com.tencent.bugly.crashreport.CrashReport
import crkj.eopen.R
import app.ui.PagerCallbackDispatcher
import java.util.Timer
import java.util.TimerTask

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {
    companion object {
        const val DEFAULT_PAGE_INDEX = 0

        /**
         * The images go into splashImages, the list object the adapter was built with, before the
         * adapter is attached. The indicator is then set directly for page 0.
         */
        fun setupPager(activity: SplashActivity) {
            activity.splashImages.add(R.mipmap.icon_splash_pic1)
            activity.splashImages.add(R.mipmap.icon_splash_pic2)
            activity.splashImages.add(R.mipmap.icon_splash_pic3)
            activity.binding.vp2.setAdapter(activity.splashAdapter)
            // 0 is ViewPager2's horizontal orientation.
            activity.binding.vp2.setOrientation(0)
            activity.binding.vp2.visibility = View.VISIBLE
            activity.binding.llIndicator.visibility = View.VISIBLE
            activity.binding.vp2.registerOnPageChangeCallback(
                PagerCallbackDispatcher(1, activity)
            )
            activity.updateIndicator(DEFAULT_PAGE_INDEX)
        }

        @JvmStatic
        fun onPrivacyAgreed(activity: SplashActivity) {
            UserUtils.INSTANCE.agreePrivacy()
            CrashReport.initCrashReport(BaseApp.instance, "YOUR_BUGLY_APP_ID", false)
            AMapLocationClientOption.setDownloadCoordinateConvertLibrary(false)
            // The AMap privacy show and agree flags are set before any location client is used, as
            // the AMap SDK requires.
            AMapLocationClient.updatePrivacyShow(activity, true, true)
            AMapLocationClient.updatePrivacyAgree(activity, true)
            // Finishing right after starting MainActivity keeps the splash out of the back stack.
            Intent(activity, MainActivity::class.java).apply {
                activity.startActivity(this)
                activity.finish()
            }
        }
    }

    val splashImages = ArrayList<Int>()
    /**
     * Built with the same list object that setupPager fills later.
     */
    val splashAdapter = MultiTypeAdapter(this, splashImages, 6)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        ActivitySplashBinding.inflate(inflater)

    override fun initViews() {
        if (UserUtils.INSTANCE.getAgreePrivacy()) {
            val timer = Timer()
            // TimerTask.run executes on the Timer's thread, not the UI thread. Cancelling after
            // the single run ends that thread.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    DelayedTask(this@SplashActivity, 0).run()
                    timer.cancel()
                }
            }, 1000)
        } else {
            val dialog = PrivacyDialog(
                this,
                0,
                SplashActivityAction(this, 1),
                SplashActivityAction(this, 0)
            )
            // Back press is disabled, so the back key cannot skip the privacy choice.
            XPopupUtil.showCenterDialog(dialog, dismissOnBackPressed = false)
        }
    }

    /**
     * Enables only the view matching the page. For example, position 1 enables only v2, and any
     * position outside 0 to 2 disables all three views.
     */
    fun updateIndicator(position: Int) {
        binding.v1.isEnabled = position == DEFAULT_PAGE_INDEX
        binding.v2.isEnabled = position == 1
        binding.v3.isEnabled = position == 2
    }


}
