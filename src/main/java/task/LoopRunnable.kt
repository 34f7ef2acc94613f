package task

import com.elravan.eopen.user.ui.FTFCreateGroupActivity

/**
 * The face-to-face group poll: kind 1 asks for the members of the waiting hall the activity
 * joined (pendingInput), then runs again 2000 ms later on the activity's handler, until the
 * activity removes it (onPause, onDestroy).
 */
class LoopRunnable(val kind: Int, val activity: FTFCreateGroupActivity) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                activity.viewModel.ftfAddGroupLoop(activity.pendingInput)
                activity.handler.postDelayed(this, 2000L)
            }
        }
    }
}
