/*
 * Shows a page of bullet comments crawling across a horizontal staggered grid, and pauses and
 * resumes with the host activity. setData replaces the list, rebuilds the layout manager and
 * adapter, then calls startScrolling, which posts scrollTask after 10 ms when the list is not
 * empty. If the context is a ComponentActivity, onResume restarts the crawl and onPause cancels
 * the posted task.
 */
package com.elravan.eopen.view.danmu

import tasks.ScrollTask
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.danmu.DanMuAdapter
import com.elravan.lib_base.net.data.model.DanMuItemModel
import crkj.eopen.R

class ScanDanMuViewNew @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val items = ArrayList<Any>()
    private val recyclerView: RecyclerView
    val scrollTask = ScrollTask(4, this)
    /**
     * setData reads this when it builds the grid, so a change only takes effect on the next
     * setData call.
     */
    var row = 3

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_danmu_rv, this)
        recyclerView = view.findViewById(R.id.rv_dan_mu)


        if (context is ComponentActivity) {
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {

                override fun onPause(owner: LifecycleOwner) {
                    removeCallbacks(scrollTask)
                    visibility = View.VISIBLE
                }

                override fun onResume(owner: LifecycleOwner) {
                    startScrolling()
                }
            })
        }
    }

    fun startScrolling() {
        removeCallbacks(scrollTask)
        if (items.isNotEmpty()) {
            this.postDelayed(scrollTask, 10)
        }
        visibility = VISIBLE
    }

    /**
     * Shows a page of check-in bullet comments in [row] rows and starts the crawl.
     */
    fun setData(list: List<DanMuItemModel>) {
        items.clear()
        items.addAll(list)
        recyclerView.layoutManager = StaggeredGridLayoutManager(row, StaggeredGridLayoutManager.HORIZONTAL)
        // The adapter gets its own copy of the list, so later changes to the caller's list or to
        // items do not reach it.
        recyclerView.adapter = DanMuAdapter(ArrayList(list), false)
        startScrolling()
    }
}
