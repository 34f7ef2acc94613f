/*
 * One RecordAudioAction object stands for one step, and the screen creates these objects as click
 * listeners, permission results and player callbacks. Every step works on state that lives on
 * RecordAudioFragment: the isRecording, isPaused and isPlaying flags, outputPath and lastPath, and
 * the segment paths in Singleton.pathList. Step 3 asks for the microphone, and only a grant runs
 * step 0, which connects the buttons to steps 4 to 9. Each start and stop adds one segment to the
 * list, and step 7 merges all of them.
 */
package app.dispatch

import android.content.Intent
import android.view.View
import com.elravan.eopen.publish.dialog.BottomRecordResourceDialog
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.getFilePath
import com.elravan.lib_base.util.seconds2Time
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.toast
import com.elravan.lib_base.util.writePathToFile
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zlw.main.recorderlib.recorder.RecordService
import crkj.eopen.R

/**
 * Steps of the record audio screen, picked by [action]: 0 the microphone is granted (the screen
 * is set up), 1 it is refused, 2 a merge failed, 3 the open-microphone button, 4 record (or go on
 * recording), 5 stop, 6 listen, 7 done (merge and publish), 8 pick background music, 9 drop it,
 * 10 playback started, 11 playback ended.
 */
class RecordAudioAction(private val fragment: RecordAudioFragment, private val action: Int) : () -> Unit {
    /**
     * with(fragment) makes the fragment the receiver, so binding, the flags and helpers such as
     * stopRecording and togglePlay all refer to that fragment.
     */
    override fun invoke() {
        with(fragment) {
            when (action) {
                0 -> {
                    binding.clNoPermission.visibility = View.GONE
                    // The ring's maximum is the total record time, so each timer tick value (shown
                    // as a time by seconds2Time) fills the ring in proportion.
                    binding.csb.setMaxProgress(Singleton.RECORD_AUDIO_TOTAL_TIME.toFloat())
                    binding.csb.setProgress(0f)
                    recordTimer.life(this)
                    // Each tick shows the recorded time on the label and the ring; the limit stops
                    // the recording.
                    recordTimer.subscribe {
                        binding.tvTime.text = it.seconds2Time()
                        binding.csb.setProgress(it.toFloat())
                    }.finish { stopRecording() }
                    binding.ivRecord.setNoFastClickListener(block = RecordAudioAction(this, 4))
                    binding.clCsb.setNoFastClickListener(block = RecordAudioAction(this, 5))
                    binding.ivListen.setNoFastClickListener(block = RecordAudioAction(this, 6))
                    binding.ivComplete.setNoFastClickListener(block = RecordAudioAction(this, 7))
                    binding.llBGM.setNoFastClickListener(block = RecordAudioAction(this, 8))
                    binding.llDeleteBGM.setNoFastClickListener(block = RecordAudioAction(this, 9))
                    // The chosen background music arrives on this bus key, and ObserverDispatcher
                    // kind 0 handles it with this fragment as the lifecycle owner.
                    LiveEventBus.get<Any>("event_select_bgm").observe(this, ObserverDispatcher(0, this))
                }
                1 -> binding.clNoPermission.visibility = View.VISIBLE
                2 -> {
                    binding.clLoading.visibility = View.GONE
                    "合成失败".toast()
                }
                // A grant runs step 0 and a refusal runs step 1, both on this same fragment.
                3 -> PermissionUtils.getMicPermission(
                    requireContext(),
                    RecordAudioAction(this, 0),
                    RecordAudioAction(this, 1)
                )
                4 -> {
                    // A second tap while recording returns here, so no second segment file is
                    // created and the service is not started again.
                    if (isRecording) return
                    // Playback stops before recording begins, so listening and recording never run
                    // at the same time.
                    if (isPlaying) togglePlay()
                    binding.ivRecord.visibility = View.GONE
                    binding.clCsb.visibility = View.VISIBLE
                    // Listening and finishing wait until this segment is stopped.
                    binding.ivListen.isClickable = false
                    binding.ivComplete.isClickable = false
                    // A new segment file per start; the service records into it.
                    val intent = Intent(requireContext(), RecordService::class.java)
                    intent.putExtra(RecordService.ACTION_NAME, RecordService.ACTION_START_RECORD)
                    intent.putExtra(RecordService.PARAM_PATH, getFilePath("record_${System.currentTimeMillis()}.mp3"))
                    // The merge reads the segments from pathList and from the concat list file.
                    val segment = intent.getStringExtra(RecordService.PARAM_PATH)!!
                    Singleton.pathList.add(segment)
                    writePathToFile(segment)
                    requireContext().startService(intent)
                    isRecording = true
                    binding.wsv.initialized = true
                    // A set isPaused leads to recordTimer.next() instead of start(), and the flag
                    // is then cleared for the segment now running.
                    if (isPaused) recordTimer.next() else recordTimer.start()
                    isPaused = false
                }
                // A stop tap does something only while a segment is being recorded.
                5 -> if (isRecording) stopRecording()
                6 -> {
                    if (isRecording) return
                    // With no recorded segment there is nothing to play, so the user is asked to
                    // record first.
                    if (Singleton.pathList.isEmpty()) {
                        "请先录制".toast()
                        return
                    }
                    togglePlay()
                }
                7 -> {
                    if (isRecording) return
                    if (Singleton.pathList.isEmpty()) {
                        "请先录制".toast()
                        return
                    }
                    // Listening is stopped before the merge starts, so the player and the merge do
                    // not run together.
                    if (isPlaying) togglePlay()
                    mergeRecordDynamic()
                }
                8 -> {
                    if (isRecording) {
                        "正在录制中，无法选择背景音".toast()
                        return
                    }
                    XPopupUtil.showBottomDialog(BottomRecordResourceDialog(requireActivity(), binding.tvBGMName.text.toString()))
                }
                9 -> {
                    if (isRecording) {
                        "正在录制中，无法操作背景音".toast()
                        return
                    }
                    // Clearing outputPath and lastPath removes the music, because
                    // RecordAudioMergeCallback passes these two values to the publish screen.
                    outputPath = ""
                    lastPath = ""
                    binding.tvBGMName.text = "选择音乐"
                    binding.llDeleteBGM.visibility = View.GONE
                }
                10 -> binding.ivListen.setImageResource(R.mipmap.icon_state_pause)
                else -> {
                    isPlaying = false
                    binding.ivListen.setImageResource(R.mipmap.icon_record_audio_listen)
                }
            }
        }
    }
}
