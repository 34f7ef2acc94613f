package trimmer

import com.blankj.utilcode.util.ScreenUtils

/**
 * Sizes of the video trimmer's thumbnail strip.
 */
object TrimmerConstants {
    /** The width the strip spans: the screen's. */
    @JvmStatic
    val screenWidth: Int
        get() = ScreenUtils.getScreenWidth()
}
