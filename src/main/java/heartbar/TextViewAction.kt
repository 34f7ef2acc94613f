package heartbar

import com.elravan.eopen.dynamic.view.HeartBarItemTextView

/** Kind 2: a tap on the text of a heart-bar item hands the text view to the list's handler. */
class TextViewAction(private val view: HeartBarItemTextView, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> view.event?.invoke(view.binding.tvContent, view.themeItem, view.position)
            else -> {}
        }
    }
}
