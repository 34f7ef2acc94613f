/*
 * Applies one of three fragment callbacks, chosen by kind, to the fragment's shared items,
 * adapter, page and binding. A result clears items on page 1 and appends the returned list. It
 * then updates the adapter and switches the empty and no-more-data states. An error flagged true
 * rolls page back, so that the next load-more asks for the same page again.
 */
package app.theme

import android.view.View
import com.elravan.eopen.databinding.FragmentThemeListBinding
import com.elravan.lib_base.net.data.model.HomeThemeModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.JumpUtil

/**
 * kind 0: item click, 1: theme list result, other: theme list error.
 */
class ThemeListHandler(private val fragment:ThemeListFragment,private val kind:Int):
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind){
            0 -> {
                p1 as ThemeItemModel
                // Passes the current page and the whole items list along with the clicked item.
                JumpUtil.jump2MediaDetail(
                    10,
                    fragment.page,
                    p1,
                    fragment.items,
                    id = fragment.mapMarkKey
                )
            }
            1 ->{
                p1 as HomeThemeModel?
                (fragment.binding as FragmentThemeListBinding).noInternet.clNoInternet.visibility =
                    View.GONE
                (fragment.binding as FragmentThemeListBinding).refresh.finishRefresh()
                // For page 1 the result replaces everything; later pages keep the earlier items.
                if (fragment.page == 1) {
                    fragment.items.clear()
                }
                val list = p1?.list
                if (!list.isNullOrEmpty()) {
                    fragment.items.addAll(list)
                    (fragment.binding as FragmentThemeListBinding).noContent.clNoContent.visibility =
                        View.GONE
                    if (fragment.page == 1) {
                        fragment.adapter?.notifyDataSetChanged()
                    } else {
                        // Example: with 20 items before and a page of 10, size becomes 30, so the
                        // insert starts at 20 with a count of 10.
                        fragment.adapter?.notifyItemRangeInserted(
                            fragment.items.size - list.size,
                            list.size
                        )
                    }
                } else {
                    // An empty later page leaves the shown items alone and does not show the empty
                    // view.
                    if (fragment.page == 1) {
                        fragment.adapter?.notifyDataSetChanged()
                        (fragment.binding as FragmentThemeListBinding).noContent.clNoContent.visibility =
                            View.VISIBLE
                    }
                }
                // A null model, or any hasNextPage value other than true, ends load-more with no
                // more data.
                if (p1?.hasNextPage == true) {
                    (fragment.binding as FragmentThemeListBinding).refresh.finishLoadMore()
                } else {
                    (fragment.binding as FragmentThemeListBinding).refresh.finishLoadMoreWithNoMoreData()
                }
            }
            else ->{
                p1 as Boolean
                if (p1) {
                    // Example: a failed load-more that raised page to 3 sets it back to 2; page
                    // never drops below 1.
                    if (fragment.page > 1) {
                        fragment.page--
                    }
                    (fragment.binding as FragmentThemeListBinding).refresh.finishRefresh()
                    (fragment.binding as FragmentThemeListBinding).refresh.finishLoadMore()
                }
            }
        }
    }
}
