// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.base): the kit's base screen classes and
// its list adapter. The statics are the kit's click, refresh and result handlers as the app's
// dispatchers call them.
package com.hyphenate.easeui.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout

open class EaseBaseActivity : AppCompatActivity() {
    companion object {
        /** Shows the soft keyboard for the field (a posted request of the kit). */
        @JvmStatic
        fun j(editText: EditText) {
            editText.requestFocus()
            val imm = editText.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/** A fragment that shows a list it loads with loadData(). */
abstract class EaseBaseListFragment : Fragment() {
    abstract fun loadData()

    companion object {
        /** A screen started from the list came back OK: the list is loaded again. */
        @JvmStatic
        fun j(fragment: EaseBaseListFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) fragment.loadData()
        }

        /** Pull-down: the list is loaded again. */
        @JvmStatic
        fun k(fragment: EaseBaseListFragment, layout: RefreshLayout) {
            fragment.loadData()
            layout.finishRefresh()
        }
    }
}

/** A fragment with a search field over a list; search(keyword) filters it. */
abstract class EaseBaseSearchFragment : Fragment() {
    var keyword: String = ""
        protected set

    abstract fun search(keyword: String)

    companion object {
        /** Pull-down: the search runs again. */
        @JvmStatic
        fun l(fragment: EaseBaseSearchFragment, layout: RefreshLayout) {
            fragment.search(fragment.keyword)
            layout.finishRefresh()
        }

        /** The clear button: the search starts over with an empty keyword. */
        @JvmStatic
        fun onPrimaryViewClick(fragment: EaseBaseSearchFragment, view: View) {
            fragment.keyword = ""
            fragment.search("")
        }

        /** The cancel button: the search screen closes. */
        @JvmStatic
        fun onSecondaryViewClick(fragment: EaseBaseSearchFragment, view: View) {
            fragment.activity?.finish()
        }
    }
}

/** A RecyclerView adapter over a list, telling item clicks and long clicks to its listeners. */
abstract class EaseBaseRecyclerViewAdapter<T> : RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder>() {
    var data: MutableList<T> = ArrayList()
        private set
    var onItemClick: ((View, Int) -> Unit)? = null
    var onItemLongClick: ((View, Int) -> Boolean)? = null

    abstract fun createItemView(parent: ViewGroup, viewType: Int): View
    abstract fun bindItem(view: View, item: T, position: Int)

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(createItemView(parent, viewType))
        holder.itemView.setOnClickListener(EaseAdapterClickListener(0, holder, this))
        holder.itemView.setOnLongClickListener(EaseAdapterLongClickListener(this, holder, 0))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder.itemView, data[position], position)
    }

    fun setData(list: List<T>?) {
        data = list?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun handleItemClick(holder: ViewHolder, adapter: EaseBaseRecyclerViewAdapter<*>, view: View) {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) adapter.onItemClick?.invoke(view, position)
        }

        @JvmStatic
        fun handleItemLongClick(holder: ViewHolder, adapter: EaseBaseRecyclerViewAdapter<*>, view: View): Boolean {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return false
            return adapter.onItemLongClick?.invoke(view, position) ?: false
        }
    }
}
