package app.dispatch

import com.chad.library.adapter4.BaseQuickAdapter

/** A row adapter of any item and holder type (BRVAH 4), as the shared callbacks take it. */
typealias ItemListAdapter = BaseQuickAdapter<*, *>
