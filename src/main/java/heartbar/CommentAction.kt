package heartbar

import com.elravan.eopen.dynamic.view.HeartBarItemBottomView
import com.elravan.lib_base.net.data.model.ThemeItemModel

/**
 * A tap on the comment summary of a heart-bar item: the container (area 0), the list (area 1)
 * or one of its rows (area 2). Each opens the item's comments, so the handler gets the comment
 * container's view.
 */
class CommentAction(
    private val view: HeartBarItemBottomView,
    private val item: ThemeItemModel?,
    private val position: Int,
    private val area: Int
) : () -> Unit {
    override fun invoke() {
        view.event?.invoke(view.binding.rvCommentParent, item, position)
    }
}
