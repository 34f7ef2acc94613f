/*
 * Pauses the fragment's video and background track, adds the recorded file to PublishUtils' list
 * and opens publishing with the output path, track path and audio flag.
 */
package app.dispatch

import com.elravan.eopen.publish.record.RecordActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.PublishUtils

/**
 * The host activity must be RecordActivity; the cast inside invoke fails otherwise.
 */
class StopRecordingAction (val owner: RecordVideoFragment) : () -> Unit {
    override fun invoke() {
        with(owner) {
            if (binding.vv.isPlaying) {
                binding.vv.pause()
            }
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
            PublishUtils.INSTANCE.addMediaToList(filePath)
            (requireActivity() as RecordActivity).startThemePublish(
                Singleton.FileType.VIDEO.value,
                outputPath,
                playbackPath,
                audioEnabled
            )
        }
    }
}
