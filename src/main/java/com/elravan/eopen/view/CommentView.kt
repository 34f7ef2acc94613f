/*
 * Comment list for one target: setup binds an adapter to list, registers observers on the hosting
 * activity and loads the first page. Top-level results, errors, second-level replies and deletions
 * arrive through the view model's LiveData and go to CommentResultHandler with codes 0 to 3. setup
 * must run before loadNextPage or loadSecondComment, because they rely on targetId and those
 * observers. The hosting context must be an AppCompatActivity.
 */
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
import app.chat.CommentActionHandler
import app.chat.CommentInitializer
import app.chat.CommentResultHandler
import app.dispatch.ObserverDispatcher

class CommentView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = DEFAULT_INDEX
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

	private val mContext = context
	/**
	 * Page of top-level comments; only loadNextPage advances it.
	 */
	@JvmField var page = 1//页码
	private val parentId = ""//父级ID,为空地话，查询的是一级评论
	@JvmField
	var hasMore = false//是否有更多数据
	@JvmField
	var targetId = ""

	val viewModel by lazy { BaseViewModel() }//viewModel
	val binding: LayoutCommentBinding by lazy {
		LayoutCommentBinding.inflate(LayoutInflater.from(mContext), this, true)
	}//binding

	@JvmField
	var adapter: CommentAdapter? = null//评论列表adapter
	@JvmField
	var position = DEFAULT_INDEX
	@JvmField var parent: CommentParentModel? = null//一级评论数据
	@JvmField var lastIndex = DEFAULT_INDEX
	@JvmField
	val list = ArrayList<CommentParentModel>()
	@JvmField
	var commentDelete: CommentParentModel? = null

	//发表评论，未登录时先去登录
	fun openAddComment(pid: String?, index: Int) {
		if (LoginUtils.isLogin()) {
			val dialog = DialogAddComment(context, targetId, pid, index)
			XPopupUtil.showBottomDialogWithKeyboard(dialog)
		} else {
			(context as BaseActivity<*, *>).toLogin()
		}
	}

	//加载二级评论
	fun loadSecondComment(position: Int, model: CommentParentModel?) {
		this.position = position
		parent = model
		logE("xxx", "position = $position")
		// Requests the page after the model's pageNum, so pageNum 2 asks for page 3; a null model
		// or pageNum passes null.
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

		// The adapter gets CommentActionHandler callbacks with codes 0 and 2, plus a lambda that
		// routes reply loading to loadSecondComment.
		adapter = CommentAdapter(
			targetId,
			CommentActionHandler(this, 0),
			{ index, model ->
				//加载二级评论
				loadSecondComment(index, model)
			},
			CommentActionHandler(this, 2))
		binding.rv.adapter = adapter
		adapter?.items = list
		binding.commentEmpty.tvFirstComment.setNoFastClickListener {
			//空数据——>发表评论
			CommentInitializer(this, 1).invoke()
		}
		//刷新评论列表
		LiveEventBus.get<Any?>("event_comment_list_refresh")
			.observe(context as AppCompatActivity, ObserverDispatcher(15, this))

		//评论列表数据:一级
		viewModel.commentListResult.observe(
			context as AppCompatActivity
		) { result ->
			CommentResultHandler(this, 0).invoke(result)
		}
		//评论列表数据错误
		viewModel.commentListError.observe(context as AppCompatActivity) {
			CommentResultHandler(this, 1).invoke(it)
		}
		//评论列表数据:二级
		viewModel.commentSecondListResult.observe(context as AppCompatActivity) { items ->
			CommentResultHandler(this, 2).invoke(items)
		}

		//删除评论
		viewModel.deleteCommentResult.observe(context as AppCompatActivity) {
			CommentResultHandler(this, 3).invoke(it)
		}
		//首次加载
		viewModel.getCommentList(targetId, page, parentId, Singleton.mParamMap)
	}


	//加载下一页
	fun loadNextPage() {
		if (hasMore) {
			// page is advanced before the request, so from page 1 the call asks for page 2.
			page++
			viewModel.getCommentList(
				targetId,
				page,
				parentId, Singleton.mParamMap
			)
		}
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
