/*
 * Pages through a list of theme actions whose type and title come from the intent. initViews
 * builds ThemeActionDelegates over the items list and wires pull-to-refresh and load-more to
 * ThemeActionRefreshListener. It routes both the result and the error LiveData of UserViewModel to
 * ThemeActionResultHandler, and both routes then stop the loading and refresh spinners. page,
 * items, adapter and actionPosition are fields that the helpers constructed with this activity can
 * reach. A follow-success event updates the row at actionPosition. onDestroy clears
 * Singleton.mParamMap.
 */
package com.elravan.eopen.user.ui

import app.themeaction.adapter.ThemeActionDelegates
import app.ui.actions.MultiActionLambda
import app.user.callback.ThemeActionRefreshListener
import app.user.callback.ThemeActionResultHandler
import com.elravan.lib_base.net.data.model.ThemeActionModel

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.elravan.eopen.databinding.ActivityThemeActionListBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus

import crkj.eopen.R

import java.util.ArrayList

@Router(path = "/activity/theme/list/action")
class ThemeActionListActivity : BaseActivity<UserViewModel, ActivityThemeActionListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 当前页数
     */
    @JvmField
    var page: Int = 1

    /**
     * 列表数据
     */
    @JvmField
    val items = ArrayList<Any>()

    /**
     * 数据适配器
     */
    @JvmField
    var adapter: ThemeActionDelegates? = null

    /***
     * 列表类型
     */
    @JvmField
    var themeType: Int? = 0

    /**
     * 标题
     */
    private var title: String? = ""

    /**
     * 当前选中的position
     */
    var actionPosition: Int = 0

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityThemeActionListBinding.inflate(inflater)
    }

    override fun initViews() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        binding.titleView.clTitleViewParent.setBackgroundColor(ColorUtils.getColor(R.color.white))
        // A missing extra yields 0, so themeType is never null after this line despite its
        // nullable type.
        themeType = intent.getIntExtra("intent_param_type", 0)
        title = intent.getStringExtra("intent_param_title") ?: ""
        // Only type 0 gets the grey page background; every other type keeps the layout's default.
        if (themeType == 0) {
            //类型0更改背景颜色
            binding.clParent.setBackgroundColor(ColorUtils.getColor(R.color._F6F6F6))
        }
        if (title?.isNotEmpty() == true) binding.titleView.tvTitleCenter.text = title
        //初始化RecyclerView
        adapter = ThemeActionDelegates(themeType, MultiActionLambda(1, this))
        binding.rv.adapter = adapter
        // The adapter and the activity share this single items instance, so anything added to
        // items is what the list draws once the adapter is notified.
        adapter?.items = items
        //初始化刷新功能
        binding.refresh.setOnRefreshListener(ThemeActionRefreshListener(this))
        binding.refresh.setOnLoadMoreListener(ThemeActionRefreshListener(this))
        // The result and error observers end identically, so the spinner stops whether a page
        // loaded or failed.
        viewModel.themeActionListResult.observe(this) {
            ThemeActionResultHandler(this, 0).invoke(it)
            dismissLoading()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        }
        viewModel.themeActionListError.observe(this) {
            ThemeActionResultHandler(this, 1).invoke(it)
            dismissLoading()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        }
        //注册关注用户成功广播，及时刷新用户关注状态
        LiveEventBus.get<Any>("event_follow_user_success")
            .observe(this) {
                // The fan followed back is now a mutual follow; its row offers a message instead.
                (items.getOrNull(actionPosition) as? ThemeActionModel)?.takeIf { m -> m.optionUid == it }?.isMutualAttention = 1
                // The row is redrawn even when the uid did not match; in that case it simply
                // redraws unchanged.
                adapter?.notifyItemChanged(actionPosition)
            }
        // Offline, no request is made and page stays 1; only the no-internet panel is shown.
        if (NetworkUtils.isConnected()) {
            //有网络，开始请求
            viewModel.getThemeActionList(themeType, page)
        } else {
            //无网络
            binding.noInternet.clNoInternet.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared parameter map is cleared when this screen is destroyed, so later readers find
        // it null.
        Singleton.mParamMap = null
    }

}
