/*
 * Acts as a callback for DeleteLDDialog chosen by mode: 0 deletes, 1 swaps the dialog for a
 * confirmation dialog, and any other value just dismisses.
 */
package app.map.dialog

import com.elravan.eopen.player.dialog.DeleteLDDialog
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.GlobalCenterViewDialog

class DeleteLandDialogAction(private val dialog: DeleteLDDialog, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                dialog.delete()
            }

            1 -> {
                // The OK action is a new mode-0 instance, so deletion only happens after the
                // second dialog is confirmed.
                val confirmDialog = GlobalCenterViewDialog(
                        dialog.context,
                        "确定删除领地？",
                        "删除后领地内的动态也将一并删除",
                        okBlock = DeleteLandDialogAction(dialog, 0)
                )
                XPopupUtil.showCenterDialog(confirmDialog)
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
