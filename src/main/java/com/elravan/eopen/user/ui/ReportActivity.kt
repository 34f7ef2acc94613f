/*
 * Builds a report form: a two-column grid of preset reasons, a free-text field and, for report
 * type 3 only, a horizontal picture strip. selectedImages is the list behind the picture adapter
 * and reportItems is the list behind the reason adapter. Each list is changed in place and
 * followed by a notify call. submitReport reads the form back: it either reports at once, or first
 * uploads picture paths and continues from the upload callback.
 */
package com.elravan.eopen.user.ui

import app.ui.actions.MultiInputWatcher
import app.ui.actions.ObserverWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.user.callback.ReportAction
import app.user.callback.ReportAdapter
import app.user.callback.SettingsRouteAction
import com.blankj.utilcode.util.SizeUtils
import com.elravan.eopen.databinding.ActivityReportBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.ReportModel
import com.elravan.lib_base.util.DividerDecoration
import com.elravan.lib_base.util.OSSUploadUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.luck.picture.lib.entity.LocalMedia
import app.dispatch.CallbackDispatcher
import app.ui.DispatchLambda

// 举报界面
@Router(path = "/activity/report")
class ReportActivity : BaseActivity<BaseViewModel, ActivityReportBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityReportBinding.inflate(inflater)

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun submitReport(activity: ReportActivity) {
            // Loading is shown before either path. It is not hidden in this method.
            activity.showLoading()
            val inputText = activity.binding.et.text.toString().trim()
            val imageList = activity.selectedImages

            // For type 3, initViews seeds the list with one empty LocalMedia, so a size of 1 means
            // nothing was added beyond that entry. That case reports without pictures.
            if (imageList.size <= 1) {
                activity.viewModel.report(
                    activity.reportType, activity.reportId, activity.reportTarget, inputText
                )
            } else {
                val list = mutableListOf<String>()
                val filePathList = mutableListOf<LocalMedia>()
                // Entries with a null or empty realPath are dropped, so the upload gets only real
                // file paths. For example, the seed entry plus two picked pictures gives 2 paths.
                for (item in imageList) {
                    if (!item.realPath.isNullOrEmpty()) {
                        filePathList.add(item)
                    }
                }
                for (item in filePathList) {
                    list.add(item.realPath)
                }
                // On success, the upload result goes to DispatchLambda together with the trimmed
                // text. On failure, it goes to ReportAction.
                OSSUploadUtils.INSTANCE.uploadFeedBackFile(
                    ArrayList(list), 0,
                    onSuccess = { DispatchLambda(4, activity, inputText).invoke(it) },
                    onFail = ReportAction(activity, 3)
                )
            }
        }
    }

    /**
     * This is first evaluated by the loop in initViews. The result is cast to Array<String>, which
     * fails if the action returns anything else.
     */
    val reasons: Lazy<Array<String>> = lazy { SettingsRouteAction.reportTextAction.invoke() as Array<String> }
    val reportItems = ArrayList<ReportModel>()
    @JvmField
    var reportType: Int? = DEFAULT_VALUE + 1
    @JvmField
    var reportId = ""
    @JvmField
    var reportTarget = ""
    var remark = ""
    @JvmField
    val selectedImages = ArrayList<LocalMedia>()
    /**
     * Both adapters are built at construction with references to the lists above, so later
     * additions to those lists show up after a notify call.
     */
    val reportAdapter = ReportAdapter(this, reportItems, 1)
    val imageAdapter = ReportAdapter(this, selectedImages, 0)

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener(block = ReportAction(this, 0))
        binding.titleView.tvTitleCenter.text = "举报"
        // Both defaults are 1, but a null intent leaves reportType null.
        reportType = intent?.getIntExtra("intent_param_type", DEFAULT_VALUE + 1)
        reportId = intent?.getStringExtra("intent_param_id") ?: ""
        binding.rv.adapter = reportAdapter
        binding.rv.layoutManager = GridLayoutManager(this, 2)
        val rvItemDc = DividerDecoration.Builder(this)
            .setHorizontalSpan(SizeUtils.dp2px(10f).toFloat())
            .setVerticalSpan(SizeUtils.dp2px(15f).toFloat())
            .build()
        binding.rv.addItemDecoration(rvItemDc)

        // Every reason starts unselected.
        for (description in reasons.value) {
            reportItems.add(ReportModel(description, false))
            reportAdapter.notifyDataSetChanged()
        }
        // Only type 3 turns on the picture section.
        if (reportType != null && reportType!! == DEFAULT_VALUE + 3) {
            binding.llPic.visibility = View.VISIBLE
            binding.rvImg.visibility = View.VISIBLE
            binding.rvImg.adapter = imageAdapter
            binding.rvImg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val localMedia = LocalMedia()
            selectedImages.add(localMedia)
            imageAdapter.notifyDataSetChanged()
            // The cast requires tvSubmit's parent to be a LinearLayout. The added 30dp margin
            // moves the button below the picture strip.
            var params = binding.tvSubmit.layoutParams as LinearLayout.LayoutParams
            params.topMargin = SizeUtils.dp2px(30f)
            binding.tvSubmit.layoutParams = params
        }

        binding.et.addTextChangedListener(MultiInputWatcher(3, this))
        binding.tvSubmit.setNoFastClickListener(block = ReportAction(this, 1))
        binding.tvSubmitTop.setNoFastClickListener(block = ReportAction(this, 2))

        viewModel.reportResult.observe(this, ObserverWrapper(26, CallbackDispatcher(9, this)))
    }
}
