/*
 * Click handler that, when invoked, runs a comment action on the CommentAdapter chosen by its type
 * code, using the position and model captured at construction.
 */
package app.comment

import com.elravan.lib_base.net.data.model.CommentParentModel
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.GlobalCenterViewDialog

class CommentActionLambda(
    private val position: Int,
    private val type: Int,
    private val owner: CommentAdapter,
    private val model: CommentParentModel?
) : Function0<Unit> {
    override fun invoke() {
        // Codes 0 to 3 call onAvatarClick and 4 calls onMoreClick; any other code shows a
        // delete-confirmation dialog whose last callback is a new instance with code 4, so that
        // path ends in onMoreClick with the same position and model.
        when (type) {
            0, 1 -> {
                owner.onAvatarClick(position, model)
            }
            2, 3 -> {
                owner.onAvatarClick(position, model)
            }
            4 -> {
                owner.onMoreClick(position, model)
            }
            else -> {
                val centerDialog = GlobalCenterViewDialog(
                    owner.context,
                    "确认删除此评论？",
                    null,
                    null,
                    "确认",
                    null,
                    {},
                    CommentActionLambda(
                        position,
                        4,
                        owner,
                        model
                    )
                )
                XPopupUtil.showCenterDialog(centerDialog)
            }
        }
    }
}
