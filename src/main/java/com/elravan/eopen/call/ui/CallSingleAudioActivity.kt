/*
 * Shows a one-to-one audio call screen with the remote user's name and avatar taken from intent
 * extras. It starts with a waiting label, the microphone shown on and the speaker shown off. The
 * screen closes when the stop button is tapped or when anything is posted on the
 * "event_sw_stop_refuse" LiveEventBus channel.
 */
package com.elravan.eopen.call.ui

import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.elravan.eopen.databinding.ActivityCallSingleAudioBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.interval.Interval
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus

import crkj.eopen.R

import java.util.concurrent.TimeUnit

/**语音通话*/
@Router(path = "/activity/call/single/audio")
class CallSingleAudioActivity : BaseActivity<BaseViewModel, ActivityCallSingleAudioBinding>() {

    private var userName = ""
    private var avatarUrl = ""

    private var interval: Interval = Interval(60, 1, TimeUnit.SECONDS, 0)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityCallSingleAudioBinding.inflate(inflater)
    }

    override fun initViews() {
        // Tapping stop only finishes the activity.
        binding.clStop.setNoFastClickListener {
            finish()
        }

        binding.clMT.setNoFastClickListener { }
        binding.clMic.setNoFastClickListener { }

        binding.clAction.setNoFastClickListener {

        }
        binding.clLocalVideo.setNoFastClickListener {

        }

        // Observing with this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get<Any>("event_sw_stop_refuse").observe(this) { finish() }

        intent?.let {
            it.getIntExtra("intent_param_type", 0)
            // Missing name or avatar extras fall back to "", which the checks below treat as
            // "leave the layout default".
            userName = it.getStringExtra("intent_param_user_name") ?: ""
            avatarUrl = it.getStringExtra("intent_param_url") ?: ""
            it.getStringExtra("intent_param_single_sw_call_channel")
            it.getStringExtra("intent_param_single_sw_call_token")
            it.getStringExtra("intent_param_single_sw_call_account")
        }

        if (avatarUrl.isNotEmpty()) {
            // The same avatar URL fills both the small header image and the background.
            binding.ivRemoteHeader.load(avatarUrl)
            binding.ivBG.load(avatarUrl)
        }

        if (userName.isNotEmpty()) {
            binding.tvRemoteName.text = userName
        }

        binding.tvWaiting.visibility = View.VISIBLE
        // The microphone and speaker indicators are set to fixed initial states, whatever the
        // intent carried.
        binding.ivMic.setImageResource(R.mipmap.icon_call_mic_state_1)
        binding.tvMic.text = "麦克风已开"
        binding.ivMT.setImageResource(R.mipmap.icon_call_loud_speaker_state_0)
        binding.tvMT.text = "扬声器已关"


    }



    override fun onDestroy() {
        super.onDestroy()
     }
}
