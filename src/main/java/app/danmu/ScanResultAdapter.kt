/*
 * Binds a finite list of scan-result danmu to avatar and text rows, and spaces them in a staggered
 * grid so the first and last items sit a screen width in from the edges. items is the very list
 * passed to the constructor, and isCentered is fixed at true.
 */
package app.danmu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.elravan.lib_base.net.data.model.DanMuItemModel
import com.elravan.lib_base.util.load
import crkj.eopen.R

class ScanResultAdapter(
    dataList: ArrayList<DanMuItemModel>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder0: RecyclerView.ViewHolder, position: Int) {

        holder0 as DanMuSimpleViewHolder
        if (items.isNotEmpty()) {
            val danMuItem = items[position]

            // 设置头像
            val headerImage = danMuItem.avatar
            holder0.headerImage.load(headerImage)

            // 设置内容
            holder0.titleText.text = danMuItem.body

            // The cast needs the RecyclerView to use a StaggeredGridLayoutManager; params of any
            // other type throw ClassCastException here.
            val layoutParams = holder0.parentLayout.layoutParams as StaggeredGridLayoutManager.LayoutParams

            if (isCentered) {
                // The right margin is reset to 0 before any branch sets it because holders are
                // recycled; otherwise a holder that last sat at the end would keep its wide right
                // margin.
                val spacing = ScreenUtils.getScreenWidth()
                val width = holder0.linearParent
                // Positions 0 and 1 get ScreenUtils.getScreenWidth() as their left margin; the others get SizeUtils.dp2px(8f).
                // With fewer than three items, or at the last position, the right margin is the
                // spacing plus linearParent's width.
                layoutParams.rightMargin = 0
                if (position == 0 || position == 1) {
                    layoutParams.leftMargin = spacing
                    // Example with two items on a 1080-pixel screen and a 300-pixel linearParent:
                    // both positions get a left margin of 1080 and a right margin of 1380.
                    if (items.size < 3) {
                        layoutParams.rightMargin = spacing + width.width
                    }
                } else {
                    layoutParams.leftMargin = SizeUtils.dp2px(8f)
                    if (position == items.size - 1) {
                        layoutParams.rightMargin = spacing + width.width
                    }
                }
                holder0.parentLayout.layoutParams = layoutParams
            } else {
                holder0.parentLayout.visibility =
                    if (items[position % items.size] != null) View.GONE else View.VISIBLE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_scan_result_danmu_item, parent, false)

        return DanMuSimpleViewHolder(inflate)
    }

    val items: List<DanMuItemModel> = dataList

    val isCentered = true

}
