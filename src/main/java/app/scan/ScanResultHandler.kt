package app.scan

import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan

/** A result the camera scanner's analyzer delivers. */
typealias ScanResult = AnalyzeResult<Any?>

/**
 * Passes analyzed scan results on one at a time: while enabled and not already handling one, the
 * controller is told of the success and the callback gets the result.
 */
class ScanResultHandler(
    @JvmField var controller: ScanController? = null,
    @JvmField var callback: CameraScan.OnScanResultCallback<Any?>? = null
) {
    @JvmField
    var handling = false

    @JvmField
    var enabled = true
}

/** What a successful scan sets off besides the result callback (a beep, a vibration). */
fun interface ScanController {
    fun onScanSuccess()
}
