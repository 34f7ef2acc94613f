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
import appupdate.UpgradeDialogTask

/**
 * Shows the latest version and its notes; UpgradeDialogTask does what the two buttons ask.
 */
class UpgradeDialog(
    mActivity: BaseActivity<*, *>?,
    val versionModel: VersionModel,
    val onConfirm: (() -> Unit)?
) :
    CenterPopupView(mActivity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_upgrade
    private lateinit var binding: DialogUpgradeBinding
    var agreed = false
    var progressHandler: UpdateManager? = null
    private val mContext: Context? = mActivity
    val clickHandler = UpgradeClickAction(1, this)
    override fun onCreate() {
        binding = DialogUpgradeBinding.bind(popupImplView)
        // e.g. lastVersion 1.2.0 displays as "v1.2.0".
        binding.tvVersion.text = "v${versionModel.lastVersion}"
        binding.tvContent.text = versionModel.updateDes
        // Cancel dismisses; declining a forced update also calls onConfirm.
        binding.tvCancel.setNoFastClickListener {
            UpgradeDialogTask(0, this).invoke()
        }

        // Confirm starts the download and the popup stays open to show its progress.
        binding.tvAgree.setNoFastClickListener {
            UpgradeDialogTask(1, this).invoke()
        }
    }

    /**
     * 下载中：确认按钮显示下载进度（百分比）
     */
    fun showProgress(percent: Int) {
        if (::binding.isInitialized) binding.tvAgree.text = "下载中 $percent%"
    }
}
