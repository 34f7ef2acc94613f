// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.thread.fragment): the thread chat
// fragments (the app has no threads).
package com.hyphenate.easeui.feature.thread.fragment

import android.view.MenuItem
import androidx.fragment.app.Fragment

open class EaseChatThreadFragment : Fragment() {
    companion object {
        /** The thread menu: leave the thread screen. */
        @JvmStatic
        fun handleMenuItemClick(fragment: EaseChatThreadFragment, item: MenuItem?): Boolean {
            fragment.activity?.finish()
            return true
        }
    }
}

open class EaseCreateChatThreadFragment : Fragment() {
    var dialogShowing = false
}
