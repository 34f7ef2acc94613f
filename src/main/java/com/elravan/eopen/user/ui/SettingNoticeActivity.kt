/*
 * Notification settings screen. It asks the view model for the current notice info, then routes
 * the info result, the update result and the update error to NoticeSettingHandler indices 0 to 2.
 * The recommendation switch starts from a value stored in MMKV rather than from the server.
 */
package com.elravan.eopen.user.ui

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.user.callback.NoticeSettingHandler
import app.user.callback.NoticeToggleAction
import app.user.callback.ObserverFunctionAdapter
import com.elravan.eopen.databinding.ActivitySettingNoticeBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.NoticeInfoModel
import com.elravan.lib_base.util.MMKVHelper
import com.elravan.lib_base.util.setNoFastClickListener

/**
 * @类描述: 通知设置
 */
class SettingNoticeActivity : BaseActivity<UserViewModel, ActivitySettingNoticeBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Starts null and is not assigned in this class. It is a public field for the handlers.
     */
    @JvmField
    var noticeInfo: NoticeInfoModel? = null
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySettingNoticeBinding.inflate(inflater);
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener(block = NoticeToggleAction(this,0))
        binding.titleView.tvTitleCenter.setText("通知设置")

        // Requested before the observers below are attached.
        viewModel.getNoticeInfo()


        // Defaults to 1 when the key is absent, so the switch starts checked. Any other stored
        // value, for example 0, leaves it unchecked.
        val personalize =
            MMKVHelper.getGlobalInstance().getInt("sp_key_personalized", 1);
        binding.swRecommend.setChecked(personalize == 1);

        viewModel.noticeInfoResult.observe(
            this,
            ObserverFunctionAdapter(1, NoticeSettingHandler(this, 0))
        );
        viewModel.updateNoticeInfoResult.observe(
            this, ObserverFunctionAdapter(1, NoticeSettingHandler(this, 1))
        );
        viewModel.updateNoticeInfoError.observe(
            this, ObserverFunctionAdapter(1, NoticeSettingHandler(this, 2))
        );
    }
}
