/*
 * Shows the danmu of one check-in. initData asks PublishViewModel for the list keyed by checkInId
 * and then observes the result, and the DanMu view scrolls only between onResume and onPause.
 */
package app.danmu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import api.request.BaseVbFragment
import app.dispatch.CallbackDispatcher
import app.user.callback.ObserverFunctionAdapter
import com.elravan.eopen.databinding.FragmentDanmuScanBinding
import com.elravan.eopen.publish.viewmodel.PublishViewModel

class ScanDanMuFragment : BaseVbFragment<PublishViewModel, FragmentDanmuScanBinding> {

    val checkInId: String
    val checkInKey: String = ""

    /**
     * With no token, checkInId is empty; checkInKey is empty for both constructors.
     */
    constructor() {
        checkInId = ""
    }

    constructor(token: String) {
        checkInId = token
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDanmuScanBinding {
        return FragmentDanmuScanBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initData() {
        viewModel.getCheckInList(
            checkInId, checkInKey
        )

        // 请求数据加载情况
        viewModel.checkInListResult.observe(this, ObserverFunctionAdapter(20, CallbackDispatcher(17, this)))
    }

    override fun onPause() {
        super.onPause()
        // Removing scrollTask stops the pending auto-scroll step until startScrolling runs again
        // in onResume.
        binding.dm.removeCallbacks(binding.dm.scrollTask)

        binding.dm.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()

        binding.dm.startScrolling()

    }
}
