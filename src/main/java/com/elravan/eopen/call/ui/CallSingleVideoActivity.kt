/*
 * Sets up a one-to-one video call screen. It reads the call type, peer name and avatar from the
 * launching intent, fills in the remote header, and hands each control view a listener object that
 * is built with this activity. Only when the type is 1 does it build two call layouts, size the
 * local one to the full screen, put it into the local video container, and start the countdown.
 * Whatever the type, it then shows the waiting text and the camera-open state.
 */
package com.elravan.eopen.call.ui

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import call.CallControlActions
import call.CallRemoteClickListener
import call.CallViewClickListener
import call.CountdownFinishListener
import call.CountdownTickAction
import call.MessageEventObserver
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.eopen.databinding.ActivityCallSingleVideoBinding
import com.elravan.eopen.databinding.LayoutCallBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.interval.Interval
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import app.dispatch.ObserverDispatcher
import java.util.concurrent.TimeUnit

@Router(path = "/activity/call/single/video")
class CallSingleVideoActivity :
    BaseActivity<BaseViewModel, ActivityCallSingleVideoBinding>() {
    companion object {
        private const val zero = 0
    }

    var isEnded = false

    /**
     * Nullable because intent?.getIntExtra gives null when there is no intent; when the extra is
     * absent it falls back to zero.
     */
    var callType: Int? = zero
    var userName = ""
    var avatarUrl = ""

    /**
     * Both bindings are assigned only on the callType == 1 path, so reading them after any other
     * type throws UninitializedPropertyAccessException.
     */
    lateinit var localVBinding: LayoutCallBinding
    lateinit var remoteVBinding: LayoutCallBinding
    /**
     * Both stay null unless callType is 1.
     */
    var localParams: ConstraintLayout.LayoutParams? = null
    var remoteParams: ConstraintLayout.LayoutParams? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityCallSingleVideoBinding =
        ActivityCallSingleVideoBinding.inflate(inflater)

    //倒计时
    val countdown =
        Interval(
            60,
            1,
            TimeUnit.SECONDS
        )

    override fun initViews() {

        // CallViewClickListener serves two views and tells them apart by the number it is given: 0
        // for clAction and 1 for clLocalVideo.
        binding.apply {
            clStop.setNoFastClickListener(block = MessageEventObserver(this@CallSingleVideoActivity))
            llSwitch0.setNoFastClickListener(block = CallControlActions.switch0)
            ivSwitch1.setNoFastClickListener(block = CallControlActions.switch1)
            clMic.setNoFastClickListener(block = CallControlActions.mic)
            clCamera.setNoFastClickListener(block = CallControlActions.camera)
            clAction.setNoFastClickListener(block = CallViewClickListener(this@CallSingleVideoActivity,zero))
            clLocalVideo.setNoFastClickListener(block = CallViewClickListener(this@CallSingleVideoActivity,1))
            clRemoteVideo.setNoFastClickListener(block = CallRemoteClickListener(this@CallSingleVideoActivity))
        }
        // The observer is registered with this activity as lifecycle owner, so bus events stop
        // reaching ObserverDispatcher (code 22) once the activity is destroyed.
        LiveEventBus
            .get<Any>("event_sw_stop_refuse")
            .observe(this@CallSingleVideoActivity, ObserverDispatcher(22,this@CallSingleVideoActivity))

        callType = intent?.getIntExtra("intent_param_type", zero)
        userName = intent?.getStringExtra("intent_param_user_name") ?: ""
        avatarUrl = intent?.getStringExtra("intent_param_url") ?: ""
        val channel = intent?.getStringExtra("intent_param_single_sw_call_channel")
        val token = intent?.getStringExtra("intent_param_single_sw_call_token")
        val callID = intent?.getStringExtra("intent_param_single_sw_call_account")

        // An empty name or avatar skips the update and leaves the layout's defaults in place.
        if (avatarUrl.isNotEmpty()) {
            binding.ivRemoteHeader.load(avatarUrl)
        }
        if (userName.isNotEmpty()){
            binding.tvRemoteName.text = userName
        }

        // Any value other than 1, including null from a missing intent, skips video setup and the
        // countdown and goes straight to the waiting state below.
        if (callType == 1) {
            binding.apply {
                val lp = clRemoteVideo.layoutParams as ConstraintLayout.LayoutParams
                // Gives the remote container a top margin equal to the status bar height, so it
                // sits below the status bar.
                lp.topMargin = BarUtils.getStatusBarHeight()
                clRemoteVideo.layoutParams = lp

                localVBinding = LayoutCallBinding.inflate(layoutInflater)
                remoteVBinding = LayoutCallBinding.inflate(layoutInflater)

                localVBinding.ivHeader.load(UserUtils.INSTANCE.getCurrentUserHeader())
                remoteVBinding.ivHeader.load(avatarUrl)

                // These are absolute screen pixels rather than MATCH_PARENT, so the local view
                // takes the whole screen size whatever the container's size; the remote params
                // fill their parent instead.
                localParams = ConstraintLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(),
                    ScreenUtils.getScreenHeight()
                )

                remoteParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )

                clMT.isSelected = true

                // The params are set before addView, so the container keeps these screen-sized
                // params instead of generating its defaults.
                localVBinding.clParent.layoutParams = localParams
                clLocalVideo.addView(localVBinding.root)

                // The activity is passed to life() first, the tick and finish handlers are
                // attached next, and start() is called last.
                countdown.life(this@CallSingleVideoActivity)
                countdown.subscribe(CountdownTickAction)
                    .finish(CountdownFinishListener(this@CallSingleVideoActivity)).start()
            }
        }

        // Runs for every call type, after the optional video setup.
        binding.tvWaiting.isVisible = true
        binding.ivCamera.setImageResource(R.mipmap.icon_call_video_camera_open_state_1)
        binding.tvCamera.text = "摄像头已开"
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
