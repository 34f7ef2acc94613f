// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.common.dialog): the kit's plain dialogs.
package com.hyphenate.easeui.common.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.EditText

/** Marks a fragment shown as a child of a bottom sheet. */
interface EaseBottomSheetChildHelper

/** An alert with a message, a cancel and a confirm button. */
open class EaseAlertDialog(context: Context) {
    val dialog: AlertDialog = AlertDialog.Builder(context).create()

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}

/** A dialog with an input field; confirm hands the text to the listener. */
open class CustomDialog(context: Context) : EaseAlertDialog(context) {
    var onInputConfirm: ((String) -> Unit)? = null

    companion object {
        @JvmStatic
        fun handleInputClick(dialog: CustomDialog, input: EditText, view: View) {
            dialog.onInputConfirm?.invoke(input.text.toString())
            dialog.dismiss()
        }
    }
}
