// Stand-in for CombineBitmap (com.ldj.combinebitmap.helper.Builder): what a group avatar is made of:
// the target view, the avatar and cell sizes, the gap and its colour, the layout and the urls.
package com.ldj.combinebitmap.helper

import android.content.Context
import android.widget.ImageView
import com.ldj.combinebitmap.layout.ILayoutManager

class Builder(@JvmField val context: Context? = null) {
    @JvmField var imageView: ImageView? = null
    @JvmField var size: Int = 0
    @JvmField var gap: Int = 0
    @JvmField var gapColor: Int = 0
    @JvmField var count: Int = 0
    @JvmField var subSize: Int = 0
    @JvmField var layoutManager: ILayoutManager? = null
    @JvmField var urls: Array<String>? = null
}
