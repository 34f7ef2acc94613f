// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.menu.EaseMenuDialog): a list of menu items in
// a dialog, ordered by the item order.
package com.hyphenate.easeui.menu

import android.app.AlertDialog
import android.content.Context
import android.view.View

class EaseMenuDialog(private val context: Context) {
    private var dialog: AlertDialog? = null

    fun show(items: List<String>, onItem: (Int) -> Unit) {
        dialog = AlertDialog.Builder(context).setItems(items.toTypedArray()) { _, which -> onItem(which) }.show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        @JvmStatic
        fun compareByFunction(function: Function2<Any?, Any?, Any?>, a: Any?, b: Any?): Int = (function.invoke(a, b) as Number).toInt()

        /** The cancel line closes the menu. */
        @JvmStatic
        fun onViewClick(dialog: EaseMenuDialog, view: View) {
            dialog.dismiss()
        }
    }
}
