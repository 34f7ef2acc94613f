/*
 * Debug screen that shows which API host, socket host and environment are active, and wires each
 * test button to a handler. initViews copies the global host values from Singleton into fields and
 * shows them, with a label chosen from hostType. It then deletes one cached audio file and
 * attaches the click handlers. Each handler is one of three kinds: a callback object built with
 * this activity and an integer, a DebugMenuClickListener built with an integer, or an ActionLambda
 * constant passed as a function reference. The audio player is created once, on first access,
 * through lazyDelegate.
 */
package com.elravan.eopen.ui

import app.callback.ActionLambda
import app.callback.DebugMenuClickListener
import app.callback.DownloadTestLambda
import app.callback.TestActivityAction
import app.callback.TestClickListener
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.elravan.eopen.databinding.ActivityTestBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseApp
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.deleteLocalFile
import com.elravan.lib_base.util.AudioPlayerManager
import com.elravan.lib_base.util.setNoFastClickListener

class TestActivity: BaseActivity<BaseViewModel, ActivityTestBinding>() {

    /**
     * Overwritten from Singleton at the start of initViews and shown in the host labels.
     */
    var host = ""
    var websocketHost = ""
    //0:线上环境 1:预上环境 2、3:本地局域网
    var hostType = defaultHostType

    /**
     * Runs ActionLambda.CREATE_PLAYER only on the first read of value, using Kotlin's default
     * synchronized lazy mode, and returns that same object afterwards. audioPlayerManager casts it
     * and throws ClassCastException if it is not an AudioPlayerManager.
     */
    val lazyDelegate: Lazy<Any?> = lazy(
        ActionLambda.CREATE_PLAYER
    )

    /** The player that lazyDelegate creates on first use. */
    val audioPlayerManager: AudioPlayerManager
        get() = lazyDelegate.value as AudioPlayerManager

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener(block = TestActivityAction(this, 2))

        // The fields are set before the labels below read them, and reading Singleton here means
        // each new instance shows the current global values.
        host = Singleton.GLOBAL_HOST
        websocketHost = Singleton.GLOBAL_HOST_WEBSOCKET
        hostType = Singleton.GLOBAL_HOST_TYPE

        binding.tvHost.text = "域名：$host"
        binding.tvHostWs.text = "长连接：$websocketHost"

        // Types 2 and 3 share one label. Any value other than 1, 2 or 3, including 0, falls to the
        // online label, so hostType 7, for example, is shown as online.
        val hostTitle = when(hostType) {
            1 -> {
                "预上环境"
            }
            2 , 3 -> {
                "本地局域网 ( 公司电脑 )"
            }
            else -> {
                "线上环境"
            }
        }
        binding.tvType.text = hostTitle

        binding.tvSearch.setNoFastClickListener(block = ActionLambda.OPEN_SEARCH::invoke)
        binding.btnChangeHost.setNoFastClickListener(block = TestActivityAction(this, 5))
        binding.tvGoToPublish.setOnClickListener(DebugMenuClickListener(0))
        binding.tvRecord.setOnClickListener(DebugMenuClickListener(1))
        binding.tvGoToRecordVideo2.setOnClickListener(DebugMenuClickListener(6))
        binding.tvGoToAliPay.setOnClickListener(TestClickListener(this, 0))
        binding.tvCheckAudio.setOnClickListener(TestClickListener(this, 1))
        binding.tvGoToLookPic.setOnClickListener(DebugMenuClickListener(2))
        binding.tvGoToPlayLock.setOnClickListener(DebugMenuClickListener(3))
        binding.btnTestLocation.setOnClickListener(TestClickListener(this, 2))
        binding.tvGoToUser.setOnClickListener(TestClickListener(this, 3))
        binding.tvGoToUser1.setOnClickListener(TestClickListener(this, 4))
        binding.tvGoToUser2.setOnClickListener(TestClickListener(this, 5))

        // Builds <filesDir>/BGM/kb9.mp3 inside the app's internal storage and deletes it on each
        // initViews call, so that file is absent whenever this screen opens.
        val filesDir = BaseApp.instance.filesDir.absolutePath
        val url = filesDir + "/BGM/kb9.mp3"
        deleteLocalFile(url)

        binding.btnDownloadRes.setNoFastClickListener(block = DownloadTestLambda(this)::invoke)
        binding.btnPlayRes.setNoFastClickListener(block = TestActivityAction(this, 0))
        binding.btnPlayStop.setNoFastClickListener(block = TestActivityAction(this, 1))
        binding.tvShowTopToast.setNoFastClickListener(block = ActionLambda.SHOW_TOP_TOAST::invoke)
        binding.tvDismissTopDialog.setNoFastClickListener(block = ActionLambda.POST_DISMISS_DIALOG::invoke)
        binding.btnTestCrash.setNoFastClickListener(block = ActionLambda.CRASH_TEST::invoke)
        binding.btnOtherCenter.setNoFastClickListener(block = ActionLambda.OPEN_USER_CENTER::invoke)
        binding.tvWebView.setNoFastClickListener(block = TestActivityAction(this, 3))
        binding.tvGoToPlayAudio.setOnClickListener(DebugMenuClickListener(4))
        binding.tvGoToPlayAudio1.setOnClickListener(DebugMenuClickListener(5))
        binding.streamAPI.setOnClickListener(DebugMenuClickListener(6))
        binding.ai.setOnClickListener(DebugMenuClickListener(7))
        binding.reward.setOnClickListener(TestClickListener(this, 6))
        binding.dkWall.setOnClickListener(TestClickListener(this, 7))
        binding.wallet.setOnClickListener(TestClickListener(this, 8))

        binding.vip.setOnClickListener(DebugMenuClickListener(8))

        binding.av.imageAssetsFolder = "images/"
        binding.share1.setNoFastClickListener(block = TestActivityAction(this, 4))

        binding.take3D.setNoFastClickListener(block = ActionLambda.OPEN_PHOTO_3D::invoke)
    }

    /**
     * Hands the base class a binding inflated without a parent view.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityTestBinding.inflate(inflater)
    }

    /**
     * defaultHostType also seeds TestChangeHostDialog.selectedType, which that dialog's onCreate
     * then replaces.
     */
    companion object {
        //0:线上环境 1:预上环境 2、3:本地局域网
        const val defaultHostType = 0
    }
}
