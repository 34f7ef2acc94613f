/*
 * Drives an audio recording screen. initData clears the shared Singleton lists and asks for
 * microphone permission, and RecordAudioAction objects, numbered by step, carry the later work.
 * The audio segments listed in Singleton.pathList are played directly by togglePlay when there is
 * one, merged first when there are several, and combined into outputPath by mergeRecordDynamic.
 * stopRecording halts RecordManager and pauses the timer, two lazily created players handle
 * playback, and onDestroy releases the recorder, the timer and whichever players were created.
 */
package app.dispatch

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import api.request.BaseVbFragment
import com.elravan.eopen.databinding.FragmentRecordAudioBinding
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.AudioPlayerManager
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.mergeMp3ListIntoOneFileNew
import com.elravan.lib_base.util.mergeMp3New
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.interval.Interval
import com.zlw.main.recorderlib.RecordManager
import crkj.eopen.R
import java.util.concurrent.TimeUnit

class RecordAudioFragment : BaseVbFragment<BaseViewModel, FragmentRecordAudioBinding>() {

    /* ========= 状态扇区 ========= */
    var isRecording = false
    var elapsedTime = 0L
    var lastTickTime = 0L
    var isPlaying = false
    var isPaused = false

    /* ========= 录音管理单例 ========= */
    var appContextHolder: RecordManager? = RecordManager.getInstance()

    /* ========= 双播放器 ========= */
    val playerLazy: Lazy<AudioPlayerManager> = lazy { AudioPlayerManager() }
    /**
     * The second player is reached through getListenPlayer.
     */
    val secondaryPlayerLazy: Lazy<AudioPlayerManager> = lazy { AudioPlayerManager() }

    val tempList = ArrayList<Any>()
    /**
     * The timer is paused in stopRecording and cancelled only in onDestroy.
     */
    val recordTimer = Interval(180L, 1L, TimeUnit.SECONDS, 0L)
    var outputPath = ""
    var lastPath = ""

    /* ========= 合并录音片段 ========= */
    fun mergeRecordDynamic() {
        // The loading overlay is shown before the merge starts. The merge reports through
        // RecordAudioMergeCallback, and its trailing block runs RecordAudioAction step 2.
        binding.clLoading.visibility = View.VISIBLE
        mergeMp3New(
            Singleton.pathList,
            outputPath,
            RecordAudioMergeCallback(this)
        ) {
            RecordAudioAction(this, 2).invoke()
        }
    }

    /* ========= 播放切换（主/次播放器） ========= */
    fun togglePlay() {
        if (isPlaying) {
            playerLazy.value.stopAndReleaseCurrentPlayer()
            if (outputPath.isNotEmpty()) {
                getListenPlayer().stopAndReleaseCurrentPlayer()
            }
        } else {
            when {
                Singleton.pathList.size == 1 -> {
                    playerLazy.value.playAudio(
                        requireContext(),
                        Singleton.pathList[0],
                        RecordAudioAction(this, 10),
                        RecordAudioAction(this, 11)
                    )
                }
                Singleton.pathList.size > 1 -> {
                    // Several segments are first combined by mergeMp3ListIntoOneFileNew, and
                    // AudioListMergeCallback(0, this) receives the result.
                    mergeMp3ListIntoOneFileNew(AudioListMergeCallback(0, this)) {}
                }
            }
        }
        // isPlaying flips on every call, even when pathList is empty and nothing was started.
        isPlaying = !isPlaying
    }

    /* ========= 停止录音并恢复界面 ========= */
    fun stopRecording() {
        binding.ivRecord.visibility = View.VISIBLE
        binding.clCsb.visibility = View.GONE
        binding.ivListen.isClickable = true
        binding.ivListen.setImageResource(R.mipmap.icon_record_audio_listen)
        binding.ivComplete.isClickable = true
        binding.ivComplete.setImageResource(R.mipmap.icon_record_audio_complete)
        isRecording = false
        appContextHolder!!.stop()
        binding.wsv.initialized = false
        recordTimer.pause()
        isPaused = true
    }

    fun getListenPlayer(): AudioPlayerManager {
        return secondaryPlayerLazy.value
    }

    /* ========= Fragment 生命周期 ========= */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecordAudioBinding {
        return FragmentRecordAudioBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // Both shared lists are emptied, so no image or audio path from an earlier session carries
        // into this one.
        Singleton.mSelectImageList.clear()
        Singleton.pathList.clear()

        PermissionUtils.getMicPermission(
            requireContext(),
            RecordAudioAction(this, 0),
            RecordAudioAction(this, 1)
        )

        binding.llOpenMic.setNoFastClickListener {
            RecordAudioAction(this, 3).invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appContextHolder!!.stop()
        appContextHolder!!.setRecordSoundSizeListener(null)
        appContextHolder = null
        recordTimer.cancel()
        // isInitialized is checked first, so a player that was never created is not built just to
        // be released.
        if (playerLazy.isInitialized()) playerLazy.value.releaseAllResources()
        if (secondaryPlayerLazy.isInitialized()) secondaryPlayerLazy.value.releaseAllResources()
        tempList.clear()
    }
}
