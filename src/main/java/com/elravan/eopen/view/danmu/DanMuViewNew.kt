/*
 * Hosts a RecyclerView inflated from layout_danmu_rv and drives its crawl by posting scrollTask on
 * this view. If the context is a ComponentActivity, the crawl follows that activity: resuming
 * restarts it through startScrolling, and pausing drops the pending task. The task is only posted
 * while items holds something.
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
import crkj.eopen.R

class DanMuViewNew @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    var row = 3
    private val items = ArrayList<Any>()
    var canRequest: Boolean? = true
    val recyclerView: RecyclerView
    val scrollTask = ScrollTask(3, this)

    /**
     * The comments on show (the list the crawl checks before it starts).
     */
    val dataList: ArrayList<Any> get() = items

    /**
     * Rows of the crawl's grid.
     */
    val rowCount: Int get() = row

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_danmu_rv, this)
        recyclerView = findViewById(R.id.rv_dan_mu)

        if (context is ComponentActivity) {
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    startScrolling()
                }

                override fun onPause(owner: LifecycleOwner) {
                    removeCallbacks(scrollTask)
                    visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Removing first stops a repeated call from queuing the task twice. With an empty list nothing
     * is posted, but the view is still made visible.
     */
    fun startScrolling() {
        removeCallbacks(scrollTask)
        if (!items.isNullOrEmpty()) {
            this.postDelayed(scrollTask, 10)
        }
        visibility = View.VISIBLE
    }
}
