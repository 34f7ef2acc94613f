/*
 * Shows a reply icon and the comment count for one post. It is styled from the same styleable as
 * LikeView, except that index 2 is not read. setData stores the model, its themeId and its count,
 * then calls refreshView. While the view is attached, two event-bus observers update the count: a
 * list refresh rereads media.commentCounts, and a delete event for the same themeId applies the
 * reported total.
 */
package com.elravan.eopen.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.elravan.eopen.databinding.LayoutReplyBinding
import com.elravan.lib_base.R.styleable
import com.elravan.lib_base.data.DeleteComment
import com.elravan.lib_base.net.data.model.MediaModel
import com.elravan.lib_base.util.calculateCount2String
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R

/**
 * 评论样式
 */
class ReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mContext: Context = context

    var media: MediaModel? = null
        /**
         * Only setData replaces media, so the refresh observer always reads the model last passed
         * there.
         */
        private set

    //主题Id
    var themeId: String? = ""
    var commentCount: Int? = DEFAULT_VALUE

    //ui
    var theme: Int = 0

    var textSize = SizeUtils.sp2px(12f).toFloat()
    var textColor = ColorUtils.getColor(R.color._212121)
    var iconTint = DEFAULT_VALUE
    var iconSize = SizeUtils.dp2px(22f).toFloat()
    var countMarginStart = SizeUtils.dp2px(5f).toFloat()
    var clickEnabled = false

    var showCount = true

    /**
     * Inflated lazily, but the init block reads it, so inflation happens during construction.
     */
    val binding: LayoutReplyBinding by lazy {
        LayoutReplyBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    init {
        attrs?.let {
            val typeFace = context.obtainStyledAttributes(it, styleable.nineAttrs)
            theme =
                typeFace.getInt(1, DEFAULT_VALUE)
            textSize = typeFace.getDimension(
                8, textSize
            )
            textColor = typeFace.getInt(6, textColor)
            iconTint = typeFace.getInt(4, DEFAULT_VALUE)
            iconSize = typeFace.getDimension(3, iconSize)
            countMarginStart =
                typeFace.getDimension(7, countMarginStart)
            showCount = typeFace.getBoolean(5, true)
            clickEnabled = typeFace.getBoolean(0, false)
            typeFace.recycle()
        }
        // Sets the icon to a square whose side is iconSize in pixels.
        binding.ivReply.apply {
            val lp = layoutParams as LayoutParams
            lp.height = iconSize.toInt()
            lp.width = lp.height
            layoutParams = lp
        }
        // When showCount is false the count is hidden, but refreshView still sets its text.
        if (showCount) {
            binding.tvCount.apply {
                visibility = View.VISIBLE
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ReplyView.textSize)
                if (theme == 1) {
                    setTextColor(-1)
                } else {
                    setTextColor(textColor)
                }
                val lp = layoutParams as LayoutParams
                lp.marginStart = countMarginStart.toInt()
                layoutParams = lp
            }
        } else {
            binding.tvCount.visibility = View.GONE
        }
        // A tint of exactly 0 equals DEFAULT_VALUE and counts as no tint.
        if (iconTint != DEFAULT_VALUE) {
            binding.ivReply.setColorFilter(iconTint)
        }

        if (clickEnabled) {
            binding.clReplyParent.setNoFastClickListener {
                // 默认其他地方是打开详情 跳转到评论模块

            }
        }
    }

    //评论列表刷新
    private val refreshObserver = Observer<Any?> {
        // If setData was never called, or was given null, media is null and the count becomes
        // null.
        commentCount = media?.commentCounts
        refreshView()
    }

    // 监听删除评论评论数相关
    private val deleteObserver = Observer<DeleteComment> {
        // The deletion reports the post's new total; deletions on other posts are ignored.
        val count = if (it.themeId == themeId) it.curNum ?: -1 else -1
        // For example, a deletion on this post with curNum 3 sets the count to 3. A null curNum
        // maps to -1 and is dropped, as is any event for another themeId.
        if (count >= 0) {
            commentCount = count
            refreshView()
        }
    }

    /**
     * Adding on attach and removing on detach limits the lifecycle-free observeForever
     * subscriptions to the time the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LiveEventBus.get<Any?>("event_comment_list_refresh").observeForever(refreshObserver)
        LiveEventBus.get<DeleteComment>("event_delete_comment_result_count").observeForever(deleteObserver)
    }

    override fun onDetachedFromWindow() {
        LiveEventBus.get<Any?>("event_comment_list_refresh").removeObserver(refreshObserver)
        LiveEventBus.get<DeleteComment>("event_delete_comment_result_count")
            .removeObserver(deleteObserver)
        super.onDetachedFromWindow()
    }

    fun refreshView() {
        // Theme 0 picks the normal icon and any other value picks the white one, but the text uses
        // the -1 colour only for theme 1.
        if (theme == 0) {
            binding?.ivReply?.setImageResource(R.mipmap.icon_reply_0)
        } else {
            binding?.ivReply?.setImageResource(R.mipmap.icon_reply_0_white)
        }
        if (theme == 1) {
            binding?.tvCount?.setTextColor(-1)
        } else {
            binding?.tvCount?.setTextColor(textColor)
        }
        binding?.tvCount?.text = commentCount.calculateCount2String()
    }

    /**
     * A null model clears media, themeId and commentCount and then refreshes.
     */
    fun setData(mediaModel: MediaModel?) {
        media = mediaModel
        themeId = media?.themeId
        commentCount = media?.commentCounts
        refreshView()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
