/*
 * Shows one theme loaded by the URL from the "intent_param_url" extra, and connects its header,
 * follow, menu, reward, input and back clicks to callback objects that hold this activity. View
 * model results and bus events reach handlers through observer wrappers. The visit is timed from
 * initViews to each onPause and uploaded in seconds. The banner stops auto-playing while paused
 * and starts again on resume when there are several images. On destroy the content view's
 * text-to-speech is stopped and shut down, its speech file is deleted and the shared TTS status is
 * reset.
 */
package com.elravan.eopen.player

import scroll.ScrollChangeHandler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import com.blankj.utilcode.util.BarUtils
import com.elravan.eopen.databinding.ActivityPlayImageBinding
import com.elravan.lib_base.base.BaseLocationActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.MediaModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.deleteLocalFile
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.UserUtils
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus

import app.user.callback.ObserverFunctionAdapter
import app.player.callbacks.PlayImageActions
import app.player.callbacks.OpenUserCenterAction
import app.player.callbacks.OpenUserCenterRouteAction
import app.player.callbacks.PlayImageEventHandler
import app.player.callbacks.ShowThemeMenuAction
import app.player.callbacks.RewardClickAction
import app.player.callbacks.PlayImageIntervalStarter
import app.player.callbacks.BooleanResultCallback
import app.player.callbacks.IntervalFactory
import app.player.callbacks.PlayImageEventObserver

import com.elravan.lib_base.util.interval.Interval

/**
 * 图文播放
 */
@Router(path = "/activity/play/image")
class PlayImageActivity : BaseLocationActivity<PlayViewModel, ActivityPlayImageBinding>() {

    /**
     * Empty when the extra is missing, in which case no detail is requested.
     */
    var url = ""
    /**
     * Set once in initViews and not on resume, so each onPause reports time since setup; e.g. a
     * pause at 30 s sends "30", and a later pause at 50 s sends "50".
     */
    var startTime: Long = 0
    @JvmField
    var mediaModel: MediaModel? = null

    @JvmField
    var displayMode: Int? = DEFAULT_MODE
    val lazyHolder = lazy(IntervalFactory.INTERVAL_INSTANCE)

    /**
     * The back countdown of the empty view (3, 2, 1 seconds), made on first use.
     */
    val interval: Interval get() = lazyHolder.value as Interval

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityPlayImageBinding.inflate(inflater)

    override fun initViews() {
        (binding.titleView.clTitleViewParent.layoutParams as ConstraintLayout.LayoutParams).let {
            // Pushes the title bar below the status bar.
            it.topMargin = BarUtils.getStatusBarHeight()
            binding.titleView.clTitleViewParent.layoutParams = it
        }

        url = intent.getStringExtra("intent_param_url").orEmpty()
        startTime = System.currentTimeMillis()
        // The shared TTS status is reset to 0 here and again in onDestroy.
        Singleton.ttsCreateFileStatus.postValue(0)
        binding.titleView.clClose.setNoFastClickListener(block = PlayImageActions(this, 0))
        // With an empty URL the detail request, the setup call and the current user's avatar are
        // all skipped.
        if (url.isNotEmpty()) {
            viewModel.getThemeDetail(url)
            binding.cv.setup(url)
            binding.ivHeaderMine.load(UserUtils.INSTANCE.getCurrentUserHeader())
        }
        binding.ivHeader.setNoFastClickListener(block = OpenUserCenterAction(this))
        binding.tvName.setNoFastClickListener(block = OpenUserCenterRouteAction(this))
        binding.ivMore.setNoFastClickListener(block = ShowThemeMenuAction(this))
        binding.tvFollow.setNoFastClickListener(block = PlayImageActions(this, 3))
        binding.emptyView.tvBack.setNoFastClickListener(block = PlayImageActions(this, 4))
        binding.nsv.setOnScrollChangeListener(ScrollChangeHandler(1, this))
        binding.vInput.setNoFastClickListener(block = PlayImageActions(this, 5))
        binding.ivReward.setNoFastClickListener(block = RewardClickAction(this))
        viewModel.themeDetailResult.observe(this, ObserverFunctionAdapter(3, PlayImageEventHandler(1, this)))
        viewModel.themeDetailError.observe(this, ObserverFunctionAdapter(3, PlayImageIntervalStarter(this)))
        viewModel.changeThemeSharedScopeResult.observe(this, ObserverFunctionAdapter(3, PlayImageEventHandler(2, this)))
        viewModel.deleteThemeResult.observe(this, ObserverFunctionAdapter(3, PlayImageEventHandler(3, this)))
        LiveEventBus.get<Any?>("event_follow_user_success").observe(this, PlayImageEventObserver(this, 0))
        LiveEventBus.get<Any?>("event_comment_list_refresh").observe(this, PlayImageEventObserver(this, 1))
        LiveEventBus.get<Any?>("event_delete_comment_result_count").observe(this, PlayImageEventObserver(this, 2))
        viewModel.blackUserResult.observe(this, ObserverFunctionAdapter(3, BooleanResultCallback.ASSERT_INSTANCE))
    }

    override fun onDestroy() {
        // The text-to-speech is stopped before it is shut down, and the speech file is deleted
        // afterwards.
        super.onDestroy()
        binding.contentView.run {
            textToSpeech?.stop()
            textToSpeech?.shutdown()
            deleteLocalFile(speechPath)
        }
        // Resetting the status once the speech file is gone leaves the shared value at 0 for the
        // next screen.
        Singleton.ttsCreateFileStatus.postValue(0)
    }

    override fun onPause() {
        super.onPause()
        // Integer division truncates, e.g. 59,999 ms gives 59.
        val viewTime = (System.currentTimeMillis() - startTime) / 1000
        viewModel.uploadViewTime(url, viewTime.toString())
        // Removing the pending auto-play task stops page turns while paused; onResume starts them
        // again.
        val task = binding.banner.autoPlayTask
        if (task != null) {
            binding.banner.removeCallbacks(task)
        }
    }

    override fun onResume() {
        super.onResume()
        // startAutoPlay() runs only when imagesInfo has more than one entry. Null, empty or
        // single-image lists skip it.
        if (!mediaModel?.imagesInfo.isNullOrEmpty()) {
            if ((mediaModel?.imagesInfo?.size ?: 0) > 1) {
                binding.banner.startAutoPlay()
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
