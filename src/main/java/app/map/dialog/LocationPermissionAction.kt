package app.map.dialog

import android.Manifest
import com.elravan.eopen.player.dialog.ThemeDetailMapDialog
import com.elravan.lib_base.base.BaseLocationActivity
import com.elravan.lib_base.util.PermissionUtils

/**
 * Mode 0 only closes the dialog; any other value requests location permission and then starts
 * locating.
 */
class LocationPermissionAction(private val dialog: ThemeDetailMapDialog, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                // The refresh button stays disabled until onLocated runs after locating.
                dialog.binding.ivMapRefresh.isEnabled = false
                // mContext must be a BaseLocationActivity, or this cast throws.
                val activity = dialog.context as BaseLocationActivity<*, *>
                val onLocated = { dialog.binding.ivMapRefresh.isEnabled = true }
                PermissionUtils.requestPermission(
                        activity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    activity.startLocation(onLocated)
                }
            }
        }
    }
}
