package app.marquee

import com.elravan.lib_base.view.marquee.MarqueeView

/**
 * Posted to the marquee so flipping starts once the view is laid out, with the animations read
 * from it beforehand.
 */
class MarqueeStartRunnable(
    private val marqueeView: MarqueeView,
    private val inAnimResId: Int,
    private val outAnimResId: Int
) : Runnable {
    override fun run() {
        marqueeView.start(inAnimResId, outAnimResId)
    }
}
