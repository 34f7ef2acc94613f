/*
 * Applies data delivered to a publish screen, with the branch fixed at construction deciding what
 * p1 is. It may be a topic list turned into horizontal chips, a topic list copied into the
 * activity's vertical list, or AI content written into the text field. Each branch casts p1 and
 * writes into the shared activity: its binding, cast to ActivityPublishBinding, or its vertical
 * list and adapter.
 */
package app.ui.actions

import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.elravan.eopen.databinding.ActivityPublishBinding
import com.elravan.eopen.databinding.AdapterTopicItemBinding
import com.elravan.eopen.publish.publish.PublishBaseActivity
import com.elravan.lib_base.net.data.model.AIContent
import com.elravan.lib_base.net.data.model.PublishTopicModel
import com.elravan.lib_base.util.setNoFastClickListener
import kotlin.jvm.internal.Lambda

/**
 * The 1 passed to Lambda is the arity; every branch value other than 0 and 1 goes to
 * fillAiContent, which needs a non-null AIContent.
 */
class PublishUpdateLambda(val activity: PublishBaseActivity<*>, val branch: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Unit {
        return when (branch) {
            0 -> {
                addTopicChips(p1 as List<PublishTopicModel>?)
            }
            1 -> {
                updateTopicList(p1 as List<PublishTopicModel>?)
            }
            else -> {
                fillAiContent(p1 as AIContent)
            }
        }
    }

    private fun addTopicChips(param1: List<PublishTopicModel>?) {
        // A null or empty list adds nothing, and chips are appended to llHTopic without clearing
        // it, so repeated calls add more chips.
        if (param1 != null && param1.isNotEmpty()) {
            // shown counts only the chips added, so the first named entry gets the 15 lead.
            var shown = 0
            for ((index, value) in param1.withIndex()) {
                val item = value
                // Unnamed entries are skipped and do not count toward shown.
                if (item.name.isNullOrEmpty()) {
                    continue
                }
                val topicItemBinding = AdapterTopicItemBinding.inflate(activity.layoutInflater)
                val linearLayout =
                    LinearLayout.LayoutParams(-2, -1).apply {
                        // For names [A, empty, B, C]: A gets a 15dp left margin, B at index 2 gets
                        // 10dp left, and C, the last named entry at index 3, gets 10dp left and
                        // 15dp right; a single named entry takes only the first case.
                        if (shown == 0) {
                            setMargins(SizeUtils.dp2px(15.0f), 0, 0, 0)
                        } else if (index == param1.indexOfLast { !it.name.isNullOrEmpty() }) {
                            setMargins(SizeUtils.dp2px(10.0f), 0, SizeUtils.dp2px(15.0f), 0)
                        } else {
                            setMargins(SizeUtils.dp2px(10.0f), 0, 0, 0)
                        }
                    }
                topicItemBinding.clParent.layoutParams = linearLayout
                topicItemBinding.tvTopicContent.text = item.name
                topicItemBinding.clParent.setNoFastClickListener {
                    // Each listener captures its own item, so a chip inserts the topic it shows.
                    TopicInsertAction(activity, item, 1).invoke()
                }
                (activity.binding as ActivityPublishBinding).llHTopic.addView(topicItemBinding.root)
                shown++
            }
        }
    }

    private fun updateTopicList(param1: List<PublishTopicModel>?) {
        // The list is cleared first, so null or empty input leaves it empty; the adapter is
        // notified in every case.
        activity.verticalTopicList.clear()
        if (!param1.isNullOrEmpty()) {
            activity.verticalTopicList.addAll(param1)
        }
        activity.verticalTopicAdapter.notifyDataSetChanged()
    }

    private fun fillAiContent(param1: AIContent) {
        // A null aiContent leaves the existing text untouched.
        if (param1.aiContent != null) {
            val aiContent = param1.aiContent
            (activity.binding as ActivityPublishBinding).etContent.setText(aiContent)
        }
    }
}
