/*
 * Binds a top-level comment row and wires its taps back to the shared CommentAdapter. onCreate
 * inflates ItemCommentParentBinding for a new holder, and onBind fills it from a
 * CommentParentModel. onBind reads adapter.itemCount, adapter.tag and the next row's view type, so
 * the adapter's list must be current when binding.
 */
package app.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.elravan.eopen.databinding.ItemCommentParentBinding
import com.elravan.lib_base.net.data.model.CommentParentModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener

class ParentCommentBinder(
    private val adapter: CommentAdapter
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<CommentParentModel, ParentCommentViewHolder> {

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        type: Int
    ): ParentCommentViewHolder =
        ParentCommentViewHolder(
            ItemCommentParentBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )

    override fun onBind(holder: ParentCommentViewHolder, position: Int, item: CommentParentModel?) {
        val binding = holder.binding
        val commentParentModel: CommentParentModel? = item

        // Uses remarkName when it is non-empty, otherwise alias; with both null the name is blank.
        binding.tvName.text =
            commentParentModel?.userInfo?.remarkName?.takeUnless(String::isNullOrEmpty)
                ?: commentParentModel?.userInfo?.alias
        binding.tvAuth.visibility = if (commentParentModel?.isAuthor == 1) View.VISIBLE else View.GONE
        binding.tvContent.text = commentParentModel?.content
        binding.ivHeader.load(
            commentParentModel?.userInfo?.userAvatar
        )
        // A missing time or ipLocation prints as null, e.g. "10:00 null".
        binding.tvTime.text = "${commentParentModel?.commentTime} ${commentParentModel?.ipLocation}"
        binding.likeView.themeId = adapter.tag
        binding.likeView.commentId = commentParentModel?.commentId
        binding.likeView.likeFlag = commentParentModel?.myLike
        binding.likeView.count = commentParentModel?.likeCounts
        // The like view is refreshed only after all four of its fields are assigned.
        binding.likeView.refreshView()

        // The divider hides when the next row reports item type 1 and shows before any other type;
        // the last row always shows it. With three rows typed 0, 1, 0, position 0 hides it and
        // position 2 shows it.
        if (position < adapter.itemCount - 1) {
            val nextType = adapter.getItemViewType(position + 1) //这个方法的返回值是 itemType
            binding.vb.visibility = if (nextType == 1) View.GONE else View.VISIBLE
        } else if (position == adapter.itemCount - 1) {
            //如果是最后一条
            binding.vb.visibility = View.VISIBLE
        }

        // Row and reply taps pass codes 0 and 1, and long press passes 0, marking a top-level row
        // apart from reply rows, which use 2, 3 and 1.
        binding.clParent.setNoFastClickListener(
            block = CommentActionLambda(
                position,
                0,
                adapter,
                commentParentModel
            )
        )

        binding.ivHeader.setNoFastClickListener(
            block = CommentActionCallback(
                adapter,
                commentParentModel,
                0
            )
        )

        binding.tvName.setNoFastClickListener(
            block = CommentActionCallback(
                adapter,
                commentParentModel,
                1
            )
        )

        binding.tvReply.setNoFastClickListener(
            block = CommentActionLambda(
                position,
                1,
                adapter,
                commentParentModel
            )
        )


        binding
            .clParent
            .setOnLongClickListener(
                CommentLongClickListener(
                    position,
                    0,
                    adapter,
                    commentParentModel
                )
            )
    }
}
