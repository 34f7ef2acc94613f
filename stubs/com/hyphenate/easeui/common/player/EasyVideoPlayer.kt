// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.common.player.EasyVideoPlayer): a video view
// with play/pause and a restart control.
package com.hyphenate.easeui.common.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

class EasyVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {
    companion object {
        /** Play/pause. */
        @JvmStatic
        fun onPrimaryViewClick(player: EasyVideoPlayer, view: View) {
            if (player.isPlaying) player.pause() else player.start()
        }

        /** Restart from the beginning. */
        @JvmStatic
        fun onSecondaryViewClick(player: EasyVideoPlayer, view: View) {
            player.seekTo(0)
            player.start()
        }
    }
}
