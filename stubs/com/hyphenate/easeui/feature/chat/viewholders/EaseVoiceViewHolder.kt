// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.viewholders.EaseVoiceViewHolder):
// the holder of a voice message row; it knows whether its voice is playing.
package com.hyphenate.easeui.feature.chat.viewholders

import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EaseVoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var isPlaying = false

    companion object {
        /** The voice finished: the player is released and the row stops playing. */
        @JvmStatic
        fun a(holder: EaseVoiceViewHolder, player: MediaPlayer) {
            player.release()
            holder.isPlaying = false
        }
    }
}
