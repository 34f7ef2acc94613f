package app.mine

import androidx.recyclerview.widget.RecyclerView

/**
 * The state of a RecyclerView FastScroller that its scroll listener updates (kind 1 of
 * ScrollListener). FastScroller keeps these in package-private fields, so they are read and
 * written by name: s the list, r/q its height/width, a the smallest range that shows a bar, t/u
 * whether each bar is needed, l/k the vertical thumb centre/height, o/n the horizontal thumb
 * centre/width, v the bar state, f(state) the state change.
 */
class FastScrollerFields(private val scroller: Any) {
    private fun field(name: String) =
        scroller.javaClass.getDeclaredField(name).apply { isAccessible = true }

    private fun int(name: String): Int = field(name).getInt(scroller)

    val s: RecyclerView get() = field("mRecyclerView").get(scroller) as RecyclerView
    val r: Int get() = int("mRecyclerViewHeight")
    val q: Int get() = int("mRecyclerViewWidth")
    val a: Int get() = int("mScrollbarMinimumRange")
    val v: Int get() = int("mState")
    var t: Boolean
        get() = field("mNeedVerticalScrollbar").getBoolean(scroller)
        set(value) = field("mNeedVerticalScrollbar").setBoolean(scroller, value)
    var u: Boolean
        get() = field("mNeedHorizontalScrollbar").getBoolean(scroller)
        set(value) = field("mNeedHorizontalScrollbar").setBoolean(scroller, value)
    var l: Int
        get() = int("mVerticalThumbCenterY")
        set(value) = field("mVerticalThumbCenterY").setInt(scroller, value)
    var k: Int
        get() = int("mVerticalThumbHeight")
        set(value) = field("mVerticalThumbHeight").setInt(scroller, value)
    var o: Int
        get() = int("mHorizontalThumbCenterX")
        set(value) = field("mHorizontalThumbCenterX").setInt(scroller, value)
    var n: Int
        get() = int("mHorizontalThumbWidth")
        set(value) = field("mHorizontalThumbWidth").setInt(scroller, value)

    fun f(state: Int) {
        scroller.javaClass.getDeclaredMethod("setState", Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(scroller, state)
    }
}
