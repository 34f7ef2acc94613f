/*
 * Shows a paged, two-column staggered grid of theme items for mapMarkKey, backed by the items list
 * that the handlers change and then report to the adapter. initData wires the screen: the result
 * and error LiveData go to ThemeListHandler kinds 1 and 2, pull-to-refresh and load-more go to
 * ThemeRefreshListener, and three bus events go to ThemeListObserver. It then starts the first
 * fetch. page is state shared across these classes: the refresh listener sets it before each
 * request, and the result handler reads it to decide whether to replace or append.
 */
package app.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import api.request.BaseVbFragment
import app.dynamic.adapter.ThemeItemAdapter
import app.user.callback.ObserverFunctionAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.elravan.eopen.databinding.FragmentThemeListBinding
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus

class ThemeListFragment(val mapMarkKey:String):BaseVbFragment<BaseViewModel, FragmentThemeListBinding>() {
    @JvmField
    val items = ArrayList<ThemeItemModel>()
    @JvmField
    var adapter: ThemeItemAdapter? = null
    /**
     * Starts at 1; a result for page 1 replaces items, while a result for any higher page is
     * appended.
     */
    var page = 1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThemeListBinding {
        return FragmentThemeListBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // Kind 0 makes this handler the click callback that opens the tapped item.
        adapter = ThemeItemAdapter(ThemeListHandler(this,0)).apply { this.items = this@ThemeListFragment.items }
        (binding as FragmentThemeListBinding).rv.adapter =adapter
        (binding as FragmentThemeListBinding).rv.layoutManager =StaggeredGridLayoutManager(2,
            StaggeredGridLayoutManager.VERTICAL)
        (binding as FragmentThemeListBinding).noInternet.tvReload.setNoFastClickListener{
            // The reload tap only refetches when a connection is present; otherwise nothing
            // changes and the offline view stays up.
            if (NetworkUtils.isConnected()) {
                fetchThemes()
            }
        }
        (binding as FragmentThemeListBinding).refresh.setOnRefreshListener(ThemeRefreshListener(this))
        (binding as FragmentThemeListBinding).refresh.setOnLoadMoreListener(ThemeRefreshListener(this))

        viewModel.mapMarkThemeListResult.observe(viewLifecycleOwner,ObserverFunctionAdapter(12, ThemeListHandler(this,1)))
        viewModel.mapMarkThemeListError.observe(viewLifecycleOwner,ObserverFunctionAdapter(12, ThemeListHandler(this,2)))
        LiveEventBus.get<Any?>("event_theme_publish_success").observe(viewLifecycleOwner,ThemeListObserver(this,0))
        LiveEventBus.get<Any?>("event_theme_delete_success").observe(viewLifecycleOwner,ThemeListObserver(this,1))
        LiveEventBus.get<Any?>("event_theme_change_scope_success").observe(viewLifecycleOwner,ThemeListObserver(this,2))

        // Runs after the observers are registered, so the first result is handled.
        fetchThemes()
    }

    // Loads the current page when online; otherwise shows the offline view if nothing is loaded.
    fun fetchThemes(){
        if (NetworkUtils.isConnected()) {
            viewModel.getMapMarkThemeList(mapMarkKey, page)
        }else{
            if (items.isEmpty()) {
                (binding as FragmentThemeListBinding).noInternet.clNoInternet.visibility =
                    View.VISIBLE
            }
        }
    }
}
