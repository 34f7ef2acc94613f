/*
 * Check-in wall: loads a paged list of wall items for the intent's item id or notice id through
 * PublishViewModel and shows them in a two-column grid, with refresh and load-more driving pageNo.
 * bindHeader styles the top card from a match result's similarity and overlap count, and a second
 * card appears once the first scrolls away. The more button opens a delete dialog that calls
 * deleteDK. pageNo is shared state: the list observer reads it to choose between replacing and
 * appending, and the error observer rolls it back.
 */
package com.elravan.eopen.publish.scan

import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.elravan.eopen.databinding.ActivityDkWallBinding
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.DKWallItemModel
import com.elravan.lib_base.util.DividerDecoration
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import crkj.eopen.R
import app.photo.WallItemAdapter
import app.photo.DKWallCallback
import com.elravan.eopen.publish.dialog.DeleteDkDialog
import com.elravan.lib_base.util.XPopupUtil

/*
* 打卡墙
* */
@Router(path = "/activity/dk/wall")
class DKWallActivity : BaseActivity<PublishViewModel, ActivityDkWallBinding>() {
    companion object{
        const val DEFAULT_VALUE = 0
        /**
         * Styles the top card from a match. A similarity of 99 or more uses the 99 artwork, with
         * the "_3" variant when overlappingCount is 3 or more: similarity 100 with overlap 5 gets
         * bg99_3, and overlap 2 or null gets bg99. The values 98 and 95 to 97 have their own
         * artwork, while a lower or null similarity keeps the current background. A null model
         * changes nothing.
         */
        @JvmStatic fun bindHeader(activity: DKWallActivity, model: DKWallItemModel?) {
            model?.let {
                it.similarity?.let { it1 ->
                    when (it1) {
                        in 99..Int.MAX_VALUE -> {
                            it.overlappingCount?.let { it2 ->
                                if (it2 >= 3){
                                    activity.binding.clTopBG.setBackgroundResource(R.mipmap.icon_dk_wall_match_bg99_3)
                                    activity.binding.ivLian.setImageResource(R.mipmap.icon_dk_wall_lian99_3)
                                }else{
                                    activity.binding.clTopBG.setBackgroundResource(R.mipmap.icon_dk_wall_match_bg99)
                                    activity.binding.ivLian.setImageResource(R.mipmap.icon_dk_wall_lian99)
                                }
                            }?:run {
                                activity.binding.clTopBG.setBackgroundResource(R.mipmap.icon_dk_wall_match_bg99)
                                activity.binding.ivLian.setImageResource(R.mipmap.icon_dk_wall_lian99)
                            }
                        }
                        in 98..98 -> {
                            activity.binding.clTopBG.setBackgroundResource(R.mipmap.icon_dk_wall_match_bg98)
                            activity.binding.ivLian.setImageResource(R.mipmap.icon_dk_wall_lian98)
                        }
                        in 95..97 -> {
                            activity.binding.clTopBG.setBackgroundResource(R.mipmap.icon_dk_wall_match_bg95)
                            activity.binding.ivLian.setImageResource(R.mipmap.icon_dk_wall_lian95)
                        }
                        else -> {
                        }
                    }
                }

                // Only top2's cover is hidden here. initViews showed both covers, so top1's cover
                // stays visible.
                activity.binding.top2.vCover.visibility = View.GONE
                activity.binding.top2.ivCover.load(it.cover)
                activity.binding.top2.ivHeader.load(it.userInfo?.avatar)
                // The remark name is shown when non-empty, otherwise the alias.
                activity.binding.top2.tvName.text = it.userInfo?.remarkName.takeIf { it.isNullOrEmpty().not() } ?: it.userInfo?.alias
                activity.binding.top2.tvMessage.text = it.message
                activity.binding.tvMatch.text = "打卡相似度 ${it.similarity}%"
                activity.binding.top2.clParent.setNoFastClickListener {
                }

            }
        }
    }
    /**
     * This is the 1-based page of the wall. The list observer clears the items only when it is 1.
     */
    var pageNo = 1
    var itemId = ""
    var fromNoticeId = ""
    var checkInId: String? = null
    private var pendingId = ""
    val wallItems = arrayListOf<DKWallItemModel>()
    /**
     * The adapter holds wallItems by reference, so list changes appear after notifyDataSetChanged.
     */
    val wallAdapter = WallItemAdapter(wallItems, 0)
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        ActivityDkWallBinding.inflate(inflater)

    override fun initViews() {
        binding.ivBack.setNoFastClickListener {
            finish()
        }
        itemId = intent.getStringExtra("intent_param_id")?:""
        fromNoticeId = intent.getStringExtra("intent_param_id_from_notice")?:""
        // The first load runs when either id is present. With both empty, no request is made and
        // the grid stays empty.
        if (itemId.isEmpty()){
            if (fromNoticeId.isNotEmpty()) {
                viewModel.getDKWallList(itemId, fromNoticeId, pageNo)
            }
        }else{
            viewModel.getDKWallList(itemId, fromNoticeId, pageNo)
        }

        binding.rv.adapter = wallAdapter
        binding.rv.layoutManager = GridLayoutManager(this, 2)
        val decoration = DividerDecoration.Builder(this)
            .setSpanSize(SizeUtils.dp2px(10f)) //分隔线宽度
            .build()
        binding.rv.addItemDecoration(decoration)

        binding.top1.vCover.visibility = View.VISIBLE
        binding.top2.vCover.visibility = View.VISIBLE

        /** NestedScrollView滑动监听 */
        binding.nsv.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            // 顶部卡片滑出后显示悬浮的卡片
            binding.top1.clParent.visibility = if (scrollY > binding.top2.clParent.height) View.VISIBLE else View.GONE
        }

        // Resetting pageNo before the request makes the result observer clear the list instead of
        // appending.
        binding.refresh.setOnRefreshListener {
            pageNo = 1
            viewModel.getDKWallList(itemId, fromNoticeId, pageNo)
        }.setOnLoadMoreListener {
            // pageNo is incremented before the request, and the error observer decrements it on
            // failure. On page 2, a failed load of page 3 returns it to 2.
            viewModel.getDKWallList(itemId, fromNoticeId, ++pageNo)
        }
        binding.ivMore.setNoFastClickListener {
            // The dialog's confirm action calls deleteDK with the current checkInId.
            XPopupUtil.showBottomDialog(DeleteDkDialog(this) { viewModel.deleteDK(checkInId) })
        }


        // The observer reads pageNo as it stands when the response arrives, and uses it to choose
        // between replacing and appending.
        viewModel.dkWallListResult.observe(this, Observer { data ->
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            // Page 1 also fills the top card with the current check-in and asks for its match.
            if (pageNo == 1) DKWallCallback(this, 0).invoke(data?.copy(list = null))
            if (pageNo == 1) {
                wallItems.clear()
            }
            // An empty page after the first marks the end of the data. An empty first page leaves
            // the cleared, empty grid.
            if (data?.list.isNullOrEmpty()) {
                if (pageNo > 1) {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                wallItems.addAll(data.list!!)
            }
            wallAdapter.notifyDataSetChanged()
        })

        viewModel.dkWallListError.observe(this, Observer {
            // Only pages above 1 are rolled back, so a failed refresh stays on page 1. Both
            // indicators stop in either case.
            if (pageNo > 1) pageNo--
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        })

        // Each match result restyles and refills the top card.
        viewModel.dkWallMatchResult.observe(this, Observer { data ->
            bindHeader(this, data)
        })

        viewModel.dkWallMatchError.observe(this, Observer {
        })

        /**删除*/
        viewModel.deleteDKResult.observe(this, Observer {
            // The wall of a deleted check-in is gone: a toast, RESULT_OK and the screen closes.
            DKWallCallback(this, 4).invoke(it); return@Observer
            pageNo = 1
            viewModel.getDKWallList(itemId, fromNoticeId, pageNo)
        })

    }
}
