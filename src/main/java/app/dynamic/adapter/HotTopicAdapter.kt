/*
 * Fills a ListView-style list of hot topics from a list passed in. Each row shows the topic's
 * cover, its name and how many people take part. getView reuses the recycled row view when there
 * is one, and a tap on a row is sent to a DispatchAction with this adapter, the row position and
 * 8.
 */
package app.dynamic.adapter

import app.user.callback.DispatchAction
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elravan.lib_base.net.data.model.HotTopicItemModel
import com.elravan.lib_base.util.calculateCount2String
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import crkj.eopen.R
import java.util.ArrayList

class HotTopicAdapter(
    context: Context,
    private val inflater: LayoutInflater,
    private val mList: ArrayList<HotTopicItemModel>
) : BaseAdapter() {

    override fun getCount(): Int = mList.size

    override fun getItem(position: Int): HotTopicItemModel = mList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, pView: View?, pViewGroup: ViewGroup?): View {
        // Both branches look up the child views the same way. Nothing is cached on the view, so
        // the lookups run again on every call.
        var _pView: View? = pView
        var parent: ConstraintLayout?
        val ivCover: ImageView?
        var tvTitle: TextView?
        var tvCount: TextView?
        if (_pView == null) {
            _pView = inflater.inflate(R.layout.item_side_hot_topic, pViewGroup, false)
            parent = _pView.findViewById(R.id.clParent)
            ivCover = _pView.findViewById(R.id.ivCover)
            tvTitle = _pView.findViewById(R.id.tvTitle)
            tvCount = _pView.findViewById(R.id.tvCount)
        } else {
            parent = _pView.findViewById(R.id.clParent)
            ivCover = _pView.findViewById(R.id.ivCover)
            tvTitle = _pView.findViewById(R.id.tvTitle)
            tvCount = _pView.findViewById(R.id.tvCount)
        }
        ivCover?.load(mList[position].cover)
        tvTitle?.text = mList[position].name
        // The participant count is formatted by calculateCount2String and followed by a suffix
        // meaning "people participating".
        tvCount?.text = "${mList[position].participants.calculateCount2String()}人参与"
        parent?.setNoFastClickListener {
            // The listener is set again on every getView, so a reused row always reports the
            // position it is currently showing.
            DispatchAction(this@HotTopicAdapter, position, 8).invoke()
        }
        // _pView is never null here, because it is inflated whenever the caller passes none.
        return _pView!!
    }
}
