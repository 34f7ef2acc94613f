/*
 * Handles a reward tap on the player. A logged-in viewer gets a centered reward dialog built from
 * the shown item's author and theme, and a viewer tapping their own item gets only a toast. A
 * logged-out viewer is sent to one-step login. All data is read from the wrapped TikTokView's
 * mediaModel at tap time, so it reflects whichever item is bound then.
 */
package app.player

import com.elravan.eopen.player.dialog.RewardDialog
import com.elravan.eopen.player.view.player.TikTokView
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.toast
import kotlin.jvm.functions.Function0

/**
 * @param playerView TikTokView.this
 */
class RewardClickAction(private val playerView: TikTokView) : Function0<Unit> {

    /**
     * 打赏
     */
    override fun invoke(): Unit {
        val v = playerView
        if (LoginUtils.isLogin()) {
            //打赏对象不是自己才触发
            if (UserUtils.INSTANCE.getCurrentUserID() != v.mediaModel?.userInfo?.userId) {
                // The remark name wins when it is non-empty; otherwise the nickname is used, which
                // may itself be null.
                val name: String? = if (!v.mediaModel?.userInfo?.remarkName.isNullOrEmpty()) {
                    v.mediaModel?.userInfo?.remarkName
                } else {
                    v.mediaModel?.userInfo?.nickname
                }
                val rewardDialog = RewardDialog(
                    v.hostContext,
                    v.mediaModel?.userInfo?.avatar,
                    name,
                    v.mediaModel?.userInfo?.bizzId,
                    v.mediaModel?.userInfo?.userId,
                    v.mediaModel?.themeId
                )
                XPopupUtil.showCenterDialog(rewardDialog)
            } else {
                toast("不能给自己打赏")
            }
        } else {
            (v.hostContext as BaseActivity<*, *>).requestOneStepLogin()
        }
        return Unit
    }
}
