package app.dispatch

import android.view.View
import androidx.lifecycle.Observer
import com.elravan.lib_base.net.data.model.ResourceS

/**
 * Bus events of the record video screen: kind 0 a background music pick (its local file plays
 * under the recording, its id goes out with the post), any other kind the music sheet closing
 * (the preview the sheet paused plays on).
 */
class RecordEventObserver(private val fragment: RecordVideoFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    val resource = value as ResourceS
                    binding.tvBGMName.text = resource.content?.showName
                    playbackPath = resource.localBGMPath ?: ""
                    outputPath = resource.content?.resourceId ?: ""
                    binding.llDeleteBGM.visibility = View.VISIBLE
                }
                else -> if (previewShown && !binding.vv.isPlaying) {
                    binding.vv.start()
                }
            }
        }
    }
}
