// Stand-in for CombineBitmap (com.ldj.combinebitmap.helper.Progress): the state of one group avatar's
// loading: how many are done, the bitmaps so far, whether one failed, and who to tell at the end.
package com.ldj.combinebitmap.helper

import android.graphics.Bitmap
import com.ldj.combinebitmap.listener.OnHandlerListener

class Progress {
    @JvmField var loaded: Int = 0
    @JvmField var bitmaps: Array<Bitmap?> = emptyArray()
    @JvmField var error: Throwable? = null
    @JvmField var listener: OnHandlerListener? = null
}
