// Stand-in for EasyAdapter (com.lxj.easyadapter.MultiItemTypeAdapter): a RecyclerView adapter over a
// list with header views before the items; item clicks and long clicks go to its listener with
// the position among the items (headers not counted).
package com.lxj.easyadapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class MultiItemTypeAdapter<T>(var data: List<T>) : RecyclerView.Adapter<ViewHolder>() {
    val headers: MutableList<View> = ArrayList()
    var onItemClickListener: OnItemClickListener? = null
        private set

    interface OnItemClickListener {
        fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int)
        fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean = false
    }

    abstract fun createItemView(parent: ViewGroup, viewType: Int): View
    abstract fun bind(holder: ViewHolder, item: T, position: Int)

    /**
     * Footer views are not supported here, unlike the library's adapter, which counts them after
     * the items.
     */
    override fun getItemCount(): Int = headers.size + data.size

    override fun getItemViewType(position: Int): Int = if (position < headers.size) -1 - position else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType < 0) return ViewHolder(headers[-1 - viewType])
        val holder = ViewHolder(createItemView(parent, viewType))
        holder.itemView.setOnClickListener { v ->
            onItemClickListener?.onItemClick(v, holder, holder.adapterPosition - headers.size)
        }
        holder.itemView.setOnLongClickListener { v ->
            onItemClickListener?.onItemLongClick(v, holder, holder.adapterPosition - headers.size) ?: false
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position >= headers.size) bind(holder, data[position - headers.size], position - headers.size)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }
}
