package tasks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import crkj.eopen.R

/**
 * The bullet-comment crawl: kinds 3 (DanMuViewNew) and 4 (ScanDanMuViewNew) move the view's
 * comment list one pixel to the left and run again 10 ms later, until the view removes it.
 */
class ScrollTask(val kind: Int, val view: View) : Runnable {
    override fun run() {
        when (kind) {
            3, 4 -> {
                view.findViewById<RecyclerView>(R.id.rv_dan_mu)?.scrollBy(1, 0)
                view.postDelayed(this, 10L)
            }
        }
    }
}
