/*
 * Records a video with CameraX into the file from getFilePath(9) and then plays it back in a
 * VideoView. initData clears the shared image selection, deletes any earlier file at that path,
 * asks for camera and microphone permission and attaches click handlers. The static startRecording
 * prepares the file, starts the Recording and sends its events to RecordEventConsumer on the main
 * thread. stopRecording closes the recording and halts the timer and the background player. The
 * lifecycle methods pause, resume and release the VideoView, the MediaPlayer and the camera. The
 * fields are public or @JvmField so that helper classes such as StopRecordingAction can read and
 * change them.
 */
package app.dispatch

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import api.request.BaseVbFragment
import com.elravan.eopen.databinding.FragmentRecordVideoBinding
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.deleteLocalFile
import com.elravan.lib_base.util.getFilePath
import com.elravan.lib_base.util.interval.Interval
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.camera.core.Preview as RecordHelper
import java.io.File
import java.util.concurrent.TimeUnit

class RecordVideoFragment(

) : BaseVbFragment<BaseViewModel, FragmentRecordVideoBinding>() {
    /**
     * This must be set before startRecording runs, because its output is read with !! there.
     */
    var videoCapture: VideoCapture<Recorder>? = null
    @JvmField var activeRecording: Recording? = null
    @JvmField var filePath = ""
    var isRecording: Boolean = false
    @JvmField
    var previewShown: Boolean = false
    var audioEnabled: Boolean = true
    /**
     * The timer is stopped in stopRecording and cancelled in onDestroy.
     */
    @JvmField val countdownTimer = Interval(
        60,
        1,
        TimeUnit.SECONDS,
        0
    )
    /**
     * When this is non-empty, recordings carry no microphone audio and onResume restarts
     * mediaPlayer.
     */
    @JvmField var playbackPath: String = ""
    /**
     * StopRecordingAction passes this value on to RecordActivity.startThemePublish.
     */
    @JvmField
    var outputPath: String = ""
    @JvmField var mediaPlayer: MediaPlayer? = null
    var cameraProvider: ProcessCameraProvider? = null
    var shouldPlay = true
    var helper: RecordHelper? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecordVideoBinding {
        return FragmentRecordVideoBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        Singleton.mSelectImageList.clear()
        // This removes any earlier file at the same path that startRecording writes to.
        deleteLocalFile(getFilePath(9))
        requestPermissions()
        binding.ivAlbum.setNoFastClickListener(block = RecordVideoLambda(this, 2))
        binding.llOpenCamera.setNoFastClickListener(block = RecordVideoLambda(this, 3))
        binding.llOpenMic.setNoFastClickListener(block = RecordVideoLambda(this, 4))
        "xxx - init".logE()
    }

    fun requestPermissions() {
        val callback = CallbackDispatcher(1, this)
        val context = requireContext()
        PermissionUtils.getCameraMicForRecordPermission(
            context,
            RecordVideoLambda(this, 1),
            callback
        )
    }

    companion object {
        @SuppressLint("MissingPermission")
        @JvmStatic
        fun startRecording(fragment: RecordVideoFragment) {
            // The fragment is passed in explicitly, so callers that hold only the instance can
            // start the recording.
            with(fragment) {
                isRecording = true
                filePath = getFilePath(9)
                LiveEventBus.get<Boolean>("event_hide_record_type_btn").post(true)
                val pathString = getFilePath(1)
                // mkdir creates only the last directory level and ignores failure; createNewFile
                // below throws an IOException if filePath's parent directory is missing.
                val pathDir = File(pathString)
                if (!pathDir.exists()) {
                    pathDir.mkdir()
                }
                val file = File(filePath)
                if (!file.exists()) {
                    file.createNewFile()
                }
                val outputOptions = FileOutputOptions.Builder(file).build()
                val videoCaptureToUse = videoCapture?.output!!
                val pendingRecording = videoCaptureToUse.prepareRecording(requireContext(), outputOptions)

                // With a playback track set, the microphone is left off, so a sample plays over
                // silent video; audioEnabled records which case was taken for publishing.
                if (playbackPath.isNotEmpty()) {
                    audioEnabled = false
                } else {
                    pendingRecording.withAudioEnabled()
                    audioEnabled = true
                }

                // The listener runs on the main executor, so RecordEventConsumer can update views
                // directly.
                activeRecording = pendingRecording.start(
                    ContextCompat.getMainExecutor(requireContext()),
                    RecordEventConsumer(this)
                )

            }
        }
    }

    override fun onDestroy() {
        "xxx - onDestroy".logE()
        // The recording is finalised before the camera is unbound and the player and timer are
        // released.
        stopRecording()
        cameraProvider?.unbindAll()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        countdownTimer.cancel()
        binding.vv.stopPlayback()
        binding.vv.suspend()
        // The references are dropped so that no later call reaches the closed recording or the
        // unbound capture.
        activeRecording = null
        videoCapture = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (binding.vv.isPlaying) {
            binding.vv.pause()
        }
        mediaPlayer?.let {
            if (it.isPlaying) {
                mediaPlayer?.pause()
            }
        }
        "xxx - onPause".logE()
    }

    override fun onResume() {
        super.onResume()
        // filePath is set only by startRecording, so the VideoView is resumed only after something
        // was recorded.
        if (filePath.isNotEmpty()) {
            binding.vv.resume()
        }
        if (playbackPath.isNotEmpty()) {
            mediaPlayer?.start()
        }
        "xxx - onResume".logE()
    }

    // 显示视频预览
    fun showVideoPreview(path: String) {
        previewShown = true
        // Unbinding every use case stops the camera preview before the recorded file replaces it
        // on screen.
        cameraProvider?.unbindAll()
        binding.pv.visibility = View.GONE
        binding.vv.visibility = View.VISIBLE
        binding.vv.setVideoPath(path)
        binding.vv.setOnPreparedListener(PlayerPreparedHandler(this, 0))
        // The listener is given the path so it can reset the player to this file when playback
        // ends.
        binding.vv.setOnCompletionListener(
            VideoPathResetListener(this, path)
        )
        binding.groupCsb.visibility = View.GONE
        binding.groupAlbum.visibility = View.GONE
        binding.groupOverTurn.visibility = View.GONE
        binding.llNest.visibility = View.VISIBLE
    }

    fun stopRecording() {
        // Nothing happens unless a recording is active; otherwise the recording is closed, the
        // flag is reset, the timer stops and any playing track is paused.
        activeRecording?.let {
            it.close()
            activeRecording?.close()
            isRecording = false
            countdownTimer.stop()
            mediaPlayer?.let {
                if (it.isPlaying) {
                    mediaPlayer?.pause()
                }
            }
        }
    }
}
