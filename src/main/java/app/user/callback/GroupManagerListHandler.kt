/*
 * Callback for the group manager list screen, switched on kind. Kind 0 stores an incoming
 * GroupInfoModel on the activity, rebuilds the managers list from it and redraws the adapter; any
 * other kind requests group info again for groupId when handed true.
 */
package app.user.callback

import com.elravan.eopen.user.ui.GroupManagerListActivity
import com.elravan.lib_base.net.data.model.GroupInfoModel
import com.elravan.lib_base.net.data.model.GroupMemberModel

class GroupManagerListHandler(private val activity: GroupManagerListActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> setInfo(value)
            else -> {
                if (value is Boolean?) with(GroupManagerListActivity) {
                    if (value!!) activity.viewModel.getGroupInfo(activity.groupId)
                }
            }
        }
    }

    private fun setInfo(value: Any?) {
        if (value is GroupInfoModel) {
            activity.groupInfo = value
            with(activity.managers) {
                clear()
                if (!value.managerDetail?.groupManagerList.isNullOrEmpty()) {
                    addAll(value.managerDetail?.groupManagerList!!)
                }
                // A blank GroupMemberModel is appended only while fewer than three entries exist:
                // two managers give three rows, and three managers also give three rows.
                if (size < 3) add(GroupMemberModel())
            }
            activity.adapter.notifyDataSetChanged()
        }
    }
}
