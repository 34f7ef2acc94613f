/*
 * Scans QR codes from the camera or from a picked gallery image and turns the decoded text into a
 * user or group lookup. The camera analyzer from createAnalyzer feeds onScanResultCallback, which
 * pauses analysis and passes the text to handleScanContent. That method splits the text on "/",
 * shows the loading popup and asks the view model for group or user info. Gallery images come back
 * through onActivityResult and are handed to a BackgroundTask on a single-thread executor. initUI
 * registers four ScanQrResultCallback observers on the view model's result and error streams, and
 * onDestroy shuts the executor down.
 */
package com.elravan.eopen.user.ui

import android.content.Intent
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch.BackgroundTask
import app.ui.actions.ObserverWrapper
import app.user.callback.ScanQrResultCallback
import dialogs.QrDialogActions
import com.blankj.utilcode.util.BarUtils
import com.elravan.eopen.user.dialog.QRCodeDialog
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.view.LoadingView
import com.didi.drouter.annotation.Router
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import app.user.callback.SettingsRouteAction
import crkj.eopen.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * @类描述: 扫描二维码页面
 */
@Router(path = "/activity/scan/qr/code")
class ScanQRCodeActivity : BarcodeCameraScanActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var loadingView: LoadingView? = null

    /**
     * These request codes let onActivityResult tell apart the results of the activities it
     * started.
     */
    private val scanRequestCode = 0X01;
    private val pickRequestCode = 0X02
    /**
     * Guards showLoading so the popup is shown once, not stacked. It is only set to true in this
     * class.
     */
    @JvmField
    var loadingShown: Boolean = false
    lateinit var clClose: ConstraintLayout;
    lateinit var titleView: View;
    lateinit var ivChoosePic: ImageView
    lateinit var clQRCode: ImageView
    /**
     * Created on first access, which is in initUI. The cast throws ClassCastException if the
     * action returns anything other than a UserViewModel.
     */
    val viewModel: UserViewModel by lazy { SettingsRouteAction.newUserViewModelAction.invoke() as UserViewModel }
    /**
     * A single worker thread runs gallery-decode tasks one at a time, in the order they were
     * submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * 扫描结果回调
     */
    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Pauses frame analysis before the text is handled, so later frames do not raise more
        // results while this one is processed.
        cameraScan.setAnalyzeImage(false)
        handleScanContent(result.result.text)
    }

    /**
     * 返回分析器
     * @return Analyzer
     */
    override fun createAnalyzer(): Analyzer<Result>? {
        // The second setHints call replaces DEFAULT_HINTS, so the QR hint set is the one in
        // effect. Decoding covers a central area scaled by 0.8 with zero offsets, not the full
        // frame.
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.DEFAULT_HINTS)
        decodeConfig.setSupportVerticalCode(true)
        decodeConfig.setFullAreaScan(false)
        decodeConfig.setAreaRectRatio(0.8f)
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
        decodeConfig.setFullAreaScan(false)
        decodeConfig.setAreaRectRatio(0.8f)
        decodeConfig.setAreaRectVerticalOffset(0)
        decodeConfig.setAreaRectHorizontalOffset(0)

        val analyzer = MultiFormatAnalyzer(decodeConfig)

        return analyzer
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_scan_qr_code
    }



    override fun initCameraScan(scan: CameraScan<Result>) {
        super.initCameraScan(scan)
        // Plays a beep when a code is decoded.
        scan.setPlayBeep(true);
    }

    override fun initUI() {
        super.initUI()

        // Light mode off gives light status-bar icons over a transparent bar. This matches the
        // white back arrow set below.
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)

        ivChoosePic = findViewById<ImageView>(R.id.ivChoosePic)
        clQRCode = findViewById<ImageView>(R.id.clQRCode)
        titleView = findViewById<View>(R.id.titleView)
        titleView.let {
            clClose = it.findViewById(R.id.cl_close)
            val close = it.findViewById<ImageView>(R.id.iv_close_arrow)
            close.setImageResource(R.mipmap.icon_back_white)
        }

        ivChoosePic.setOnClickListener(this)
        clQRCode.setOnClickListener(this)
        clClose.setOnClickListener(this)


        // Each stream gets its own ScanQrResultCallback, indexed 0 to 3 in the order user result,
        // user error, group result, group error. Each callback is bound to this activity's
        // lifecycle.
        with(viewModel){
            userInfoWithQRCode.observe(this@ScanQRCodeActivity, ObserverWrapper(28, ScanQrResultCallback(this@ScanQRCodeActivity, 0)))
            userInfoWithQRCodeError.observe(this@ScanQRCodeActivity, ObserverWrapper(28, ScanQrResultCallback(this@ScanQRCodeActivity, 1)))
            groupInfoWithQRCode.observe(this@ScanQRCodeActivity, ObserverWrapper(28, ScanQrResultCallback(this@ScanQRCodeActivity, 2)))
            groupInfoWithQRCodeError.observe(this@ScanQRCodeActivity, ObserverWrapper(28, ScanQrResultCallback(this@ScanQRCodeActivity, 3)))
        }
    }

    /**
     * Example: "a/group/g1/u9" contains "group" and splits into 4 parts, so it calls
     * getGroupInfoWithQRCode("u9", "g1", "group"). "a/u/123" splits into 3 parts and calls
     * getInfoWithQRCode("123", "u"). Null, empty or too-short text returns without a request or
     * loading popup.
     */
    fun handleScanContent(content: String?) {
        logE("xxx - content = $content");

        if (content.isNullOrEmpty()) {
            return;
        }
        // contains matches "group" anywhere in the text, not just as a whole path segment.
        if (content.contains("group")) {
            val list = content.split("/");
            logE("xxx - list = $list");
            if (list.size > 3) {
                showLoading();
                viewModel.getGroupInfoWithQRCode(list.getOrNull(3), list.getOrNull(2), list.getOrNull(1));
            }
        } else {
            val list = content.split("/");
            logE("xxx - list = $list");
            if (list.size > 2) {
                showLoading();
                viewModel.getInfoWithQRCode(list.getOrNull(2), list.getOrNull(1));
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results with no Intent are ignored.
        if (resultCode == RESULT_OK) {
            if (null != data) {
                if (requestCode == scanRequestCode) {
                    // 记录扫描结果
                    logE("xxx - result = ${data.getStringExtra("SCAN_RESULT")}");


                } else if (requestCode == pickRequestCode) {
                    try {
                        // 读取所选图片
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                        // The bitmap is loaded here on the main thread, and only the follow-up
                        // task runs on the executor. A failed load, such as an unreadable URI, is
                        // printed and dropped.
                        val task = BackgroundTask(4, bitmap, this)
                        executor.execute(task)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cl_close -> {
                finish()
            }
            R.id.ivChoosePic -> {
                // Opens the system picker for any image type. Its result returns to
                // onActivityResult under pickRequestCode.
                val innerIntent = Intent(Intent.ACTION_PICK);
                innerIntent.setType("image/*");
                startActivityForResult(innerIntent, pickRequestCode);
            }
            R.id.clQRCode -> {
                val dialog = QRCodeDialog(this, QrDialogActions.qrCodeDialogAction)
                XPopupUtil.showCenterDialog(dialog);
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets an already queued task finish but rejects any new ones.
        executor.shutdown()
    }


    /**
     * The LoadingView is created once and reused. Calls made while loadingShown is true do
     * nothing.
     */
    fun showLoading() {
        if (loadingView == null) {
            loadingView = LoadingView(this);
        }
        if (!loadingShown) {
            XPopupUtil.showCenterDialog(loadingView!!, false);
            loadingShown = true;
        }
    }
}
