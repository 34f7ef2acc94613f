/*
 * Builds the help and feedback screen. Reasons from SettingsRouteAction.feedbackTextAction become
 * ReportModel rows in a three-column grid, with the first row marked. The image row starts with
 * one LocalMedia. Text watchers with codes 0 and 1 follow the two input fields,
 * FeedBackSubmitAction handles submit, and feedBackResult reaches CallbackDispatcher with code 6.
 */
package com.elravan.eopen.user.ui

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.CallbackDispatcher
import app.ui.actions.ObserverWrapper
import app.user.callback.FeedBackActionHandler
import app.user.callback.FeedBackAdapter
import app.user.callback.SettingsRouteAction
import app.user.callback.FeedBackSubmitAction
import app.user.callback.FeedBackTextWatcher
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.elravan.eopen.databinding.ActivityFeedBackBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.net.data.model.ReportModel
import com.elravan.lib_base.util.DividerDecoration
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.luck.picture.lib.entity.LocalMedia
import crkj.eopen.R

@Router(path = "/activity/feedback")
class FeedBackActivity : BaseActivity<UserViewModel, ActivityFeedBackBinding>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Evaluated on its first read in initViews; the as cast throws ClassCastException if the
     * action does not return a String array.
     */
    val reportReasons by lazy { SettingsRouteAction.feedbackTextAction.invoke() as Array<String> }
    val reportList = arrayListOf<ReportModel>()
    @JvmField
    val imageList = arrayListOf<LocalMedia>()
    /**
     * Holds the text of the reason that starts out marked, and keeps its initial value when the
     * reason array is empty.
     */
    @JvmField
    var complaintTitle = "投诉用户"
    @JvmField
    var content = ""
    @JvmField
    var phone = ""
    val reportAdapter = FeedBackAdapter(this, reportList, 1)
    val imageAdapter = FeedBackAdapter(this, imageList, 0)

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityFeedBackBinding.inflate(inflater)

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener(block = FeedBackActionHandler(this, 0))
        binding.titleView.tvTitleCenter.text = StringUtils.getString(R.string.help_and_feedback)
        // Sizes the top spacer to the status bar height; the cast needs vTop's layout params to be
        // LinearLayout.LayoutParams.
        val params = binding.vTop.layoutParams as LinearLayout.LayoutParams
        params.height = BarUtils.getStatusBarHeight()
        binding.vTop.layoutParams = params
        binding.rv.adapter = reportAdapter
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        val divider = DividerDecoration.Builder(this)
            .setHorizontalSpan(SizeUtils.dp2px(10.0F).toFloat())
            .setVerticalSpan(SizeUtils.dp2px(7.0F).toFloat())
            .build()
        binding.rv.addItemDecoration(divider)
        binding.rvImg.adapter = imageAdapter
        binding.rvImg.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Only index 0 is created marked and copied into complaintTitle. Example: reasons A, B, C
        // give (A, true), (B, false), (C, false) and set complaintTitle to A.
        reportReasons.forEachIndexed { index, s ->
            reportList.add(ReportModel(s, index == 0))
            if (index == 0) complaintTitle = s
            reportAdapter.notifyDataSetChanged()
        }
        // The image list starts with one item, a LocalMedia built with no arguments.
        imageList.add(LocalMedia())
        imageAdapter.notifyDataSetChanged()
        binding.ivKF.setNoFastClickListener(block = FeedBackActionHandler(this, 1))
        binding.et.addTextChangedListener(FeedBackTextWatcher(this, 0))
        binding.etPhone.addTextChangedListener(FeedBackTextWatcher(this, 1))
        binding.tvSubmit.setNoFastClickListener(block = FeedBackSubmitAction(this))
        viewModel.feedBackResult.observe(this, ObserverWrapper(15, CallbackDispatcher(6, this)))
    }
}
