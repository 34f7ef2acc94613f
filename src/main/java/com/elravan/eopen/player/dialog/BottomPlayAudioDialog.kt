/*
 * Plays one audio file in a bottom popup, with a picture, a text, a name, a play/pause button and
 * a seek bar that follows playback. Playback starts once the shared TTS file status reads 2,
 * either at once in onCreate or later from a LiveData observer. startPlayback builds and prepares
 * the MediaPlayer; its prepared listener starts the sound and the progress timer, and its
 * completion listener resets the controls. The button, the observer and onDismiss all share
 * mediaPlayer, interval and isPaused.
 */
package com.elravan.eopen.player.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.elravan.eopen.databinding.DialogBottomPlayAudioBinding
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.interval.Interval
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R
import java.util.concurrent.TimeUnit

/**
 * 播放音频
 */
@SuppressLint("ViewConstructor")
class BottomPlayAudioDialog(
    private val context: Context?,
    private val picUrl: String?,
    private val content: String?,
    private val name: String?,
    private val audioPath: String?
) : BottomPopupView(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: DialogBottomPlayAudioBinding
    @JvmField var mediaPlayer: MediaPlayer? = null
    var isPrepared = false
    var interval: Interval? = null
    var isPaused = false
    /**
     * Kept so that onDismiss can remove exactly this observer from the activity-scoped LiveData.
     */
    private var statusObserver: Observer<Int?>? = null

    override fun getImplLayoutId() = R.layout.dialog_bottom_play_audio

    override fun onCreate() {
        binding = DialogBottomPlayAudioBinding.bind(popupImplView)
        if (!content.isNullOrEmpty()) {
            binding.ivPic.load(picUrl)
            binding.tvContent.text = content
            binding.tvName.text = name
            //播放面板
            binding.ivPlay.setNoFastClickListener {
                // isPaused is true only after the user paused, so the existing player resumes from
                // its position instead of being rebuilt.
                if (isPaused) {
                    //继续
                    isPaused = false
                    binding.ivPlay.isSelected = true
                    mediaPlayer?.start()
                    startProgressTimer()
                } else {
                    if (mediaPlayer?.isPlaying == true) {
                        //暂停
                        isPaused = true
                        binding.ivPlay.isSelected = false
                        interval?.cancel()
                        interval = null
                        mediaPlayer?.pause()
                    } else {
                        //开始
                        startPlayback()
                    }
                }
            }
            //加载圆圈
            binding.pbRound.visibility = View.VISIBLE
            //文件已生成时直接播放
            if (Singleton.ttsCreateFileStatus.value == 2) {
                //开始
                startPlayback()
            }
        }
        // LiveData hands its current value to a new observer once the activity is started, so a
        // status already at 2 reaches this too; the mediaPlayer == null check keeps it from
        // building a second player after onCreate started one.
        statusObserver = Observer<Int?> {
            if (it == 2) {
                //开始
                if (!content.isNullOrEmpty() && mediaPlayer == null) startPlayback()
            } else {
                //失败，取消播放动画
                binding.pbRound.visibility = View.GONE
            }
        }
        // Observed on the activity's lifecycle, which outlives the popup, so it must be removed in
        // onDismiss.
        Singleton.ttsCreateFileStatus.observe(context as AppCompatActivity, statusObserver!!)

    }

    private fun startPlayback() {
        //进度条不响应触摸
        binding.sb.setOnTouchListener { _, _ -> true }
        // Every start releases the old player and builds a new one in mediaPlayer.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        logE("xxx - path = $audioPath")
        mediaPlayer?.setDataSource(audioPath)
        mediaPlayer?.setOnPreparedListener {
            binding.pbRound.visibility = View.GONE
            isPrepared = true
            binding.ivPlay.isSelected = true
            it.start()
            //开始倒计时
            startProgressTimer()
        }
        // After completion, interval is null and isPaused is false, so the next button press goes
        // to startPlayback and rebuilds the player from the start.
        mediaPlayer?.setOnCompletionListener {
            //停止进度定时器
            interval?.cancel()
            interval = null
            binding.sb.progress = 0
            binding.ivPlay.isSelected = false
        }
        mediaPlayer?.prepare()
    }

    fun startProgressTimer() {
        val second = mediaPlayer?.duration
        // Seek bar units are milliseconds: a 90,000 ms clip gives max 90000, and progress copies
        // currentPosition directly.
        binding.sb.max = second!!//最大值为音频时长
        isPaused = false
        // A null interval means a first start, a pause or a completion; an existing one is reset
        // and restarted instead.
        if (interval == null) {
            interval = Interval(second.toLong(), 100, TimeUnit.MILLISECONDS, 0)
            interval?.subscribe {
                binding.sb.progress = mediaPlayer?.currentPosition ?: 0
            }?.finish {
                binding.sb.progress = binding.sb.max
            }
        } else {
            interval?.reset()
        }
        interval?.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Removing the observer first stops a late status of 2 from calling startPlayback on a
        // dismissed popup.
        statusObserver?.let { Singleton.ttsCreateFileStatus.removeObserver(it) }
        interval?.cancel()
        interval = null
        mediaPlayer?.apply {
            stop()
            release()
        }
    }
}
