/*
 * Shows a grid of hot topics above a two-column staggered list of themes that pages through the
 * view model. On start it shows cached lists at once and requests fresh ones, unless there is
 * neither a theme cache nor a connection. The page counter, the themes list and the theme adapter
 * are shared. ThemeRefreshListener moves page and requests data, ThemeEventObserver edits themes
 * or restarts from page 1, and showThemeList merges each response according to page. For that
 * reason, page must be set before each request.
 */
package app.dynamic.child

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dynamic.adapter.HotTopicAdapter
import app.dynamic.adapter.ThemeItemAdapter
import com.elravan.eopen.dynamic.ui.TopicListActivity
import com.blankj.utilcode.util.NetworkUtils
import com.elravan.eopen.databinding.FragmentDynamicChildBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.net.data.model.HomeThemeModel
import com.elravan.lib_base.net.data.model.HotTopicItemModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.CacheManager
import com.elravan.lib_base.util.JumpUtil
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import api.request.BaseVbFragment

class DynamicChildFragment : BaseVbFragment<MainViewModel, FragmentDynamicChildBinding>() {

    var hotTopicAdapter: HotTopicAdapter? = null
    var themeAdapter: ThemeItemAdapter? = null
    val themes = ArrayList<ThemeItemModel>()
    val hotTopics = ArrayList<HotTopicItemModel>()
    /**
     * Holds the page of themes last requested, starting at 1. showThemeList reads it to choose
     * between replacing and appending, so it must still match the request when the response
     * arrives.
     */
    @JvmField
    var page = 1

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentDynamicChildBinding {
        return FragmentDynamicChildBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        hotTopicAdapter = HotTopicAdapter(requireContext(), layoutInflater, hotTopics)
        binding.gv.adapter = hotTopicAdapter

        // A tap forwards the tapped theme together with the current page and the whole loaded
        // list.
        themeAdapter = ThemeItemAdapter { item ->
            val theme = item as ThemeItemModel?
            JumpUtil.jump2MediaDetail(7, page, theme, themes)
        }

        binding.rv.adapter = themeAdapter
        // showThemeList and ThemeEventObserver change themes in place and then call notify methods
        // instead of setting items again.
        themeAdapter?.items = themes
        binding.rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        viewModel.hotTopic4ListResult.observe(
            viewLifecycleOwner, HotTopicListCallback(this)
        )

        viewModel.hotTheme4ListResult.observe(
            viewLifecycleOwner, HotThemeCallback(this)
        )

        viewModel.hotTheme4ListError.observe(viewLifecycleOwner) {
            // On a failed request the refresh and load-more indicators stop, and page steps back
            // one so that the next load-more asks for the same page again. For example, a failed
            // page 3 leaves page at 2. It never drops below 1.
            if (it as Boolean) {
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                if (page > 1) {
                    page--
                }
            }
        }

        // Each bus key gets its own eventType number, which ThemeEventObserver uses to choose how
        // to react.
        LiveEventBus.get<Any?>("event_black_user").observe(
            viewLifecycleOwner, ThemeEventObserver(this, 0)
        )
        LiveEventBus.get<Any?>("event_un_black_user").observe(
            viewLifecycleOwner, ThemeEventObserver(this, 1)
        )
        LiveEventBus.get<Any?>("event_theme_publish_success").observe(
            viewLifecycleOwner, ThemeEventObserver(this, 2)
        )
        LiveEventBus.get<Any?>("event_logout_success").observe(
            viewLifecycleOwner, ThemeEventObserver(this, 3)
        )
        LiveEventBus.get<Any?>("event_theme_delete_success").observe(
            viewLifecycleOwner, ThemeEventObserver(this, 4)
        )
        LiveEventBus.get<Any?>("event_theme_change_scope_success").observe(
            viewLifecycleOwner, ThemeEventObserver(this, 5)
        )

        // Retries both requests with the current page.
        binding.noInternet.tvReload.setNoFastClickListener {
            viewModel.getHotTopic4List()
            viewModel.getHotTheme4List(page)
        }

        binding.refresh.setOnRefreshListener(ThemeRefreshListener(this))

        binding.refresh.setOnLoadMoreListener(ThemeRefreshListener(this))

        binding.llHotTopic.setNoFastClickListener {
            requireContext().startActivity(Intent(requireContext(), TopicListActivity::class.java))
        }

        val hotTopicCache = CacheManager.instance.sideHotTopicList
        val themeCache = CacheManager.instance.sideHotThemeList

        // Without cached themes and without a connection only the offline view is shown
        if (themeCache == null && NetworkUtils.isConnected().not()) {
            binding.noInternet.clNoInternet.visibility = View.VISIBLE
        } else {
            viewModel.getHotTopic4List()
            viewModel.getHotTheme4List(page)
        }

        if (hotTopicCache != null) {
            showHotTopics(hotTopicCache)
        }

        if (themeCache != null) {
            showThemeList(themeCache)
        }

    }

    fun showHotTopics(list: List<HotTopicItemModel>?) {
        binding.noInternet.clNoInternet.visibility = View.GONE
        list ?: return
        hotTopics.clear()
        hotTopics.addAll(list)
        hotTopicAdapter?.notifyDataSetChanged()
    }

    /**
     * finishRefresh runs before the null check so the refresh indicator stops even when no model
     * arrives.
     */
    fun showThemeList(model: HomeThemeModel?) {
        binding.noInternet.clNoInternet.visibility = View.GONE
        binding.refresh.finishRefresh()
        model ?: return
        // Page 1 replaces the list, and an empty page 1 still notifies so that old cards
        // disappear.
        if (page == 1) themes.clear()
        if (page == 1 && model.list.isNullOrEmpty()) themeAdapter?.notifyDataSetChanged()
        if (model.list.isNullOrEmpty().not()) {
            themes.addAll(model.list!!)
            if (page == 1) {
                themeAdapter?.notifyDataSetChanged()
            } else {
                // Later pages are appended and only the new range is announced. With 20 themes
                // loaded and 10 arriving, the size becomes 30 and items 20 to 29 are inserted.
                themeAdapter?.notifyItemRangeInserted(
                    themes.size - model.list!!.size, model.list!!.size
                )
            }
        }
        if (model.hasNextPage == true) {
            // The cached first page may have said there was no more.
            binding.refresh.setNoMoreData(false)
            binding.refresh.finishLoadMore()
        } else {
            binding.refresh.finishLoadMoreWithNoMoreData()
        }
    }
}
