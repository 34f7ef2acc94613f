/*
 * Shows a user's themes in a two-column staggered grid. Type 0 shows the dynamic list from
 * viewModel.getUserDTList, and type 2 the collect list from viewModel.getUserSCList. Load-more
 * raises page and calls loadByType. The matching result observer empties items on page 1, appends
 * the page and posts its size on the bus. presentData then sets the empty layout and load-more
 * from whether a full page of 20 came back. Failures roll page back through presentError. Bus
 * events are handed to MineListObserver with this fragment and a number, or, for deletion, handled
 * directly.
 */
package app.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import api.request.BaseVbFragment
import app.dynamic.adapter.ThemeItemAdapter
import com.elravan.eopen.databinding.FragmentMineChildTabBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.toast
import com.elravan.lib_base.util.logE
import com.jeremyliao.liveeventbus.LiveEventBus

class MineChildTabFragment(@JvmField val type: Int = 0, @JvmField val userId: String = "") : BaseVbFragment<UserViewModel, FragmentMineChildTabBinding>() {

    @JvmField
    val items = ArrayList<Any>()
    @JvmField
    var adapter: ThemeItemAdapter? = null

    @JvmField
    var page = 1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineChildTabBinding {
        return FragmentMineChildTabBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        UserUtils.INSTANCE.getCurrentUserID()
//      创建Adapter
        adapter = ThemeItemAdapter { }
        binding.rv.adapter = adapter
        // The adapter holds items itself, so changes to items appear only after a notify call.
        adapter?.items = items
        binding.rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.refresh.setOnLoadMoreListener {
            // page is raised before the request is sent; presentError lowers it again on failure.
            page++
            loadByType(type)
        }

        LiveEventBus.get<Any>("event_start_refresh").observe(viewLifecycleOwner, MineListObserver(this, 0))

        viewModel.userDTListResult.observe(viewLifecycleOwner, {
            // A reload from page 1 (the bus observers below) replaces the list.
            if (page == 1) { items.clear(); adapter?.notifyDataSetChanged() }
            items.addAll(it.list.orEmpty())
            // Posts the size of this page only, so a second full page posts 20, not 40.
            LiveEventBus.get("event_user_theme_count", Int::class.java).post(it.list.orEmpty().size)
            presentData(it.list != null && it.list.size >= 20)
        })
        viewModel.userSCListResult.observe(viewLifecycleOwner, {
            // A failure posts null.
            if (it == null) { presentError(); return@observe }
            if (page == 1) { items.clear(); adapter?.notifyDataSetChanged() }
            items.addAll(it?.list.orEmpty())
            // A null list posts 0.
            LiveEventBus.get("event_user_collect_count", Int::class.java).post(it?.list?.size ?: 0)
            presentData(it?.list != null && it.list.size >= 20)
        })
        viewModel.userDTListError.observe(viewLifecycleOwner, {
            presentError()
        })
        LiveEventBus.get<String>("event_theme_delete_success").observe(viewLifecycleOwner) {
            deleteData(it)
        }
        LiveEventBus.get<Any>("event_theme_publish_success").observe(viewLifecycleOwner, MineListObserver(this, 2))
        LiveEventBus.get<Any>("event_theme_change_scope_success").observe(viewLifecycleOwner, MineListObserver(this, 3))
        // Collect and un-collect events reload only the collect tab.
        LiveEventBus.get<Any>("event_theme_collect").observe(viewLifecycleOwner, MineListObserver(this, 4))
        LiveEventBus.get<Any>("event_theme_un_collect").observe(viewLifecycleOwner, MineListObserver(this, 5))
        loadByType(type)
    }

    // 0: 动态列表，2: 收藏列表
    fun loadByType(type: Int) {
        // Types other than 0 and 2 send no request. userId is passed only for the dynamic list.
        when (type) {
            0 -> {
                viewModel.getUserDTList(page, userId)
            }
            2 -> {
                viewModel.getUserSCList(page)
            }
        }
    }


    private fun presentError() {
        binding.refresh.finishLoadMore()
        // Never goes below 1. Example: a failed page 3 becomes 2, so the next load-more asks for
        // page 3 again.
        if (page > 1) page--
        loadError()
    }

    private fun publishData(result: Any?) {
        if (type != 0) return
        val themeBean = result as? ThemeItemModel ?: return
        items.add(0, themeBean)
        adapter?.notifyDataSetChanged()
        val index = items.indexOf(themeBean)
        adapter?.notifyItemRangeInserted(index, 1)
    }


    private fun deleteData(result: String) {
        if (type != 0) return
        // Matches on themeId. The count posted afterwards is the size of the whole remaining list.
        val b = items.removeAll { it is ThemeItemModel && it.themeId == result }
        if (b) {
            adapter?.notifyDataSetChanged()
            LiveEventBus.get("event_user_theme_count", Int::class.java).post(items.size)
        }
    }

    private fun presentData(result: Boolean?) {
        binding.refresh.finishLoadMore()
        // A full page of 20 hides the no-content layout and re-enables load-more. A shorter or
        // missing page shows the layout and disables load-more.
        if (result == true) {
            adapter?.notifyDataSetChanged()
            binding.noContent.root.visibility = android.view.View.GONE
            binding.refresh.setEnableLoadMore(true)
        } else {
            adapter?.notifyDataSetChanged()
            setNothingView()

            binding.refresh.setEnableLoadMore(false)
        }

    }

    // 无内容布局
    private fun setNothingView() {
        binding.noContent.root.visibility = android.view.View.VISIBLE
    }

    // 加载失败：无内容布局
    private fun setErrorView() {
        // Uses the same no-content layout as setNothingView.
        binding.noContent.root.visibility = android.view.View.VISIBLE
    }

    private fun showMessage(message: String) {
        message.toast()
    }

    private fun loadError() {
        // The no-content layout appears only when nothing is listed, but the toast is shown on
        // every failure.
        if (items.isEmpty()) {
            setErrorView()
            binding.refresh.setEnableLoadMore(false)
        }
        showMessage("加载数据失败")
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        logE("xxx - onResume - mType = $type")
    }

}
