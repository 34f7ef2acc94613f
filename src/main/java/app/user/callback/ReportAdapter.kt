package app.user.callback

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.n0_2
import app.ui.actions.ClickAction
import com.blankj.utilcode.util.c_2
import com.elravan.eopen.user.ui.ReportActivity
import com.elravan.lib_base.net.data.model.ReportModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.ruffian.library.widget.RTextView
import crkj.eopen.R
import java.util.ArrayList

/**
 * kind 0 renders image slots for picked media; any other kind renders selectable report reasons.
 */
class ReportAdapter(
    private val activity: ReportActivity,
    list: ArrayList<Any?>,
    private val kind: Int
) : g2.b_2<Any?>(list) {

    override fun g(context: Context, parent: ViewGroup, viewType: Int): n0_2 {
        return when(kind) {
            0 -> h1.i_2.p(parent, "parent", R.layout.adapter_feedback_image, parent)
            else -> h1.i_2.p(parent, "parent", R.layout.adapter_feedback_top, parent)
        }
    }

    override fun e(holder: n0_2, position: Int, item: Any?) {
        when(kind) {
            0 -> {
                holder as i2.a
                item as LocalMedia?

                if (item?.c.isNullOrEmpty()) {
                    // A null item or one with no c value takes this branch.
                    holder.b(R.id.clEmpty, false)
                    holder.b(R.id.ivDelete, true)
                } else {
                    holder.b(R.id.clEmpty, true)
                    holder.b(R.id.ivDelete, false)
                    holder.a<ImageView>(R.id.iv).load(item?.c)
                }

                holder.a<View>(R.id.ivDelete)
                    .setNoFastClickListener(block = DispatchAction(this, position, 3))

                holder.a<View>(R.id.clEmpty).setNoFastClickListener(
                    block = ClickAction(kind = 4, adapter = this, activity = activity)
                )
            }
            else -> {
                holder as i2.a
                item as ReportModel?
                val view = holder.a<RTextView>(R.id.tv)
                view.text = item?.title
                // A null item is drawn as unselected.
                if (item != null && item.selected) {
                    // Both branches run the same helper sequence; only the colour values differ.
                    view.helper.run {
                        borderColor = c_2.i(R.color._FF5103)
                        applyState(false)
                        updateBackground()
                        refresh()
                    }
                    view.setTextColor(c_2.i(R.color._FF5103))
                } else {
                    view.helper.run {
                        borderColor = c_2.i(R.color._B5B5B5)
                        applyState(false)
                        updateBackground()
                        refresh()
                    }
                    view.setTextColor(c_2.i(R.color._212121))
                }

                // Tapping a reason dispatches kind 4 with this row's position.
                holder.a<View>(R.id.tv).setNoFastClickListener(
                    block = DispatchAction(this, position, 4)
                )
            }
        }
    }
}
