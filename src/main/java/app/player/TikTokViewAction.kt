/*
 * Runs a parameterless TikTokView action chosen by the tag. Tag 0 inflates the controller layout
 * into the view, 1 finishes the host activity, and 2 blocks the shown author when a userId exists.
 * Tag 3 asks to confirm deletion, and any other tag deletes the shown theme.
 */
package app.player

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.elravan.eopen.databinding.LayoutTiktokControllerBinding
import com.elravan.eopen.player.view.player.TikTokView
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.GlobalCenterViewDialog
import kotlin.jvm.functions.Function0

/**
 * TikTokView 的各个无参动作，按 tag 区分
 * @param playerView TikTokView.this
 */
class TikTokViewAction(
    private val playerView: TikTokView,
    private val tag:Int
) : Function0<Any?> {

    override fun invoke(): Any? {

        val v = playerView
        return when (tag) {
            0 -> {
                LayoutTiktokControllerBinding.inflate(LayoutInflater.from(v.hostContext), v, true)
            }
            1 -> (v.hostContext as AppCompatActivity).finish()
            2 -> {
                if (!v.mediaModel?.userInfo?.userId.isNullOrEmpty()) {
                    v.viewModel.blackUser(v.mediaModel?.userInfo?.userId)
                }
                Unit
            }
            3 -> {
                // Confirming builds a tag-4 action, which falls through to the else branch, so the
                // delete runs only after the confirm tap.
                val dialog = GlobalCenterViewDialog(v.hostContext, "确认删除此动态？", null, "取消", "确认", null, {}, { TikTokViewAction(v, 4).invoke() })
                XPopupUtil.showCenterDialog(dialog)
                Unit
            }
            else -> {
                v.viewModel.deleteTheme(v.mediaModel?.themeId)
            }
        }
    }
}
