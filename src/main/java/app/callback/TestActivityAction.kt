/*
 * Runs one test-screen command, chosen by kind, each time it is invoked as a no-argument function.
 * The commands cover sharing, opening a web page, finishing the activity, starting and stopping
 * audio through activity.audioPlayerManager, and changing the host.
 */
package app.callback

import android.content.Intent
import com.elravan.eopen.ui.TestActivity
import com.elravan.eopen.ui.TestChangeHostDialog
import com.elravan.lib_base.base.BaseWebViewActivity
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.ShareDialog

class TestActivityAction(private val activity: TestActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            4 -> XPopupUtil.showBottomDialog(ShareDialog(activity, 14, null, null))
            3 -> Intent(activity, BaseWebViewActivity::class.java).run {
                putExtra("url", "https://www.baidu.com")
                activity.startActivity(this)
            }
            2 -> activity.finish()
            1 -> activity.audioPlayerManager.stopAndReleaseCurrentPlayer()
            // The start time is read before playAudio is called and is passed to TimingLambda
            // together with the value 1.
            0 -> System.currentTimeMillis().let { startTime ->
                activity.audioPlayerManager.playAudio(
                    activity,
                    "https://media.example/resource/audio/background/bk9.mp3",
                    TimingLambda(activity, startTime, 1)
                )
            }

            else -> activity.hostType.let { hostType ->
                XPopupUtil.showCenterDialog(TestChangeHostDialog(activity, hostType))
            }
        }
    }
}
