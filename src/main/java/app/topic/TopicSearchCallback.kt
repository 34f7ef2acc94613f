/*
 * Works as a topic-search callback whose constructor type picks its role. Type 0 opens the media
 * detail for a tapped item, types 1 and 3 apply a loaded page, and type 2 and all others handle
 * failures. Types 1 and 3 run the same page logic on the shared activity.items but notify
 * different adapters: adapter and searchAdapter. All state lives on the activity, which this
 * callback reads and changes directly.
 */
package app.topic

import android.view.View
import com.elravan.eopen.dynamic.ui.TopicSearchActivity
import com.elravan.lib_base.net.data.model.HomeThemeModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.JumpUtil

class TopicSearchCallback(val activity: TopicSearchActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val item = value as ThemeItemModel
                // Marks the origin as fromWhere 4, and passes the keyword and topic name along
                // with the page and the full item list.
                JumpUtil.jump2MediaDetail(
                    fromWhere = 4,
                    position = activity.page,
                    selectModel = item,
                    items = activity.items as ArrayList<ThemeItemModel>,
                    name = activity.topicName,
                    keyword = activity.keyword
                )
            }

            1 -> {
                val it = value as HomeThemeModel?
                activity.binding.list.refresh.finishRefresh()
                // Page 1 replaces items and later pages append to it. An empty list clears the
                // items only on page 1, while a null result clears them on any page and shows the
                // empty state.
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
                            // The range begins at the old size: 20 items plus 10 new gives a size
                            // of 30, so start is 20 and count is 10.
                            activity.adapter?.notifyItemRangeInserted(
                                activity.items.size - (it.list?.size ?: 0),
                                it.list?.size ?: 0
                            )
                        }
                    }
                    // Any value other than true, including null, marks the footer as having no
                    // more data.
                    if (it.hasNextPage == true) {
                        activity.binding.list.refresh.finishLoadMore()
                    } else {
                        activity.binding.list.refresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    activity.items.clear()
                    activity.adapter?.notifyDataSetChanged()
                    activity.binding.noContent.clNoContent.visibility = View.VISIBLE
                }
            }

            // Ignores value, ends both indicators and rolls the page back so the next load-more
            // asks for the failed page again, for example 3 back to 2.
            2 -> {
                activity.binding.list.refresh.finishRefresh()
                activity.binding.list.refresh.finishLoadMore()
                if (activity.page > 1) {
                    // need reset
                    activity.page--
                }
            }

            // Same handling as type 1, except that changes are reported to searchAdapter.
            3 -> {
                val it = value as HomeThemeModel?
                activity.binding.list.refresh.finishRefresh()
                if (it != null) {
                    if (it.list.isNullOrEmpty()) {
                        if (activity.page == 1) {
                            activity.items.clear()
                            activity.searchAdapter?.notifyDataSetChanged()
                            activity.binding.noContent.clNoContent.visibility = View.VISIBLE
                        }
                    } else {
                        activity.binding.noContent.clNoContent.visibility = View.GONE
                        if (activity.page == 1) activity.items.clear()
                        activity.items.addAll(it.list ?: emptyList())
                        // update ui
                        if (activity.page == 1) {
                            activity.searchAdapter?.notifyDataSetChanged()
                        } else {
                            activity.searchAdapter?.notifyItemRangeInserted(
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
                } else {
                    // A null result drops every page loaded so far and shows the empty state.
                    activity.items.clear()
                    activity.searchAdapter?.notifyDataSetChanged()
                    activity.binding.noContent.clNoContent.visibility = View.VISIBLE
                }
            }

            else -> {
                // Casts value to Boolean; only true ends the indicators and decrements the page
                // when it is above 1.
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
