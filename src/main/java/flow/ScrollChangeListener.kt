package flow

import androidx.core.widget.NestedScrollView
import com.elravan.eopen.view.interaction.fragment.ReplyBottomView

/**
 * The comment sheet's scroll (kind 0): the next page of comments loads once the sheet is
 * scrolled to its bottom (the comment list sits last in the scroll view).
 */
class ScrollChangeListener(private val kind: Int, private val view: ReplyBottomView) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (kind != 0) return
        val child = v.getChildAt(0) ?: return
        if (scrollY > oldScrollY && scrollY >= child.measuredHeight - v.measuredHeight) {
            val comments = view.binding.cv
            if (comments.hasMore) {
                comments.loadNextPage()
            }
        }
    }
}
