/*
 * Full-screen popup inflated from dialog_guide_result and sized to the screen width. onCreate
 * binds the layout and dismisses the popup when the root container clParent is tapped.
 */
package com.elravan.eopen.view

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.eopen.databinding.DialogGuideResultBinding
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.impl.FullScreenPopupView
import crkj.eopen.R

class ResultGuideDialog(context: Context) : FullScreenPopupView(context) {
    lateinit var binding: DialogGuideResultBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guide_result
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        binding = DialogGuideResultBinding.bind(popupImplView)

        binding.clParent.setNoFastClickListener {
            dismiss()
        }
    }
}
