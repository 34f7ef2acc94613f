/*
 * Search screen: the cancel button, the text watcher and a delayed runnable are each delegated to
 * helper objects built with this activity. Results are shown by a MultiTypeAdapter over the
 * results list.
 */
package com.elravan.eopen.user.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.dispatch.MultiTypeAdapter
import app.ui.actions.ActionFunction
import app.ui.actions.MultiInputWatcher
import app.ui.actions.TaskRunnable
import com.blankj.utilcode.util.BarUtils
import com.elravan.eopen.databinding.ActivitySearchBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router

/**
 * @类描述: 搜索界面
 */
@Router(path = "/activity/search")
class SearchActivity : BaseActivity<UserViewModel, ActivitySearchBinding>() {

    /**
     * The adapter is given this same list instance, so whatever is added to results is what the
     * adapter shows.
     */
    val results = ArrayList<Any>();
    var keyword = "";
    /**
     * Built during field initialisation, so it already exists when initViews attaches it to the
     * RecyclerView.
     */
    val resultAdapter =
        MultiTypeAdapter(this, results, 16);

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySearchBinding.inflate(inflater);
    }


    override fun initViews() {
        BarUtils.setStatusBarColor(this, Color.WHITE)


        binding.tvCancel.setNoFastClickListener { ActionFunction(13, this).invoke() }
        // Hides the static text and shows the edit field, so the search box is editable right
        // away.
        binding.searchView.tv.setVisibility(View.GONE);
        binding.searchView.et.setVisibility(View.VISIBLE);
        binding.rv.setAdapter(resultAdapter);
        binding.searchView.et.addTextChangedListener(MultiInputWatcher(4, this));
        // Posted to the edit field's queue with a 200 ms delay, so it runs after initViews returns
        // and the view is attached.
        binding.searchView.et.postDelayed(TaskRunnable(5, this), 200);
    }



}
