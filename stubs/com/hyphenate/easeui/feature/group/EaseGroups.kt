// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.group): the kit's group screens over
// the in-process IM's groups: create, details (leave), edit, the @-mention sheet.
package com.hyphenate.easeui.feature.group

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.scwang.smart.refresh.layout.api.RefreshLayout

open class EaseCreateGroupActivity : AppCompatActivity() {
    var groupId: String? = null
    var groupName: String? = null
    val selectedMembers = ArrayList<String>()

    companion object {
        /** Back. */
        @JvmStatic
        fun onFirstViewClick(activity: EaseCreateGroupActivity, view: View) {
            activity.finish()
        }

        /** Create: the group is made with the picked members. */
        @JvmStatic
        fun onSecondViewClick(activity: EaseCreateGroupActivity, view: View) {
            val id = activity.groupId ?: return
            EMClient.getInstance().groupManager().createGroup(id, activity.groupName ?: id, activity.selectedMembers)
            activity.finish()
        }
    }
}

open class EaseGroupDetailActivity : AppCompatActivity() {
    var groupId: String? = null

    companion object {
        /** The details menu: leave the group. */
        @JvmStatic
        fun handleMenuItemClick(activity: EaseGroupDetailActivity, item: MenuItem?): Boolean {
            val id = activity.groupId ?: return false
            EMClient.getInstance().groupManager().asyncLeaveGroup(id, object : EMCallBack {
                override fun onSuccess() {
                    activity.runOnUiThread { activity.finish() }
                }

                override fun onError(code: Int, error: String?) {}
            })
            return true
        }
    }
}

open class EaseGroupDetailEditActivity : AppCompatActivity() {
    companion object {
        /** The edit menu: save, which closes the screen with RESULT_OK. */
        @JvmStatic
        fun handleMenuItemClick(activity: EaseGroupDetailEditActivity, item: MenuItem?): Boolean {
            activity.setResult(RESULT_OK)
            activity.finish()
            return true
        }
    }
}

/** The sheet listing group members to @-mention. */
class EaseGroupMentionBottomSheet(val groupId: String) : DialogFragment() {
    var members: List<String> = emptyList()
        private set

    fun loadMembers() {
        members = EMClient.getInstance().groupManager().getGroup(groupId)?.members ?: emptyList()
    }

    companion object {
        @JvmStatic
        fun handleRefresh(sheet: EaseGroupMentionBottomSheet, layout: RefreshLayout) {
            sheet.loadMembers()
            layout.finishRefresh()
        }
    }
}
