package app.photo

import androidx.core.widget.NestedScrollView
import com.elravan.eopen.publish.scan.ScanResultActivity

/**
 * Loads the next page of the scan result list when the page is scrolled to its bottom: the
 * matched themes when there are any, else the recommendations.
 */
class ScanResultScrollListener(private val activity: ScanResultActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val child = v.getChildAt(0) ?: return
        if (scrollY <= oldScrollY || scrollY < child.measuredHeight - v.measuredHeight) {
            return
        }
        with(activity) {
            pageNumber++
            if ((themeCount ?: 0) > 0) {
                viewModel.getCheckList(themeKeys, pageNumber, credible, latLon)
            } else {
                viewModel.getRecommendList(latLon, pageNumber)
            }
        }
    }
}
