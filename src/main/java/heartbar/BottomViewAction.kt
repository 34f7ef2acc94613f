package heartbar

import com.elravan.eopen.dynamic.view.HeartBarItemBottomView

/**
 * Taps on the bottom bar of a heart-bar item. Kind 1 is the reply button: the list's click
 * handler gets the reply view, the item and its position.
 */
class BottomViewAction(private val view: HeartBarItemBottomView, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> view.event?.invoke(view.binding.replyView, view.themeItem, view.position)
            else -> {}
        }
    }
}
