// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.invitation): the contact requests
// screens. Accepting adds the contact in the in-process IM.
package com.hyphenate.easeui.feature.invitation

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hyphenate.chat.EMClient
import com.scwang.smart.refresh.layout.api.RefreshLayout

open class EaseNewRequestsActivity : AppCompatActivity() {
    val requests = ArrayList<String>()

    companion object {
        @JvmStatic
        fun onRefreshTriggered(activity: EaseNewRequestsActivity, layout: RefreshLayout) {
            layout.finishRefresh()
        }

        @JvmStatic
        fun onLoadMoreTriggered(activity: EaseNewRequestsActivity, layout: RefreshLayout) {
            layout.finishLoadMoreWithNoMoreData()
        }

        /** The toolbar menu: accept every request shown. */
        @JvmStatic
        fun onToolbarMenuItemClick(activity: EaseNewRequestsActivity, item: MenuItem?): Boolean {
            for (user in activity.requests) EMClient.getInstance().contactManager().addContact(user, null)
            activity.requests.clear()
            return true
        }
    }
}

open class EaseNewRequestsDetailsActivity : AppCompatActivity() {
    var userId: String? = null

    companion object {
        /** Accept. */
        @JvmStatic
        fun onFirstViewClick(activity: EaseNewRequestsDetailsActivity, view: View) {
            activity.userId?.let { EMClient.getInstance().contactManager().addContact(it, null) }
            activity.finish()
        }

        /** Back. */
        @JvmStatic
        fun onSecondViewClick(activity: EaseNewRequestsDetailsActivity, view: View) {
            activity.finish()
        }
    }
}
