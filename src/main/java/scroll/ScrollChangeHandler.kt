package scroll

import androidx.core.widget.NestedScrollView
import com.elravan.eopen.databinding.ActivityPlayImageBinding
import com.elravan.eopen.player.PlayImageActivity

/**
 * The post page's scroll: kind 1 loads the next page of comments once the page is scrolled to
 * its bottom (the comment list sits last in the scroll view).
 */
class ScrollChangeHandler(private val kind: Int, private val activity: PlayImageActivity) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (kind != 1) return
        val child = v.getChildAt(0) ?: return
        if (scrollY > oldScrollY && scrollY >= child.measuredHeight - v.measuredHeight) {
            val binding = activity.binding as ActivityPlayImageBinding
            if (binding.cv.hasMore) {
                binding.cv.loadNextPage()
            }
        }
    }
}
