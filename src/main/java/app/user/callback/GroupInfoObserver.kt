/*
 * Observer for Boolean results on the group info screen: kind 0 reloads group info for the
 * activity's groupId when the value is true, and any other kind finishes the activity when the
 * value is true.
 */
package app.user.callback

import androidx.lifecycle.Observer
import com.elravan.eopen.user.ui.GroupInfoActivity

class GroupInfoObserver(
    private val activity: GroupInfoActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> if (it is Boolean?) with(GroupInfoActivity) {
                if (it!!) activity.viewModel.getGroupInfo(activity.groupId)
            }
            else -> if (it is Boolean?) with(GroupInfoActivity) {
                if (it!!) activity.finish()
            }
        }
    }

}
