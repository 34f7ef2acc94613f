/*
 * RecordVideoLambda runs one action on a RecordVideoFragment, picked by caseId, so one class
 * covers both screen setup and button clicks. Case 1 builds a 30 fps preview and waits for the
 * camera provider on the main thread. It also sets the progress bar to a 0 to 60 range, hooks the
 * countdown timer, and gives each button a new RecordVideoLambda whose case number selects its
 * click action. All cases read and change state kept on the fragment, such as mediaPlayer,
 * playbackPath, shouldPlay, isRecording, cameraProvider and helper.
 */
package app.dispatch

import android.media.MediaPlayer
import android.util.Range
import android.view.View

import androidx.camera.core.impl.UseCaseConfig

import com.elravan.eopen.publish.dialog.BottomRecordResourceDialog
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.toast
import com.didi.drouter.router.Request
import androidx.camera.core.Preview
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.internal.Lambda


/** Setup and click actions of the record video screen, selected by [caseId]. */
class RecordVideoLambda(val fragment: RecordVideoFragment, val caseId: Int) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() = with(fragment) {
        when (caseId) {
            // Case 0 opens the routed media picker with type 2, and ActivityResultHandler case 1
            // handles its result.
            0 -> (Request.build("/activity/select/media").putExtra("intent_param_type", 2) as Request)
                .start(requireContext(), ActivityResultHandler(1, fragment))
            1 -> {
                binding.clNoPermission.visibility = View.GONE
                val previewBuilder = Preview.Builder()
                val frameRate = 30
                // A range with equal bounds asks for exactly 30 fps instead of a range the camera
                // may pick from.
                val frameRateRange = Range(frameRate, frameRate)
                previewBuilder.setTargetFrameRate(frameRateRange)
                val preview = previewBuilder.build()
                preview.setSurfaceProvider(binding.pv.surfaceProvider)
                // The built preview is kept in helper so that case 7 can bind it again when the
                // camera flips.
                helper = preview
                val providerFuture = ProcessCameraProvider.getInstance(requireContext())
                // The provider can only be used once this future completes; the listener then runs
                // on the main thread.
                providerFuture.addListener(
                    CameraProviderReadyTask(1, fragment, providerFuture),
                    ContextCompat.getMainExecutor(requireContext())
                )
                binding.csb.setProgress(0f)
                // TimerUpdateLambda case 0 sets progress from the timer value, so a value of 30
                // fills half the bar.
                binding.csb.setMaxProgress(60f)
                countdownTimer.life(this)
                // Each tick goes to TimerUpdateLambda case 0, and the finish goes to its other
                // case, which stops recording.
                countdownTimer.subscribe(TimerUpdateLambda(fragment, 0)).finish(TimerUpdateLambda(fragment, 1))
                binding.clRecord.setNoFastClickListener(block = RecordVideoLambda(fragment, 5))
                binding.clCsb.setNoFastClickListener(block = RecordVideoLambda(fragment, 6))
                binding.ivOverTurn.setNoFastClickListener(block = RecordVideoLambda(fragment, 7))
                binding.llBGM.setNoFastClickListener(block = RecordVideoLambda(fragment, 8))
                binding.tvPublish.setNoFastClickListener(block = { PlayerProvider.PUBLISH_DIRECTLY.invoke() })
                binding.tvNext.setNoFastClickListener(block = StopRecordingAction(fragment))
                binding.llDeleteBGM.setNoFastClickListener(block = RecordVideoLambda(fragment, 9))
                LiveEventBus.get<Any>("event_select_bgm").observe(this, ResourceObserver(fragment, 0))
                LiveEventBus.get<Any>("event_dialog_dismiss").observe(this, ResourceObserver(fragment, 1))
            }
            // Case 0 runs only through the permission callback, so the media picker opens after
            // album access is granted.
            2 -> PermissionUtils.getAlbumPermission(requireContext(), RecordVideoLambda(fragment, 0))
            3 -> requestPermissions()
            4 -> requestPermissions()
            // With no playbackPath, recording and the timer start at once; otherwise a MediaPlayer
            // is prepared from that path and PlayerPreparedHandler case 2 takes over.
            5 -> {
                binding.groupOverTurn.visibility = View.GONE
                binding.groupAlbum.visibility = View.GONE
                binding.groupCsb.visibility = View.VISIBLE
                if (playbackPath.isNullOrEmpty()) {
                    countdownTimer.start()
                    RecordVideoFragment.startRecording(this)
                } else {
                    // The old player is released before it is replaced, so the fragment never
                    // holds two players.
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer()
                    (mediaPlayer as MediaPlayer).setDataSource(playbackPath)
                    mediaPlayer?.prepareAsync()
                    mediaPlayer?.setOnPreparedListener(PlayerPreparedHandler(fragment, 2))
                }
                "开始录制".toast()
            }
            6 -> {
                "结束录制".toast()
                stopRecording()
            }
            7 -> {
                // shouldPlay flips after every press. For example, false binds the front camera
                // and then becomes true, so the next press binds the back camera.
                val lensFacing = if (shouldPlay) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
                try {
                    // The camera is unbound before rebinding. A failure is only logged, and
                    // shouldPlay still flips.
                    cameraProvider?.unbindAll()
                    cameraProvider?.bindToLifecycle(this, lensFacing, helper, videoCapture)
                } catch (e: Exception) {
                    "xxx".logE("exc = $e")
                }
                shouldPlay = !shouldPlay
            }
            8 -> {
                if (isRecording) {
                    "正在录制中，无法选择背景音".toast()
                    return@with
                }
                val dialog = BottomRecordResourceDialog(requireActivity(), binding.tvBGMName.text.toString())
                XPopupUtil.showBottomDialog(dialog)
                if (binding.vv.isPlaying) {
                    binding.vv.pause()
                }
                // The dialog stays open, but a playing player is stopped and released.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                    return@with
                }
            }
            else -> {
                // This branch handles case 9 and any other caseId. It clears both paths, resets
                // the label and hides the delete button.
                if (isRecording) {
                    "正在录制中，无法操作背景音".toast()
                    return@with
                }
                playbackPath = ""
                outputPath = ""
                binding.tvBGMName.text = "选择音乐"
                binding.llDeleteBGM.visibility = View.GONE
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                    // Only when the player was playing does binding.vv restart from position 0.
                    binding.vv.seekTo(0)
                    binding.vv.start()
                }
            }
        }
        Unit
    }
}
