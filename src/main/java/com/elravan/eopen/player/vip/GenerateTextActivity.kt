/*
 * Shows a generated text fetched by id, with read-aloud, copy and translate actions. initViews
 * reads the title and id extras, creates a TextToSpeech engine whose ready callback sets
 * isSpeechReady, wires the buttons and observers, then asks the view model for the text. A play
 * tap goes through startAnim: setPlayAnimation first flips the shared isPlaying flag and swaps the
 * button look, then toggleTextPlayback speaks or stops according to that flag, so the two must run
 * in that order. onPause and onDestroy both stop speech, and onPause also resets the button to its
 * idle state.
 */
package com.elravan.eopen.player.vip

import android.graphics.drawable.AnimationDrawable
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.elravan.eopen.databinding.ActivityGenareteTextBinding
import com.elravan.eopen.player.PlayViewModel
import com.elravan.lib_base.util.toast
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import crkj.eopen.R

@Router(path = "/activity/generate/text")
class GenerateTextActivity : BaseActivity<PlayViewModel, ActivityGenareteTextBinding>() {

    /**
     * Created in initViews and shut down in onDestroy, so it is null before initViews runs.
     */
    @JvmField var tts: TextToSpeech? = null
    private var isPlaying = false
    /**
     * Stays false until the engine's init callback runs, and while false, play taps neither change
     * the button nor start speech.
     */
    private var isSpeechReady = false
    private var playAnimation: AnimationDrawable? = null
    private var titleText: String = ""
    private var textId: String = ""
    @JvmField var sourceText: String = ""
    /**
     * Sent to the language screen as the current choice.
     */
    @JvmField var targetLanguage: String = "zh"
    @JvmField val textBuilder = StringBuilder()

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityGenareteTextBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener {
            onBackPressed()
        }
        binding.titleView.vLine.isVisible = true
        titleText = intent.getStringExtra("intent_param_title") ?: ""
        textId = intent.getStringExtra("intent_param_id") ?: ""

        if (titleText.isNotEmpty()) {
            binding.titleView.tvTitleCenter.text = titleText
        }

        // The init listener fires later, not during construction, so speech is not available right
        // after this line.
        tts = TextToSpeech(this) {
            isSpeechReady = true
        }

        binding.llPlayState.setNoFastClickListener { startAnim() }
        binding.tvCopy.setNoFastClickListener { com.blankj.utilcode.util.ClipboardUtils.copyText(binding.tvContent.text) }
        // The language screen answers with the chosen code; ActivityResultHandler translates.
        binding.ivChange.setNoFastClickListener {
            // The chosen code comes back through ActivityResultHandler built with 15 and this
            // activity.
            com.didi.drouter.router.Request.build("/activity/change/language").putExtra("intent_param_type", targetLanguage)
                .start(this, app.dispatch.ActivityResultHandler(15, this))
        }

        viewModel.generateResult.observe(this) { text ->
            val displayText = if (targetLanguage != "zh") {
                text
            } else {
                text
            }
            binding.tvContent.text = if (displayText.isNullOrEmpty()) "" else displayText
            // The generated text also goes to TranslateResultHandler with 0; translate results
            // below go to it with 1.
            app.ui.callbacks.TranslateResultHandler(this, 0).invoke(text)
        }

        viewModel.generateError.observe(this) { }

        viewModel.translateResult.observe(this) { result ->
            val translateResult = if (result.containResult()) result.getStringResult() else ""
            binding.tvContent.text = translateResult
            app.ui.callbacks.TranslateResultHandler(this, 1).invoke(result)

        }

        // 加载文本内容
        if (textId.isNotEmpty()) {
            // With no id, nothing is loaded, the content stays empty, and startAnim never speaks.
            viewModel.getGenerateText(textId)
        }
    }

    /**
     * setPlayAnimation runs before the empty-text check, so with empty content the button can
     * still change look while nothing is spoken.
     */
    private fun startAnim() {
        setPlayAnimation()
        val text = binding.tvContent.text.toString()
        if (text.isNotEmpty()) {
            toggleTextPlayback(text)
        }
    }

    private fun setPlayAnimation() {
        if (isSpeechReady) {
            isPlaying = !isPlaying
            if (isPlaying) {

                binding.ivPlay.setImageResource(R.drawable.m_generate_text_play)
                // The cast requires m_generate_text_play to be an animation drawable, otherwise it
                // throws.
                playAnimation = binding.ivPlay.drawable as AnimationDrawable
                playAnimation?.start()
                binding.tvPlayState.text = "暂停"
            } else {

                binding.ivPlay.setImageResource(R.mipmap.icon_generate_pause)
                playAnimation?.stop()
                binding.tvPlayState.text = "播放"
                tts?.stop()
            }
        }
    }

    private fun toggleTextPlayback(text: String) {
        if (isPlaying) {
            if (text.isNotEmpty()) {
                val result =
                    tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "TextToSpeechId")
                // speak gives SUCCESS or ERROR, and a null engine makes result null. Any
                // non-success shows a failure toast and calls setPlayAnimation again, which flips
                // isPlaying back to false and stops the animation.
                if (result != TextToSpeech.SUCCESS) {
                    "播放失败".toast()
                    setPlayAnimation()
                }
            }
        } else {
            tts?.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tts?.stop()
        tts?.shutdown()

    }

    override fun onPause() {
        super.onPause()
        // Resets the state directly rather than through setPlayAnimation, so it also applies when
        // speech never became ready, and the next play tap starts from a stopped state.
        tts?.stop()
        playAnimation?.stop()
        binding.ivPlay.setImageResource(R.mipmap.icon_generate_play)
        isPlaying = false
        binding.tvPlayState.text = "播放"
    }
}
