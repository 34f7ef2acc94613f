/*
 * A bottom popup listing replies for targetId. onCreate binds the layout, shows the media's
 * comment count and interaction bar, sets up the comment list and a scroll listener, then
 * subscribes to the comment-refresh and delete-count events. It passes this popup as the lifecycle
 * owner, so the subscriptions follow the popup's lifecycle.
 */
package com.elravan.eopen.view.interaction.fragment

import android.annotation.SuppressLint
import android.content.Context
import com.elravan.eopen.databinding.DialogReplyBinding
import com.elravan.eopen.view.CommentView
import com.elravan.lib_base.net.data.model.MediaModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R
import flow.EventObserver
import flow.ScrollChangeListener

@SuppressLint("ViewConstructor")
class ReplyBottomView(
    context: Context, val targetId: String?, private val media: MediaModel?
) : BottomPopupView(context) {

    /**
     * lateinit, so it can only be used after onCreate has bound it.
     */
    lateinit var binding: DialogReplyBinding
    var commentCount: Int? = 0
    override fun getImplLayoutId(): Int = R.layout.dialog_reply


    override fun onCreate() {
        binding = DialogReplyBinding.bind(popupImplView)
        commentCount = media?.commentCounts
        // A null media or count is shown as zero.
        binding.tvTotalNum.text = "${commentCount ?: 0}条评论"
        binding.vInteraction.setData(media)
        binding.cv.setup(targetId ?: "")


        binding.nsv.setOnScrollChangeListener(ScrollChangeListener(
          0, this
        ) )


        LiveEventBus.get<Any?>("event_comment_list_refresh").observe(
            this,
            EventObserver(
                this, 0
            ) )
        LiveEventBus.get<Any?>("event_delete_comment_result_count")
            .observe(this, EventObserver(this, 1))

    }
}
