/*
 * Shows one looping, muted video item with a cover, play icon, loading spinner and remaining-time
 * label, and registers itself as a control component of a TikTokController. The player reports
 * back through onPlayStateChanged, which toggles those overlays and starts or stops progress
 * through the ControlWrapper received in attach; that progress reaches setProgress. Detaching from
 * the window pauses a playing video, hands it to PlayerManager and marks the view so the next
 * play() rebuilds its setup.
 */
package com.elravan.eopen.dynamic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.constraintlayout.widget.ConstraintLayout

import com.elravan.eopen.databinding.LayoutHeartBarItemVideoBinding
import com.elravan.eopen.player.view.player.TikTokController
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.calculateTime2String
import com.elravan.lib_base.util.logE

import kotlin.jvm.JvmOverloads

import player.PlayerManager

import app.player.TextureRenderViewFactory

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView

class HeartBarItemVideoView @JvmOverloads constructor(
    private val context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * Inflated and attached to this layout on first access, so the child views exist only once
     * something reads binding.
     */
    val binding: LayoutHeartBarItemVideoBinding by lazy { LayoutHeartBarItemVideoBinding.inflate(LayoutInflater.from(context), this,true) }
    /**
     * Set by attach once the controller registers this view; while it is still null, the progress
     * calls in onPlayStateChanged are skipped.
     */
    private var controlWrapper: ControlWrapper? = null
    var callback: ((parentsPosition: Int, childPosition: Int, liked: Boolean) -> Unit)? =
        null
    /**
     * Read only inside play()'s setup block, so a new value takes effect on the next play() after
     * needsSetup becomes true.
     */
    var url: String = ""

    var event: ((View, ThemeItemModel?, Int) -> Unit)? = null
    /**
     * Starts false and becomes true only in onDetachedFromWindow; play() clears it after
     * reapplying url, render factory, player options and controller.
     */
    private var needsSetup = false


    override fun setProgress(duration: Int, position: Int) {
        logE("xxx - duration = $duration - position = $position")
        // Shows time left rather than time elapsed: duration 30000 and position 12000 pass 18000
        // to calculateTime2String.
        binding.tvTime.text = (duration - position).calculateTime2String()
        Singleton.mPlayPosition = position.toLong()
    }

    fun play() {
        if (needsSetup) {
            binding.vv.setUrl(url)
            TextureRenderViewFactory.enableSurface = false
            binding.vv.setRenderViewFactory(TextureRenderViewFactory())
            binding.vv.setLooping(true)
            binding.vv.setCacheEnabled(true) // 开启缓存
            binding.vv.setMute(true)
            val controller =
                TikTokController(context)
            // 把当前视图添加到 TikTokController
            controller.addControlComponent(this, true)
            binding.vv.setVideoController(controller)
            needsSetup = false
        }
        binding.vv.start()
    }

    fun pause() {
        // Only a playing video is paused, so calling pause() while the video is already paused or
        // idle does nothing.
        if (binding.vv != null && binding.vv.isPlaying) {
            binding.vv.pause()
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {

    }

    override fun onPlayStateChanged(playState: Int) {

        when (playState) {
            BaseVideoView.STATE_IDLE -> {
                logE("STATE_IDLE ${hashCode()}")
                binding.pb.visibility = View.GONE
            }
            BaseVideoView.STATE_PLAYING -> {
                logE("STATE_PLAYING ${hashCode()}")
                // 开始播放中隐藏封面
                binding.iv.visibility = View.GONE
                binding.ivPlay.visibility = View.GONE
                binding.pb.visibility = View.GONE
                // Progress runs only in PLAYING, and PAUSED stops it, so tvTime stops changing
                // while the video is paused.
                controlWrapper?.startProgress()

            }
            BaseVideoView.STATE_PAUSED -> {
                logE("STATE_PAUSED ${hashCode()}")

                binding.iv.visibility = View.VISIBLE
                binding.ivPlay.visibility = View.VISIBLE
                binding.pb.visibility = View.GONE
                controlWrapper?.stopProgress()
            }
            BaseVideoView.STATE_PREPARED -> {
                logE("STATE_PREPARED ${hashCode()}")

            }
            BaseVideoView.STATE_BUFFERING -> {
                // The spinner is visible only between BUFFERING and BUFFERED; every other handled
                // state that touches pb hides it.
                binding.pb.visibility = View.VISIBLE
            }
            BaseVideoView.STATE_BUFFERED -> {
                binding.pb.visibility = View.GONE
            }
            BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                logE("xxx-tiktokView-播放完成")
            }
            BaseVideoView.STATE_PREPARING -> {
                logE("STATE_PREPARING ${hashCode()}")

                binding.iv.visibility = View.VISIBLE
                binding.ivPlay.visibility = View.VISIBLE
                binding.pb.visibility = View.GONE
            }
            BaseVideoView.STATE_ERROR -> {
                logE("STATE_ERROR ${hashCode()}")

            }

            BaseVideoView.STATE_START_ABORT -> {
                logE("STATE_START_ABORT ${hashCode()}")
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun onPlayerStateChanged(playerState: Int) {
        logE("xxx - playerState = $playerState")
    }

    override fun attach(controlWrapper: ControlWrapper) {
        logE("xxx - override-attach")
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (binding.vv != null) {
            if (binding.vv.isPlaying) {
                binding.vv.pause()
                // Only a video that was actually playing is recorded in pausedPlayers, while
                // needsSetup below is set either way.
                PlayerManager.instance.value.pausedPlayers.add(binding.vv)
            }
            needsSetup = true
        }
    }

}
