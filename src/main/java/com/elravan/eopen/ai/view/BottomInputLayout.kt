/*
 * Provides a bottom input bar that switches between typed text and hold-to-talk speech
 * recognition, and posts the final string on the "event_ai_send" LiveEventBus channel. The speech
 * EventManager is created when the view is attached and cancelled and unregistered when it is
 * detached, so recognition only runs while the view is on screen. The touch listener on tvVoice
 * sends asr.start, asr.stop or asr.cancel. SDK callbacks come back through MessageEventObserver,
 * which forwards volume to setWaveView, partial text to onRecognizeResult and lifecycle events to
 * setUiState. recognizedText, cancelled and lastPressTime are shared between the touch handler and
 * those callbacks.
 */
package com.elravan.eopen.ai.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import android.os.Handler
import android.os.Looper
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.asr.SpeechConstant
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elravan.eopen.databinding.LayoutInputBinding
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.AiInputVoiceModel
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.speech.AuthUtil
import com.elravan.lib_base.util.speech.AutoCheck
import com.elravan.lib_base.util.toast
import com.jeremyliao.liveeventbus.LiveEventBus

import crkj.eopen.R

import java.lang.ref.WeakReference

import kotlin.math.abs

import org.json.JSONObject

import com.baidu.speech.EventManagerFactory

class BottomInputLayout @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as this FrameLayout's child on first
     * access, which happens inside onCreate.
     */
    val binding: LayoutInputBinding by lazy {
        LayoutInputBinding.inflate(LayoutInflater.from(context), this, true)

    }

    /**
     * This init runs before the property initializers declared below it, so onCreate may only
     * register listeners and must not read lastPressTime, cancelled, recognizedText or
     * onRecognizeListener directly.
     */
    init { onCreate() }

    private var lastPressTime: Long = 0L
    private var touchStartY = 0f
    private var cancelled = false
    private var speechManager: EventManager? = null
    private var recordStatus: Singleton.AIRecordStatus = Singleton.AIRecordStatus.STATE_READY
    private var recognizedText = ""
    /**
     * Built once per layout instance and reused each time a new speechManager registers it on
     * attach.
     */
    private val onRecognizeListener = MessageEventObserver(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logE("xxx-BottomInputLayout-onAttachedToWindow")
        // A fresh manager is created on every attach, so a detach followed by a reattach registers
        // the same listener on a new manager.
        speechManager = EventManagerFactory.create(mContext, "asr")
        speechManager?.registerListener(onRecognizeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logE("xxx-BottomInputLayout-onDetachedFromWindow")
        // Cancelling before unregistering stops any recognition still running when the view leaves
        // the window.
        speechManager?.send("asr.cancel", "{}", null, 0, 0)
        speechManager?.unregisterListener(onRecognizeListener)
    }

    private fun onCreate() {
        // Switches from voice mode to the text field and opens the keyboard. ivVoice is shown
        // again so the user can switch back.
        binding.ivInput.setNoFastClickListener {
            binding.ivVoice.visibility = View.VISIBLE
            binding.ivSend.visibility = View.GONE
            binding.ivInput.setVisibility(View.GONE)
            binding.etInput.setVisibility(View.VISIBLE)
            binding.etInput.requestFocus()
            KeyboardUtils.showSoftInput(binding.etInput)
        }

        binding.ivVoice.setNoFastClickListener {
            binding.ivVoice.setVisibility(View.GONE)
            binding.ivSend.setVisibility(View.GONE)
            binding.ivInput.setVisibility(View.VISIBLE)
            binding.etInput.setVisibility(View.GONE)
            KeyboardUtils.hideSoftInput(binding.etInput)
        }

        binding.ivSend.setNoFastClickListener {
            // The text is trimmed, so input made only of whitespace is ignored. The field is not
            // cleared after posting.
            val s = binding.etInput.text.toString().trim()
            if (TextUtils.isEmpty(s)) return@setNoFastClickListener
            LiveEventBus.get<String>("event_ai_send").post(s)
        }



        // 有输入内容时显示发送按钮
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only emptiness is checked, not blankness: a single space still shows the send
            // button.
            override fun afterTextChanged(s: Editable?) {
                val empty = s.isNullOrEmpty()
                binding.ivSend.visibility = if (empty) View.GONE else View.VISIBLE
                binding.ivVoice.visibility = if (empty) View.VISIBLE else View.GONE
            }
        })

        // 按住说话：按下开始识别，上滑超过阈值取消，抬起发送识别结果
        binding.tvVoice.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Press time and start Y are saved for the short-press check on ACTION_UP and
                    // the slide distance on ACTION_MOVE.
                    lastPressTime = System.currentTimeMillis()
                     touchStartY = event.y
                    binding.llVoice.setVisibility(View.VISIBLE)
                     binding.tvState.setText("松开发送，上滑取消")
                     binding.tvState.setTextColor(ColorUtils.getColor(R.color._787980))
                     binding.llVoiceInput.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color._567BF6))
                    // Results from an earlier press are cleared, so ACTION_UP can only post text
                    // recognized during this press.
                    recognizedText = ""
                    cancelled = false

                    binding.tvVoiceInput.setText("")
                    // The SDK parameter map is passed to AutoCheck and then serialized to JSON as
                    // the asr.start payload.
                    val params: MutableMap<String?, Any?> = AuthUtil.getParam()
                    params["accept-audio-volume"] = true
                    params["vad.endpoint-timeout"] = 0
                    AutoCheck(mContext.getApplicationContext(), Handler(Looper.getMainLooper()), false).checkAsr(params)
                    val json = JSONObject(params).toString()
                    speechManager?.send("asr.start", json, null, 0, 0)
                    binding.wav.startDrawing()
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_MOVE -> {
                    // abs() means a slide of more than 100 px in either direction cancels.
                    // Example: start y=500, move to 390 gives 110, so cancel; back to 450 gives
                    // 50, which restores the send state.
                    val cancel = abs(event.y - touchStartY) > 100
                    if (cancel) {
                         binding.tvState.setText("松开取消")
                         binding.tvState.setTextColor(ColorUtils.getColor(R.color._F53635))
                        binding.llVoiceInput.getHelper().setBackgroundColorNormal(ColorUtils.getColor(R.color._FF5150))
                        cancelled = true
                        // Stopping the animation makes setWaveView ignore volume events, so this
                        // one-time frame stays on screen while cancel mode lasts.
                        binding.wav.isAnimating = false
                        val canvas = binding.wav.holder.lockCanvas(Rect(0, 0, binding.wav.width, binding.wav.height))
                        if (canvas != null) {
                            canvas.drawColor(Color.parseColor("#FF5150"))
                            binding.wav.drawBars(canvas)
                            binding.wav.holder.unlockCanvasAndPost(canvas)
                        }
                    } else {
                         binding.tvState.setText("松开发送，上滑取消")
                         binding.tvState.setTextColor(ColorUtils.getColor(R.color._787980))
                        binding.llVoiceInput.getHelper().setBackgroundColorNormal(ColorUtils.getColor(R.color._567BF6))

                        cancelled = false
                        binding.wav.startDrawing()
                    }
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    binding.llVoice.setVisibility(View.GONE)
                    // asr.stop ends capture so the SDK can finish, unlike the asr.cancel used on
                    // ACTION_CANCEL.
                    speechManager?.send("asr.stop", null, null, 0, 0)
                    binding.wav.isAnimating = false
                    val pressDuration = System.currentTimeMillis() - lastPressTime
                    // Example: a 150 ms press only shows the toast. A 600 ms press that was not
                    // slid away posts recognizedText, which is still "" if no partial result
                    // arrived.
                    if (pressDuration <= 200L) {
                        toast("时间过短")
                    } else if (cancelled.not()) {
                        LiveEventBus.get<String>("event_ai_send").post(recognizedText)

                    }
                    return@setOnTouchListener true
                }
                // A system-cancelled gesture aborts recognition and posts nothing.
                MotionEvent.ACTION_CANCEL -> {
                    binding.llVoice.setVisibility(View.GONE)
                    speechManager?.send("asr.cancel", "{}", null, 0, 0)
                    binding.wav.isAnimating = false
                    return@setOnTouchListener true
                }
            }
            // Consuming every other action keeps this view as the gesture's target until it ends.
            return@setOnTouchListener true
        }




    }

    /**
     * Stores the status and updates tvVoice's enabled state, colour and label. Statuses without a
     * branch only change recordStatus.
     */
    private fun setUiState(status: Singleton.AIRecordStatus) {
        recordStatus = status
        when (status) {
            Singleton.AIRecordStatus.STATE_START -> {
                binding.tvVoice.setEnabled(false)
                binding.tvVoice.setTextColor(ColorUtils.getColor(R.color._999CA1))
                binding.tvVoice.setText("准备模型，请稍后")
            }

            Singleton.AIRecordStatus.STATE_READY -> {
                binding.tvVoice.setEnabled(true)
                binding.tvVoice.setTextColor(ColorUtils.getColor(R.color._212121))
                binding.tvVoice.setText("按住说话")

            }

            Singleton.AIRecordStatus.STATE_ERROR -> {
                binding.tvVoice.setEnabled(false)
                binding.tvVoice.setTextColor(ColorUtils.getColor(R.color._212121))
                binding.tvVoice.setText("出现问题，请稍后重试")
                toast("出现问题，请稍后重试")

            }

            else -> {}
        }
    }

    /**
     * 处理波形显示
     */
    private fun setWaveView(json: String?) {
        // Volume callbacks are decoded with Gson. Missing JSON or a missing volume field draws
        // nothing.
        if (json.isNullOrEmpty()) return
        val volumeJson = GsonUtils.fromJson(json, AiInputVoiceModel::class.java)
        if (volumeJson == null || volumeJson.volume == null) return
        val volume = volumeJson.volume!!
        // Frames are drawn only while wav.isAnimating. After a cancel slide or release, volume
        // events are ignored.
        if (binding.wav.isAnimating) {
            val canvas = binding.wav.holder.lockCanvas(Rect(0, 0, binding.wav.width, binding.wav.height))
            if (canvas != null) {
                canvas.drawColor(Color.parseColor("#567BF6"))
                // Zero volume draws wav's resting bars instead of the computed ones.
                if (volume == 0) {
                    binding.wav.drawBars(canvas)
                } else {
                    // Integer division: volume 47 gives 4.
                    val minAmplitude = volume / 10

                    // The 27 bars rise linearly to a peak at the middle and fall symmetrically.
                    // With minAmplitude 5, bar 0 gets 0.35, bar 13 gets 4.9, bar 14 gets 4.55 and
                    // bar 26 gets 0.35.
                    for (i in 0 until 27) {
                        // 左上角x坐标
                        val left = (i * binding.wav.barSpacing).toFloat()
                        // 右下角x坐标
                        val right = (left + binding.wav.barWidth)
                        // 动态调整高度以创建变化的效果
                        if (i <= 13) {
                            binding.wav.amplitude = 0.07f * minAmplitude * (i + 1)
                        } else {
                            binding.wav.amplitude = 0.07f * minAmplitude * (27 - i)
                        }
                        // Each bar grows up from topMargin and down from bottomMargin by the same
                        // amplitude. It is clamped at 0 and at wav.minHeight.
                        binding.wav.barTop = binding.wav.topMargin - binding.wav.amplitude

                        if (binding.wav.barTop <= 0) binding.wav.barTop = 0f
                        binding.wav.barBottom = (binding.wav.bottomMargin + binding.wav.amplitude)
                        if (binding.wav.barBottom >= binding.wav.minHeight) binding.wav.barBottom = binding.wav.minHeight.toFloat()
                        canvas.drawRoundRect(
                            left, binding.wav.barTop, right, binding.wav.barBottom, binding.wav.cornerRadius.toFloat(), binding.wav.cornerRadius.toFloat(), binding.wav.paint
                        )
                    }
                }
                // Posting unlocks the canvas. It happens only when lockCanvas returned a canvas.
                binding.wav.holder.unlockCanvasAndPost(canvas)
            }
        }
    }

    /**
     * 处理识别的结果
     */
    private fun onRecognizeResult(json: String?) {
        if (json.isNullOrEmpty()) return

        val str = GsonUtils.fromJson(json, AiInputVoiceModel::class.java)
        // Partial results replace the previous text rather than appending to it.
        if (str == null || str.best_result.isNullOrEmpty()) return
        binding.tvVoiceInput.setText(str.best_result)
        // The label shows the raw result, but the stored text has its spaces removed. Example: "
        // ab c " becomes "abc".
        recognizedText = str.best_result!!.trim().replace(" ", "")
    }

    /**
     * Holds the layout only weakly, so the SDK listener does not keep the view alive. Once the
     * layout is collected, events are dropped.
     */
    class MessageEventObserver(layout: BottomInputLayout) : EventListener {
        private val layoutRef = WeakReference(layout)

        override fun onEvent(name: String?, params: String?, data: ByteArray?, offset: Int, length: Int) {
            val layout = layoutRef.get() ?: return
            when (name) {
                SpeechConstant.CALLBACK_EVENT_ASR_VOLUME -> layout.setWaveView(params)
                SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL -> layout.onRecognizeResult(params)
                SpeechConstant.CALLBACK_EVENT_ASR_READY -> layout.setUiState(Singleton.AIRecordStatus.STATE_READY)
                // A begin event only records the status and leaves tvVoice unchanged.
                SpeechConstant.CALLBACK_EVENT_ASR_BEGIN -> layout.recordStatus = Singleton.AIRecordStatus.STATE_START
                SpeechConstant.CALLBACK_EVENT_ASR_ERROR -> layout.setUiState(Singleton.AIRecordStatus.STATE_ERROR)
                SpeechConstant.CALLBACK_EVENT_ASR_EXIT -> layout.setUiState(Singleton.AIRecordStatus.STATE_READY)
                else -> {}
            }
        }
    }


}
