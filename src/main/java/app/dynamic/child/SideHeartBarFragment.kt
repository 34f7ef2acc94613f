/*
 * Shows a paged, pull-to-refresh vertical list and auto-plays the video item that is most visible
 * inside it. initData wires the RecyclerView, the refresh layout and the observers. loadData asks
 * the view model for a page, and the heartBarResult or heartBarError observer later fills items,
 * moves the page and clears the loading flag. Because loadData returns early while loading is set,
 * only one request runs at a time. Playback happens only while the fragment is both resumed and
 * not hidden, as tracked by the lifecycle overrides.
 */
package app.dynamic.child

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import api.request.BaseVbFragment
import app.dynamic.adapter.HeartBarVideoViewHolder
import app.mine.ScrollListener
import app.themeaction.adapter.ThemeActionDelegates
import app.ui.actions.MultiActionLambda
import com.blankj.utilcode.util.NetworkUtils
import com.elravan.eopen.databinding.FragmentSideHeartBarBinding
import com.elravan.eopen.player.PlayViewModel
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.max
import kotlin.math.min
import player.PlayerManager

class SideHeartBarFragment : BaseVbFragment<PlayViewModel, FragmentSideHeartBarBinding>() {

    lateinit var adapter: ThemeActionDelegates

    val layoutManager by lazy {
        LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
    }

    /**
     * RecyclerView that currently holds the lazily created layoutManager, which outlives a
     * recreated view. RecyclerView rejects a LayoutManager that is still attached elsewhere, so
     * initData releases it from this owner first.
     */
    private var layoutManagerOwner: RecyclerView? = null


    // 1. 创建 RecyclerViewPool 实例
    @JvmField
    val viewPool = RecyclerView.RecycledViewPool()


    var resumed = false
    var hidden = false
    /**
     * True from loadData until a result or an error arrives; the refresh, load-more and reload
     * handlers all return early while it is set.
     */
    @JvmField
    var loading = false
    /**
     * Holder whose video was last started; it is paused when another holder wins, and when the
     * fragment pauses or is hidden.
     */
    var activeHolder: HeartBarVideoViewHolder? = null

    override fun createBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ): FragmentSideHeartBarBinding = FragmentSideHeartBarBinding.inflate(layoutInflater, container, false)


    /**
     * 1-based page of the last request; a failed request rolls it back by one.
     */
    @JvmField
    var page = 1


    @JvmField
    val items = ArrayList<Any>()

    @JvmField
    var keyword = ""
    @JvmField
    var hasNextPage: Boolean? = true

    override fun initData() {
        layoutManagerOwner?.layoutManager = null
        binding.rv.setLayoutManager(layoutManager)
        layoutManagerOwner = binding.rv
        binding.rv.setRecycledViewPool(viewPool)

        adapter = ThemeActionDelegates(true, MultiActionLambda(4, this))

        adapter.items = items
        binding.rv.setAdapter(adapter)
        // Without a connection no request is made, and the no-internet panel stays until reload is
        // tapped.
        if (NetworkUtils.isConnected()) {
            loadData()
        } else {
            binding.noInternet.clNoInternet.visibility = View.VISIBLE
        }
        binding.noInternet.tvReload.setNoFastClickListener {
            if (loading) return@setNoFastClickListener
            binding.noInternet.clNoInternet.visibility = View.GONE
            loadData()
        }
        binding.refresh.setOnRefreshListener {
            if (loading) return@setOnRefreshListener
            // Page 1 passes the hasNextPage check in loadData, so a refresh reaches the view model
            // unless a request is already running.
            page = 1
            loadData()
        }
        binding.refresh.setOnLoadMoreListener {
            if (loading) return@setOnLoadMoreListener
            // Once the last page is reached, the footer is closed with no more data instead of
            // sending another request.
            if (hasNextPage == false && page != 1) {
                binding.refresh.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }
            page++
            loadData()
        }

        binding.rv.setItemViewCacheSize(20)
        binding.rv.setDrawingCacheEnabled(true)
        binding.rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)

        binding.rv.addOnScrollListener(ScrollListener(3, this))

        // Page 1 replaces items and later pages append to it. An empty or null result clears the
        // list and shows the empty state only on page 1.
        viewModel.heartBarResult.observe(viewLifecycleOwner) handle@{
            loading = false
            hasNextPage = it?.hasNextPage

            binding.noInternet.clNoInternet.visibility = View.GONE
            binding.refresh.finishRefresh()
            if (it == null || it.list.isNullOrEmpty()) {
                // reset original data
                if (page == 1) {
                    items.clear()
                    adapter.notifyDataSetChanged()
                    binding.noContent.clNoContent.visibility = View.VISIBLE
                }
            } else {
                // add more data
                if (page == 1) items.clear()
                // update items
                items.addAll(it.list?: emptyList())
                binding.noContent.clNoContent.visibility = View.GONE
                // update ui
                if (page == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    // The range starts at the old size: 20 items plus 10 new gives a size of 30,
                    // so start is 20 and count is 10.
                    adapter.notifyItemRangeInserted(
                        items.size - (it.list?.size ?: 0),
                        it.list?.size ?: 0
                    )
                }
            }
            // update has next page or not
            if (it?.hasNextPage == true) {
                binding.refresh.finishLoadMore()
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.heartBarError.observe(viewLifecycleOwner) handle@{
            loading = false
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            // Stepping back lets the next load-more ask for the failed page again: a failed page 3
            // becomes 2, and load-more raises it back to 3.
            if (page > 1) {
                // need reset
                page--
            }
        }
        // Account and content changes reload from page 1; loadData ignores the call while a
        // request is in flight.
        LiveEventBus.get<Any?>("event_login_success").observe(viewLifecycleOwner) {
            // reset data
            page = 1
            loadData()
        }
        LiveEventBus.get<Any?>("event_logout_success").observe(viewLifecycleOwner) {
            // reset data
            page = 1
            loadData()
        }
        LiveEventBus.get<Any?>("event_black_user").observe(viewLifecycleOwner) {
            // reset data
            page = 1
            loadData()
        }
        LiveEventBus.get<Any?>("event_un_black_user").observe(viewLifecycleOwner) {
            // reset data
            page = 1
            loadData()
        }
        LiveEventBus.get<Any?>("event_theme_publish_success").observe(viewLifecycleOwner) {
            // reset data
            page = 1
            loadData()
        }
        LiveEventBus.get<Any?>("event_theme_delete_success").observe(viewLifecycleOwner) {
            // reset data
            page = 1
            keyword = ""
            loadData()
        }
    }


    fun loadData() {
        if (loading) return
        // Only later pages are blocked after the last result reported no next page; page 1 always
        // passes.
        if (hasNextPage == false && page != 1) return
        loading = true
        viewModel.getHeartBarList(page, keyword)
    }

    fun playMostVisibleVideo() {
        if (!resumed || hidden) return

        PlayerManager.instance.value.reset()

        // Scans each visible position and keeps the video holder whose video shows the largest
        // fraction of its height inside the list's on-screen bounds.
        var first = layoutManager.findFirstVisibleItemPosition()
        var end = layoutManager.findLastVisibleItemPosition()

        var holder: HeartBarVideoViewHolder? = null
        var maxRate = 0.0

        while (first <= end) {

            val vh = binding.rv.findViewHolderForAdapterPosition(first)

            if (vh is HeartBarVideoViewHolder) {

                val video = vh.binding.VV

                val videoBound = IntArray(2)
                video.getLocationOnScreen(videoBound)
                val videoY = videoBound[1]
                val videoY2 = video.height + videoY

                val recyclerBound = IntArray(2)
                binding.rv.getLocationOnScreen(recyclerBound)
                val recyclerY = recyclerBound[1]
                val recyclerY2 = recyclerY + binding.rv.height

                // Vertical overlap of video and list: a video at 100..500 (height 400) in a list
                // at 200..1200 gives top 200, bottom 500, offset 300 and percent 0.75.
                val top = max(videoY, recyclerY)
                val bottom = min(videoY2, recyclerY2)
                val offset = max(0, bottom - top)
                val percent = offset.toDouble() / video.height

                if (percent > maxRate) {
                    maxRate = percent
                    holder = vh
                }
            }

            first++
        }

        // The previous holder is paused only when it lost; if it won again, it simply gets play()
        // once more.
        activeHolder
            ?.takeIf { it != holder }
            ?.binding
            ?.VV?.pause()

        holder?.binding?.VV?.also { video ->
            if (maxRate > 0.5) {
                video.play()
                activeHolder = holder
            } else {
                video.pause()
                if (activeHolder == holder) activeHolder = null
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        logE("xxx - SideHeartBarFragment - onHiddenChanged - hidden = $hidden")
        if (hidden) {
            this.hidden = true
            // Pauses only the active video; hidden then blocks playMostVisibleVideo until the
            // fragment is shown again.
            activeHolder?.binding?.VV?.pause()
        } else {
            this.hidden = false
            playMostVisibleVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        activeHolder?.binding?.VV?.pause()
    }

    override fun onResume() {
        super.onResume()
        logE("xxx - SideHeartBarFragment - onResume")
        resumed = true
        playMostVisibleVideo()
    }
}
