/*
 * Shows a paged list of theme items in a RecyclerView and plays the inline video with the largest
 * visible share. Pages are requested by viewModel.getHeartBarList through loadHeartBars. Its page,
 * loading and hasMore fields are shared with the kind-0 ScrollListener, which asks for the next
 * page near the end of the list. The result and error observers append to items, which the adapter
 * holds as its own list, and release the loading guard. Lifecycle and hidden-state callbacks gate
 * playback, so video runs only while the fragment is resumed and shown.
 */
package app.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.request.BaseVbFragment
import app.dynamic.adapter.HeartBarVideoViewHolder
import app.themeaction.adapter.ThemeActionDelegates
import com.elravan.eopen.databinding.FragmentSideHeartBarBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import player.PlayerManager

/**
 * The bus-driven reloads and clears below act only when userId is empty.
 */
class HeartBarFragment(@JvmField val userId: String = "", @JvmField val type: Int = 0) : BaseVbFragment<UserViewModel, FragmentSideHeartBarBinding>() {

    @JvmField
    var adapter: ThemeActionDelegates? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSideHeartBarBinding {
        return FragmentSideHeartBarBinding.inflate(inflater, container, false)
    }

    override fun initData() {

        binding.refresh.setEnableRefresh(false)
        // A LinearLayoutManager can be attached to only one RecyclerView, and the lazy manager
        // outlives a recreated view, so the previous RecyclerView must release it first. Without
        // this, attaching it to the new RecyclerView throws IllegalArgumentException.
        layoutManagerOwner?.layoutManager = null
        binding.rv.layoutManager = layoutManager.value
        layoutManagerOwner = binding.rv

        // The adapter is given the items list itself, so every change to items below must be
        // followed by a notify call.
        adapter = ThemeActionDelegates(false) { _, _, _ -> }.also { it.items = items }

        binding.rv.adapter = adapter
        loadHeartBars()

        binding.refresh.setOnRefreshListener {
            loadHeartBars()
        }
        binding.refresh.setOnLoadMoreListener {
            loadHeartBars()
        }

        binding.rv.setItemViewCacheSize(10)
        binding.rv.isDrawingCacheEnabled = true
        binding.rv.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // Kind 0 makes the listener request the next page near the end of the list, and call
        // playMostVisibleVideo once scrolling stops.
        binding.rv.addOnScrollListener(ScrollListener(0, this))

        // The old items stay on screen until the result observer clears them, which happens when
        // the page-1 result arrives.
        LiveEventBus.get<Any>("event_start_refresh").observe(viewLifecycleOwner) {
            binding.rv.scrollToPosition(0)
            page = 1
            loadHeartBars()
        }
        viewModel.userHeartBarResult.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.refresh.finishLoadMore()

            if (page == 1 && items.isNotEmpty()) {
                items.clear()
                adapter?.notifyDataSetChanged()
            }
            // Example: with 20 items shown and a full page of 20 arriving, oldSize is 20, so rows
            // 20 to 39 are reported as inserted.
            val oldSize = items.size
            items.addAll(it.list.orEmpty())
            // 通过判断请求数量小于每页请求总数，判断已无更多数据
            hasMore = it.list.orEmpty().size >= 20
            if (oldSize == 0) { // 如果列表原本就是空，进行完全刷新
                // The full refresh runs 100 ms later, and emptiness is checked only then. So the
                // no-content layout appears and load-more is disabled when the first page returns
                // nothing.
                binding.rv.postDelayed({
                    adapter?.notifyDataSetChanged()
                    if (items.isEmpty()) {
                        // 显示无内容布局
                        setNothingView()
                        binding.refresh.setEnableLoadMore(false)
                    }
                }, 100L)
            } else {// 如果列表有内容，只刷新新增部分
                adapter?.notifyItemRangeInserted(oldSize, it.list.orEmpty().size)
            }
            // Clearing loading last lets the next loadHeartBars call through.
            loading = false
        }
        // Both outcomes finish the load-more animation and release the loading guard.
        viewModel.userHeartBarError.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.refresh.finishLoadMore()
            if (items.isEmpty()) {
                // 显示无内容布局
                setErrorView()
                binding.refresh.setEnableLoadMore(false)
            } else {
                // 显示加载失败
                showMessage("加载数据失败")
            }
            loading = false
        }

//        登录成功
        LiveEventBus.get<Any>("event_login_success").observe(viewLifecycleOwner) {
            // Login, blacklist changes and theme publishing each restart from page 1, so the
            // result observer replaces the list instead of appending to it.
            if (userId == "") {
                page = 1
                loadHeartBars()
            }
        }

//        登出成功
        LiveEventBus.get<Any>("event_logout_success").observe(viewLifecycleOwner) {
            // Logout empties the list without requesting data.
            if (userId == "") {
                items.clear()
                adapter?.notifyDataSetChanged()
            }
        }

//        加入黑名单成功
        LiveEventBus.get<String>("event_black_user").observe(viewLifecycleOwner) {
            if (userId == "") {
                page = 1
                loadHeartBars()
            }
        }
//        移除黑名单成功
        LiveEventBus.get<String>("event_un_black_user").observe(viewLifecycleOwner) {
            if (userId == "") {
                page = 1
                loadHeartBars()
            }
        }
//        发送主题成功
        LiveEventBus.get<Any>("event_theme_publish_success").observeSticky(viewLifecycleOwner) {
            // observeSticky also delivers the latest event that was posted before this view
            // subscribed.
            if (userId == "") {
                page = 1
                loadHeartBars()
            }

        }
//        删除主题成功
        LiveEventBus.get<String>("event_theme_delete_success").observeSticky(viewLifecycleOwner) {
            if (userId == "") {
                // Removes every ThemeItemModel whose id equals the posted string; items of other
                // types stay.
                items.removeAll { item -> item is ThemeItemModel && item.id == it }
                adapter?.notifyDataSetChanged()
            }
        }
    }

     /**
      * Page 1 always passes the hasMore check. Because hasMore is nullable, only an explicit false
      * stops later pages. While a request is pending, every call is dropped, including a page-1
      * reload.
      */
     fun loadHeartBars() {
        if (page > 1 && hasMore == false) return
        if (loading) return
        loading = true
        viewModel.getHeartBarList(userId, page)
    }

    // 根据可见区域播放视频（取可见高度比例最大的）
    fun playMostVisibleVideo() {
        // Nothing plays while the fragment is paused or hidden; onResume and onHiddenChanged call
        // this again once it is visible.
        if (!resumed) return
        if (hidden) return
        PlayerManager.instance.value.releaseByPlayer()
        val firstVisiblePosition = layoutManager.value.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.value.findLastVisibleItemPosition()

        var maxVisibleArea = 0.0
        var holder: HeartBarVideoViewHolder? = null
        // Only HeartBarVideoViewHolder rows among the visible positions are scored. Positions
        // without a bound holder are skipped.
        for (position in firstVisiblePosition..lastVisiblePosition) {
            val viewHolder = binding.rv.findViewHolderForAdapterPosition(position) ?: continue
            if (viewHolder !is HeartBarVideoViewHolder) continue
            val view = viewHolder.binding.VV
            // 获取视图的位置和高度
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val viewTop = location[1]
            val viewBottom = viewTop + view.height

            // 获取界面的屏幕位置和高度
            val screenLocation = IntArray(2)
            binding.rv.getLocationOnScreen(screenLocation)
            val screenTop = screenLocation[1]
            val screenBottom = screenTop + binding.rv.height

            // 计算视图在屏幕上的可见区域
            val visibleTop = maxOf(viewTop, screenTop)
            val visibleBottom = minOf(viewBottom, screenBottom)

            // Example: a 400 px video whose top is at 900, in a list spanning 200 to 1100, keeps
            // 900 to 1100 visible. That is 200 px, a ratio of 0.5.
            val visibleHeight = maxOf(0, visibleBottom - visibleTop)


            // 计算可见高度占视图高度的比例
            val percentageVisibleArea = visibleHeight.toDouble() / view.height
            // Because the comparison is strictly greater, the earlier position wins a tie.
            if (percentageVisibleArea > maxVisibleArea) {
                maxVisibleArea = percentageVisibleArea
                holder = viewHolder
            }
        }


        // The old holder is paused first, so after a switch only the new holder is told to play.
        if (playingHolder != null && playingHolder != holder) {
            // 前后两个播放的不是同一个，停掉之前播的
            playingHolder?.binding?.VV?.pause()
        }

        if (holder != null) {
            when {
                // Playing needs more than half the video visible. At exactly 0.5 the video is
                // paused, and if it was the playing holder it is forgotten.
                maxVisibleArea > 0.5 -> {
                    holder.binding.VV.play()
                    playingHolder = holder
                }
                else -> {
                    holder.binding.VV.pause()
                    if (playingHolder == holder) {
                        playingHolder = null
                    }
                }
            }
        }


    }

    // 无内容布局
    private fun setNothingView() {
        binding.noContent.clNoContent.visibility = View.VISIBLE
    }

    // 加载失败布局
    private fun setErrorView() {
        binding.noInternet.clNoInternet.visibility = View.VISIBLE
    }

    private fun showMessage(message: String) {
        message.toast()
    }

    /**
     * The holder last told to play; onPause and onHiddenChanged pause it.
     */
    @JvmField
    var playingHolder: HeartBarVideoViewHolder? = null

    private var resumed = false

    private var hidden = false

    /**
     * The page number sent with the next request. The kind-0 ScrollListener raises it, and bus
     * events reset it to 1.
     */
    @JvmField
    var page = 1

    /**
     * True from the moment a request is sent until its result or error arrives.
     */
    @JvmField
    var loading = false

    /**
     * Set from the size of the last page: 20 or more means another page may exist.
     */
    @JvmField
    var hasMore: Boolean? = true

    @JvmField
    val items = ArrayList<Any>()

    /**
     * Because it uses requireContext, the first access must come after the fragment is attached;
     * initData is the first place that reads it.
     */
    private val layoutManager: Lazy<LinearLayoutManager> = lazy { LinearLayoutManager(requireContext()) }

    /**
     * The RecyclerView currently holding layoutManager, kept so that a later view can detach it.
     */
    private var layoutManagerOwner: RecyclerView? = null


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        logE("xxx - SideHeartBarFragment - onHiddenChanged - hidden = $hidden")
        // The flag is stored before playback changes, so playMostVisibleVideo sees the new state.
        if (hidden) {
            this.hidden = true
            playingHolder?.binding?.VV?.pause()
        } else {
            this.hidden = false
            playMostVisibleVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        playingHolder?.binding?.VV?.pause()
        // Clearing resumed stops playMostVisibleVideo from restarting playback until onResume.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        logE("xxx - SideHeartBarFragment - onResume")
        resumed = true
        playMostVisibleVideo()
    }
}
