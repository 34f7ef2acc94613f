/*
 * Shows a vertical, one-page-at-a-time feed of videos and keeps one ExoVideoView that is moved
 * into whichever page is selected. initViews reads the launch extras, builds the player, adapter
 * and snapping layout manager, and registers every observer; after that, a page selection calls
 * playAt, which detaches the player, picks a cached or direct URL and starts it in that page's
 * container. Load-more sends the view model request chosen by fromWhere, and the observed result
 * and error LiveData feed onThemeListLoaded or onLoadMoreFailed, which keep pageNum in step.
 * LiveEventBus events drive autoplay by posting autoPlayTask on the main handler, cancelling it,
 * or replaying the current page after 200 ms.
 */
package com.elravan.eopen.player

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.elravan.eopen.databinding.ActivityPlayMediaBinding
import com.elravan.eopen.player.view.player.ExoVideoView
import com.elravan.eopen.player.view.player.OnViewPagerListener
import com.elravan.eopen.player.view.player.TikTokController
import com.elravan.eopen.player.view.player.ViewPagerLayoutManager
import com.elravan.lib_base.base.BaseLocationActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.removeViewFormParent
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import videoplay.PreCacheManager
import app.player.VideoListAdapter
import app.player.TextureRenderViewFactory
import app.player.VideoViewHolder

@Router(path = "/activity/play/media")
class PlayMediaActivity : BaseLocationActivity<PlayViewModel, ActivityPlayMediaBinding>() {
    /**
     * Built once in initViews from startPosition and urlList; onThemeListLoaded reports appended
     * pages to it as range inserts.
     */
    private var videoAdapter: VideoListAdapter? = null
    /**
     * Main-looper handler created in initViews and set to null in onDestroy, so every later ?.
     * post or removal after destruction does nothing.
     */
    @JvmField var handler: Handler? = null
    /**
     * The one player shared by all pages; playAt releases it and re-parents it into the selected
     * page's container.
     */
    @JvmField var videoView: ExoVideoView? = null
    private var videoController: TikTokController? = null
    /**
     * Index of the page treated as current: set by playAt, by the "event_play_index" event, and
     * from startPosition when the launch list is non-empty; autoPlayTask scrolls to this value
     * plus one.
     */
    @JvmField var currentPosition = DEFAULT_INDEX
    /**
     * Chooses which view model request load-more sends; a code with no branch ends the load-more
     * as a failure.
     */
    private var fromWhere: Int? = 0
    private var itemId = ""
    private var userId = ""
    private var targetId = ""
    private var latLon = ""
    /**
     * Starts from the launch extra, then becomes the themeId of the last item in each loaded page;
     * only the home feed request (code 2) sends it.
     */
    @JvmField var minId = ""
    @JvmField var startPosition: Int? = 0
    private var urlList = arrayListOf<ThemeItemModel>()
    /**
     * Set true when load-more starts and cleared by the delayed replay after
     * "event_play_remove_handler_and_play".
     */
    @JvmField var isLoading = false
    /**
     * Starts from the launch extra, defaulting to 0; it is raised before each load-more request
     * and lowered again by onLoadMoreFailed.
     */
    private var pageNum = 0
    private var canRefresh: Boolean? = true
    private var isCredible: Boolean? = null
    /**
     * Parsed from a JSON array extra and sent only with the code 5 request.
     */
    private var themeKeys: ArrayList<String>? = arrayListOf()
    private var keyword: String = ""
    private var name = ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityPlayMediaBinding.inflate(inflater)
    }

    /**
     * Order matters: the extras must be read before the adapter is built from startPosition and
     * urlList, and the adapter must be set before scrollToPosition.
     */
    override fun initViews() {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.BLACK)
        handler = Handler(Looper.getMainLooper())
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        binding.titleView.ivCloseArrow.setImageResource(R.mipmap.icon_back_white)
        // itemId and targetId are both read from "intent_param_id"; targetId is what the code 1
        // and code 10 requests send.
        fromWhere = intent?.getIntExtra("intent_param_from_where", 0)
        itemId = intent?.getStringExtra("intent_param_id") ?: ""
        targetId = intent?.getStringExtra("intent_param_id") ?: ""
        userId = intent?.getStringExtra("intent_param_user_id") ?: ""
        minId = intent?.getStringExtra("intent_param_min_id") ?: ""
        pageNum = intent?.getIntExtra("intent_param_page_num", 0) ?: 0
        latLon = intent.getStringExtra("intent_param_lat_lon") ?: ""
        startPosition = intent?.getIntExtra("intent_param_position", 0)
        canRefresh = intent?.getBooleanExtra("intent_param_can_refresh", true)
        isCredible = intent.getBooleanExtra("intent_param_credible", false)
        keyword = intent.getStringExtra("intent_param_keyword") ?: ""
        name = intent.getStringExtra("intent_param_name") ?: ""
        // An absent or empty extra leaves urlList as the empty list, so no initial scroll happens
        // below.
        val temp = intent.getStringExtra("intent_param_url") ?: ""
        if (temp.isNotEmpty()) {
            urlList = GsonUtils.fromJson(temp, object : TypeToken<ArrayList<ThemeItemModel>>() {}.type)
        }
        val themeKeysTemp = intent.getStringExtra("intent_param_theme_keys") ?: ""
        if (themeKeysTemp.isNotEmpty()) {
            themeKeys = GsonUtils.fromJson(themeKeysTemp, object : TypeToken<ArrayList<String>>() {}.type)
        }
        // Load-more is on only when canRefresh is exactly true; a null value, from a missing
        // intent, turns it off.
        if (canRefresh == true) {
            binding.refresh.setEnableLoadMore(true)
        } else {
            binding.refresh.setEnableLoadMore(false)
        }
        videoView = ExoVideoView(this)
        TextureRenderViewFactory.enableSurface = true
        videoView?.setRenderViewFactory(TextureRenderViewFactory())
        // With looping off, each video plays through once instead of repeating.
        videoView?.setLooping(false)
        videoView?.setCacheEnabled(true)
        videoController = TikTokController(this)

        videoView?.setVideoController(videoController)
        videoAdapter = VideoListAdapter(startPosition!!, urlList)

        binding.rv.adapter = videoAdapter
        // Vertical paging with a PagerSnapHelper, so every fling settles on a single page; the
        // listener then calls playAt for that page.
        val viewPagerLayoutManager = ViewPagerLayoutManager(LinearLayoutManager.VERTICAL, false)
        viewPagerLayoutManager.snapHelper = PagerSnapHelper()
        binding.rv.layoutManager = viewPagerLayoutManager
        viewPagerLayoutManager.listener = object : OnViewPagerListener {
            override fun onPageSelected(position: Int) {
                playAt(position)
            }

            override fun onPageRelease(position: Int) {}
        }
        // With an empty list, currentPosition stays at DEFAULT_INDEX and no scroll is made.
        if (urlList.isNotEmpty()) {
            videoAdapter?.notifyDataSetChanged()
            binding.rv.scrollToPosition(startPosition!!)
            currentPosition = startPosition!!
        }

        // Updates the index without starting playback, so the next autoplay scrolls from this
        // page.
        LiveEventBus.get<Int>("event_play_index").observe(this) {
            currentPosition = it
        }

        // pageNum is raised before the request and lowered again on failure; for example 2 becomes
        // 3, and a failed load brings it back to 2.
        binding.refresh.setOnLoadMoreListener {
            isLoading = true
            pageNum++
            when (fromWhere) {
                // The codes are the ones the opening screens pass to JumpUtil.jump2MediaDetail;
                // each asks the same request as the list it came from.
                1 -> viewModel.getTopicDetailHomeHotScenes(targetId, pageNum) // hot scene
                2 -> viewModel.getHomeThemeList(latLon, minId, pageNum) // home feed
                3 -> viewModel.getTopicDetailWithName(name, pageNum) // topic detail
                4 -> viewModel.getTopicDetailWithName(name, pageNum, keyword, true) // topic search
                5 -> viewModel.getCheckList(themeKeys, pageNum, isCredible, latLon) // scan: place's posts
                6 -> viewModel.getRecommendList(latLon, pageNum) // scan: nearby recommendations
                7 -> viewModel.getHotTheme4List(pageNum) // hot posts
                10 -> viewModel.getMapMarkThemeList(targetId, pageNum) // territory's posts
                11 -> viewModel.getHeartBarList(pageNum, keyword) // heart bar
                12 -> viewModel.getHeartBarList(userId, pageNum) // a user's heart bar
                else -> onLoadMoreFailed()
            }
        }
        // The user list results from userDTListResult and userSCListResult both go to
        // onThemeListLoaded, but only userDTListError is observed for failures.
        viewModel.apply {
            homeThemeListResult.observe(this@PlayMediaActivity) {
                onThemeListLoaded(it.hasNextPage, it.list)
            }
            homeThemeListError.observe(this@PlayMediaActivity) {
                onLoadMoreFailed()
            }
            topicDetailResult.observe(this@PlayMediaActivity) {
                onThemeListLoaded(it.hasNextPage, it.list)
            }
            topicDetailError.observe(this@PlayMediaActivity) {
                onLoadMoreFailed()
            }
            topicDetailSearchResult.observe(this@PlayMediaActivity) {
                onThemeListLoaded(it.hasNextPage, it.list)
            }
            topicDetailSearchError.observe(this@PlayMediaActivity) {
                onLoadMoreFailed()
            }
            checkListResult.observe(this@PlayMediaActivity) {
                onThemeListLoaded(it.hasNextPage, it.list)
            }
            checkListError.observe(this@PlayMediaActivity) {
                onLoadMoreFailed()
            }
            recommendListResult.observe(this@PlayMediaActivity) {
                onThemeListLoaded(it.hasNextPage, it.list)
            }
            recommendListError.observe(this@PlayMediaActivity) {
                onLoadMoreFailed()
            }
            hotTheme4ListResult.observe(this@PlayMediaActivity) {
                onThemeListLoaded(it.hasNextPage, it.list)
            }
            hotTheme4ListError.observe(this@PlayMediaActivity) {
                onLoadMoreFailed()
            }
            userDTListResult.observe(this@PlayMediaActivity) {
                onThemeListLoaded(it.hasNextPage, it.list)
            }
            userSCListResult.observe(this@PlayMediaActivity) {
                onThemeListLoaded(it.hasNextPage, it.list)
            }
            userDTListError.observe(this@PlayMediaActivity) {
                onLoadMoreFailed()
            }
            mapMarkThemeListResult.observe(this@PlayMediaActivity) {
                onThemeListLoaded(it.hasNextPage, it.list)
            }
            mapMarkThemeListError.observe(this@PlayMediaActivity) {
                onLoadMoreFailed()
            }
            heartBarResult.observe(this@PlayMediaActivity) {
                onThemeListLoaded(it.hasNextPage, it.list)
            }
            heartBarError.observe(this@PlayMediaActivity) {
                onLoadMoreFailed()
            }
            userHeartBarResult.observe(this@PlayMediaActivity) {
                onThemeListLoaded(it.hasNextPage, it.list)
            }
            userHeartBarError.observe(this@PlayMediaActivity) {
                onLoadMoreFailed()
            }
        }

        // Autoplay on completion: the posted task scrolls one page down, and the snap listener
        // then plays the new page.
        LiveEventBus.get<Any>("event_play_complete").observe(this) {
            handler?.post(autoPlayTask)
        }
        LiveEventBus.get<Any>("event_play_remove_handler").observe(this) {
            handler?.removeCallbacks(autoPlayTask)
        }
        // Cancels any pending autoplay, then after 200 ms clears isLoading and restarts playback
        // at currentPosition.
        LiveEventBus.get<Any>("event_play_remove_handler_and_play").observe(this) {
            handler?.removeCallbacks(autoPlayTask)
            handler?.postDelayed({
                isLoading = false
                playAt(currentPosition)
            }, 200)
        }
    }

    /**
     * The footer reports no more data unless hasMore is exactly true, so null counts as the end;
     * items whose fileType is image or text are dropped, so fewer items can be appended than were
     * returned.
     */
    private fun onThemeListLoaded(hasMore: Boolean?, themes: ArrayList<ThemeItemModel>?) {
        if (hasMore == true) {
            binding.refresh.finishLoadMore()
        } else {
            binding.refresh.finishLoadMoreWithNoMoreData()
        }
        if (!themes.isNullOrEmpty()) {
            // minId comes from the last returned item even when that item is filtered out below.
            minId = themes.last().themeId ?: ""
            val oldSize = urlList.size
            themes.forEach {
                if (it.fileType != Singleton.FileType.IMAGE.value && it.fileType != Singleton.FileType.TEXT.value) {
                    urlList.add(it)
                }
            }
            // Example: urlList growing from 10 to 13 marks 3 items inserted starting at 10.
            videoAdapter?.notifyItemRangeInserted(oldSize, urlList.size - oldSize)
        }
    }

    /**
     * pageNum drops only while above 1; for example 3 becomes 2, but a first load that raised 0 to
     * 1 stays at 1 after failing.
     */
    private fun onLoadMoreFailed() {
        binding.refresh.finishLoadMore()
        if (pageNum > 1) {
            pageNum -= 1
        }
    }

    /**
     * Releases the player, drops every pending post including autoplay, nulls the handler, and
     * clears the shared Singleton.mPlayPosition.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
        handler?.let {
            it.removeCallbacksAndMessages(null)
            handler = null
        }
        Singleton.mPlayPosition = null
    }

    /**
     * Removing the pending autoplay keeps the list from scrolling while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        videoView?.pause()
        handler?.removeCallbacks(autoPlayTask)
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }

    /**
     * Only scrolls; playback of the next page starts through onPageSelected once the scroll snaps.
     */
    @JvmField val autoPlayTask = Runnable {
        binding.rv.smoothScrollToPosition(currentPosition + 1)
    }

    /**
     * Takes the holder from the tag of the RecyclerView's child at DEFAULT_INDEX; the player is
     * released and removed from its old parent first, because a View can be added to only one
     * parent.
     */
    fun playAt(position: Int?) {
        val holder = binding.rv.getChildAt(DEFAULT_INDEX).tag as VideoViewHolder
        videoView?.release()
        removeViewFormParent(videoView)
        // The URL comes from Singleton.urlList at this position; a null or empty entry skips
        // playback, but currentPosition is still updated at the end.
        var item = Singleton.urlList[position]
        logE("xxx: - position: $position - item = $item")
        if (!item.isNullOrEmpty()) {
            // Double-checked creation: the second null check inside the lock keeps two threads
            // from each building a PreCacheManager.
            if (PreCacheManager.instance == null) {
                synchronized(PreCacheManager::class.java) {
                    if (PreCacheManager.instance == null) {
                        PreCacheManager.instance = PreCacheManager(applicationContext)
                    }
                }
            }
            val proxy = PreCacheManager.instance!!
            // Preload state is keyed by URL; a task that has already executed is only flagged as
            // canceled.
            val controller = proxy.state[item]
            // 标记预加载任务待移除
            if (controller?.isExecuted == true) {
                controller.canceled = true
            }
            // 已缓存时改用代理地址播放
            if (proxy.isCached(item)) {
                item = proxy.proxyServer!!.getProxyUrl(item)!!
            }
            logE("startPlay:  url: $item")
            videoView?.setUrl(item)
            videoController?.addControlComponent(holder.tikTokView, true)
            // Inserted at index DEFAULT_INDEX, so the player is drawn before the container's other
            // children, beneath the page's overlay.
            holder.container.addView(videoView, DEFAULT_INDEX)
            videoView?.start()
            // A pending Singleton.mPlayPosition is cleared 200 ms after playback starts.
            if (Singleton.mPlayPosition != null) {
                binding.rv.postDelayed({
                    Singleton.mPlayPosition = null
                }, 200)
            }
        }
        currentPosition = position!!
    }

    companion object {
        /**
         * Used both as the starting page index and as the child index for finding the current
         * holder and inserting the player.
         */
        const val DEFAULT_INDEX = 0

        /**
         * A loaded page of the list, for the view model's callbacks.
         */
        @JvmStatic
        fun onThemeListLoaded(activity: PlayMediaActivity, hasMore: Boolean?, themes: ArrayList<ThemeItemModel>?) =
            activity.onThemeListLoaded(hasMore, themes)

        /**
         * A failed page, for the view model's callbacks.
         */
        @JvmStatic
        fun onLoadMoreFailed(activity: PlayMediaActivity) = activity.onLoadMoreFailed()
    }
}
