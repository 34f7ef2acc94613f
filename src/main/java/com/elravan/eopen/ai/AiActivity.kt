/*
 * Keeps every chat row in one list that the adapter reads directly. Each row's itemType picks its
 * layout: 0 a sent text, 1 an answer, anything else the waiting row. playType 1 marks the answer
 * being read aloud. Observers on the view model change that list and redraw the whole adapter.
 * Tapping an answer marks it playing and asks the view model for its audio; playback starts only
 * when aiAudioResult delivers a URL, and ends by clearing every play flag.
 */
package com.elravan.eopen.ai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dispatch.ObserverDispatcher
import com.didi.drouter.annotation.Router
import com.elravan.eopen.databinding.ActivityAiBinding
import com.elravan.eopen.databinding.AdapterAiReceiveBinding
import com.elravan.eopen.databinding.AdapterAiReceiveLoadingBinding
import com.elravan.eopen.databinding.AdapterAiSendBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.AiModel
import com.elravan.lib_base.util.AudioPlayerManager
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Chat with the AI: a sent text is shown at once with a waiting row, which the answer replaces.
 * An answer can be read aloud; the audio of its chat is fetched first.
 */
@Router(path = "/activity/ai")
class AiActivity : BaseActivity<BaseViewModel, ActivityAiBinding>() {
    val list = ArrayList<AiModel>()

    /**
     * The same ArrayList instance as list, not a copy, exposed to Java as a plain field; a change
     * through either name shows in both.
     */
    @JvmField
    val aiModels: ArrayList<AiModel> = list
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private val player = AudioPlayerManager()

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityAiBinding.inflate(inflater)

    override fun initViews() {
        binding.ivBack.setNoFastClickListener { finish() }
        adapter = ChatAdapter()
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(this)
        // Bound to this activity's lifecycle, so the observer stops when the screen is destroyed.
        LiveEventBus.get<Any?>("event_ai_send").observe(this, ObserverDispatcher(20, this))
        viewModel.aiResult.observe(this) { answer ->
            // The waiting row is replaced by the answer.
            val waiting = list.indexOfLast { it.itemType == 2 }
            // indexOfLast takes the newest waiting row; with none it gives -1 and nothing is
            // removed. For [sent, waiting] index 1 is dropped and the answer is added in its
            // place.
            if (waiting >= 0) list.removeAt(waiting)
            // The copy forces itemType 1, so the row renders as an answer whatever type it arrived
            // with; a null answer still removes the waiting row.
            if (answer != null) list.add(answer.copy(itemType = 1))
            adapter?.notifyDataSetChanged()
            binding.rv.scrollToPosition(list.size - 1)
        }
        viewModel.aiAudioResult.observe(this) { audio ->
            val url = audio?.audio
            // No usable URL: the playing flag is cleared so the row shows its play icon again.
            if (url.isNullOrEmpty()) {
                stopPlaying()
                return@observe
            }
            // When the audio ends, every row goes back to not playing.
            player.playAudio(this, url, onPlayComplete = { stopPlaying() })
        }
    }

    /** Every answer goes back to "not playing". */
    fun stopPlaying() {
        // Only the flags and the redraw; the player itself is stopped by the caller, as the tap
        // handler does first.
        list.forEach { it.playType = 0 }
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // The player is released before the activity is torn down.
        player.releaseAllResources()
        super.onDestroy()
    }

    private inner class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * A null itemType renders as a sent row.
         */
        override fun getItemViewType(position: Int): Int = list[position].itemType ?: 0

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ViewBinding = when (viewType) {
                0 -> AdapterAiSendBinding.inflate(inflater, parent, false)
                1 -> AdapterAiReceiveBinding.inflate(inflater, parent, false)
                else -> AdapterAiReceiveLoadingBinding.inflate(inflater, parent, false)
            }
            // The binding rides in the item view's tag so onBindViewHolder can tell the row kind
            // with is checks.
            return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model = list[position]
            when (val binding = holder.itemView.tag) {
                is AdapterAiSendBinding -> binding.tv.text = model.sendContent
                is AdapterAiReceiveBinding -> {
                    binding.tv.text = model.content
                    // While playing, the animation shows and the static play icon hides; otherwise
                    // the reverse.
                    val playing = model.playType == 1
                    binding.lavPlay.visibility = if (playing) View.VISIBLE else View.GONE
                    binding.ivPlayState.visibility = if (playing) View.GONE else View.VISIBLE
                    // The listener is set on each bind, so it captures the model now at this
                    // position.
                    binding.llPlayState.setNoFastClickListener {
                        if (model.playType == 1) {
                            player.stopAndReleaseCurrentPlayer()
                            stopPlaying()
                        } else {
                            // Only one answer plays at a time: every flag is cleared before this
                            // one is set, then the audio is requested.
                            list.forEach { it.playType = 0 }
                            model.playType = 1
                            notifyDataSetChanged()
                            viewModel.getAIAudioResult(model.chatId)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
