package app.api.call

import com.elravan.lib_base.util.mergeVideoAndAudioNew

/** Merges the video file with the audio file. */
internal fun mergeAudioVideoJob(videoPath: String, audioPath: String, frontCamera: Boolean?) {
        // frontCamera may be null and is forwarded unchanged.
        mergeVideoAndAudioNew(videoPath, audioPath, frontCamera, ::logMergeInfo) { mergeTestFun(it) }
    }
