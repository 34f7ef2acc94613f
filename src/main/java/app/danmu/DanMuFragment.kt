/*
 * Shows the home danmu wall. Cached data is drawn first, then pages are requested from
 * MainViewModel and appended to the DanMu view's own dataList. Results, errors and load-more
 * events arrive through observers registered in initData. appendDanMu builds the adapter on page 1
 * and only grows the shared list after that. The view's auto-scroll stops in onPause and restarts
 * in onResume.
 */
package app.danmu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import api.request.BaseVbFragment
import app.dispatch.CallbackDispatcher
import app.dispatch.ObserverDispatcher
import app.user.callback.ObserverFunctionAdapter
import com.elravan.eopen.databinding.FragmentDanmuBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.net.data.model.DanMuItemModel
import com.elravan.lib_base.net.data.model.DanMuModel
import com.elravan.lib_base.util.CacheManager
import com.jeremyliao.liveeventbus.LiveEventBus

class DanMuFragment : BaseVbFragment<MainViewModel, FragmentDanmuBinding>() {

    var keyword: String = ""
    @JvmField
    var pageNum: Int = 1
    val danMuList = ArrayList<DanMuItemModel>()

    var hasNextPage: Boolean? = false
    @JvmField
    var isRefresh: Boolean? = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDanmuBinding {
        return FragmentDanmuBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initData() {

        // 获取缓存内容
        val homeDanMu = CacheManager.instance.homeDanMu
        if (homeDanMu != null) {
            // Cached data is appended with the current pageNum, which is still 1 here, so it
            // builds the adapter before any request returns.
            appendDanMu(homeDanMu)
        }

        // 请求数据加载情况
        val loadCallback = DanMuLoadCallback(this)
        viewModel.homeDMListResult.observe(this, ObserverFunctionAdapter(19, loadCallback))
        // The result observer is tied to the fragment's lifecycle, while the error observer is
        // tied to the view's lifecycle.
        viewModel.homeDMListError.observe(viewLifecycleOwner, ObserverFunctionAdapter(19, CallbackDispatcher(16, this)))

        // 更多加载弹幕
        LiveEventBus.get<Any>("event_get_dm_list")
            .observe(
                viewLifecycleOwner,
                ObserverDispatcher(16, this)
            )

        // 加载第一页
        loadDanMuList()
    }

    fun loadDanMuList() {
        // Cleared before each request; appendDanMu sets it again from the response.
        hasNextPage = false
        viewModel.getHomeDMList(keyword, pageNum, isRefresh)
    }

    fun appendDanMu(danMuModel: DanMuModel?) {
        if (danMuModel == null) {
            return
        }

        if (danMuModel.list?.isNotEmpty() == true) {
            danMuList.addAll(danMuModel.list!!)

            if (pageNum == 1) {
                binding.dm.apply {
                    row = 3
                    // 初始化弹幕列表
                    val items = danMuModel.list!!
                    if (items.isNotEmpty()) {
                        // DanMuAdapter keeps this same list, so the append in the else branch
                        // below reaches the adapter without replacing it.
                        dataList.addAll(items)
                        val adapter = DanMuAdapter(dataList, canRequest)
                        recyclerView?.let {
                            it.layoutManager = StaggeredGridLayoutManager(rowCount, StaggeredGridLayoutManager.HORIZONTAL)
                            it.adapter = adapter
                        }
                    }
                }
                binding.dm.startScrolling()
            } else {
                binding.dm.apply {
                    val items = danMuModel.list!!
                    if (items.isNotEmpty()) {
                        dataList.addAll(items)
                    }
                }
            }
        }

        hasNextPage = danMuModel.hasNextPage
        // Passes the page's flag on to the view; it is null when the response has none.
        binding.dm.canRequest = hasNextPage
    }

    override fun onPause() {
        super.onPause()
        binding.dm.removeCallbacks(binding.dm.scrollTask)

        binding.dm.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()

        binding.dm.startScrolling()

    }
}
