/*
 * Binds the list of chosen LocalMedia on the publish screen. An entry with a null or empty
 * realPath shows the add tile, and every other entry shows its image with a 1-based number. Row
 * height follows the activity's keyboardShowing flag. A tap on the add tile runs ClickAction kind
 * 0 with this adapter as the extra, which is the type that kind casts to. A tap on an image runs
 * PreviewImageAction for the bound position.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import app.util.LogUtil
import com.blankj.utilcode.util.SizeUtils
import com.elravan.eopen.publish.publish.PublishBaseActivity
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.luck.picture.lib.entity.LocalMedia
import crkj.eopen.R
import java.util.ArrayList

/**
 * A null list becomes an empty ArrayList, so the base adapter always receives a non-null list.
 */
class PublishImageAdapter(val activity: PublishBaseActivity<*>, list: ArrayList<LocalMedia>?) :
    BaseQuickAdapter<LocalMedia, RecyclerView.ViewHolder>(list ?: arrayListOf()) {
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LogUtil.inflateHolder(parent, "parent", R.layout.adapter_publish_image, parent)
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: LocalMedia?) {
        val media = item as LocalMedia?
        val messageViewHolder = holder as QuickViewHolder
        // Rows are 80dp tall while the keyboard is showing and 108dp otherwise. The flag is read
        // at bind time, so rows already bound keep their height until they are bound again.
        if (activity.keyboardShowing) {
            val layoutParams =
                messageViewHolder.getView<View>(R.id.clParent).layoutParams as RecyclerView.LayoutParams
            layoutParams.height = SizeUtils.dp2px(80f)
            messageViewHolder.getView<View>(R.id.clParent).layoutParams = layoutParams
        } else {
            val layoutParams =
                messageViewHolder.getView<View>(R.id.clParent).layoutParams as RecyclerView.LayoutParams
            layoutParams.height = SizeUtils.dp2px(108f)
            messageViewHolder.getView<View>(R.id.clParent).layoutParams = layoutParams
        }
        // A null item, or one whose realPath is null or empty, hides the image and number and
        // shows only the add tile.
        if (media == null || media.realPath == null || media.realPath!!.isEmpty()) {
            messageViewHolder.setGone(R.id.iv, true)
            messageViewHolder.setGone(R.id.tvNum, true)
            messageViewHolder.setGone(R.id.clAdd, false)
        } else {
            messageViewHolder.setGone(R.id.clAdd, true)
            messageViewHolder.setGone(R.id.iv, false)
            messageViewHolder.setGone(R.id.tvNum, false)
            // The shown number is the position plus one, so the first row shows 1.
            messageViewHolder.setText(R.id.tvNum, (position + 1).toString())
            (messageViewHolder.getView(R.id.iv) as ImageView).load(media.realPath)
        }
        // vStart shows on the first row only. Exactly one of vEnd1 and vEnd2 shows: vEnd2 on the
        // last row only. For example, with 3 items, position 2 shows vEnd2.
        messageViewHolder.setGone(R.id.vStart, position != 0)
        messageViewHolder.setGone(R.id.vEnd1, position == itemCount - 1)
        messageViewHolder.setGone(R.id.vEnd2, position != itemCount - 1)
        // The ClickAction receives the activity as target and this adapter as extra, matching the
        // casts in kind 0.
        messageViewHolder.getView<View>(R.id.clAdd)
            .setNoFastClickListener { ClickAction(0, activity, this).invoke() }
        // The position is captured when the row is bound, so the preview uses that value until the
        // row is bound again.
        messageViewHolder.getView<View>(R.id.iv)
            .setNoFastClickListener { PreviewImageAction(position).invoke() }
    }
}
