/*
 * Zero-argument action for the profile-edit screen, where kind picks one of several routed screens
 * or dialogs. Some kinds build further instances of this class, so kinds chain together: kind 2
 * opens a picture dialog whose second action is kind 1 (the media picker), and kind 6 shows a QR
 * dialog wired to kind 5 (the scanner). Results from the picker and the name editor come back
 * through EditUserInfoResultHandler, in modes 0 and 1.
 */
package app.user.callback

import com.elravan.eopen.user.dialog.QRCodeDialog
import com.elravan.eopen.user.ui.EditUserInfoActivity
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.BottomPicDialog
import com.didi.drouter.router.Request
import kotlin.jvm.internal.Lambda

class EditUserInfoAction(
    private val activity: EditUserInfoActivity,
    private val kind: Int
) : () -> Unit, Lambda<Unit>(0) {

    override fun invoke() {
        when(kind) {
            5 -> {
                Request.build("/activity/scan/qr/code").start(activity, EmptyResultHandler(0))
            }

            6 -> {
                val dialog = QRCodeDialog(activity, EditUserInfoAction(activity, 5))
                XPopupUtil.showCenterDialog(dialog)
            }

            4 -> {
                Request.build("/activity/group/change/name").putExtra("intent_param_type", 2)
                    .putExtra("intent_param_user_name", activity.userInfo?.alias)
                    .start(activity, EditUserInfoResultHandler(activity, 1))
            }

            3 -> {
                // The avatar URL is null when no profile is loaded, and this request starts with
                // no context and no result handler.
                Request.build("/activity/show/header/pic").putExtra("intent_param_url", activity.userInfo?.avatarUrl)
                    .start(null, null)
            }

            2 -> {
                val dialog = BottomPicDialog(
                    activity,
                    EditUserInfoCallback(activity, 0),
                    EditUserInfoAction(activity, 1)
                )
                XPopupUtil.showBottomDialog(dialog)
            }

            1 -> {
                Request.build("/activity/select/media")
                    .putExtra("intent_param_type", 1)
                    .putExtra("intent_param_out_side_select_count", 1)
                    .start(activity, EditUserInfoResultHandler(activity, 0))
            }

            0 -> activity.finish()
            else -> activity.dismissLoading()
        }
        return Unit
    }

}
