// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.menu.chat.EaseChatMenuHelper): the long-press
// menu of a message, a plain list dialog whose items run their actions.
package com.hyphenate.easeui.menu.chat

import android.app.AlertDialog
import android.content.Context
import android.view.View

class EaseChatMenuHelper {
    private var dialog: AlertDialog? = null

    fun show(context: Context, items: List<Pair<String, () -> Unit>>) {
        dismiss()
        dialog = AlertDialog.Builder(context)
            .setItems(items.map { it.first }.toTypedArray()) { _, which -> items[which].second() }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        /** A tap outside the items closes the menu. */
        @JvmStatic
        fun onViewClick(helper: EaseChatMenuHelper, view: View) {
            helper.dismiss()
        }
    }
}
