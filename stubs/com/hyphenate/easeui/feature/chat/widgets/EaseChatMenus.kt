// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.widgets): the extend menu (more
// actions under the input) and the emoji pager. Taps go to the input menu's listener.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.hyphenate.easeui.feature.chat.interfaces.ChatInputMenuListener
import com.hyphenate.easeui.model.EaseEmojicon

open class EaseChatExtendMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var menuListener: ChatInputMenuListener? = null

    companion object {
        @JvmStatic
        fun compareByFunction(function: Function2<Any?, Any?, Any?>, a: Any?, b: Any?): Int = (function.invoke(a, b) as Number).toInt()
    }
}

/** The extend menu's four fixed items (0 image, 1 camera, 2 video, 3 file). */
class EaseChatExtendMenuNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EaseChatExtendMenu(context, attrs, defStyleAttr) {
    companion object {
        @JvmStatic
        fun compareByFunction(function: Function2<Any?, Any?, Any?>, a: Any?, b: Any?): Int = (function.invoke(a, b) as Number).toInt()

        @JvmStatic
        fun onFirstItemClick(menu: EaseChatExtendMenuNew, view: View) {
            menu.menuListener?.onChatExtendMenuItemClick(0, view)
        }

        @JvmStatic
        fun onSecondItemClick(menu: EaseChatExtendMenuNew, view: View) {
            menu.menuListener?.onChatExtendMenuItemClick(1, view)
        }

        @JvmStatic
        fun onThirdItemClick(menu: EaseChatExtendMenuNew, view: View) {
            menu.menuListener?.onChatExtendMenuItemClick(2, view)
        }

        @JvmStatic
        fun onFourthItemClick(menu: EaseChatExtendMenuNew, view: View) {
            menu.menuListener?.onChatExtendMenuItemClick(3, view)
        }
    }
}

/** Pages of emojis; a tapped emoji (the view's tag) goes to the listener. */
class EaseEmojiconPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var menuListener: ChatInputMenuListener? = null
    var page = 0

    companion object {
        /** An emoji was tapped. */
        @JvmStatic
        fun onFirstViewClick(pager: EaseEmojiconPagerView, view: View) {
            (view.tag as? EaseEmojicon)?.let { pager.menuListener?.onExpressionClicked(it) }
        }

        /** A page tab was tapped: that page shows. */
        @JvmStatic
        fun onSecondViewClick(pager: EaseEmojiconPagerView, view: View) {
            pager.page = (view.tag as? Int) ?: 0
        }
    }
}
