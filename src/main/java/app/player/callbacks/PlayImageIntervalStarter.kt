package app.player.callbacks

import android.view.View
import com.elravan.eopen.player.PlayImageActivity

/**
 * Shows the empty view of [PlayImageActivity] and starts its countdown
 * interval, bound to the activity's lifecycle.
 */
class PlayImageIntervalStarter(private val activity: PlayImageActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // The payload must be a Boolean, or this cast throws.
        val b = p1 as Boolean
        with(activity) {
            binding.emptyView.llEmptyParent.visibility = View.VISIBLE

            // The interval is bound to the activity lifecycle before start(), so the activity
            // controls its end.
            interval.life(this)
            // Tick callbacks use mode 0; completion uses mode 1.
            interval.subscribe(PlayImageIntervalCallback(this, 0))
                .finish(PlayImageIntervalCallback(this, 1))
            interval.start()
        }
    }
}
