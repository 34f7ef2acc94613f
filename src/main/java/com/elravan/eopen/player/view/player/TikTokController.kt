/*
 * A video controller with no layout of its own, since getLayoutId returns 0. It also turns off the
 * network warning. Its visible parts come from added control components such as TikTokView.
 */
package com.elravan.eopen.player.view.player

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

class TikTokController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int {
        return 0
    }

    override fun showNetWarning(): Boolean {
        return false
    }
}
