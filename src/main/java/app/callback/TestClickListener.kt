/*
 * Handles clicks on test-screen buttons, where the kind fixed at construction decides the action
 * for every click and the clicked view is ignored. The actions are picking up to two audio files,
 * starting a payment, showing a reward dialog, and opening several activities, and the else branch
 * opens WalletActivity.
 */
package app.callback

import android.content.Intent
import android.view.View
import app.picture.PictureResultCallback
import com.elravan.eopen.player.dialog.RewardDialog
import com.elravan.eopen.publish.scan.DKWallActivity
import com.elravan.eopen.ui.TestActivity
import com.elravan.eopen.ui.TestLocationActivity
import com.elravan.eopen.user.ui.UserListActivity
import com.elravan.eopen.user.ui.WalletActivity
import com.elravan.lib_base.util.GlideEngine
import com.elravan.lib_base.util.PayUtils
import com.elravan.lib_base.util.XPopupUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class TestClickListener(private val activity: TestActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Gallery selection is limited to audio with at most two items, uses GlideEngine as
            // its image engine, and sends results to a new PictureResultCallback.
            1 -> PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAudio())
                .setMaxSelectNum(2)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureResultCallback())

            2 -> activity.startActivity(Intent(activity, TestLocationActivity::class.java))
            // Kinds 3, 4 and 5 open the same UserListActivity and differ only in the
            // intent_param_selected_type extra, which is 0, 1 and 2 respectively.
            3 -> activity.startActivity(Intent(activity, UserListActivity::class.java).apply {
                putExtra("intent_param_selected_type", 0)
            })

            4 -> activity.startActivity(Intent(activity, UserListActivity::class.java).apply {
                putExtra("intent_param_selected_type", 1)
            })

            5 -> activity.startActivity(Intent(activity, UserListActivity::class.java).apply {
                putExtra("intent_param_selected_type", 2)
            })

            6 -> XPopupUtil.showCenterDialog(RewardDialog(activity, "", "", "", "", ""))
            7 -> activity.startActivity(Intent(activity, DKWallActivity::class.java))

            // The payment call gets the string "1" and three callbacks held by
            // MessageEventObserver.
            0 -> PayUtils.INSTANCE.startAliPay(
                activity, "1", MessageEventObserver.aliPayCallback,
                MessageEventObserver.aliPayCheckAuthCallback, MessageEventObserver.aliPayCheckAuthThenPayCallback
            )

            else -> activity.startActivity(Intent(activity, WalletActivity::class.java))
        }
    }
}
