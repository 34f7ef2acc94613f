/*
 * Shows the outcome of a scanned photo: it reads the upload result passed in the intent, copies
 * its counts and keys into fields, and asks the view model for either the matched theme list or a
 * recommended list, depending on whether any theme matched. View-model results and errors, theme
 * events and scrolling are routed back to the activity through small callback objects that receive
 * the activity and a number. The items list and pageNumber are the state those callbacks and the
 * adapter share. submitMark decides whether the mark image must be uploaded before the mark
 * request is sent.
 */
package com.elravan.eopen.publish.scan

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.danmu.ScanDanMuFragment
import app.dynamic.adapter.ThemeItemAdapter
import app.photo.ScanResultAction
import app.photo.ScanResultCallback
import app.photo.ScanResultScrollListener
import app.photo.ThemeEventObserver
import app.photo.UploadCallback
import app.ui.actions.ListenerAdapter
import app.user.callback.ObserverFunctionAdapter
import com.blankj.utilcode.util.BarUtils
import com.elravan.eopen.databinding.ActivityScanResultBinding
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.eopen.view.ResultGuideDialog
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.UploadResultParent
import com.elravan.lib_base.util.MMKVHelper
import com.elravan.lib_base.util.OSSUploadUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R

@Router(path = "/activity/scan/result")
class ScanResultActivity : BaseActivity<PublishViewModel, ActivityScanResultBinding>() {

    //扫描结果数据
    var uploadResult: UploadResultParent? = null

    //命中主题数
    @JvmField
    var hitCount: Int? = null

    //可信程度
    @JvmField
    var credible: Boolean? = null

    //文件链接key
    @JvmField
    var fileLinkKey: String? = null

    /**
     * Sent unchanged to goToMark when no upload is needed.
     */
    @JvmField
    var convertKey: String? = null

    //纬度,经度
    @JvmField
    var latLon: String? = null

    //主题适配器
    var resultAdapter: ThemeItemAdapter? = null

    var pendingCount = 0

    //是否已存在实景图 1：存在 0：不存在
    var territoryExists: Int? = DEFAULT_ZERO

    //总主题数
    var themeCount: Int? = DEFAULT_ZERO

    //主题ID的key集合
    var themeKeys = arrayListOf<String>()

    //主题列表
    val items = arrayListOf<Any>()

    //页码，从1开始
    var pageNumber = 1

    //标志页面是否首次加载
    var firstLoad = true

    /**
     * Default for territoryExists and themeCount, so the theme-count check below sees zero when
     * the result carries no count.
     */
    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityScanResultBinding.inflate(inflater)
    }

    override fun initViews() {
        //关闭
        binding.clClose.setNoFastClickListener {
            finish()
        }
        // Resizes the top spacer to the status bar height so content starts below the status bar.
        val params = binding.vTop1.layoutParams as ConstraintLayout.LayoutParams
        params.height = BarUtils.getStatusBarHeight()
        binding.vTop1.layoutParams = params

        // The caller must supply this extra, because a missing one makes the non-null cast throw.
        uploadResult =
            intent.getSerializableExtra("intent_param_scan_result_content") as UploadResultParent
        latLon = intent.getStringExtra("intent_param_lat_lon") ?: ""
        intent.getStringExtra("intent_param_bd_location")

        // Reuses the shared bitmap as the page background when another screen has stored one.
        Singleton.mBitmap?.let {
            binding.ivBg.setImageBitmap(it)
        }

        // The adapter is given the activity's items list, and a callback numbered 0 takes its item
        // events.
        resultAdapter = ThemeItemAdapter(ScanResultCallback(this, 0))
        binding.rv.adapter = resultAdapter
        resultAdapter?.items = items
        // Two columns in a vertical staggered grid.
        binding.rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        binding.refresh.setOnLoadMoreListener(ListenerAdapter(1, this))

        // Each view-model result and error stream has its own callback, numbered 1 to 8 in order.
        viewModel.checkListResult.observe(this, ObserverFunctionAdapter(3, ScanResultCallback(this, 1)))

        viewModel.checkListError.observe(this, ObserverFunctionAdapter(3, ScanResultCallback(this, 2)))

        viewModel.recommendListResult.observe(this, ObserverFunctionAdapter(3, ScanResultCallback(this, 3)))

        viewModel.recommendListError.observe(this, ObserverFunctionAdapter(3, ScanResultCallback(this, 4)))

        viewModel.checkInResult.observe(this, ObserverFunctionAdapter(3, ScanResultCallback(this, 5)))

        viewModel.checkInError.observe(this, ObserverFunctionAdapter(3, ScanResultCallback(this, 6)))

        viewModel.markResult.observe(this, ObserverFunctionAdapter(3, ScanResultCallback(this, 7)))

        viewModel.markError.observe(this, ObserverFunctionAdapter(3, ScanResultCallback(this, 8)))

        LiveEventBus.get<Any?>("event_theme_delete_success")
            .observe(this, ThemeEventObserver(this, 0))

        LiveEventBus.get<Any?>("event_theme_change_scope_success")
            .observe(this, ThemeEventObserver(this, 1))

        // Scroll changes are handed to a listener that holds this activity.
        binding.nsv.setOnScrollChangeListener(ScanResultScrollListener(this))

        uploadResult?.let { result ->
            hitCount = result.hit
            credible = result.credible
            fileLinkKey = result.fileLinKey
            convertKey = result.convertKey
            //总主题数
            result.themeCount?.let { themeCount = it.toInt() }
            //主题ID的key集合
            themeKeys = result.themeKeys ?: arrayListOf()
            //是否已存在实景图 1：存在 0：不存在
            territoryExists = result.existenceOfTerritory

            // Only isCheckIn equal to 1 hides the check-in button; 0, null or any other value
            // shows it.
            binding.llCheckIn.visibility = if (result.isCheckIn == 1) View.GONE else View.VISIBLE

            //0:未正和任何主题匹配
            if (themeCount!! > 0) {
                viewModel.getCheckList(themeKeys, pageNumber, credible, latLon)
            } else {
                binding.clEmpty.visibility = View.VISIBLE
                viewModel.getRecommendList(latLon, pageNumber)
            }

            // Adds the fragment into the container, with an empty key when the result has no file
            // link key.
            supportFragmentManager.beginTransaction().add(
                R.id.container,
                ScanDanMuFragment(result.fileLinKey ?: "")
            ).commit()

            binding.llGoToMark.setNoFastClickListener(block = ScanResultAction(this, 5))

            binding.llCheckIn.setNoFastClickListener(block = ScanResultAction(this, 7))
        }

        //显示结果页的引导
        if (!MMKVHelper.getGlobalInstance().getBoolean("sp_key_guide_result")) {
            // Shown whenever the global flag is still false, so it keeps appearing until something
            // stores true under that key.
            XPopupUtil.showCenterDialog(
                ResultGuideDialog(this),
                false,
                popupAnimation = com.lxj.xpopup.enums.PopupAnimation.NoAnimation
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 提交标图：不存在时先上传标图；已存在且需上传原图时也先上传；否则直接提交
     */
    fun submitMark(isGoToThemeCircle: Boolean?, isUploadOriginal: Boolean?) {
        // Loading is shown before any branch, since each of them ends in an upload or a network
        // request.
        showLoading()

        // A null territoryExists also counts as "not present", so the mark image is uploaded with
        // callback mode 1.
        if (territoryExists != 1) {
            OSSUploadUtils.INSTANCE.uploadFile(
                Singleton.mMarkByteArray, 2, UploadCallback(
                    this@ScanResultActivity,
                    isGoToThemeCircle, isUploadOriginal, 1
                ),
                onFail = ScanResultAction(this@ScanResultActivity, 1)
            )
        } else if (isUploadOriginal == true) {
            // The territory exists but the original is wanted, so the image is uploaded again,
            // this time with mode 0 and failure action 0.
            OSSUploadUtils.INSTANCE.uploadFile(
                Singleton.mMarkByteArray, 2, UploadCallback(
                    this@ScanResultActivity,
                    isGoToThemeCircle, isUploadOriginal, 0
                ),
                onFail = ScanResultAction(this@ScanResultActivity, 0)
            )
        } else {
            // No upload is needed, so the stored keys and hit count go straight to the mark
            // request.
            viewModel.goToMark(
                hitCount, latLon, convertKey, fileLinkKey,
                credible = isGoToThemeCircle,
                checked = isUploadOriginal
            )
        }
    }
}
