/*
 * A zero-argument function object that, when invoked, picks one action by its integer id and runs
 * it against a MineChildFragment. The actions are follow, block and unblock calls on the
 * fragment's view model cast to MainViewModel, DRouter navigation requests, tab and pager
 * switches, dialogs, a clipboard copy and finishing the host activity. Each instance holds only
 * the fragment and the id, so it can be passed wherever a () -> Unit listener is expected, and it
 * reads the fragment's userId, userInfo and isSelf when it runs rather than when it is built. Ids
 * 20 to 24 are the callbacks that action 12 hands to the other-info dialog. Any unmatched id, such
 * as a negative number or a value above 24, falls through to the unfollow call.
 */
package app.mine

import androidx.appcompat.app.AppCompatActivity
import app.user.callback.EmptyResultHandler
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.eopen.user.dialog.CenterInputDialog
import com.elravan.eopen.user.dialog.MineOtherInfoDialog
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.toast
import com.didi.drouter.router.Request

// Runs one of the mine page's click actions, chosen by actionId.
class MineActionLambda(
    private val fragment: MineChildFragment,
    private val actionId: Int,
) : () -> Unit {
    /**
     * The when runs on every invocation, so the fragment's state is read fresh on each click. The
     * casts to MainViewModel and BaseActivity throw ClassCastException if the fragment's viewModel
     * or context is of another type.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                // When the user is logged out, one-step login is requested from the fragment's
                // context and no follow call is made, so the user has to click again after logging
                // in.
                if (LoginUtils.isLogin()) {
                    (fragment.viewModel as MainViewModel).followAction(fragment.userId)
                } else {
                    (fragment.context as BaseActivity<*, *>).requestOneStepLogin()
                }
            }

            1 -> {
                if (LoginUtils.isLogin()) {
                    (fragment.viewModel as MainViewModel).followAction(fragment.userId)
                } else {
                    (fragment.context as BaseActivity<*, *>).requestOneStepLogin()
                }
            }

            // Ids 2, 3 and 4 open the same action page and differ only in the position extra,
            // which is 0, 1 or 2. Nothing happens when isSelf is false.
            2 -> {
                if (fragment.isSelf) {
                    Request.build("/activity/mine/action")
                        .putExtra("intent_param_is_mine", fragment.isSelf)
                        .putExtra("intent_param_user_id", fragment.userId).putExtra("intent_param_position", 0)
                        .start(null, null)
                }
            }

            3 -> {
                if (fragment.isSelf) {
                    Request.build("/activity/mine/action")
                        .putExtra("intent_param_is_mine", fragment.isSelf)
                        .putExtra("intent_param_user_id", fragment.userId).putExtra("intent_param_position", 1)
                        .start(null, null)
                }
            }

            4 -> {
                if (fragment.isSelf) {
                    Request.build("/activity/mine/action")
                        .putExtra("intent_param_is_mine", fragment.isSelf)
                        .putExtra("intent_param_user_id", fragment.userId).putExtra("intent_param_position", 2)
                        .start(null, null)
                }
            }

            5 -> {
                // Unlike the other routes, which pass null for both arguments, this one starts
                // with the fragment's context and an EmptyResultHandler.
                Request.build("/activity/scan/qr/code")
                    .start(fragment.requireContext(), EmptyResultHandler(3))
            }

            6 -> {
                fragment.showUnfollowDialog()
            }

            7 -> {
                // Ids 7 to 9 keep the tab highlight and the ViewPager2 page in step. For example,
                // id 8 selects tab 1 and moves vp2 to page 1. Passing false jumps to the page
                // without the smooth-scroll animation.
                fragment.updateTabSelection(0)
                fragment.binding.vp2.setCurrentItem(0, false)
            }

            8 -> {
                fragment.updateTabSelection(1)
                fragment.binding.vp2.setCurrentItem(1, false)
            }

            9 -> {
                fragment.updateTabSelection(2)
                fragment.binding.vp2.setCurrentItem(2, false)
            }

            10 -> {
                // Opens chat with no login check, while id 11 opens the same chat only after a
                // login check. If userInfo is null, null is passed as the chat id.
                Request.build("/activity/chat")
                    .putExtra("intent_param_chat_id", fragment.userInfo?.id)
                    .putExtra("intent_param_chat_type", 2).start(null, null)

            }

            11 -> {
                if (LoginUtils.isLogin()) {
                    Request.build("/activity/chat")
                        .putExtra("intent_param_chat_id", fragment.userInfo?.id)
                        .putExtra("intent_param_chat_type", 2).start(null, null)
                } else {
                    (fragment.requireContext() as BaseActivity<*, *>).requestOneStepLogin()
                }
            }

            12 -> {
                if (LoginUtils.isLogin()) {
                    // Shows the dialog with the current alias, remark name, bizzId, id and follow
                    // state. Its five callbacks map, in order, to ids 20 to 24.
                    XPopupUtil.showBottomDialog(
                        MineOtherInfoDialog(
                            fragment.requireContext(),
                            fragment.userInfo?.alias,
                            fragment.userInfo?.remarkName,
                            fragment.userInfo?.bizzId,
                            fragment.userInfo?.id,
                            fragment.userInfo?.isFollow,
                            MineActionLambda(fragment, 20),
                            MineActionLambda(fragment, 21),
                            MineActionLambda(fragment, 22),
                            MineActionLambda(fragment, 23),
                            MineActionLambda(fragment, 24)
                        )
                    )
                } else {
                    (fragment.requireContext() as BaseActivity<*, *>).requestOneStepLogin()
                }
            }

            13 -> {
                // Copies the username, then shows a confirmation toast.
                ClipboardUtils.copyText(fragment.userInfo?.username)
                "复制成功".toast()
            }

            // Ids 14 and 15 both finish the host activity. requireActivity throws if the fragment
            // is not attached.
            14 -> {
                (fragment.requireActivity() as AppCompatActivity).finish()
            }

            15 -> {
                (fragment.requireActivity() as AppCompatActivity).finish()
            }

            16 -> {
                // The user info goes to the edit page as a JSON string. If userInfo is null, Gson
                // produces the text "null".
                Request.build("/activity/edit/user/info")
                    .putExtra("intent_param_user_info", GsonUtils.toJson(fragment.userInfo)).start(null, null)
            }

            17 -> {
                fragment.openAvatarPreview()
            }

            18 -> {
                fragment.openAvatarPreview()
            }

            // Unblocks by fragment.userId, whereas blocking under id 23 uses userInfo?.id.
            19 -> {
                (fragment.viewModel as MainViewModel).unBlackUser(fragment.userId)
            }

            20 -> {
                Request.build("/activity/chat")
                    .putExtra("intent_param_chat_id", fragment.userInfo?.id)
                    .putExtra("intent_param_chat_type", 2).start(null, null)
            }

            21 -> {
                // The prefilled name is the remark name when it is non-empty, otherwise the alias.
                // For example, remarkName "" with alias "Sam" prefills "Sam". MineNameUpdater is
                // built with the fragment and passed to the dialog.
                XPopupUtil.showCenterDialog(
                    CenterInputDialog(
                        fragment.requireContext(),
                        fragment.userInfo?.id,
                        if (!fragment.userInfo?.remarkName.isNullOrEmpty())
                            fragment.userInfo?.remarkName
                        else fragment.userInfo?.alias,
                        MineNameUpdater(fragment),
                    )
                )
            }

            22 -> {
                // Opens the friend list with type 1 and the user info serialized as JSON.
                Request.build("/activity/friend/list")
                    .putExtra("intent_param_user_info", GsonUtils.toJson(fragment.userInfo))
                    .putExtra("intent_param_type", 1)
                    .start(null, null)
            }

            23 -> {
                // Skips blocking when the id is null or empty, so no view model call is made
                // without userInfo.
                if (!fragment.userInfo?.id.isNullOrEmpty()) {
                    (fragment.viewModel as MainViewModel).blackUser(fragment.userInfo?.id)
                }
            }

            // Ids 6 and 24 both show the same unfollow dialog.
            24 -> {
                fragment.showUnfollowDialog()
            }

            else -> {
                (fragment.viewModel as MainViewModel).unFollowAction(fragment.userInfo?.id)
            }
        }
    }
}
