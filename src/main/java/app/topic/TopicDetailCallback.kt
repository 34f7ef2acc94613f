/*
 * Works as a topic-detail callback whose constructor type picks its role. Type 0 opens the media
 * detail for a tapped item, 1 applies a loaded page to the activity's items and adapter, and any
 * other type handles a failure flag. It reads and changes the activity's page, items, adapter and
 * bindings directly.
 */
package app.topic

import android.view.View
import com.elravan.eopen.dynamic.ui.TopicDetailActivity
import com.elravan.lib_base.net.data.model.HomeThemeModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.JumpUtil

class TopicDetailCallback(val activity: TopicDetailActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val item = value as ThemeItemModel
                // fromWhere is 1 when the activity's type is 2, and 3 otherwise. The current page
                // and the full item list go along with the selected item.
                JumpUtil.jump2MediaDetail(
                    fromWhere = if (activity.type == 2) 1 else 3,
                    position = activity.page,
                    selectModel = item,
                    items = activity.items as ArrayList<ThemeItemModel>,
                    id = activity.url,
                    name = activity.title,
                )
            }

            1 -> {
                val it = value as HomeThemeModel?
                activity.binding.noInternet.clNoInternet.visibility = View.GONE
                activity.binding.list.refresh.finishRefresh()
                // A null result only hides the no-internet panel and ends the refresh; the
                // load-more footer is left unfinished.
                if (it != null) {
                    if (it.list.isNullOrEmpty()) {
                        if (activity.page == 1) {
                            activity.items.clear()
                            activity.adapter?.notifyDataSetChanged()
                            activity.binding.noContent.clNoContent.visibility = View.VISIBLE
                        }
                    } else {
                        if (activity.page == 1) activity.items.clear()
                        activity.items.addAll(it.list ?: emptyList())
                        activity.binding.noContent.clNoContent.visibility = View.GONE
                        // update ui
                        if (activity.page == 1) {
                            activity.adapter?.notifyDataSetChanged()
                        } else {
                            // New items sit at the end: 10 existing plus 5 loaded gives start 10
                            // and count 5.
                            activity.adapter?.notifyItemRangeInserted(
                                activity.items.size - (it.list?.size ?: 0),
                                it.list?.size ?: 0
                            )
                        }
                    }
                    if (it.hasNextPage == true) {
                        activity.binding.list.refresh.finishLoadMore()
                    } else {
                        activity.binding.list.refresh.finishLoadMoreWithNoMoreData()
                    }
                }
            }

            else -> {
                // Only true ends both indicators and steps the page back, so the next load-more
                // repeats the failed page.
                if (value as Boolean) {
                    activity.binding.list.refresh.finishRefresh()
                    activity.binding.list.refresh.finishLoadMore()
                    if (activity.page > 1) {
                        // need reset
                        activity.page--
                    }
                }
            }
        }
    }
}
