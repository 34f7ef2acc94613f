/*
 * Search screen with two modes chosen by the intent name extra. With no name it searches topics in
 * a vertical WallItemAdapter list; with a name it searches posts within that topic in a two-column
 * ThemeItemAdapter grid. loadData sends the current keyword and page to the matching MainViewModel
 * call with true as the last argument. Results and errors arrive at TopicSearchCallback, codes 1
 * and 2 for the topic list and 3 and 4 for topic posts. Text input goes to MultiInputWatcher, and
 * refresh and load-more go to TopicSearchRefreshListener; both receive this activity.
 */
package com.elravan.eopen.dynamic.ui

import app.ui.actions.MultiInputWatcher
import app.dynamic.adapter.ThemeItemAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elravan.eopen.databinding.ActivityTopicSearchBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import app.photo.WallItemAdapter
import app.topic.TopicSearchCallback
import app.topic.TopicSearchClearAction
import app.topic.TopicSearchObserver
import app.topic.TopicSearchRefreshListener

@Router(path = "/activity/topic/search")
class TopicSearchActivity :
        BaseActivity<MainViewModel, ActivityTopicSearchBinding>() {
    companion object {
        const val zero = 0
    }

    var topicName = ""
    /**
     * Only one of adapter and searchAdapter is initialised, depending on topicName; reading the
     * other throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: WallItemAdapter

    lateinit var searchAdapter: ThemeItemAdapter

    /**
     * Sent to the view model as is by loadData; nothing in this class assigns it.
     */
    var keyword = ""
    @JvmField
    val items = arrayListOf<Any>()
    @JvmField
    var page = 1

    override fun inflateBinding(inflater: LayoutInflater): ActivityTopicSearchBinding =
        ActivityTopicSearchBinding.inflate(inflater)

    /**
     * initViews makes no request itself, so nothing is searched until a listener calls loadData.
     */
    override fun initViews() {
        binding.tvCancel.setNoFastClickListener(block = TopicSearchClearAction(this@TopicSearchActivity,zero))
        // The cast needs vTop's parent to be a LinearLayoutCompat; the spacer's height becomes the
        // status bar height.
        binding.vTop.layoutParams =
            (binding.vTop.layoutParams as LinearLayoutCompat.LayoutParams).apply {
                height = BarUtils.getStatusBarHeight()
            }
        // Hides the static search label and shows the editable field.
        binding.search.tv.visibility = View.GONE
        binding.search.et.visibility = View.VISIBLE
        topicName = intent.getStringExtra("intent_param_name")?:""

        // An empty name means topic search; any non-empty name means searching posts inside that
        // topic.
        if (topicName.isEmpty()){
            binding.search.et.hint = "搜索话题"
            adapter = WallItemAdapter(4)
            adapter.items = items
            binding.list.rv.adapter = adapter
            binding.list.rv.layoutManager = LinearLayoutManager(this@TopicSearchActivity)
        }
        else{
            binding.search.et.hint = "搜索动态"
            searchAdapter = ThemeItemAdapter(TopicSearchCallback(this@TopicSearchActivity,zero))
            binding.list.rv.adapter = searchAdapter
            searchAdapter.items = items
            binding.list.rv.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        }

        // Code 1 marks the clear button, and code 0 above marks cancel.
        binding.search.clClear.setNoFastClickListener(block = TopicSearchClearAction(this@TopicSearchActivity,1))

        binding.search.et.addTextChangedListener(MultiInputWatcher(15,this@TopicSearchActivity))

        binding.list.refresh.setOnRefreshListener(TopicSearchRefreshListener(this@TopicSearchActivity))
        binding.list.refresh.setOnLoadMoreListener(TopicSearchRefreshListener(this@TopicSearchActivity))

        viewModel.topicListSearchResult.observe(this@TopicSearchActivity,TopicSearchCallback(this@TopicSearchActivity,1))
        viewModel.topicListSearchError.observe(this@TopicSearchActivity,TopicSearchCallback(this@TopicSearchActivity,2))

        viewModel.topicDetailSearchResult.observe(this@TopicSearchActivity,TopicSearchCallback(this@TopicSearchActivity,3))
        viewModel.topicDetailSearchError.observe(this@TopicSearchActivity,TopicSearchCallback(this@TopicSearchActivity,4))

        LiveEventBus
            .get<Any>("event_theme_publish_success")
            .observe(this@TopicSearchActivity, TopicSearchObserver(this@TopicSearchActivity,zero))
        LiveEventBus
            .get<Any>("event_theme_delete_success")
            .observe(this@TopicSearchActivity, TopicSearchObserver(this@TopicSearchActivity,1))
        LiveEventBus
            .get<Any>("event_theme_change_scope_success")
            .observe(this@TopicSearchActivity, TopicSearchObserver(this@TopicSearchActivity,2))

        // Posted with a 200 ms delay so the keyboard request runs after initViews returns rather
        // than during setup.
        binding.search.et.postDelayed({ KeyboardUtils.showSoftInput(binding.search.et) }, 200)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard after the base teardown; the binding is still usable here.
        KeyboardUtils.hideSoftInput(binding.search.et)
    }

    //数据加载
    fun loadData(){

        // Example: with topicName "cats" and page 1, getTopicDetailWithName("cats", 1, keyword,
        // true) is called; with an empty name, getTopicList(1, keyword, true) is called instead.
        if (topicName.isNotEmpty()){
            viewModel.getTopicDetailWithName(topicName,page,keyword,true)
        }
        else{
            viewModel.getTopicList(page,keyword,true)
        }

    }


}
