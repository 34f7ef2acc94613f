/*
 * Shows a horizontal, one-at-a-time gallery of image URLs that arrive as a JSON string array in
 * the intent, and opens it at a given index. initViews reads the type and position extras before
 * it parses the list, because the counter and the first scroll need the position and the bottom
 * bar depends on the type. The URLs go into mUrl, which the adapter was built with, so the adapter
 * is notified after the list is filled. The set-first and delete buttons are wired to
 * PreviewImageActionLambda with codes 1 and 2.
 */
package com.elravan.eopen.player

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.player.callbacks.StringListTypeTokenCopy
import app.player.callbacks.PreviewImageActionLambda
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.elravan.eopen.databinding.ActivityPreviewImageBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import crkj.eopen.R
import app.dispatch.MultiTypeAdapter
import app.mine.ScrollListener

@Router(path = "/activity/preview/image")
class PreviewImageActivity :
    BaseActivity<BaseViewModel, ActivityPreviewImageBinding>() {

    /**
     * Layout mode read from the intent: 1 shows the bottom bar with both actions, and 2 shows it
     * without set-first; any other value leaves the bar as the layout sets it.
     */
    var type: Int? = 0
    val mUrl = ArrayList<String>()
    var position: Int? = 0

    val snapHelper by lazy {
        PagerSnapHelper()
    }

    val adapter = MultiTypeAdapter(this, mUrl, 25)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityPreviewImageBinding.inflate(inflater)
    }


    override fun initViews() {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        val paramsTitle = binding.titleView.clTitleViewParent.layoutParams
        paramsTitle as ConstraintLayout.LayoutParams
        // The status bar is made transparent above, so the title is pushed down by the bar's
        // height to keep it from drawing underneath.
        paramsTitle.topMargin = BarUtils.getStatusBarHeight()
        binding.titleView.clTitleViewParent.layoutParams = paramsTitle
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        binding.titleView.ivCloseArrow.setImageResource(R.mipmap.icon_back_white)
        type = intent?.getIntExtra("intent_param_type", defaultIndex)
        position = intent?.getIntExtra("intent_param_position", defaultIndex)
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // A fling settles on a single image, so the list pages like a gallery.
        snapHelper.attachToRecyclerView(binding.rv)
        binding.rv.addOnScrollListener(ScrollListener(4, this))
        val jsonString = intent?.getStringExtra("intent_param_url") ?: ""
        logE("xxx - jsonString = $jsonString")
        // A missing extra becomes an empty string, and an empty parsed list is skipped; in both
        // cases no image is shown and neither action is wired.
        if (jsonString.isNotEmpty()) {
            val mList = GsonUtils.fromJson<ArrayList<String>>(
                jsonString,
                StringListTypeTokenCopy().getType()
            )
            logE("xxx - mUrl = $mList")
            if (mList.isNotEmpty()) {
                mUrl.addAll(mList)
                adapter.notifyDataSetChanged()
                // The counter is 1-based: position 2 with five URLs shows 3/5.
                binding.tvNum.text = "${position!! + 1}/${mUrl.size}"
                binding.rv.scrollToPosition(position!!)
                when (type) {
                    1 -> {
                        binding.llBottom.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.llBottom.visibility = View.VISIBLE
                        binding.llSetFirst.visibility = View.GONE
                    }
                }
                // Set-first and delete act on the image on screen and tell the publish page by event.
                binding.llSetFirst.setNoFastClickListener(block = PreviewImageActionLambda(this, 1))
                binding.llDelete.setNoFastClickListener(block = PreviewImageActionLambda(this, 2))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        private const val defaultIndex = 0
    }
}
