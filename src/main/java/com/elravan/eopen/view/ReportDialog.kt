/*
 * Shows a bottom popup of actions on one target. onCreate binds the inflated layout, shows the
 * generate row when asked (with an icon and remaining quota for logged-in members), toggles the
 * blacklist row and wires each row. The generate, share and report rows pass this dialog to a
 * ReportDialogAction with index 0, 1 or 2. The blacklist row runs getAddBlack and then dismisses.
 * Constructor values are only read in onCreate.
 */
package com.elravan.eopen.view

import app.chat.ReportDialogAction
import android.content.Context
import android.view.View
import com.elravan.eopen.databinding.DialogReportBinding
import com.elravan.lib_base.net.data.model.MediaModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R

class ReportDialog @JvmOverloads constructor(
    val popupContext: Context,
    val targetId: String?,
    val reportType: Int,
    val media: MediaModel? = null,
    val showAddBlack: Boolean = true,
    val showGenerate: Boolean? = false,
    val reason: String? = "",
    val getAddBlack: (() -> Unit) = {}
) :
    BottomPopupView(popupContext) {
    lateinit var binding: DialogReportBinding
    var userInfo: UserInfoModel? = null
    override fun onCreate() {
        // popupImplView is the view inflated from getImplLayoutId, so the binding class must match
        // dialog_report.
        binding = DialogReportBinding.bind(popupImplView)
        // showGenerate is a nullable Boolean, so null hides the row just like false.
        if (showGenerate == true) {
            binding.llGenerate.visibility = View.VISIBLE
            if (LoginUtils.isLogin()) {
                userInfo = UserUtils.INSTANCE.getCurrentUserInfo()
                // The icon and quota are set only for members (isMember == 1), and the quota only
                // when userBenefitInfo exists; everyone else keeps the layout defaults.
                if (userInfo?.isMember == 1) {
                    binding.ivTip.setImageResource(R.mipmap.icon_vip1)
                    if (userInfo?.userBenefitInfo != null) {
                        binding.tvLastCount.text =
                            "剩余" + userInfo?.userBenefitInfo?.extractionQuota + "条"
                    }
                }
            }
        }
        binding.llAddBlack.visibility = if (showAddBlack) View.VISIBLE else View.GONE
        // The divider vc follows the same flag as the blacklist row.
        binding.vc.visibility = if (showAddBlack) View.VISIBLE else View.GONE

        // Only reportType 3 relabels the report row; other values keep the layout text.
        if (reportType == 3)
            binding.tvReport.text = "举报该用户"
        binding.llGenerate.setNoFastClickListener {
            ReportDialogAction(this, 0).invoke()
        }
        binding.llShare.setNoFastClickListener {
            ReportDialogAction(this, 1).invoke()
        }
        binding.llReport.setNoFastClickListener {
            ReportDialogAction(this, 2).invoke()
        }
        binding.llAddBlack.setNoFastClickListener {
            getAddBlack()
            dismiss()
        }
        binding.tvCancel.setNoFastClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report
    }
}
