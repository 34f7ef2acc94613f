// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.urlpreview.EaseChatMessageUrlPreview):
// the preview line of a link in a message: it shows the link's address (nothing is fetched).
package com.hyphenate.easeui.feature.chat.urlpreview

import android.widget.TextView

class EaseChatMessageUrlPreview(val view: TextView?) {
    var url: String? = null

    fun showPreview() {
        view?.text = url ?: ""
        view?.visibility = if (url.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }
}
