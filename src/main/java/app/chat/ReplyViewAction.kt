/*
 * Turns a ReplyView plus a fixed index into a callable that either inflates the reply layout or
 * opens a reply dialog picked by theme and login state; returning Any lets both results share one
 * type.
 */
package app.chat

import android.view.LayoutInflater
import com.elravan.eopen.databinding.LayoutReplyBinding
import com.elravan.eopen.view.ReplyView
import com.elravan.eopen.view.interaction.fragment.DialogAddComment
import com.elravan.eopen.view.interaction.fragment.ReplyBottomView
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.XPopupUtil

class ReplyViewAction(
    private val view: ReplyView,
    private val index: Int,
) : () -> Any {

    // Index 0 supplies the inflated binding, any other index handles the reply click
    override fun invoke(): Any {
        return when (index) {
            // Passing true attaches the inflated layout to view at once, and the binding is
            // returned to the caller.
            0 -> LayoutReplyBinding.inflate(LayoutInflater.from(view.context), view, true)
            else -> {
                // Theme 1 shows the bottom reply view with no login check, while other themes
                // require login first.
                if (view.theme == 1) {
                    ReplyBottomView(view.context, view.themeId, view.media).apply { XPopupUtil.showBottomDialog(this) }
                } else {
                    if (LoginUtils.isLogin()) {
                        DialogAddComment(view.context, view.themeId, "0", 0).apply { XPopupUtil.showBottomDialogWithKeyboard(this) }
                    } else {
                        (view.context as BaseActivity<*, *>).requestOneStepLogin()
                    }
                }
                Unit
            }
        }
    }
}
