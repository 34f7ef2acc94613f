/*
 * Backs two lists with one RecyclerView adapter, chosen by the constructor: a looping list of
 * danmu bubbles, or a strip of video thumbnail bitmaps. The mode is held in viewType. Both
 * onCreateViewHolder and onBindViewHolder switch on that field rather than on RecyclerView's
 * per-item type, so every row in one adapter uses the same layout. In danmu mode, items is the
 * caller's list itself, and extra is a Boolean that lets binding ask for more data over the event
 * bus.
 */
package app.danmu

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.ActionFunction
import com.blankj.utilcode.util.ColorUtils
import com.elravan.lib_base.net.data.model.DanMuItemModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import trimmer.TrimmerConstants
import trimmer.VideoThumbHolder

class DanMuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: 弹幕列表, 1: 视频缩略图列表
    @JvmField
    val viewType: Int

    /**
     * Property initializers run before this body, so these assignments are not overwritten by the
     * = null defaults below. The list is stored by reference, so items the caller appends later
     * are read by later binds.
     */
    constructor(dataList: ArrayList<*>, extra: Boolean?) {
        viewType = 0
        this.items = dataList;
        this.extra = extra;
    }


    @JvmField
    var items: List<*>? = null

    constructor() {
        viewType = 1
    }

    @JvmField
    var extra: Any? = null

    override fun getItemCount(): Int {
        return when (viewType) {
            // A near-endless count keeps the list scrolling; onBindViewHolder folds positions back
            // onto the data with a modulo.
            0 -> Int.MAX_VALUE
            else -> (items as ArrayList<*>).size
        }

    }

    override fun onBindViewHolder(holder0: RecyclerView.ViewHolder, position: Int) {

        when (viewType) {
            0 -> {
                val holder = holder0 as DanMuViewHolder
                val dmItemList = items as List<*>
                if (dmItemList.isNotEmpty()) {

                    // Posts a load-more request when the bound position is within ten of the
                    // list's size: with 30 items, position 21 gives 9 and posts. Positions keep
                    // growing past the size, so every later bind also posts while extra stays
                    // true.
                    if ((extra as Boolean?) == true && dmItemList.size - position < 10) {
                        LiveEventBus.get<Boolean>("event_get_dm_list").post(true)
                    }

                    // Example: with 30 items, position 65 binds item 5.
                    val realPosition = position % dmItemList.size
                    val danMuItem = dmItemList[realPosition] as DanMuItemModel

                    // 设置头像
                    val headerImage = danMuItem.avatar
                    holder.headerImage.load(headerImage)

                    // 设置内容
                    holder.text1.text = danMuItem.content

                    // 设置距离
                    holder.text2.text = danMuItem.distance

                    // 是否是热门
                    val isHot = danMuItem.hot
                    // Both branches set every colour and visibility, so a recycled holder never
                    // keeps the hot styling of an earlier item.
                    if (null != isHot && isHot == 1) {
                        holder.text1.setTextColor(
                            ColorUtils.getColor(R.color.white)
                        )
                        holder.text2.setTextColor(
                            ColorUtils.getColor(R.color.white)
                        )

                        holder.normalView.visibility = View.GONE
                        holder.select1View.visibility = View.VISIBLE
                        holder.select2View.visibility = View.VISIBLE
                        holder.star1Image.visibility = View.VISIBLE
                        holder.star2Image.visibility = View.VISIBLE
                    } else {
                        holder.text1.setTextColor(
                            ColorUtils.getColor(R.color._212121)
                        )
                        holder.text2.setTextColor(
                            ColorUtils.getColor(R.color._212121)
                        )

                        holder.normalView.visibility = View.VISIBLE
                        holder.select1View.visibility = View.GONE
                        holder.select2View.visibility = View.GONE
                        holder.star1Image.visibility = View.GONE
                        holder.star2Image.visibility = View.GONE
                    }

                    // 设置点击事件
                    holder.parentLayout.setNoFastClickListener(
                        block = ActionFunction(27, danMuItem)
                    )
                }
            }
            else -> {
                holder0 as VideoThumbHolder
                val mBitmap = (items as ArrayList<*>)[position] as Bitmap
                holder0.thumbImage.setImageBitmap(mBitmap)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            0 -> {
                val inflate: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_danmu_item, parent, false)
                DanMuViewHolder(inflate)
            }
            else -> {
                // Thumbnail mode takes its LayoutInflater from extra, not from the parent's
                // context.
                val inflate: View = (extra as LayoutInflater).inflate(R.layout.video_thumb_item_layout, parent, false)
                val holder = VideoThumbHolder(inflate)
                holder.thumbImage = inflate.findViewById(R.id.thumb)
                val layoutParams: LinearLayout.LayoutParams =
                    holder.thumbImage.layoutParams as LinearLayout.LayoutParams
                // Ten thumbnails span TrimmerConstants.screenWidth; a width of 1080 gives 108
                // pixels each.
                layoutParams.width = TrimmerConstants.screenWidth / 10
                holder.thumbImage.layoutParams = layoutParams

                holder
            }
        }

    }
}
