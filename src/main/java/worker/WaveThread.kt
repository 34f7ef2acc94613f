package worker

import android.graphics.Color
import android.graphics.Rect
import android.view.SurfaceHolder
import com.elravan.eopen.ai.view.WaveAudioView

/**
 * Draws the voice input's resting wave (kind 4): once the surface exists, one frame of equal bars
 * on the input's blue, off the main thread. Louder frames are drawn by the input as volume comes.
 */
class WaveThread(
    private val view: WaveAudioView,
    private val callback: SurfaceHolder.Callback,
    private val kind: Int
) : Thread("WaveThread") {
    override fun run() {
        if (kind != 4) return
        val holder = view.holder
        val canvas = holder.lockCanvas(Rect(0, 0, view.width, view.height)) ?: return
        try {
            canvas.drawColor(Color.parseColor("#567BF6"))
            view.drawBars(canvas)
        } finally {
            holder.unlockCanvasAndPost(canvas)
        }
    }
}
