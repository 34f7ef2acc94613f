package app.photo

import com.elravan.eopen.publish.scan.ScanResultActivity

/**
 * The mark image of a scan is uploaded (mode 1: the territory had no image yet; mode 0: the
 * original is uploaded for a new territory); its stored name becomes the file link, and the mark
 * is then submitted with it.
 */
class UploadCallback(
    private val activity: ScanResultActivity,
    private val credible: Boolean?,
    private val checked: Boolean?,
    private val mode: Int
) : (ArrayList<String>) -> Unit {
    override fun invoke(names: ArrayList<String>) {
        with(activity) {
            if (names.isNotEmpty()) {
                fileLinkKey = names[0]
            }
            if (mode == 1) {
                territoryExists = 1
            }
            viewModel.goToMark(
                hitCount, latLon, convertKey, fileLinkKey,
                credible = credible,
                checked = checked
            )
        }
    }
}
