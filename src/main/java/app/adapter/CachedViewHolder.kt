/*
 * Wraps a RecyclerView row view and caches findViewById results by id in a SparseArray, so
 * repeated getView or getViewOrNull calls for the same id search the view tree only once.
 */
package app.adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CachedViewHolder(
    val contentView: View
) : RecyclerView.ViewHolder(contentView) {

    val views = SparseArray<View>()

    companion object {
        const val defaultType = 0
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T {
        var view = views[id]
        if (view == null) {
            view = contentView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewOrNull(id: Int): T? {
        var view = views[id]
        if (view == null) {
            view = contentView.findViewById(id)
            views.put(id, view)
        }
        return view as? T
    }
}
