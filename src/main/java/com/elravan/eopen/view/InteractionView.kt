/*
 * Binds one post's MediaModel to a row of interaction controls: like, collection, reply and an
 * input area. The first init reads darkTheme from attributes, the binding is inflated next, and
 * the second init recolours the children. setData then copies ids, flags and counts into each
 * child and refreshes it. The first setData call also subscribes to comment refresh and delete
 * events for the host activity's lifecycle.
 */
package com.elravan.eopen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ColorUtils
import com.elravan.eopen.databinding.ViewInteractionBinding
import com.elravan.eopen.view.interaction.viewmodel.InteractionViewModel
import com.elravan.lib_base.R.styleable
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.data.DeleteComment
import com.elravan.lib_base.net.data.model.MediaModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import app.ui.actions.ActionFunction

class InteractionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    @JvmField
    var media: MediaModel? = null

    var themeId: String? = ""
    var fileType: Int? = DEFAULT_VALUE
    private val viewModel by lazy { InteractionViewModel() }
    /**
     * Read only by the second init block, so changing it after construction does not restyle the
     * children.
     */
    @JvmField var darkTheme = false
    private var eventsObserved = false

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, styleable.singleAttr)
            darkTheme = array.getBoolean(0, false)
            array.recycle()
        }
    }

    private val binding: ViewInteractionBinding =
        ViewInteractionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below both the
     * attribute read and the binding property.
     */
    init {
        if (darkTheme) {
            binding?.clParent?.setBackgroundColor(ColorUtils.getColor(R.color.black))
            binding?.vInput?.helper?.setBackgroundColorNormal(ColorUtils.getColor(R.color._24FFFFFF))
            binding?.likeView?.theme = 1
            binding?.collectionView?.theme = 1
            binding?.replyView?.theme = 1
        }
    }


    fun setData(mediaModel: MediaModel?) {
        // A null model is ignored, and the previous media and child state stay as they were.
        if (mediaModel == null) return
        media = mediaModel
        themeId = media?.themeId
        fileType = media?.fileType
        binding?.likeView?.apply {
            this.themeId = media?.themeId
            likeFlag = media?.userFlag?.isLike
            count = media?.likeCounts
            refreshView()
        }
        // Text posts hide the collection view and skip refreshing it.
        if (fileType != Singleton.FileType.TEXT.value) {
            binding?.collectionView?.visibility = View.VISIBLE
            binding?.collectionView?.apply {
                label = media?.themeId ?: ""
                collectState = media?.userFlag?.isCollect
                count = media?.collectCounts
                refreshView()
            }
        } else {
            binding?.collectionView?.visibility = View.GONE
        }
        binding?.replyView?.setData(media)
        binding?.vInput?.setNoFastClickListener {
            ActionFunction(20, this).invoke()
        }
        // The flag stops repeated setData calls from adding more observers. The casts below need
        // an AppCompatActivity context. The observers read media and themeId only when an event
        // arrives, so they follow the latest model.
        if (!eventsObserved) {
            eventsObserved = true
            //评论列表刷新
            LiveEventBus.get<Any?>("event_comment_list_refresh")
                .observe(context as AppCompatActivity) {
                    binding?.replyView?.apply {
                        commentCount = media?.commentCounts
                        refreshView()
                    }
                }
            // 监听删除评论评论数相关
            LiveEventBus.get<DeleteComment>("event_delete_comment_result_count").observe(context as AppCompatActivity) {
                binding?.replyView?.apply {
                    // The deletion reports the post's new total; deletions on other posts are
                    // ignored.
                    val count = if (it.themeId == themeId) it.curNum ?: -1 else -1
                    // For example, a matching deletion with curNum 7 sets the count to 7, while a
                    // null curNum becomes -1 and changes nothing.
                    if (count >= 0) {
                        commentCount = count
                        refreshView()
                    }
                }
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
