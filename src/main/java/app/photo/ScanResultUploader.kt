/*
 * Callback taking an optional string: it shows the activity's loading state, then uploads the
 * check-in bytes held in Singleton, sending success through DispatchLambda with that string and
 * failure through ScanResultAction mode 6.
 */
package app.photo

import app.ui.DispatchLambda
import com.elravan.eopen.publish.scan.ScanResultActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.OSSUploadUtils

internal class ScanResultUploader(
    private val activity: ScanResultActivity,
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        activity.showLoading()
        OSSUploadUtils.INSTANCE.uploadFile(
            Singleton.mCheckInByteArray,
            3,
            DispatchLambda(1, activity, it),
            onFail = ScanResultAction(activity, 6),
        )
    }
}
