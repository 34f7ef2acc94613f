/*
 * Recycler adapter for the report screen that serves two lists, chosen by kind: 0 is a grid of
 * LocalMedia image attachments, and any other value is a row of ReportModel reason tags. Clicks
 * are not handled here; they are passed on as DispatchAction or ClickAction objects that carry the
 * adapter, the position and an action code, so the activity side decides what happens. Selection
 * state and images come only from the item data at bind time.
 */
package app.user.callback

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import app.ui.actions.ClickAction
import com.blankj.utilcode.util.ColorUtils
import com.elravan.eopen.user.ui.ReportActivity
import com.elravan.lib_base.net.data.model.ReportModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.ruffian.library.widget.RTextView
import crkj.eopen.R
import java.util.ArrayList

class ReportAdapter(
    @JvmField val activity: ReportActivity,
    list: List<Any>,
    private val kind: Int
) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>(list) {

    /**
     * viewType is ignored, so every holder in one adapter uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(kind) {
            0 -> QuickViewHolder(R.layout.adapter_feedback_image, parent)
            else -> QuickViewHolder(R.layout.adapter_feedback_top, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when(kind) {
            0 -> {
                holder as QuickViewHolder
                item as LocalMedia?

                if (item?.realPath.isNullOrEmpty()) {
                    holder.setGone(R.id.clEmpty, false)
                    holder.setGone(R.id.ivDelete, true)
                } else {
                    holder.setGone(R.id.clEmpty, true)
                    holder.setGone(R.id.ivDelete, false)
                    holder.getView<ImageView>(R.id.iv).load(item?.realPath)
                }

                holder.getView<View>(R.id.ivDelete)
                    .setNoFastClickListener(block = DispatchAction(this, position, 3))

                // Tapping the empty slot runs ClickAction code 4 at once instead of going through
                // DispatchAction.
                holder.getView<View>(R.id.clEmpty).setNoFastClickListener {
                    ClickAction(4, this, activity).invoke()
                }
            }
            else -> {
                holder as QuickViewHolder
                item as ReportModel?
                val view = holder.getView<RTextView>(R.id.tv)
                view.text = item?.title
                if (item != null && item.selected) {
                    // Both the selected and unselected branches set the border and text colour and
                    // then re-apply the helper, so a recycled view never keeps the other state's
                    // look.
                    view.helper.run {
                        borderColor = ColorUtils.getColor(R.color._FF5103)
                        applyState(false)
                        updateBackground()
                        refresh()
                    }
                    view.setTextColor(ColorUtils.getColor(R.color._FF5103))
                } else {
                    view.helper.run {
                        borderColor = ColorUtils.getColor(R.color._B5B5B5)
                        applyState(false)
                        updateBackground()
                        refresh()
                    }
                    view.setTextColor(ColorUtils.getColor(R.color._212121))
                }

                holder.getView<View>(R.id.tv).setNoFastClickListener(
                    block = DispatchAction(this, position, 4)
                )
            }
        }
    }
}
