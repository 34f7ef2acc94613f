package flow

import com.elravan.eopen.view.interaction.fragment.DialogAddComment
import com.elravan.lib_base.util.keyboard.OnKeyboardChangedListener

/**
 * The comment input's keyboard (kind 3): the input lives only while its keyboard is up, so the
 * popup closes when the keyboard goes down.
 */
class CommentKeyboardListener(private val kind: Int, private val dialog: DialogAddComment) :
    OnKeyboardChangedListener {
    override fun onChange(isOpened: Boolean, keyboardHeight: Int, scrollUpY: Int, rootViewHeight: Int) {
        if (kind == 3 && !isOpened && dialog.isShow()) {
            dialog.dismiss()
        }
    }
}
