// Stand-in for EasyAdapter (com.lxj.easyadapter.ViewHolder): a holder that finds its views by id.
package com.lxj.easyadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <T : View> getView(id: Int): T = itemView.findViewById(id)
}
