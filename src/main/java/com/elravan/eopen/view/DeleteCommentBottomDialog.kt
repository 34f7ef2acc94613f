/*
 * Bottom popup with delete and cancel: delete runs the onDelete callback and then dismisses, while
 * cancel only dismisses. The binding is attached to the popup's inflated layout in onCreate, so it
 * cannot be used before then.
 */
package com.elravan.eopen.view

import android.content.Context
import com.elravan.eopen.databinding.DialogDeleteCommentBottomBinding
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R

class DeleteCommentBottomDialog(
	context: Context,
	@JvmField val onDelete: () -> Unit,
) : BottomPopupView(context) {
	private lateinit var binding: DialogDeleteCommentBottomBinding
	override fun getImplLayoutId(): Int {
		return R.layout.dialog_delete_comment_bottom
	}

	override fun onCreate() {
		binding = DialogDeleteCommentBottomBinding.bind(popupImplView)

		//删除
		binding.llDelete.setNoFastClickListener {
			//执行删除操作
			onDelete.invoke()
			// Dismissed after the callback, so onDelete runs while the popup is still shown.
			dismiss()
		}
		//取消
		binding.tvCancel.setNoFastClickListener {
			dismiss()
		}
	}
}
