package call

import android.view.View
import com.elravan.eopen.call.ui.CallSingleVideoActivity
import com.elravan.lib_base.util.interval.Interval
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.toast

/**
 * The call controls that need no call engine here: switching the camera or to voice, the
 * microphone and the camera keep the call screen as it is (there is no media session to act on).
 */
object CallControlActions {
    @JvmField
    val switch0: () -> Unit = {}

    @JvmField
    val switch1: () -> Unit = {}

    @JvmField
    val mic: () -> Unit = {}

    @JvmField
    val camera: () -> Unit = {}
}

/**
 * Hang-up: the call ends and its screen closes.
 */
class MessageEventObserver(private val activity: CallSingleVideoActivity) : () -> Unit {
    override fun invoke() {
        activity.isEnded = true
        activity.finish()
    }
}

/**
 * Taps on the video screen: on the control panel (kind 0) they stay there; on the small own
 * preview (kind 1) they show or hide the control panel, as a tap on the other side's video does.
 */
class CallViewClickListener(private val activity: CallSingleVideoActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) return
        toggleControls(activity)
    }
}

/**
 * A tap on the other side's video shows or hides the control panel.
 */
class CallRemoteClickListener(private val activity: CallSingleVideoActivity) : () -> Unit {
    override fun invoke() = toggleControls(activity)
}

private fun toggleControls(activity: CallSingleVideoActivity) {
    val panel = activity.binding.clAction
    panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/**
 * Each second of the wait for an answer.
 */
object CountdownTickAction : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, second: Long) {
        logE("xxx - call waiting $second")
    }
}

/**
 * No answer within the wait: the call ends unanswered.
 */
class CountdownFinishListener(private val activity: CallSingleVideoActivity) : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, second: Long) {
        if (activity.isEnded || activity.isFinishing) return
        "对方无应答".toast()
        activity.isEnded = true
        activity.finish()
    }
}
