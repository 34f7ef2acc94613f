/*
 * Lists topics in a vertical list under a fixed title and a search entry, and requests the first
 * page from MainViewModel as soon as the views are set up. Refresh and load-more go to
 * TopicListRefreshListener. Results (code 0) and errors (code 1) go to TopicListResultHandler.
 * Both receive this activity and can reach the exposed page and items fields.
 */
package com.elravan.eopen.dynamic.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravan.eopen.databinding.ActivityTopicListBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import app.photo.WallItemAdapter
import app.topic.OpenTopicSearchAction
import app.topic.TopicListRefreshListener
import app.topic.TopicListResultHandler

@Router(path = "/activity/topic/list")
class TopicListActivity :
    BaseActivity<MainViewModel, ActivityTopicListBinding>() {
    companion object {
        const val zero = 0
    }

    lateinit var adapter: WallItemAdapter
    @JvmField
    var page = 1
    /**
     * The same list is given to the adapter, so it must be changed in place.
     */
    @JvmField
    val items = arrayListOf<Any>()

    override fun inflateBinding(inflater: LayoutInflater): ActivityTopicListBinding =
        ActivityTopicListBinding.inflate(inflater)

    override fun initViews() {

        binding.titleView.clClose.setNoFastClickListener { finish() }
        binding.titleView.tvTitleCenter.text = "#话题"
        binding.search.tv.text = "搜索话题"
        adapter = WallItemAdapter(4)
        adapter.items = items
        binding.list.rv.adapter = adapter
        binding.list.rv.layoutManager = LinearLayoutManager(this@TopicListActivity)

        // Opening the topic search runs through the shared OpenTopicSearchAction instance.
        binding.search.clSearchParent.setNoFastClickListener(block = OpenTopicSearchAction.INSTANCE)

        binding.list.refresh.setOnRefreshListener(TopicListRefreshListener(this@TopicListActivity))
        binding.list.refresh.setOnLoadMoreListener(TopicListRefreshListener(this@TopicListActivity))

        viewModel.topicListResult.observe(this@TopicListActivity,TopicListResultHandler(this@TopicListActivity,zero))
        viewModel.topicListError.observe(this@TopicListActivity,TopicListResultHandler(this@TopicListActivity,1))

        // The first request uses page as initialised (1) and, unlike the topic detail screen, does
        // not check the network first.
        viewModel.getTopicList(page)

    }

}
