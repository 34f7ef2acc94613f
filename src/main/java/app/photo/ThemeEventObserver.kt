package app.photo

import androidx.lifecycle.Observer
import com.elravan.eopen.publish.scan.ScanResultActivity
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel
import com.elravan.lib_base.net.data.model.ThemeItemModel

/**
 * Keeps the scan result list in step with the player: kind 0 removes a deleted theme (the event
 * carries its id), kind 1 sets a theme's new sharing scope.
 */
class ThemeEventObserver(private val activity: ScanResultActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val index = activity.items.indexOfFirst { (it as? ThemeItemModel)?.themeId == value }
                if (index >= 0) {
                    activity.items.removeAt(index)
                    activity.resultAdapter?.notifyItemRemoved(index)
                }
            }

            else -> {
                val model = value as? ChangeSharedScopeModel ?: return
                val index = activity.items.indexOfFirst { (it as? ThemeItemModel)?.themeId == model.themeId }
                if (index >= 0) {
                    (activity.items[index] as ThemeItemModel).sharedScope = model.sharedScope
                    activity.resultAdapter?.notifyItemChanged(index)
                }
            }
        }
    }
}
