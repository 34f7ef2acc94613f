package app.dispatch

import android.view.View
import com.elravan.eopen.publish.record.RecordActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.PublishUtils

/**
 * The recorded segments, merged over the background music, are the audio of the new post: the
 * merged file goes into the publish list and the publish screen opens with the music's id and
 * path.
 */
class RecordAudioMergeCallback(private val fragment: RecordAudioFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        with(fragment) {
            binding.clLoading.visibility = View.GONE
            PublishUtils.INSTANCE.addMediaToList(path)
            (requireActivity() as RecordActivity).startThemePublish(
                Singleton.FileType.AUDIO.value,
                lastPath,
                outputPath
            )
        }
    }
}
