/*
 * Colors hashtag topics in the publish caption and asks for topic suggestions while a topic is
 * being typed. beforeTextChanged saves the old text, its length and the expected cursor position
 * into Ref holders owned by the caller. afterTextChanged reads them for the same edit, re-spans
 * the whole text and decides whether to query or hide the topic list. It then puts the text back
 * with the cursor restored.
 */
package app.ui.actions

import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import com.elravan.eopen.databinding.ActivityPublishBinding
import com.elravan.eopen.publish.publish.PublishBaseActivity
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.lib_base.util.logE
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class TopicTextWatcher(
    private val lengthHolder: Ref.IntRef,
    private val activity: PublishBaseActivity<*>,
    private val selectionHolder: Ref.IntRef,
    private val  textHolder: Ref.ObjectRef<String>
) : TextWatcher {
    private val binding: ActivityPublishBinding
        get() = activity.binding as ActivityPublishBinding

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //暂存 edittext 变化之前的字符串值
        textHolder.element=s.toString()
        //暂存 edittext 变化之前的字符串长度
        lengthHolder.element=s.toString().length
        //暂存 edittext 变化后的光标位置
        selectionHolder.element=start+after

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Empty text hides the suggestions and skips styling.
        if (s.isNullOrEmpty()) {
            binding.rvVTopic.visibility = View.GONE
        } else {
            //字符串长度有变化时重新给话题标色
            if (lengthHolder.element != s.toString().length) {
                val  content = s.toString()
                var mSpannableString:SpannableString = SpannableString(content)
                val p = Pattern.compile("[#＃][0-9a-zA-Z\\u4e00-\\u9fa5&]*")
                val matcher:Matcher = p.matcher(content)
                while (matcher.find()) {
                    val start1:Int = matcher.start()
                    val end:Int = matcher.end()
                    if (start1 > -1) {
                        mSpannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF5103")), start1, end,
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                if (content.endsWith(" ")) {
                    binding.rvVTopic.visibility = View.GONE
                } else if (content.contains("#") || content.contains("＃")) {
                    // lastIndexOf returns -1 when the character is absent, so with no space in the
                    // text the last hash counts as after it. Example: "go #ca" gives space 2 and #
                    // 3, so "ca" is queried. In "#ca xy" the space at 3 follows the # at 0, so the
                    // list is hidden.
                    val pos1:Int = content.lastIndexOf(" ")
                    val pos2:Int = content.lastIndexOf("#")
                    val pos3:Int = content.lastIndexOf("＃")
                    if (pos2 > pos3) {
                        //如果最后一个输入的是#
                        if (pos2 > pos1) {
                            //如果#号后面没有空格
                            val  tContent = content.substring(pos2 + 1, content.length)
                            logE("xxx - content = $tContent")
                            (activity.viewModel as PublishViewModel).getPublishTopicList(tContent)
                            PublishBaseActivity.updateTopicListHeight(activity)
                        } else {
                            binding.rvVTopic.visibility = View.GONE
                        }
                    } else if (pos3 > pos2) {
                        //如果最后一个输入的是 ＃
                        if (pos3 > pos1) {
                            //如果＃号后面没有空格
                            val  tContent = content.substring(pos3 + 1, content.length)
                            logE("xxx - content = $tContent")
                            (activity.viewModel as PublishViewModel).getPublishTopicList(tContent)
                            PublishBaseActivity.updateTopicListHeight(activity)
                        } else {
                            binding.rvVTopic.visibility = View.GONE
                        }
                    }
                } else {
                    binding.rvVTopic.visibility = View.GONE
                }
                // The listener is detached around setText so the styled text does not re-enter
                // this watcher, then re-attached for later edits.
                binding.etContent.removeTextChangedListener(this)
                binding.etContent.setText(mSpannableString)
                binding.etContent.setSelection(selectionHolder.element)
                binding.etContent.addTextChangedListener(this)
            }
        }
    }
}
