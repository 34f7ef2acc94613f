/*
 * Routed screen at "/activity/empty" that shows only a title bar and an empty-state panel. The
 * title bar's close button finishes the activity.
 */
package com.elravan.eopen.ui

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.elravan.eopen.databinding.ActivityEmptyBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

@Router(path = "/activity/empty")
class EmptyActivity : BaseActivity<BaseViewModel, ActivityEmptyBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        ActivityEmptyBinding.inflate(inflater)


    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        // The empty-state panel is forced visible while its own back button is hidden, which
        // leaves closing to the title bar.
        binding.emptyView.llEmptyParent.visibility = View.VISIBLE
        binding.emptyView.tvBack.visibility = View.GONE



    }
}
