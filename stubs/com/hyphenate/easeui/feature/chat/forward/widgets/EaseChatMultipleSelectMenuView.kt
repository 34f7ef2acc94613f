// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.forward.widgets.EaseChatMultipleSelectMenuView):
// the bar shown in multiple selection: delete or forward the picked messages.
package com.hyphenate.easeui.feature.chat.forward.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class EaseChatMultipleSelectMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var onDelete: (() -> Unit)? = null
    var onForward: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun onFirstMenuItemClick(view: EaseChatMultipleSelectMenuView, v: View) {
            view.onDelete?.invoke()
        }

        @JvmStatic
        fun onSecondMenuItemClick(view: EaseChatMultipleSelectMenuView, v: View) {
            view.onForward?.invoke()
        }
    }
}
