/*
 * Shows the posts of one topic in a two-column staggered grid. Intent extras set the mode (type),
 * title and url. loadData asks MainViewModel for the current page by title when type is 0, or by
 * url when type is 2. Results and errors from both the topic-detail and recommend-list LiveData go
 * to TopicDetailCallback with codes 1 and 2. Items and page are exposed as plain fields for the
 * callbacks, refresh listener and bus observers, which all receive this activity.
 */
package com.elravan.eopen.dynamic.ui

import app.dynamic.adapter.ThemeItemAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.elravan.eopen.databinding.ActivityTopicDetailBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import app.topic.TopicDetailAction
import app.topic.TopicDetailCallback
import app.topic.TopicDetailObserver
import app.topic.TopicDetailRefreshListener

@Router(path = "/activity/topic/detail")
class TopicDetailActivity :
        BaseActivity<MainViewModel, ActivityTopicDetailBinding>() {
    companion object {
        const val zero = 0
    }

    /**
     * The same list instance is handed to the adapter in initViews, so changes must be made in
     * place for the grid to see them.
     */
    @JvmField
    val items = arrayListOf<Any>()
    lateinit var adapter: ThemeItemAdapter
    /**
     * Starts at 1 and is passed unchanged into every request; nothing in this class advances it.
     */
    @JvmField
    var page = 1

    var url = ""
    @JvmField
    var title = ""
    /**
     * Only 0 (by title) and 2 (by url) trigger a load; any other value leaves the list empty.
     */
    var type = 0
    var showSearch = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityTopicDetailBinding =
        ActivityTopicDetailBinding.inflate(inflater)

    override fun initViews() {
        // TopicDetailAction tells its buttons apart by the number it is given: 0 for close, 1 for
        // reload and 2 for search.
        binding.titleView.clClose.setNoFastClickListener(block = TopicDetailAction(this@TopicDetailActivity,zero))
        type = intent.getIntExtra("intent_param_type", zero)
        title = intent.getStringExtra("intent_param_title") ?: ""
        url = intent.getStringExtra("intent_param_url") ?: ""
        showSearch = intent.getBooleanExtra("intent_param_show_search",false)

        if (title.isNotEmpty()){
            binding.titleView.tvTitleCenter.text = title
        }
        if (showSearch){
            binding.ivSearch.visibility = View.VISIBLE
        }

        // Code 0 is for adapter item events, while codes 1 and 2 below handle results and errors.
        adapter = ThemeItemAdapter(TopicDetailCallback(this@TopicDetailActivity,zero))
        binding.list.rv.adapter = adapter
        adapter.items = items
        binding.list.rv.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)

        // When offline, the first load is skipped and the no-internet panel is shown; its reload
        // button is wired just below.
        if (NetworkUtils.isConnected()){
            loadData()
        }
        else{
            binding.noInternet.clNoInternet.visibility = View.VISIBLE
        }

        binding.noInternet.tvReload.setNoFastClickListener(block = TopicDetailAction(this@TopicDetailActivity,1))
        binding.ivSearch.setNoFastClickListener(block = TopicDetailAction(this@TopicDetailActivity,2))
        // Pull-to-refresh and load-more both go to TopicDetailRefreshListener, which receives this
        // activity.
        binding.list.refresh.setOnRefreshListener(TopicDetailRefreshListener(this@TopicDetailActivity))
        binding.list.refresh.setOnLoadMoreListener(TopicDetailRefreshListener(this@TopicDetailActivity))
        viewModel.topicDetailResult.observe(this@TopicDetailActivity, TopicDetailCallback(this@TopicDetailActivity,1))
        viewModel.topicDetailError.observe(this@TopicDetailActivity, TopicDetailCallback(this@TopicDetailActivity,2))
        // A hot scene's posts (type 2) arrive as getTopicDetailHomeHotScenes posts them.
        viewModel.recommendListResult.observe(this@TopicDetailActivity, TopicDetailCallback(this@TopicDetailActivity,1))
        viewModel.recommendListError.observe(this@TopicDetailActivity, TopicDetailCallback(this@TopicDetailActivity,2))

        // Codes 0, 1 and 2 mark publish, delete and scope-change events for the shared
        // TopicDetailObserver.
        LiveEventBus
            .get<Any>("event_theme_publish_success")
            .observe(this@TopicDetailActivity, TopicDetailObserver(this@TopicDetailActivity,zero))
        LiveEventBus
            .get<Any>("event_theme_delete_success")
            .observe(this@TopicDetailActivity, TopicDetailObserver(this@TopicDetailActivity,1))
        LiveEventBus
            .get<Any>("event_theme_change_scope_success")
            .observe(this@TopicDetailActivity, TopicDetailObserver(this@TopicDetailActivity,2))

    }

    //数据加载
    fun loadData(){

        // The when has no else branch, so unsupported types do nothing.
        when(type){
            0->{
                // With type 0 and an empty title, no request is made and the grid stays empty.
                if (title.isNotEmpty()){
                    viewModel.getTopicDetailWithName(title, page)
                }
            }
            //热门场景
            2->{
                // With type 2 and an empty url, nothing is requested.
                if (url.isNotEmpty()){
                    viewModel.getTopicDetailHomeHotScenes(url,page)
                }
            }
        }

    }


}
