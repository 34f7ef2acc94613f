/*
 * Turns a fixed numeric callback id into a reaction on one activity. Each instance is a
 * one-argument function, so it can be handed to anything expecting an (Any?) -> Unit callback.
 * When called, it casts the value to the type its id expects. It then refreshes groups or friends,
 * shows or dismisses loading, starts one-step login, shows a dialog, or runs post-init.
 */
package api.request

import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.GlobalCenterViewDialog

class ViewStateHandler(
    private val activity: BaseActivity<*, *>,
    private val callbackId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (callbackId) {
            0 -> {
                // A value that is not an Int, including null, makes this cast throw.
                val inviteIntoGroupCount = value as Int
                // Only a positive count triggers the refresh, after which the shared count is
                // posted back to 0.
                if (inviteIntoGroupCount > 0) {
                    activity.viewModel.getNewGroup()
                    Singleton.inviteIntoGroupCount.postValue(0)
                }
            }

            1 -> {
                // The cast result is unused; it only makes a non-String value throw before loading
                // is shown.
                value as String
                activity.showLoading()
            }

            2 -> {
                value as Boolean
                activity.dismissLoading()
            }

            // States 3 to 5 need no handling here.
            3->{
                value as Boolean
            }

            4->{
                value as Boolean
            }

            5->{
                value as Boolean
            }

            // Only a true value starts one-step login; false is ignored.
            6->{
                val isSuccess = value as Boolean
                if (isSuccess) {
                    activity.requestOneStepLogin()
                }
            }

            7->{
                val isSuccess = value as Boolean
                if (isSuccess) {
                    // The dialog shows the fixed notice text with no cancel button and only
                    // appears when the value is true.
                    val viewDialog = GlobalCenterViewDialog(
                        context = activity,
                        title = "违规封禁",
                        content = "账号因多次违规，已被平台封禁\n暂无法使用",
                        showCancel = false,
                    )
                    XPopupUtil.showCenterDialog(viewDialog)
                }
            }

            8->{
                value as Boolean
                activity.onPostInit()
            }

            else -> {
                val addedFriendCount = value as Int
                if (addedFriendCount > 0) {
                    activity.viewModel.getNewFriend()
                    Singleton.addedFriendCount.postValue(0)
                }
            }
        }
    }
}
