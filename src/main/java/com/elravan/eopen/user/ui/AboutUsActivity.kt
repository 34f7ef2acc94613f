/*
 * Shows the about screen: a title bar whose close control finishes the activity, the installed
 * app's version name, and a version row that runs AboutUsAction with this activity when tapped. It
 * also observes the "event_app_update" bus event for the activity's lifecycle and hands each event
 * to an ObserverDispatcher built with this activity.
 */
package com.elravan.eopen.user.ui

import app.user.callback.AboutUsAction

import app.dispatch.ObserverDispatcher

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.AppUtils
import com.elravan.eopen.databinding.ActivityAboutUsBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * ================================================
 * 关于我们
 * ================================================
 */
class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityAboutUsBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        binding.titleView.tvTitleCenter.text = "关于我们"

        val packageInfo = AppUtils.getAppInfo()
        val versionName = packageInfo?.versionName
        // If AppUtils gives no package info or no version name, the version text keeps its layout
        // default.
        if (versionName != null) {
            binding.tvVersionName.text = "当前版本v$versionName"
        }

        binding.llVersion.setNoFastClickListener {
            AboutUsAction(this, 1).invoke()
        }
        LiveEventBus.get<Any>("event_app_update").observe(this, ObserverDispatcher(5, this))
    }
}
