package flow

import com.blankj.utilcode.util.KeyboardUtils
import com.elravan.eopen.view.interaction.fragment.DialogAddComment
import com.elravan.lib_base.util.toast

/**
 * The buttons of the comment input: kind 1 ("@") puts an "@" at the cursor for naming someone,
 * kind 2 sends the typed comment (trimmed; an empty one only asks for text).
 */
class CertificateHostChecker(private val dialog: DialogAddComment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val editText = dialog.binding.et
        when (kind) {
            1 -> {
                val at = editText.selectionStart.coerceAtLeast(0)
                editText.text?.insert(at, "@")
                KeyboardUtils.showSoftInput(editText)
            }
            else -> {
                val content = editText.text?.toString()?.trim().orEmpty()
                if (content.isEmpty()) {
                    "请输入评论内容".toast()
                    return
                }
                dialog.sendComment(content, dialog.targetId, dialog.replyToId)
            }
        }
    }
}
