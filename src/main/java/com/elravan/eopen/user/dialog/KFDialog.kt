package com.elravan.eopen.user.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.eopen.databinding.DialogKfBinding
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

/**
 * Only the close button dismisses this dialog. Tapping the QQ or email rows leaves it open.
 */
class KFDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogKfBinding

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        binding = DialogKfBinding.bind(getPopupImplView())
        binding.apply {
            ivClose.setNoFastClickListener {
                dismiss()
            }

            llQQ.setNoFastClickListener {
                openQq()
            }

            llEmail.setNoFastClickListener {
                openEmail()
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_kf
    }
}
