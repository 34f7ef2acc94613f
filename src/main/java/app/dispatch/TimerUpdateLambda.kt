/*
 * TimerUpdateLambda receives the fragment's countdown timer callbacks. Case 0 handles each tick,
 * and any other case handles the finish by stopping recording.
 */
package app.dispatch

import com.elravan.lib_base.util.interval.Interval
import com.elravan.lib_base.util.seconds2Time

import kotlin.jvm.internal.Lambda

class TimerUpdateLambda(val fragment: RecordVideoFragment, val caseId: Int) :
    Lambda<Unit>(2), Function2<Interval, Long, Unit> {

    override fun invoke(interval: Interval, time: Long) = fragment.run {
        when (caseId) {
            0 -> {
                with(fragment) {
                    val intervalTime = time
                    binding.tvTime.text =
                        intervalTime.seconds2Time()
                    // The raw time is shown as text through seconds2Time and also drives the
                    // progress bar, whose maximum is set to 60.
                    binding.csb.setProgress(intervalTime.toFloat())
                    Unit
                }
            }
            else -> {
                stopRecording()
                Unit
            }
        }
    }
}
