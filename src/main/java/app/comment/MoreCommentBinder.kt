package app.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dispatch.DispatchLambda
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.elravan.eopen.databinding.ItemCommentMoreBinding
import com.elravan.lib_base.net.data.model.CommentParentModel
import com.elravan.lib_base.util.setNoFastClickListener

/**
 * The row under a comment's loaded replies that offers the rest ("展开N条回复" / "展开更多", the
 * text CommentView puts in the row's content). A tap hands the row to the adapter's
 * onReplyClick, which loads the next page of replies in its place.
 */
class MoreCommentBinder(
    private val adapter: CommentAdapter
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<CommentParentModel, MoreCommentViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, type: Int): MoreCommentViewHolder =
        MoreCommentViewHolder(ItemCommentMoreBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBind(holder: MoreCommentViewHolder, position: Int, item: CommentParentModel?) {
        holder.binding.tvChildCount.text = item?.content
        holder.binding.pb.visibility = View.GONE
        holder.binding.clMoreParent.setNoFastClickListener { DispatchLambda(adapter, holder, item, 5)() }
    }
}
