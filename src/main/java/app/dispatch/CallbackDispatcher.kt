package app.dispatch

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import app.danmu.DanMuFragment
import app.danmu.ScanDanMuFragment
import app.mine.GoInGroupFragment
import com.elravan.eopen.databinding.ActivitySearchBinding
import com.elravan.eopen.user.dialog.QRCodeDialog
import com.elravan.eopen.user.ui.FeedBackActivity
import com.elravan.eopen.user.ui.GroupNoticeActivity
import com.elravan.eopen.user.ui.QRCodeActivity
import com.elravan.eopen.user.ui.ReportActivity
import com.elravan.eopen.user.ui.SearchActivity
import com.elravan.eopen.user.ui.SettingActivity
import com.elravan.eopen.ui.MainActivity
import com.elravan.eopen.view.interaction.fragment.DialogAddComment
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.CommentParentModel
import com.elravan.lib_base.net.data.model.DanMuModel
import com.elravan.lib_base.net.data.model.GroupInfoQRCodeModel
import com.elravan.lib_base.net.data.model.QRCodeModel
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.elravan.lib_base.net.data.model.UserModel
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.MMKVHelper
import com.elravan.lib_base.util.toast
import com.didi.drouter.router.Request
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.EaseIM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.util.CodeUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * One result callback class for many screens; [kind] picks the body and [target] is the screen
 * (or the object) it works on. It is used as a function of the result and as a LiveData observer.
 * Kinds: 1 record video permissions refused, 2 the media list of the picker page, 5 the personal
 * QR code of the QR dialog, 6 feedback sent, 7 group notice saved, 8 a UI message of the QR
 * screen, 9 report sent, 10 the user search result, 11 logged out, 14 joined a group by its QR
 * code, 15 a single child placed at the origin, 16 the home bullet comments failed to load,
 * 17 the check-in bullet comments, 18 a producer channel closed, any other kind a comment sent
 * from the comment dialog.
 */
class CallbackDispatcher(private val kind: Int, private val target: Any?) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> (target as RecordVideoFragment).binding.clNoPermission.visibility = View.VISIBLE
            2 -> {
                val fragment = target as SelectMediaFragment
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SelectMediaModel>
                fragment.mediaList.clear()
                fragment.mediaList.addAll(list)
                fragment.refreshSelection(Singleton.mSelectedMedia)
            }
            5 -> {
                val dialog = target as QRCodeDialog
                val model = value as QRCodeModel?
                val link = model?.qrLink
                // The code carries the link after the configured base url, as on the QR screen.
                if (!link.isNullOrEmpty()) {
                    val content = (MMKVHelper.getGlobalInstance().getString("url") ?: "") + link
                    val hints = HashMap<EncodeHintType, Any>()
                    hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                    hints[EncodeHintType.MARGIN] = 0
                    dialog.binding.ivQRCode.setImageBitmap(CodeUtils.createQRCode(content, 600, null, 0f, hints))
                }
            }
            6 -> if (value == true) {
                "提交成功".toast()
                (target as FeedBackActivity).finish()
            }
            7 -> if (value == true) {
                val activity = target as GroupNoticeActivity
                LiveEventBus.get<Any>("event_update_group_info").post(true)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            8 -> if (value is String && value.isNotEmpty()) {
                (target as QRCodeActivity).toast(value)
            }
            9 -> if (value == true) {
                "举报成功".toast()
                (target as ReportActivity).finish()
            }
            10 -> {
                val activity = target as SearchActivity
                @Suppress("UNCHECKED_CAST")
                val users = value as List<UserModel>?
                activity.results.clear()
                users?.let { activity.results.addAll(it) }
                // The empty view shows only for a search that found nobody.
                (activity.binding as ActivitySearchBinding).llEmpty.visibility =
                    if (activity.results.isEmpty()) View.VISIBLE else View.GONE
                activity.resultAdapter.notifyDataSetChanged()
            }
            11 -> if (value == true) {
                val activity = target as SettingActivity
                // Back to the main screen, logged out: local login cleared, both chat sessions
                // ended, every screen told.
                val intent = android.content.Intent(activity, MainActivity::class.java)
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
                activity.finish()
                LiveEventBus.get<Any>("event_logout_success").post(true)
                LoginUtils.logOut()
                EaseIM.logout(true)
                EMClient.getInstance().logout(true)
            }
            14 -> {
                val fragment = target as GoInGroupFragment
                val group = value as GroupInfoQRCodeModel?
                // Joined: the group's chat opens and the join screen closes.
                if (group != null) {
                    Request.build("/activity/chat")
                        .putExtra("intent_param_chat_id", group.sendId)
                        .putExtra("intent_param_chat_type", 1)
                        .putExtra("intent_param_group_id", group.groupId)
                        .start(null, null)
                    fragment.activity?.finish()
                }
            }
            15 -> error("Compose UI internal kind 15: not part of this app")
            16 -> {
                val fragment = target as DanMuFragment
                // A failed page ends paging until the next refresh.
                fragment.hasNextPage = false
                fragment.isRefresh = false
            }
            17 -> {
                val fragment = target as ScanDanMuFragment
                val list = (value as DanMuModel?)?.list
                if (!list.isNullOrEmpty()) {
                    fragment.binding.dm.setData(list)
                }
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CancellableContinuation<Unit>).resume(Unit)
            }
            else -> (target as DialogAddComment).onCommentSent(value as CommentParentModel?)
        }
    }
}
