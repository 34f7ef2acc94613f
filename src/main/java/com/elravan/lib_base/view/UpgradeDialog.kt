package com.elravan.lib_base.view

import android.content.Context
import callback.UpgradeClickAction
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.databinding.DialogUpgradeBinding
import com.elravan.lib_base.net.data.model.VersionModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R
import app.update.UpdateManager

/**
 * Shows the latest version and its notes; what confirming does is left to onConfirm.
 */
class UpgradeDialog(
    mActivity: BaseActivity?,
    private val versionModel: VersionModel,
    private val onConfirm: (() -> Unit)?
) :
    CenterPopupView(mActivity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_upgrade
    private lateinit var binding: DialogUpgradeBinding
    private var agreed = false
    private var updateManager: UpdateManager? = null
    private val mContext: Context? = mActivity
    private val clickHandler = UpgradeClickAction(1, this)
    override fun onCreate() {
        binding = DialogUpgradeBinding.bind(popupImplView)
        // e.g. lastVersion 1.2.0 displays as "v1.2.0".
        binding.tvVersion.text = "v${versionModel.lastVersion}"
        binding.tvContent.text = versionModel.updateDes
        // Cancel only dismisses; onConfirm is not called.
        binding.tvCancel.setNoFastClickListener {
            dismiss()
        }

        // Confirm does not dismiss; the popup stays open unless onConfirm closes it.
        binding.tvAgree.setNoFastClickListener {
            agreed = true
            onConfirm?.invoke()
        }
    }

}
