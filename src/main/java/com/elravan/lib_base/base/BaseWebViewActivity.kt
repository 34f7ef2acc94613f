/*
 * Routed page that shows a URL in a WebView. initViews reads the extras, configures the title bar
 * and the optional share and delete controls, and loads the page. Missing string extras become
 * empty strings and missing flags become false.
 */
package com.elravan.lib_base.base

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.elravan.lib_base.databinding.ActivityBaseWebviewBinding
import com.elravan.lib_base.util.UMUtil
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

@Router(path = "/activity/web/view")
class BaseWebViewActivity : BaseActivity<BaseViewModel, ActivityBaseWebviewBinding>() {
    var paramId: String = ""
    var paramUserId: String = ""
    var url: String = ""
    var title: String = ""

    var showShare: Boolean? = false
    var showDelete: Boolean? = false

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityBaseWebviewBinding.inflate(inflater!!)
    }

    override fun initViews() {
        paramId = intent.getStringExtra("intent_param_id")
            ?: ""
        paramUserId = intent.getStringExtra("intent_param_user_id")
            ?: ""
        url = intent.getStringExtra("url").orEmpty()
        title = intent.getStringExtra("intent_param_title") ?: ""
        showShare = intent.getBooleanExtra("intent_param_show_share", false)
        showDelete = intent.getBooleanExtra("intent_param_show_delete", false)
        binding!!.layoutTitle.clClose.setNoFastClickListener {
            // The close button steps back through the WebView history first and only finishes when
            // there is no page to go back to.
            if (binding!!.web.canGoBack()) {
                binding!!.web.goBack()
            } else {
                finish()
            }
        }
        // Share and delete stay in their layout visibility unless their flag is true.
        when (showShare) {
            true -> {
                binding!!.ivShare.visibility = View.VISIBLE
            }

            else -> {

            }
        }
        when (showDelete) {
            true -> {
                binding!!.llDelete.visibility = View.VISIBLE
            }

            else -> {

            }
        }
        // With a default WebViewClient set, links open inside this WebView instead of being handed
        // to another app.
        binding!!.web.webViewClient = WebViewClient()
        // An empty url leaves the WebView blank.
        if (url.isNotEmpty()) {
            binding!!.web.loadUrl(url)
        }
        // An empty title keeps the layout's default text.
        if (title.isNotEmpty()) {
            binding!!.layoutTitle.tvTitleCenter.text = title
        }
        binding!!.ivShare.setNoFastClickListener {
            // Shares the page URL as a text item.
            UMUtil.INSTANCE.goShare(UMUtil.MEDIA_TYPE_TEXT, url)
        }
        binding!!.llDelete.setNoFastClickListener { }
    }
}
