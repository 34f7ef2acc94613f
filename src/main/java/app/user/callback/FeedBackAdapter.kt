/*
 * Feeds the feedback screen's lists in one of two fixed modes: mode 0 shows a grid of picked
 * images, and any other mode shows a row of selectable report topics. Each adapter uses one layout
 * for all its items, so viewType is ignored. Taps are not handled in this class. Delete and topic
 * taps go to DispatchAction with the adapter, the position and 0 or 1. A tap on the empty slot
 * runs ClickAction 3 with the adapter and the activity.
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
import com.elravan.eopen.user.ui.FeedBackActivity
import com.elravan.lib_base.net.data.model.ReportModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.ruffian.library.widget.RTextView
import crkj.eopen.R
import java.util.ArrayList

// mode 0 binds picked images (LocalMedia), any other mode binds ReportModel items
class FeedBackAdapter(@JvmField val activity: FeedBackActivity, list: List<Any>, val mode: Int) :
    BaseQuickAdapter<Any, RecyclerView.ViewHolder>(list) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            // The mode is read on every call, so it must not change once holders exist, or old
            // holders would be bound with the other mode's views.
            0 -> QuickViewHolder(R.layout.adapter_feedback_image, parent)
            else -> QuickViewHolder(R.layout.adapter_feedback_top, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (mode) {
            0 -> {
                // An item that is null or has a null or empty realPath is drawn as the empty slot
                // with no delete icon. Only items with a path load an image.
                val photoModel = item as LocalMedia?
                val isPath = !photoModel?.realPath.isNullOrEmpty()
                (holder as QuickViewHolder).run {
                    if (isPath) {
                        // setGone(id, true) hides the view. A filled slot hides the empty-slot
                        // view and shows its image and delete icon.
                        setGone(R.id.clEmpty, true)
                        setGone(R.id.ivDelete, false)
                        getView<ImageView>(R.id.iv).load(photoModel?.realPath)
                    } else {
                        setGone(R.id.clEmpty, false)
                        setGone(R.id.ivDelete, true)
                    }

                    // Both listeners are set on every bind, whichever view is visible. A recycled
                    // holder therefore always carries the position of its current item.
                    getView<View>(R.id.ivDelete).setNoFastClickListener(block = DispatchAction(this@FeedBackAdapter, position, 0))
                    getView<View>(R.id.clEmpty)
                        .setNoFastClickListener { ClickAction(3, this@FeedBackAdapter, activity).invoke() }
                }
            }
            else -> {
                // Only model.selected decides the colours. Nothing in this bind changes it, so a
                // row shows a new selection only after it is bound again.
                val model = item as ReportModel?
                (holder as QuickViewHolder).run {
                    getView<RTextView>(R.id.tv).run {
                        text = model?.title
                        if (model?.selected == true) {
                            // The border colour is set on the RTextView helper, which then
                            // reapplies its state, rebuilds its background and refreshes, so the
                            // new border shows at once.
                            helper.run {
                                borderColor = ColorUtils.getColor(R.color._FF5103)
                                applyState(false)
                                updateBackground()
                                refresh()
                            }
                            setTextColor(ColorUtils.getColor(R.color._FF5103))
                        } else {
                            // The unselected look uses the grey border and dark text. Both are set
                            // explicitly, so a recycled view that was selected loses its orange.
                            helper.run {
                                borderColor = ColorUtils.getColor(R.color._B5B5B5)
                                applyState(false)
                                updateBackground()
                                refresh()
                            }
                            setTextColor(ColorUtils.getColor(R.color._212121))
                        }
                    }

                    // A tap on a topic sends its position with code 1, while image deletes use
                    // code 0.
                    getView<View>(R.id.tv)
                        .setNoFastClickListener(block = DispatchAction(this@FeedBackAdapter, position, 1))
                }
            }

        }
    }
}
