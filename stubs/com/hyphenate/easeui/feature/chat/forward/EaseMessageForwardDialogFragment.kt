// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.forward.EaseMessageForwardDialogFragment):
// the forward dialog, one tab per target list (its pagers).
package com.hyphenate.easeui.feature.chat.forward

import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.hyphenate.easeui.model.EasePager

class EaseMessageForwardDialogFragment : DialogFragment() {
    var pagers: List<EasePager> = emptyList()

    companion object {
        @JvmStatic
        fun configureTab(fragment: EaseMessageForwardDialogFragment, tab: TabLayout.Tab, position: Int) {
            tab.text = fragment.pagers.getOrNull(position)?.title
        }
    }
}
