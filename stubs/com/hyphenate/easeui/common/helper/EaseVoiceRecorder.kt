// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.common.helper.EaseVoiceRecorder): records
// the microphone to an AMR file in the app's cache with MediaRecorder.
package com.hyphenate.easeui.common.helper

import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import java.io.File

class EaseVoiceRecorder(private val micImageHandler: Handler? = null) {
    private var recorder: MediaRecorder? = null
    var voiceFilePath: String? = null
        private set
    var isRecording = false
        private set
    private var startTime = 0L

    /** Starts recording; returns the file path, or null when the recorder could not start. */
    fun startRecording(context: Context): String? {
        discardRecording()
        val file = File(context.cacheDir, "voice_" + System.currentTimeMillis() + ".amr")
        voiceFilePath = file.absolutePath
        return try {
            val r = MediaRecorder()
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            r.setOutputFile(file.absolutePath)
            r.prepare()
            r.start()
            recorder = r
            isRecording = true
            startTime = System.currentTimeMillis()
            micImageHandler?.sendEmptyMessage(0)
            voiceFilePath
        } catch (e: Exception) {
            isRecording = false
            null
        }
    }

    /** Stops recording; returns the length in seconds. */
    fun stopRecording(): Int {
        val r = recorder ?: return 0
        try {
            r.stop()
        } catch (e: Exception) {
        }
        r.release()
        recorder = null
        isRecording = false
        return ((System.currentTimeMillis() - startTime) / 1000).toInt()
    }

    fun discardRecording() {
        recorder?.let {
            try {
                it.stop()
            } catch (e: Exception) {
            }
            it.release()
        }
        recorder = null
        isRecording = false
        voiceFilePath?.let { File(it).delete() }
    }

    companion object {
        /** A recorder's posted stop: the recording is ended and kept. */
        @JvmStatic
        fun a(recorder: EaseVoiceRecorder) {
            recorder.stopRecording()
        }
    }
}
