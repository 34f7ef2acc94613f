/*
 * Binds theme items to cards in a list. Each bind takes one ThemeItemModel and fills in the cover,
 * title, author name, avatar, like view, type badge, an optional location row and an optional lock
 * row. It then wires a tap on the card to the onItemClick callback given at construction. Rows
 * that can be hidden are set shown or hidden on every bind, so a recycled holder never keeps state
 * from an earlier item.
 */
package app.dynamic.adapter

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.elravan.eopen.view.LikeView
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import crkj.eopen.R
import com.chad.library.adapter4.viewholder.QuickViewHolder
import app.util.LogUtil

class ThemeItemAdapter(val onItemClick: (Any?) -> Unit) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        ctx: Context, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return LogUtil.inflateHolder(parent, "parent", R.layout.item_dynamic_child, parent)
    }

    /**
     * Items are stored as Any, so both the holder and the item are cast here. The holder must be a
     * QuickViewHolder and the item a ThemeItemModel or null, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, bean: Any?) {
        holder as QuickViewHolder
        bean as ThemeItemModel?
        holder.getView<ImageView>(R.id.ivCover).load(bean?.cover)
        holder.setText(R.id.tvTitle, bean?.title)
        // remarkName is used when it is non-empty. With remarkName "" and alias "Sam", the name
        // shows Sam.
        holder.setText(
            R.id.tvName, bean?.remarkName.takeIf { it.isNullOrEmpty().not() } ?: bean?.alias
        )
        holder.getView<ImageView>(R.id.ivHeader).load(bean?.avatar)
        // themeId and count are set before refreshView so that the like view draws this item's
        // values.
        holder.getView<LikeView>(R.id.likeView).apply {
            themeId = bean?.themeId
            count = bean?.likeCount
            refreshView()
        }

        // The type badge is hidden for images
        holder.setGone(
            R.id.ivType, bean?.fileType == Singleton.FileType.IMAGE.value
        )
        if (bean?.city.isNullOrEmpty()) {
            holder.setGone(R.id.llLocation, true)
        } else {
            holder.setGone(R.id.llLocation, false)
            // City and landmark are joined with a middle dot, so Paris and Louvre give
            // Paris·Louvre.
            holder.setText(
                R.id.tvLocation, "${bean?.city}\u00b7${bean?.landmark}"
            )
        }
        // The lock row is hidden by default, and only scope values 3, 5, 6 and 7 reveal it. Values
        // 5, 6 and 7 share one icon and differ only in their label.
        holder.setGone(R.id.llLock, true)
        bean?.sharedScope?.let {
            when (it) {
                3 -> {
                    holder.setGone(R.id.llLock, false)
                    holder.setImageResource(R.id.ivLock, R.mipmap.icon_theme_list_lock)
                    holder.setText(R.id.tvLock, StringUtils.getString(R.string.text_std_myself))
                }
                5 -> {
                    holder.setGone(R.id.llLock, false)
                    holder.setImageResource(R.id.ivLock, R.mipmap.icon_theme_list_friends)
                    holder.setText(R.id.tvLock, StringUtils.getString(R.string.text_std_friends))
                }
                6 -> {
                    holder.setGone(R.id.llLock, false)
                    holder.setImageResource(R.id.ivLock, R.mipmap.icon_theme_list_friends)
                    holder.setText(R.id.tvLock, StringUtils.getString(R.string.text_std_following))
                }
                7 -> {
                    holder.setGone(R.id.llLock, false)
                    holder.setImageResource(R.id.ivLock, R.mipmap.icon_theme_list_friends)
                    holder.setText(R.id.tvLock, StringUtils.getString(R.string.text_std_followers))
                }
                else -> {}
            }
        }
        holder.getView<View>(R.id.clParent).setNoFastClickListener {
            onItemClick(bean)
        }
    }

}
