/*
 * Overlay for one page of a vertical video pager. setThemeData fetches the theme detail. Its
 * result stores the media, writes the file key into Singleton.urlList at index themeType, and, if
 * that page is on screen, posts an event asking for playback. Player state callbacks then toggle
 * the cover, loading animation, play button and progress bar, and playState records the last state
 * for tap handling. Dragging the seek bar pauses progress updates and seeks on release. A tap on
 * vPlay toggles playback, or posts a replay event after completion. The time spent attached to the
 * window is reported in seconds on detach.
 */
package com.elravan.eopen.player.view.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.player.MoreMenuHandler
import app.player.RewardClickAction
import app.player.thumbnailScale
import app.seekbar.enlarge
import app.seekbar.hideThumb
import app.seekbar.restore
import app.seekbar.showThumb
import com.elravan.eopen.databinding.LayoutTiktokControllerBinding
import com.elravan.eopen.player.PlayViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.MediaModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.ToastUtil
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.eopen.view.interaction.fragment.ReplyBottomView
import com.elravan.lib_base.util.formatMillisecondsToTime1
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.eopen.player.PlayMediaActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import kotlin.math.abs
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

class TikTokView @JvmOverloads constructor(
    @JvmField val hostContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(hostContext, attrs, defStyleAttr), IControlComponent, View.OnTouchListener,
    SeekBar.OnSeekBarChangeListener {

    /**
     * Set by attach once the player adds this component. Until then it is null, so every call uses
     * a safe call.
     */
    private var controlWrapper: ControlWrapper? = null

    private val viewContext = hostContext

    /**
     * Starts at -1 and is replaced by mediaModel.type when the detail arrives. Only the VIDEO
     * value hides the cover while playing or paused.
     */
    @JvmField
    var mediaType: Int? = -1

    /**
     * Inflated into this view with attachToRoot true. The init block touches it first, so
     * inflation happens during construction.
     */
    val binding by lazy {
        LayoutTiktokControllerBinding.inflate(LayoutInflater.from(viewContext), this, true)
    }

    val viewModel by lazy {
        PlayViewModel()
    }

    private var attachTime = 0L

    @JvmField
    var mediaModel: MediaModel? = null

    /**
     * Mirrors the last idle, preparing, playing, paused or completed state. Buffering states do
     * not change it. onTouch reads it to pick replay or toggle.
     */
    private var playState = 0

    @JvmField
    var themeType = 0

    @JvmField
    var themeIndex = 0

    /**
     * Guards against registering the detail observers again when the view is rebound.
     */
    private var detailObserved = false

    private var themeItem: ThemeItemModel? = null

    private var downX: Int = 0

    private var downY: Int = 0

    /**
     * Platform distance below which a finger movement still counts as a tap.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    init {
        // onTouch only acts on vPlay. For clParent it returns false, so the event passes on.
        binding.clParent.setOnTouchListener(this)
        binding.vPlay.setOnTouchListener(this)
        binding.progress.setOnSeekBarChangeListener(this)
        (binding.progress.layoutParams as FrameLayout.LayoutParams).bottomMargin =
            com.blankj.utilcode.util.SizeUtils.dp2px(47.5f)
        (binding.ivLoading.layoutParams as FrameLayout.LayoutParams).bottomMargin =
            com.blankj.utilcode.util.SizeUtils.dp2px(54.5f)
        binding.ivLoading.setAnimation("videoLoading.json")
    }

    fun setThemeData(themeType: Int, themeIndex: Int, themeItem: ThemeItemModel?) {
        this.themeType = themeType
        this.themeIndex = themeIndex
        this.themeItem = themeItem

        // Fetched on every call, even when the observers below are already registered.
        viewModel.getThemeDetail(this.themeItem?.themeId)
        // Observed once: the view is bound again for each page, and a result is read for the page
        // bound last.
        if (detailObserved) return
        detailObserved = true

        viewModel.themeDetailResult.observe(hostContext as AppCompatActivity, Observer {
            this.mediaModel = it
            Singleton.guestMediaModel = this.mediaModel
            // The pager plays the address stored for this page; the page on screen starts once it is known.
            Singleton.urlList[this.themeType] = it?.mediaInfo?.fileKey.orEmpty()
            if ((hostContext as? PlayMediaActivity)?.currentPosition == this.themeType) LiveEventBus.get<Any?>("event_play_remove_handler_and_play").post(true)
            this.refreshInteraction()
            this.initClickListener()
            // Set before start so the playing and paused states that follow already know whether
            // to hide the cover.
            mediaType = mediaModel?.type
            controlWrapper?.start()

        })
        viewModel.themeDetailError.observe(hostContext as AppCompatActivity, Observer {
            // Shows a toast only when the error value is true.
            if (it) ToastUtil.show("该主题不存在")
        })
    }

    fun refreshInteraction() {
        binding.vInteraction.setData(mediaModel)

        // Data is set first; when mShowComment is true the comment sheet opens 300 ms later.
        if (Singleton.mShowComment == true) {
            binding.vInteraction.postDelayed({
                // The flag is cleared inside the delayed block, so the sheet opens only once per
                // request.
                Singleton.mShowComment = false; XPopupUtil.showBottomDialog(ReplyBottomView(hostContext, mediaModel?.themeId, mediaModel))
            }, 300)
        }

    }

    fun initClickListener() {
        // Setting the listeners again on each detail result replaces the previous ones rather than
        // adding more.
        binding.ivMore.setNoFastClickListener {
            MoreMenuHandler(this@TikTokView).invoke()
        }
        binding.ivReward.setNoFastClickListener {
            RewardClickAction(this@TikTokView).invoke()
        }
    }

    /**
     * Separate from setThemeData and adds new observers on each call. A scope change re-fetches
     * the detail, which flows back through the themeDetailResult observer. A deletion closes the
     * hosting activity.
     */
    fun observeThemeActions() {
        val activity = hostContext as AppCompatActivity
        viewModel.changeThemeSharedScopeResult.observe(activity, Observer {
            viewModel.getThemeDetail(themeItem?.themeId)
        })
        viewModel.deleteThemeResult.observe(activity, Observer {
            activity.finish()
        })
    }

    fun launchThumbnailScale(value: String) {
        viewModel.launchFunction { thumbnailScale(this@TikTokView, value) }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        logE("xxx - override-attach")
        this.controlWrapper = controlWrapper
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Start of the dwell time that onDetachedFromWindow reports.
        attachTime = System.currentTimeMillis()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val endTime = System.currentTimeMillis()
        //将view停留时长换成秒后上报
        val time = (endTime - attachTime) / 1000

        // Nothing is reported for a page whose detail never arrived.
        if (mediaModel != null) {
            viewModel.uploadViewTime(mediaModel?.themeId, time.toString())
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                logE("STATE_IDLE ${hashCode()}")
                this.playState = VideoView.STATE_IDLE
                // Resets the bar and shows the cover, so a reused page starts from zero.
                binding.progress.progress = 0
                binding.ivThumb.visibility = VISIBLE //显示封面图

                controlWrapper?.videoSize?.forEachIndexed { index, i ->
                    logE("xxx", "STATE_IDLE - index = ${index} -- i = ${i}")
                }

            }

            VideoView.STATE_PLAYING -> {
                logE("STATE_PLAYING ${hashCode()}")
                this.playState = VideoView.STATE_PLAYING

                if (mediaType != null) {
                    // Other media types keep the cover visible while playing.
                    if (mediaType == Singleton.FileType.VIDEO.value) {
                        binding.ivThumb.visibility = GONE //隐藏封面图
                    }
                }

                binding.playBtn.visibility = GONE

                controlWrapper?.startProgress()

                binding.ivLoading.visibility = GONE

                // Tells the listener of this event that playback has started.
                LiveEventBus.get<Any?>("event_play_remove_handler").post(true)

            }

            VideoView.STATE_PAUSED -> {
                logE("STATE_PAUSED ${hashCode()}")
                this.playState = VideoView.STATE_PAUSED

                if (mediaType != null) {
                    if (mediaType == Singleton.FileType.VIDEO.value)
                        binding.ivThumb.visibility = GONE //隐藏封面图
                }

                binding.playBtn.visibility = VISIBLE

                // Stops the periodic setProgress calls while paused.
                controlWrapper?.stopProgress()

            }

            VideoView.STATE_PREPARING -> {
                logE("STATE_PREPARING ${hashCode()}")
                this.playState = VideoView.STATE_PREPARING

                binding.ivThumb.visibility = VISIBLE //显示封面图

                binding.ivLoading.visibility = VISIBLE //显示加载loading
                binding.ivLoading.setAnimation("videoLoading.json")

                controlWrapper?.videoSize?.forEachIndexed { index, i ->
                    logE("xxx", "STATE_PREPARING - index = ${index} -- i = ${i}")
                }

            }

            VideoView.STATE_BUFFERING -> {
                binding.ivLoading.visibility = VISIBLE
                binding.ivLoading.setAnimation("videoLoading.json")
            }

            VideoView.STATE_BUFFERED -> {
                binding.ivLoading.visibility = GONE
                binding.ivLoading.cancelAnimation()
            }

            VideoView.STATE_ERROR -> logE("STATE_ERROR ${hashCode()}")
            VideoView.STATE_PREPARED -> logE("STATE_PREPARED ${hashCode()}")
            VideoView.STATE_START_ABORT -> logE("STATE_START_ABORT ${hashCode()}")
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                logE("xxx-tiktokView-播放完成")
                this.playState = VideoView.STATE_PLAYBACK_COMPLETED
                binding.playBtn.visibility = VISIBLE

                // onTouch also checks this state, so the next tap posts a replay event instead of
                // toggling.
                LiveEventBus.get<Any?>("event_play_complete").post(true)

            }


        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun onPlayerStateChanged(playerState: Int) {
        logE("xxx - playerState = $playerState")
    }

    override fun setProgress(duration: Int, position: Int) {
        // max is set before progress so the position is not clamped to an older duration. For
        // example, duration 60000 and position 15000 put the thumb at one quarter.
        binding.progress.max = duration
        binding.tvTime.text = position.toLong().formatMillisecondsToTime1().toString()
        binding.tvTimeTotal.text = "/${duration.toLong().formatMillisecondsToTime1()}"
        binding.progress.progress = position
    }

    override fun getView(): View {
        return this
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        // Only drags update the time label here. Playback updates arrive through setProgress.
        if (fromUser) {
            binding.tvTime.text = progress.toLong().formatMillisecondsToTime1().toString()
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Pauses the setProgress updates so they do not move the thumb during the drag.
        controlWrapper?.stopProgress()

        seekBar?.also {
            binding.llTime.visibility = VISIBLE

            (it.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                com.blankj.utilcode.util.SizeUtils.dp2px(42f)

            seekBar.showThumb()

            seekBar.enlarge()

        }

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

        seekBar?.also {

            binding.llTime.visibility = GONE

            (it.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                com.blankj.utilcode.util.SizeUtils.dp2px(47.5f)

            seekBar.hideThumb()

            seekBar.restore()

            val progress = seekBar.progress.toLong()

            // progress is in milliseconds because max was set to the duration, so it maps directly
            // to a seek position.
            controlWrapper?.seekTo(progress)

            controlWrapper?.startProgress()

        }

    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val id = view!!.id
        val action = event?.action

        when (id) {
            R.id.vPlay -> {

                when (action) {

                    MotionEvent.ACTION_DOWN -> {

                        // Returning true on DOWN keeps the UP event coming to this listener.
                        downX = event!!.x.toInt()

                        downY = event.y.toInt()

                        return true

                    }

                    MotionEvent.ACTION_UP -> {

                        val upX = event!!.x.toInt()

                        val upY = event.y.toInt()

                        //移动距离小于触摸阈值时才算点击
                        if (abs(
                                upX - downX
                            ) < touchSlop && abs(upY - downY) < touchSlop
                        ) {

                            // After completion, a replay is requested through the event bus
                            // instead of togglePlay.
                            if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                                LiveEventBus.get<Any?>("event_play_remove_handler_and_play").post(true)
                            } else {
                                controlWrapper?.togglePlay()
                            }

                        }


                    }

                    else -> {

                    }

                }

            }

        }

        // UP and all clParent events return false, so they are not consumed here.
        return false

    }

    companion object {
        const val defaultValue = 0
    }
}
