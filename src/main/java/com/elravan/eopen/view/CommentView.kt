package com.elravan.eopen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.elravan.eopen.databinding.LayoutCommentBinding
import com.elravan.eopen.view.interaction.fragment.DialogAddComment
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.CommentParentModel
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import app.comment.CommentAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elravan.lib_base.data.DeleteComment
import com.elravan.lib_base.util.toast

class CommentView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = DEFAULT_INDEX
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

	private val mContext = context
	private var page = 1//页码
	private val parentId = ""//父级ID,为空地话，查询的是一级评论
	var hasMore = false//是否有更多数据
	var targetId = ""

	private val viewModel by lazy { BaseViewModel() }//viewModel
	val binding: LayoutCommentBinding by lazy {
		LayoutCommentBinding.inflate(LayoutInflater.from(mContext), this, true)
	}//binding

	var adapter: CommentAdapter? = null//评论列表adapter
	var position = DEFAULT_INDEX
	private var parent: CommentParentModel? = null//一级评论数据
	private var lastIndex = DEFAULT_INDEX
	val list = ArrayList<CommentParentModel>()
	var commentDelete: CommentParentModel? = null

	//发表评论，未登录时先去登录
	private fun openAddComment(pid: String, index: Int) {
		if (LoginUtils.isLogin()) {
			val dialog = DialogAddComment(context, targetId, pid, index)
			XPopupUtil.showBottomDialogWithKeyboard(dialog)
		} else {
			(context as BaseActivity<*, *>).toLogin()
		}
	}

	//加载二级评论
	private fun loadSecondComment(position: Int, model: CommentParentModel?) {
		this.position = position
		parent = model
		logE("xxx", "position = $position")
		viewModel.getSecondCommentList(
			targetId,
			model?.pageNum?.plus(1),
			model?.pid,
			Singleton.mParamMap
		)
	}

	/*
	* 配置
	* targetId:话题ID*/
	fun setup(targetId: String) {
		this.targetId = targetId

		adapter = CommentAdapter(
			targetId,
			{ index: Int, model: CommentParentModel? ->
				//回复评论
				openAddComment(model?.commentId ?: parentId, index)
			},
			{ index: Int, model: CommentParentModel? ->
				//加载二级评论
				loadSecondComment(index, model)
			},
			{ index: Int, model: CommentParentModel? ->
				//删除评论
				lastIndex = index
				// Remembers the pending deletion; deleteCommentResult acts on whatever
				// commentDelete holds when the result arrives.
				commentDelete = model
				viewModel.deleteComment(targetId, model?.commentId)
			})
		binding.rv.adapter = adapter
		// The adapter is given the same list instance that the refresh calls later update.
		adapter?.items = list
		binding.commentEmpty.tvFirstComment.setNoFastClickListener {
			//空数据——>发表评论
			openAddComment(parentId, 0)
		}
		//刷新评论列表
		LiveEventBus.get<Any?>("event_comment_list_refresh")
			.observe(context as AppCompatActivity) {
				// Page resets to 1 so that loading continues from the first page after a refresh.
				page = 1
				viewModel.getCommentList(targetId, page, parentId, Singleton.mParamMap)
			}

		//评论列表数据:一级
		viewModel.commentListResult.observe(
			context as AppCompatActivity
		) { result ->
			viewModel.refreshComments(
				adapter,
				result.list.orEmpty().reversed(),
				list,
				result.pageNum, result.hasNextPage
			) {
				hasMore = it
			}
		}
		//评论列表数据错误
		viewModel.commentListError.observe(context as AppCompatActivity) {
			viewModel.resetLoadMoreViews(adapter)
		}
		//评论列表数据:二级
		viewModel.commentSecondListResult.observe(context as AppCompatActivity) { items ->
			viewModel.refreshSecondComments(
				page,
				list,
				adapter,
				position,
				parent,
				items.list.orEmpty().reversed(),
				items.hasNextPage
			)
		}

		//删除评论
		viewModel.deleteCommentResult.observe(context as AppCompatActivity) {
			commentDelete?.apply {
				deleteIt(
					this.pid != "0",
					list.firstOrNull { it.commentId == this.pid },
					this,
					list,
					this@CommentView.adapter
				)
			}
		}
		//首次加载
		viewModel.getCommentList(targetId, page, parentId, Singleton.mParamMap)
	}


	//加载下一页
	fun loadNextPage() {
		// Does nothing until a result has set hasMore; page is not rolled back when the request
		// fails.
		if (hasMore) {
			page++
			viewModel.getCommentList(
				targetId,
				page,
				parentId, Singleton.mParamMap
			)
		}
	}

	/**
	 * Appends a page of top-level comments, each followed by its loaded replies and, when more
	 * replies exist, a row offering to expand them. An empty first page shows the empty state.
	 */
	private fun BaseViewModel.refreshComments(
		adapter: RecyclerView.Adapter<*>?,
		comments: List<CommentParentModel>,
		list: ArrayList<CommentParentModel>,
		pageNum: Int,
		hasNextPage: Boolean,
		onHasMore: (Boolean) -> Unit
	) {
		onHasMore(hasNextPage)
		binding.noMore.llLoading.visibility = if (hasNextPage) VISIBLE else GONE
		binding.noMore.llEmpty.visibility = if (hasNextPage) GONE else VISIBLE
		if (pageNum <= 1) list.clear()
		if (comments.isEmpty()) {
			binding.commentEmpty.llEmptyParent.visibility = if (list.isEmpty()) VISIBLE else GONE
			binding.noMore.clEmptyParent.visibility = if (list.isEmpty()) GONE else VISIBLE
			adapter?.notifyDataSetChanged()
			return
		}
		binding.commentEmpty.llEmptyParent.visibility = GONE
		binding.noMore.clEmptyParent.visibility = VISIBLE
		comments.forEach { comment ->
			list.add(comment)
			list.addAll(comment.childCommentList)
			// The expand row carries the parent's id as pid and the number of unloaded replies.
			val left = comment.childCommentCount - comment.childCommentList.size
			if (comment.childCommentList.isNotEmpty() && left > 0) {
				list.add(CommentParentModel(pid = comment.commentId ?: "", content = "展开${left}条回复"))
			}
		}
		adapter?.notifyDataSetChanged()
	}

	/**
	 * A failed page: the footer stops loading, and the page is asked again next time.
	 */
	private fun BaseViewModel.resetLoadMoreViews(adapter: RecyclerView.Adapter<*>?) {
		"请求失败，请重试".toast()
		if (page > 1) page--
		binding.noMore.llLoading.visibility = GONE
		binding.noMore.llEmpty.visibility = VISIBLE
		adapter?.notifyDataSetChanged()
	}

	/**
	 * Inserts a page of replies at the expand row; the row stays (as "展开更多", its page advanced)
	 * while more replies exist and goes away after the last page.
	 */
	private fun BaseViewModel.refreshSecondComments(
		page: Int,
		list: ArrayList<CommentParentModel>,
		adapter: RecyclerView.Adapter<*>?,
		position: Int,
		parent: CommentParentModel?,
		replies: List<CommentParentModel>,
		hasNextPage: Boolean
	) {
		if (replies.isEmpty()) {
			"暂无更多内容".toast()
			return
		}
		val at = position.coerceIn(0, list.size)
		list.addAll(at, replies)
		if (hasNextPage) {
			parent?.content = "展开更多"
			parent?.let { it.pageNum = it.pageNum + 1 }
		} else {
			list.remove(parent)
		}
		adapter?.notifyDataSetChanged()
	}

	/**
	 * Drops a deleted comment: a reply goes alone (its parent counts one reply less), a top-level
	 * comment goes with the replies under it. The new total is posted for the counters.
	 */
	private fun CommentParentModel.deleteIt(
		isReply: Boolean,
		parent: CommentParentModel?,
		comment: CommentParentModel,
		list: ArrayList<CommentParentModel>,
		adapter: RecyclerView.Adapter<*>?
	) {
		val index = list.indexOf(comment)
		if (index < 0) return
		if (isReply) {
			list.removeAt(index)
			parent?.let { it.childCommentCount = maxOf(it.childCommentCount - 1, 0) }
		} else {
			var end = index + 1
			while (end < list.size && list[end].pid != "0") end++
			list.subList(index, end).clear()
		}
		commentDelete = null
		adapter?.notifyDataSetChanged()
		if (list.isEmpty()) {
			binding.commentEmpty.llEmptyParent.visibility = VISIBLE
			binding.noMore.clEmptyParent.visibility = GONE
		}
		viewModel.deleteCommentResult.value?.curNum?.let {
			LiveEventBus.get<DeleteComment>("event_delete_comment_result_count")
				.post(DeleteComment(lastIndex, targetId, it))
		}
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
