/*
 * A single Function0 that runs one action on PlayImageActivity, chosen by kind in invoke. Kinds 0
 * and 4 finish the screen, and 1 blocks the media's author. Kind 2 shows a delete confirmation
 * whose confirm callback is a new instance with kind 6, which falls to the else branch and deletes
 * the theme at activity.url. Kinds 3 (follow) and 5 (comment) run only when the user is logged in
 * and otherwise request one-step login. viewModel is cast to PlayViewModel wherever it is used.
 */
package app.player.callbacks

import com.elravan.eopen.player.PlayImageActivity
import com.elravan.eopen.player.PlayViewModel
import com.elravan.eopen.view.interaction.fragment.DialogAddComment
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.GlobalCenterViewDialog

/**
 * 图片播放页的回调 (0 返回 / 1 拉黑 / 2 删除确认 / 3 关注 / 4 返回 / 5 评论 / 其他 删除)。
 * 每个分支只访问 [activity], 故用 kind: Int 选择要执行的分支。
 */
class PlayImageActions(private val activity: PlayImageActivity, private val kind: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.finish()
            }

            1 -> {
                val userId = activity.mediaModel?.userInfo?.userId
                // A missing or empty user id ends the action without calling the view model.
                if (userId.isNullOrEmpty()) return
                activity.mediaModel?.userFlag?.isBlock
                (activity.viewModel as PlayViewModel).blackUser(activity.mediaModel?.userInfo?.userId)
            }

            2 -> {
                val centerDialog = GlobalCenterViewDialog(
                    activity,
                    "确认删除此动态？",
                    null,
                    "取消",
                    "确认",
                    null,
                    {},
                    PlayImageActions(activity, 6)
                )
                XPopupUtil.showCenterDialog(centerDialog)
            }

            3 -> {
                if (LoginUtils.isLogin()) {
                    (activity.viewModel as PlayViewModel).followAction(activity.mediaModel?.userInfo?.userId)
                } else {
                    activity.requestOneStepLogin()
                }
            }

            4 -> {
                activity.finish()
            }

            5 -> {
                if (LoginUtils.isLogin()) {
                    val addCommentDialog =
                        DialogAddComment(activity, activity.url, "0", 0)
                    XPopupUtil.showBottomDialogWithKeyboard(addCommentDialog)
                } else {
                    activity.requestOneStepLogin()
                }
            }

            else -> {
                (activity.viewModel as PlayViewModel).deleteTheme(activity.url)
            }
        }
    }
}
