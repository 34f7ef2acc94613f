/*
 * Binds one ThemeItemModel into a theme item's bottom bar: a location label, the like, collection
 * and reply views, and a short comment preview. bind stores the item, position and callback on the
 * view, and the click blocks built from this view (BottomViewAction, CommentAction) are handed
 * this view. The layout is inflated during construction because init reads binding. Each bind
 * overwrites the stored fields and resets visibility, so a reused view can be bound again.
 */
package com.elravan.eopen.dynamic.view

import app.dynamic.adapter.HeartBarCommentAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.elravan.eopen.databinding.LayoutHeartBarItemBottomBinding
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.CommentParentModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.setNoFastClickListener
import heartbar.BottomViewAction
import heartbar.CommentAction

/**
 * @Description : 心知bar item 底部按钮
 */
class HeartBarItemBottomView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * View.inflate with this as root attaches the layout's views to this view and returns this, so
     * the binding is built over this view itself.
     */
    val binding by lazy {
        LayoutHeartBarItemBottomBinding.bind(
            View.inflate(
                context,
                crkj.eopen.R.layout.layout_heart_bar_item_bottom,
                this
            )
        )
    }
    var themeItem: ThemeItemModel? = null
    var position = 0
    var event: ((View, ThemeItemModel?, Int) -> Unit)? = null

    init {
        // The reply click block is built once, at construction, with code 1, and gets this view
        // rather than a copy of the bound data.
        binding.replyView.setNoFastClickListener(block = BottomViewAction(this, 1))
    }

    fun bind(themeItem: ThemeItemModel?, position: Int, event: (View, ThemeItemModel?, Int) -> Unit) {
        this.themeItem = themeItem
        this.position = position
        this.event = event
        // City "A" and landmark "B" give "A·B". If only one is non-empty, that one is used. If
        // neither is, "" is used, and the branch below hides both location views.
        var location: String? = when {
            !themeItem?.city.isNullOrEmpty() && !themeItem?.landmark.isNullOrEmpty() -> "${themeItem?.city}·${themeItem?.landmark}"
            !themeItem?.city.isNullOrEmpty() -> themeItem?.city
            !themeItem?.landmark.isNullOrEmpty() -> themeItem?.landmark
            else -> ""
        }
        when {
            location.isNullOrEmpty() -> {
                binding.ivLocation.visibility = View.GONE
                binding.tvLocation.visibility = View.GONE
            }

            else -> {
                binding.ivLocation.visibility = View.VISIBLE
                binding.tvLocation.visibility = View.VISIBLE
                binding.tvLocation.text = location
            }
        }
        binding.likeView.run {
            this.themeId = themeItem?.themeId
            this.likeFlag = themeItem?.themeDetail?.userFlag?.isLike
            this.count = themeItem?.themeDetail?.likeCounts
            refreshView()
        }
        // The collection view is hidden only when fileType equals the TEXT value. A null item
        // falls to else and shows it with label "".
        when (themeItem?.fileType) {
            Singleton.FileType.TEXT.value -> {
                binding.collectionView.visibility = View.GONE
            }

            else -> {
                binding.collectionView.visibility = View.VISIBLE
                binding.collectionView.run {
                    this.label = themeItem?.themeId ?: ""
                    this.collectState = themeItem?.themeDetail?.userFlag?.isCollect
                    this.count = themeItem?.themeDetail?.collectCounts
                    refreshView()
                }
            }
        }
        binding.replyView.run {
            this.themeId = themeItem?.themeId
            this.commentCount = themeItem?.themeDetail?.commentCounts
            refreshView()
        }
        // The preview is hidden when the summary is missing or has no comments. Returning here
        // skips the adapter and click setup below, so the item's branch ends with the list hidden.
        if (themeItem?.commentSummary == null || themeItem.commentSummary?.comment.isNullOrEmpty()) {
            binding.rvCommentParent.visibility = View.GONE
            return
        }
        binding.rvCommentParent.visibility = View.VISIBLE
        // at most three entries, replies included
        val list = arrayListOf<CommentParentModel>()
        // Example: parent P1 with children C1 and C2 yields P1, C1, C2. P1 with no children and P2
        // with children D1 to D3 yields P1, P2, D1. The check after adding a parent skips its
        // children once the third slot is filled. The inner break only leaves the child loop, so
        // the check after it ends the outer loop.
        for (model in themeItem.commentSummary?.comment!!) {
            list.add(model)
            if (list.size == 3) break
            model.childCommentList?.let {
                for (childCommentModel in it) {
                    list.add(childCommentModel)
                    if (list.size == 3) break
                }
            }
            if (list.size == 3) break
        }
        // The adapter is given the summary's total count (0 when null) apart from the capped list
        // of at most three entries.
        binding.rvComment.setAdapter(
            HeartBarCommentAdapter(
                themeItem.commentSummary?.count ?: 0,
                CommentAction(this, themeItem, position, 2)
            ).apply {
                items = list
            }
        )
        // The container, the list and the adapter each get a CommentAction built with a different
        // code: 0, 1 and 2.
        binding.rvCommentParent.setNoFastClickListener(block = CommentAction(this, themeItem, position, 0))
        binding.rvComment.setNoFastClickListener(block = CommentAction(this, themeItem, position, 1))
    }
}
