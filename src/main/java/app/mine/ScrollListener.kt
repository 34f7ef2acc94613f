/*
 * One RecyclerView scroll listener serves several screens: kind picks the branch, and target is
 * cast to the type that branch expects. In onScrolled only kind 1 does work: it reads scroll
 * offsets and ranges and sets fields through FastScrollerFields(target). Kinds 0 and 3 request the
 * next page near the end of a list. When scrolling stops, they resume Glide loads and call
 * playMostVisibleVideo. Kind 4 updates a position counter after a snap settles.
 */
package app.mine

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.child.SideHeartBarFragment
import com.bumptech.glide.Glide
import com.elravan.eopen.player.PreviewImageActivity
import kotlin.math.abs
import kotlin.math.min
import trimmer.TrimmerConstants

/**
 * kind picks the behaviour and the cast of target: 0 HeartBarFragment, 1 a FastScroller, 2 VideoTrimmerView,
 * 3 SideHeartBarFragment, 4 PreviewImageActivity. A mismatched target throws ClassCastException.
 */
class ScrollListener(private val kind: Int, private val target: Any) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> {
                val extraH = recyclerView.computeHorizontalScrollOffset()
                val extraV = recyclerView.computeVerticalScrollOffset()
                with(FastScrollerFields(target)) {
                    val verticalRange = s.computeVerticalScrollRange()
                    val viewHeight = r
                    // t is true only when the content is longer than viewHeight and viewHeight is
                    // at least a; u is the same check for the horizontal axis.
                    t = verticalRange - viewHeight > 0 && viewHeight >= a

                    val horizontalRange = s.computeHorizontalScrollRange()
                    val viewWidth = q
                    u = horizontalRange - viewWidth > 0 && viewWidth >= a

                    // When neither axis can scroll, f(0) is called unless v is already 0.
                    // Otherwise f(1) runs when v is 0 or 1.
                    if (!t && !u) {
                        if (v != 0) {
                            f(0)
                        }
                    } else {
                        if (t) {
                            // Example: viewHeight 1000, verticalRange 4000 and offset 500 give l =
                            // 1000 × (500 + 500) / 4000 = 250 and k = min(1000, 1000000 / 4000) =
                            // 250.
                            l = (viewHeight * (extraV + viewHeight / 2.0f) / verticalRange).toInt()
                            k = min(viewHeight, viewHeight * viewHeight / verticalRange)
                        }
                        if (u) {
                            o = (viewWidth * (extraH + viewWidth / 2.0f) / horizontalRange).toInt()
                            n = min(viewWidth, viewWidth * viewWidth / horizontalRange)
                        }

                        if (v == 0 || v == 1) {
                            f(1)
                        }
                    }
                }
            }
            2 -> {
                error("RecordLib internal kind 2: not part of this app")
            }
            else -> super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when(kind) {
            0 -> {
                super.onScrollStateChanged(recyclerView, newState)
                val rv: HeartBarFragment = target as HeartBarFragment
                val lm = rv.binding.rv.layoutManager as LinearLayoutManager
                val firstPosition = lm.findFirstVisibleItemPosition()
                // Within 5 items of the end of the list, the next page is requested unless one is
                // pending. loadHeartBars also ignores the call when no more pages exist.
                if (firstPosition + 5 > rv.items.size && !rv.loading) {
                    rv.page++
                    rv.loadHeartBars()
                }
                // Glide requests are paused while the list is dragged or settling. They resume on
                // idle, which is also when the most visible video is chosen.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        target.playMostVisibleVideo()
                        Glide.with(rv.requireContext()).resumeRequests()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        Glide.with(rv.requireContext()).pauseRequests()
                    }
                }
            }
            2 -> {
                super.onScrollStateChanged(recyclerView, newState)
                // Kind 2 only logs the new state.
                Log.d("VideoTrimmerView", "newState = $newState")
            }
            3 -> {
                super.onScrollStateChanged(recyclerView, newState)
                // Works like kind 0, but for SideHeartBarFragment, whose paging call is loadData.
                val rv: SideHeartBarFragment = target as SideHeartBarFragment
                val lm = rv.binding.rv.layoutManager as LinearLayoutManager
                val firstPosition = lm.findFirstVisibleItemPosition()
                if (firstPosition + 5 > rv.items.size && !rv.loading) {
                    rv.page++
                    rv.loadData()
                }
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        target.playMostVisibleVideo()
                        Glide.with(rv.requireContext()).resumeRequests()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        Glide.with(rv.requireContext()).pauseRequests()
                    }
                }
            }
            4 -> {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a settled scroll updates the counter. findSnapView returns the view the
                // snap helper aligns to, and that view's position is shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val activity = target as PreviewImageActivity
                    val centerView = activity.snapHelper.findSnapView(activity.binding.rv.layoutManager)

                    val lm = activity.binding.rv.layoutManager as LinearLayoutManager
                    val position = lm.getPosition(centerView!!)

                    // Shown 1-based, e.g. 3/10.
                    activity.binding.tvNum.text = "${position + 1}/${activity.mUrl?.size}"
                }
            }
            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }

}
