package app.user.callback

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.n0_2
import app.ui.actions.ClickAction
import com.blankj.utilcode.util.c_2
import com.elravan.eopen.user.ui.FeedBackActivity
import com.elravan.lib_base.net.data.model.ReportModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.ruffian.library.widget.RTextView
import crkj.eopen.R
import g2.b_2
import java.util.ArrayList

// mode 0 binds picked images (LocalMedia), any other mode binds ReportModel items
class FeedBackAdapter(val activity: FeedBackActivity, list: ArrayList<Any?>, val mode: Int) :
    b_2<Any?>(list) {

    /**
     * The layout follows mode, which is fixed for the whole adapter. viewType is ignored.
     */
    override fun g(context: Context, parent: ViewGroup, viewType: Int): n0_2 {
        return when (mode) {
            0 -> i2.a(R.layout.adapter_feedback_image, parent)
            else -> i2.a(R.layout.adapter_feedback_top, parent)
        }
    }

    override fun e(holder: n0_2, position: Int, item: Any?) {
        when (mode) {
            0 -> {
                // A null item, or one whose c is null or empty, binds as the empty slot.
                val photoModel = item as LocalMedia?
                val isPath = !photoModel?.c.isNullOrEmpty()
                (holder as i2.a).run {
                    // Both branches set both views, so a recycled holder never keeps the previous
                    // item's state.
                    if (isPath) {
                        b(R.id.clEmpty, true)
                        b(R.id.ivDelete, false)
                        a<ImageView>(R.id.iv).load(photoModel?.c)
                    } else {
                        b(R.id.clEmpty, false)
                        b(R.id.ivDelete, true)
                    }

                    // The position passed here is the one at bind time. DispatchAction gets 0 here
                    // for delete and 1 for a row tap below.
                    a<View>(R.id.ivDelete).setNoFastClickListener(block = DispatchAction(this@FeedBackAdapter, position, 0))
                    // A tap on the empty slot goes to ClickAction with type 3 and the activity.
                    a<View>(R.id.clEmpty)
                        .setNoFastClickListener(block = ClickAction(3, this@FeedBackAdapter, activity))
                }
            }
            else -> {
                val model = item as ReportModel?
                (holder as i2.a).run {
                    a<RTextView>(R.id.tv).run {
                        text = model?.title
                        // A null model or a null selected flag binds as unselected. Each branch
                        // sets the helper colour and the text colour, so a recycled row never
                        // keeps the old look.
                        if (model?.selected == true) {
                            helper.run {
                                borderColor = c_2.i(R.color._FF5103)
                                applyState(false)
                                updateBackground()
                                refresh()
                            }
                            // Selected rows use _FF5103 for both the helper colour and the text.
                            // Unselected rows use _B5B5B5 and _212121.
                            setTextColor(c_2.i(R.color._FF5103))
                        } else {
                            helper.run {
                                borderColor = c_2.i(R.color._B5B5B5)
                                applyState(false)
                                updateBackground()
                                refresh()
                            }
                            setTextColor(c_2.i(R.color._212121))
                        }
                    }

                    a<View>(R.id.tv)
                        .setNoFastClickListener(block = DispatchAction(this@FeedBackAdapter, position, 1))
                }
            }

        }
    }
}
