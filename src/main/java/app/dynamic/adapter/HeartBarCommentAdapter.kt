/*
 * Shows a short preview of a post's comments: up to two comment lines, then a third row that reads
 * "view N comments". The row count comes from the commentCount passed in, not from the size of the
 * item list. Every row, including a comment line, calls onMoreClick when tapped.
 */
package app.dynamic.adapter

import com.chad.library.adapter4.viewholder.QuickViewHolder
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravan.lib_base.net.data.model.CommentParentModel
import com.elravan.lib_base.util.setNoFastClickListener
import crkj.eopen.R
import app.util.LogUtil
import com.chad.library.adapter4.BaseQuickAdapter

class HeartBarCommentAdapter(
    private val commentCount: Int,
    val onMoreClick: () -> Unit
) : BaseQuickAdapter<CommentParentModel, RecyclerView.ViewHolder>() {
    /**
     * The row count is at most 3. For example, commentCount 5 gives 3 rows, commentCount 2 gives 2
     * and 0 gives none.
     */
    override fun getItemCount(items: List<CommentParentModel>) = if (commentCount > 2) 3 else commentCount

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LogUtil.inflateHolder(parent, "parent", R.layout.adapter_heart_bar_comment, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: CommentParentModel?) {
        holder as QuickViewHolder
        // Only the third row (position 2) becomes the summary row. It shows the total count, hides
        // the content and shows the right arrow.
        if (position >= 2) {
            holder.setText(R.id.tvName, "查看${commentCount}条评论")
            holder.setGone(R.id.tvContent, true)
            holder.setGone(R.id.ivRight, false)
        } else {
            holder.setGone(R.id.tvContent, false)
            holder.setGone(R.id.ivRight, true)
            // A non-empty remarkName is shown in place of the user's alias.
            val showName = if (item?.userInfo?.remarkName.isNullOrEmpty()) item?.userInfo?.alias
            else item?.userInfo?.remarkName
            holder.setText(R.id.tvName, "${showName}：")
            // Line breaks in the comment are replaced with spaces, so the preview holds its text
            // on a single line.
            holder.setText(R.id.tvContent, item?.content?.replace("\n", " "))
        }
        holder.getView<View>(R.id.llCommentItemParent).setNoFastClickListener { onMoreClick() }
    }
}
