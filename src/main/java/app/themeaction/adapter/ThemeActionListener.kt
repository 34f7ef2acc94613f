package app.themeaction.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.elravan.eopen.databinding.ItemThemeActionFollowBinding
import com.elravan.eopen.databinding.ItemThemeActionMessageBinding
import com.elravan.eopen.databinding.ItemThemeActionSystemBinding
import com.elravan.eopen.databinding.ItemThemeActonDkMatchBinding
import com.elravan.lib_base.net.data.model.ThemeActionModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import crkj.eopen.R

/**
 * One listener serves a single view type fixed at construction. onCreate and onBind both branch on
 * that same value, so the holder cast in onBind always matches the holder onCreate built. Any
 * viewType other than 0, 1 or 2 gets the message layout.
 */
class ThemeActionListener(val adapter: ThemeActionDelegates,val viewType:Int) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder>{
    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        type: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 0){
            val binding = ItemThemeActionSystemBinding.inflate(LayoutInflater.from(context),parent,false)
            return ThemeSystemViewHolder(binding)
        }
        else if (viewType == 1){
            val binding = ItemThemeActonDkMatchBinding.inflate(LayoutInflater.from(context),parent,false)
            return ThemeMatchViewHolder(binding)
        }else if (viewType == 2){
            val binding = ItemThemeActionFollowBinding.inflate(LayoutInflater.from(context),parent,false)
            return ThemeFollowViewHolder(binding)
        }
        val binding = ItemThemeActionMessageBinding.inflate(LayoutInflater.from(context),parent,false)
        return ThemeMessageViewHolder(binding)
    }
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        if (viewType ==  0){
            val systemHolder = holder as ThemeSystemViewHolder
            val item = item as ThemeActionModel?
            systemHolder.binding.run {
                tvTitle.text = item?.title
                tvContent.text = item?.content
                tvTime.text = item?.createTime
                // The detail link shows only when noticeType is 1. A null item or a null
                // noticeType hides it.
                llGoDetail.visibility = if (item != null &&item.noticeType != null &&item.noticeType==1) View.VISIBLE else View.GONE

                // Listeners are reassigned on every bind, capturing this bind's position and item.
                // The view id passed along tells the adapter which child was tapped.
                llGoDetail.setNoFastClickListener {
                    adapter.run {
                        onItemViewHolderClick(systemHolder,R.id.llGoDetail,position,item);
                    }

                }
            }
        }else if (viewType ==  1){
            val matchHolder = holder as ThemeMatchViewHolder
            val item = item as ThemeActionModel?
            matchHolder.binding.run {
                ivHeader.load(item?.avatarUrl)
                // A null or empty cover hides the image, and load runs only when there is a cover
                // to show.
                if (item?.cover == null||item?.cover?.isEmpty() == true){
                    ivThemeCover.visibility = View.GONE
                }else {
                    ivThemeCover.visibility = View.VISIBLE
                    ivThemeCover.load(item?.cover)
                }

                // The name prefers remarkName and falls back to alias when remarkName is null or
                // empty.
                tvName.text = if (item?.remarkName.isNullOrEmpty()) item?.alias else item?.remarkName
                tvAction.text = item?.body

                tvTime.text = item?.createTime
                tvTime.text = item?.createTime
                ivHeader.setNoFastClickListener {
                    adapter.run {
                        onItemViewHolderClick(matchHolder,R.id.ivHeader,position,item);
                    }
                }
                clParent.setNoFastClickListener {
                    adapter.run {
                        onItemViewHolderClick(matchHolder,R.id.clParent,position,item);
                    }
                }
                ivThemeCover.setNoFastClickListener {
                    adapter.run {
                        onItemViewHolderClick(matchHolder,R.id.ivThemeCover,position,item);
                    }
                }
            }
        }else if (viewType ==  2){
            val followHolder = holder as ThemeFollowViewHolder
            val item = item as ThemeActionModel?
            followHolder.binding.run {
                ivHeader.load(item?.avatarUrl)
                tvName.text = if (item?.remarkName.isNullOrEmpty()) item?.alias else item?.remarkName
                tvAction.text = "TA关注了你  ${item?.createTime}"
                // Values 1 and 2 share one button state and 0 gets another. Any other value,
                // including a null item, leaves tvNext's text, style and click listener untouched
                // on this bind.
                when(item?.isMutualAttention){
                    1,2->{
                        tvNext.text = "发消息"
                        tvNext.helper.run {
                            borderWidth = 0
                            applyState(false)
                            updateBackground()
                            refresh()
                        }
                        tvNext.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color._F5F5F9))
                        tvNext.setTextColor(ColorUtils.getColor(R.color._999CA1))
                        tvNext.setNoFastClickListener {
                            adapter.run {
                                onItemViewHolderClick(followHolder,R.id.tvNext,position,item);
                            }
                        }
                    }
                    0->{
                        tvNext.text = "回关"
                        tvNext.helper.run {
                            borderWidth = 1
                            applyState(false)
                            updateBackground()
                            refresh()
                        }
                        tvNext.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.transparent))
                        tvNext.setTextColor(ColorUtils.getColor(R.color._FF5103))
                        tvNext.setNoFastClickListener {
                            adapter.run {
                                onItemViewHolderClick(followHolder,R.id.tvNext,position,item);
                            }
                        }
                    }

                }

                ivHeader.setNoFastClickListener {
                    adapter.run {
                        onItemViewHolderClick(followHolder,R.id.ivHeader,position,item);
                    }
                }
            }
        }else{
            val messageHolder = holder as ThemeMessageViewHolder
            val item = item as ThemeActionModel?
            messageHolder.binding.run {
                ivHeader.load(item?.avatarUrl)
                // As in the match row, a missing or empty cover hides the image instead of loading
                // nothing into it.
                if (item?.cover == null||item?.cover?.isEmpty() == true){
                    ivThemeCover.visibility = View.GONE
                }else {
                    ivThemeCover.visibility = View.VISIBLE
                    ivThemeCover.load(item?.cover)
                }
                tvName.text = if (item?.remarkName.isNullOrEmpty()) item?.alias else item?.remarkName
                tvAction.text = "${item?.body}  ${item?.createTime}"
                // A null or empty title hides the theme row, but tvThemeName is still assigned
                // below either way.
                if (item?.title == null||item?.title?.isEmpty() == true){
                    llThemeName.visibility = View.GONE
                }else {
                    llThemeName.visibility = View.VISIBLE
                }
                tvThemeName.text = item?.title
                // The reply row and the reply text appear only when adapter.data equals 5. In
                // every other case both are hidden here, so a recycled row never keeps them from
                // an earlier bind.
                if (adapter.data == 5){
                    if (item?.commentStatus != null && item?.commentStatus == 1){
                        llReplyParent.visibility = View.VISIBLE
                    }else{
                        llReplyParent.visibility = View.GONE
                    }
                    // Each bind resets count to 0 and redraws likeView with this item's theme,
                    // comment and like flag, replacing whatever state the recycled view held.
                    likeView.run {
                        themeId = item?.themeId
                        commentId = item?.commentId
                        likeFlag = item?.isLike
                        count = 0
                        refreshView()
                    }


                    if (item?.commentBody == null||item?.commentBody?.isEmpty() == true){
                        tvReplyContent.visibility = View.GONE
                    }else {
                        tvReplyContent.visibility = View.VISIBLE
                        tvReplyContent.text = item?.commentBody
                    }


                }else{
                    llReplyParent.visibility = View.GONE
                    tvReplyContent.visibility = View.GONE
                }
                ivHeader.setNoFastClickListener {
                    adapter.run {
                        onItemViewHolderClick(messageHolder,R.id.ivHeader,position,item);
                    }
                }

                ivThemeCover.setNoFastClickListener {
                    adapter.run {
                        onItemViewHolderClick(messageHolder,R.id.ivThemeCover,position,item);
                    }
                }
                clParent.setNoFastClickListener {
                    adapter.run {
                        onItemViewHolderClick(messageHolder,R.id.clParent,position,item);
                    }
                }
                // The like row forwards to likeView's own click handling instead of going through
                // onItemViewHolderClick.
                llLike.setNoFastClickListener {
                    messageHolder.binding.likeView.performClick()
                }


                llReply.setNoFastClickListener {
                    adapter.run {
                        onItemViewHolderClick(messageHolder,R.id.llReply,position,item);
                    }
                }
            }
        }
    }
}
