package flow

import androidx.lifecycle.Observer
import com.elravan.eopen.view.interaction.fragment.ReplyBottomView
import com.elravan.lib_base.data.AddComment
import com.elravan.lib_base.data.DeleteComment

/**
 * The comment sheet's total: kind 0 counts a new comment on this post, kind 1 takes the total a
 * deletion reports for this post.
 */
class EventObserver(private val view: ReplyBottomView, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val added = value as? AddComment
                if (added != null && added.themeId != view.targetId) return
                view.commentCount = (view.commentCount ?: 0) + 1
            }
            else -> {
                val deleted = value as? DeleteComment ?: return
                if (deleted.themeId != view.targetId) return
                view.commentCount = deleted.curNum
            }
        }
        view.binding.tvTotalNum.text = "${view.commentCount ?: 0}条评论"
    }
}
