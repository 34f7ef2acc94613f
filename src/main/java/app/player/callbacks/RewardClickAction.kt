/*
 * Handles a reward tap on PlayImageActivity. A logged-out user is sent to the activity's one-step
 * login. A logged-in user tapping their own post only gets a toast. Otherwise a centered
 * RewardDialog opens, filled from the author info of the activity's stored media model. Every
 * dialog field is read through nullable chains, so a missing model or author passes nulls instead
 * of throwing.
 */
package app.player.callbacks

import com.elravan.eopen.player.PlayImageActivity
import com.elravan.eopen.player.dialog.RewardDialog
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.toast

/**
 * Opens the reward dialog for the author of the shown media,
 * or asks the user to log in first.
 */
class RewardClickAction(private val activity: PlayImageActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            if (LoginUtils.isLogin()) {
                // If the model or author is missing, the right side is null.
                if (UserUtils.INSTANCE.getCurrentUserID() == this.mediaModel?.userInfo?.userId) {
                    toast("不能给自己打赏")
                    return
                }

                // The name is the remark name when non-empty, else the nickname. userId takes
                // bizzId, while the author's userId goes in description and the theme id in extra.
                XPopupUtil.showCenterDialog(
                    RewardDialog(
                        context = this,
                        avatarUrl = this.mediaModel?.userInfo?.avatar,
                        name = this.mediaModel?.userInfo?.remarkName.let {
                            (if (it?.isNotEmpty() == true) this.mediaModel?.userInfo?.remarkName else this.mediaModel?.userInfo?.nickname)
                        },
                        userId = this.mediaModel?.userInfo?.bizzId,
                        description = this.mediaModel?.userInfo?.userId,
                        extra = this.mediaModel?.themeId,
                    )
                )
            } else this.requestOneStepLogin()
        }
    }
}
