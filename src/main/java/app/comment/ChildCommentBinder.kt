/*
 * Binds one reply row of a comment list and wires its taps back to the shared CommentAdapter.
 * onCreate inflates ItemCommentChildBinding for a new holder, and onBind fills it from a
 * CommentParentModel each time the holder is shown. onBind reads adapter.itemCount and
 * adapter.tag, so the adapter's list must be current when binding. Every click and long-press
 * handler is built fresh and keeps the position and model of this bind.
 */
package app.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.elravan.eopen.databinding.ItemCommentChildBinding
import com.elravan.lib_base.net.data.model.CommentParentModel
import com.elravan.lib_base.util.getReplySpannableString
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener

class ChildCommentBinder(
    private val adapter: CommentAdapter
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<CommentParentModel, ChildCommentViewHolder> {

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        type: Int
    ): ChildCommentViewHolder =
        ChildCommentViewHolder(
            ItemCommentChildBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )

    override fun onBind(holder: ChildCommentViewHolder, position: Int, item: CommentParentModel?) {
        val binding = holder.binding
        val commentChildModel: CommentParentModel? = item
        // A new 26dp square LayoutParams is built on each bind and set on the avatar below, so
        // reply avatars get this size whatever the layout declares.
        val params = ConstraintLayout.LayoutParams(SizeUtils.dp2px(26f), SizeUtils.dp2px(26f))
        binding.comment.clCommentParent.setPadding(0, SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f))
        // Only the adapter's final row shows the divider; with 5 items, only position 4 does.
        binding.comment.vb.visibility = if (position == (adapter.itemCount - 1)) View.VISIBLE else View.GONE
        // Uses remarkName when it is non-empty, otherwise alias; with both null the name is blank.
        binding.comment.tvName.text =
            commentChildModel?.userInfo?.remarkName?.takeUnless(String::isNullOrEmpty)
                ?: commentChildModel?.userInfo?.alias
        // A non-empty recoverAlias is prefixed to the content with a full-width colon by
        // getReplySpannableString; otherwise the content shows alone.
        if (commentChildModel?.recoverAlias.isNullOrEmpty()) {
            binding.comment.tvContent.text =
                commentChildModel?.content
        } else {
            binding.comment.tvContent.text = getReplySpannableString(
                "${commentChildModel?.recoverAlias}：",
                commentChildModel?.content
            )
        }
        binding.comment.tvAuth.visibility = if (commentChildModel?.isAuthor == 1) View.VISIBLE else View.GONE
        binding.comment.ivHeader.layoutParams = params
        binding.comment.ivHeader.load(
            commentChildModel?.userInfo?.userAvatar
        )
        // String templates print a missing field as null, so a time of 10:00 without ipLocation
        // shows "10:00 null".
        binding.comment.tvTime.text = "${commentChildModel?.commentTime} ${commentChildModel?.ipLocation}"
        binding.comment.likeView.themeId = adapter.tag
        binding.comment.likeView.commentId = commentChildModel?.commentId
        binding.comment.likeView.likeFlag = commentChildModel?.myLike
        binding.comment.likeView.count = commentChildModel?.likeCounts
        // refreshView runs only after themeId, commentId, likeFlag and count are all assigned.
        binding.comment.likeView.refreshView()

        // Row and reply taps pass codes 2 and 3, which CommentActionLambda sends to onAvatarClick.
        binding.comment.clParent.setNoFastClickListener(
            block = CommentActionLambda(
                position,
                2,
                adapter,
                commentChildModel
            )
        )

        binding.comment.ivHeader.setNoFastClickListener(
            block = CommentActionCallback(
                adapter,
                commentChildModel,
                2
            )
        )

        binding.comment.tvName.setNoFastClickListener(
            block = CommentActionCallback(
                adapter,
                commentChildModel,
                3
            )
        )

        binding.comment.tvReply.setNoFastClickListener(
            block = CommentActionLambda(
                position,
                3,
                adapter,
                commentChildModel
            )
        )

        // Long press passes code 1, whereas ParentCommentBinder passes 0.
        binding
            .comment
            .clParent
            .setOnLongClickListener(
                CommentLongClickListener(
                    position,
                    1,
                    adapter,
                    commentChildModel
                )
            )
    }
}
