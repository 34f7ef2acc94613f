/*
 * One adapter class serves five list layouts, picked by the viewType given at construction rather
 * than by each item: 0 wall cards, 1 group member rows, 2 withdrawal history rows, 3 notice
 * images, and any other value topic rows. onCreateViewHolder and onBindViewHolder both switch on
 * that one field, so every holder in one adapter uses one layout. Every item is cast to that
 * layout's model type. Click handlers are set with setNoFastClickListener and pass the bound item
 * to CardClickListener, ActionFunction or ThunkFunction.
 */
package app.photo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elravan.eopen.dynamic.view.TopicHeadersView
import com.elravan.lib_base.net.data.model.DKWallItemModel
import com.elravan.lib_base.net.data.model.FTFAddGroupMemberModel
import com.elravan.lib_base.net.data.model.InputNoticeModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.net.data.model.WithdrawItemModel
import com.elravan.lib_base.util.calculateCount2String
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import crkj.eopen.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import app.util.LogUtil
import app.dispatch2.ThunkFunction
import app.ui.actions.ActionFunction

class WallItemAdapter :BaseQuickAdapter<Any, RecyclerView.ViewHolder> {
    /**
     * This value is fixed for the adapter's whole life. It is not the viewType argument that
     * RecyclerView passes to onCreateViewHolder, which the code there does not read.
     */
    val viewType: Int

    constructor(type: Int) : super() {
        viewType=type
    }

    /**
     * This constructor starts the adapter with the given list as its data.
     */
    constructor(data: List<Any>, type: Int) : super(data) {
        viewType=type
    }

    /**
     * Each branch casts the holder to QuickViewHolder and the item to one model type, so a
     * non-null item of another type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when(viewType){
            0->{
                val view = holder as QuickViewHolder
                with(view){
                    (getView(R.id.ivCover) as ImageView).load((item as DKWallItemModel?)?.cover)
                    (getView(R.id.ivHeader) as ImageView).load(item?.userInfo?.avatar)
                    // This uses the same name rule as the wall header: the remarkName when it is
                    // non-empty, otherwise the alias.
                    setText(R.id.tvName, if (item?.userInfo?.remarkName?.isNullOrEmpty() == false) {
                            item?.userInfo?.remarkName
                        } else {
                            item?.userInfo?.alias
                        })
                    setText(R.id.tvMessage, item?.message)
                    // A tap on the card runs CardClickListener with this item and kind 1.
                    getView<View>(R.id.clParent)
                        .setNoFastClickListener(
                            block = CardClickListener(item,1)
                        )
                }
                return
            }
            1->{
                val view = holder as QuickViewHolder
                with(view) {
                    Glide.with(context).load((item as FTFAddGroupMemberModel?)?.avatarUrl)
                        .into(getView(R.id.iv_header) as ImageView)
                    setText(R.id.tv_name ,if (item?.remarkName?.isNullOrEmpty() == false) {
                            item?.remarkName
                        } else {
                            item?.alias
                        })
                }
                return
            }
            2->{
                val view = holder as QuickViewHolder
                with(view) {
                    setText(R.id.tvTitle, (item as WithdrawItemModel?)?.title)
                    setText(R.id.tvTime, item?.createTime)
                    // The subtitle view is set visible or hidden on every bind, so a recycled row
                    // shows a subtitle only when this item has a non-empty one.
                    if (item?.subTitle?.isNullOrEmpty() == false) {
                        setVisible(R.id.tvSubTitle, true)
                        setText(R.id.tvSubTitle, item?.subTitle)
                    } else {
                        setVisible(R.id.tvSubTitle, false)
                    }
                    setText(R.id.tvCash, item?.amount)
                    // Only amounts that contain a plus sign are given the highlight colour; other
                    // amounts keep the view's current colour.
                    if (item?.amount.isNullOrEmpty() == false) {
                        if (item?.amount!!.contains("+")) {
                            setTextColor(R.id.tvCash, R.color._FD2D57)
                        }
                    }
                    setText(R.id.tvLast, "余额" + item?.totalAmount)
                }
                return
            }
            3->{
                val view = holder as QuickViewHolder
                with(view) {
                    setText(R.id.tv_name, (item as InputNoticeModel?)?.name)
                    Glide.with(context).load(item?.url)
                        .into(getView(R.id.iv_pic) as ImageView)
                    // A tap on the image runs ActionFunction of kind 28 with this notice item.
                    getView<View>(R.id.iv_pic)
                        .setNoFastClickListener(
                            block = ActionFunction(28, item)
                        )
                }

                return
            }
            else->{
                val view = holder as QuickViewHolder
                with(view) {
                    (getView(R.id.ivCover) as ImageView).load((item as ThemeItemModel?)?.cover)
                    setText(R.id.tvTitle, item?.name)
                    if (item?.tag?.isNullOrEmpty() == false) {
                        setVisible(R.id.ivTip, true)
                        (getView(R.id.ivTip) as ImageView).load(item?.tag)
                    } else {
                        setVisible(R.id.ivTip, false)
                    }
                    // The participant count is formatted by calculateCount2String and followed by
                    // a fixed suffix.
                    setText(R.id.tvCount, "${item?.participants.calculateCount2String()}人参与")
                    (getView(R.id.headers) as TopicHeadersView).setData(item)
                    // The divider VB is hidden only on the last row; for example, with 5 items
                    // position 4 hides it and positions 0 to 3 show it.
                    if (position == itemCount - 1) {
                        setVisible(R.id.VB, false)
                    } else {
                        setVisible(R.id.VB, true)
                    }
                    // Each tap creates a new ThunkFunction of kind 9 with the item bound at this
                    // time and invokes it.
                    getView<View>(R.id.clParent)
                        .setNoFastClickListener(
                            block = { ThunkFunction(9, item).invoke() }
                        )

                }
                return
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each layout here must stay in step with its branch in onBindViewHolder, because each
        // bind looks up view ids in the layout chosen here.
        when(this.viewType){
            0->{
                return LogUtil.inflateHolder(
                    parent,
                    "parent",
                    R.layout.adapter_dk_wall,
                    parent
                )
            }
            1->{
                return LogUtil.inflateHolder(
                    parent,
                    "parent",
                    R.layout.item_ftf_add_group,
                    parent
                )
            }
            2->{
                return LogUtil.inflateHolder(
                    parent,
                    "parent",
                    R.layout.layout_with_draw_history,
                    parent
                )
            }
            3->{
                return LogUtil.inflateHolder(
                    parent,
                    "parent",
                    R.layout.item_input_notice,
                    parent
                )
            }
            else->{
                return LogUtil.inflateHolder(
                    parent,
                    "parent",
                    R.layout.item_topic,
                    parent
                )
            }
        }
    }

}
