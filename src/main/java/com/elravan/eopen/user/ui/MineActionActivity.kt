/*
 * Hosts three MineActionTabFragment pages for one user in a ViewPager2 and opens at the tab index
 * passed in the intent. The intent extras supply the user id and the start position. The tabs list
 * is filled before the adapter is set. The page change callback, close button and friend, follow
 * and fans buttons are handed to external objects built with this activity.
 */
package com.elravan.eopen.user.ui

import app.mine.MineActionTabFragment
import app.themeaction.adapter.ThemePagerAdapter
import app.ui.PagerCallbackDispatcher
import app.user.callback.MineActionTabAction
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.elravan.eopen.databinding.ActivityMineActionBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.slow
import com.didi.drouter.annotation.Router

/**
 * 我的动态容器
 */
@Router(path = "/activity/mine/action")
class MineActionActivity: BaseActivity<BaseViewModel, ActivityMineActionBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var userId = ""
    /**
     * Becomes null only when intent is null; a missing extra gives 0.
     */
    private var position: Int? = 0
    private val tabs = ArrayList<Fragment>()

    override fun inflateBinding(inflater: LayoutInflater): ActivityMineActionBinding {
        return ActivityMineActionBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener { MineActionTabAction(this, 0).invoke() }
        val isMine = intent?.getBooleanExtra("intent_param_is_mine", true)
        userId = intent?.getStringExtra("intent_param_user_id") ?: ""
        position = intent?.getIntExtra("intent_param_position", 0)

        binding.vp2.slow()
        tabs.run {
            add(MineActionTabFragment(0, userId))
            add(MineActionTabFragment(1, userId))
            add(MineActionTabFragment(2, userId))
        }
        // With a limit of 3, all three pages stay alive off screen, so switching tabs does not
        // recreate them.
        binding.vp2.offscreenPageLimit = tabs.size
        binding.vp2.adapter = ThemePagerAdapter(this, tabs)
        binding.vp2.registerOnPageChangeCallback(pageChangeListener)
        // Passing false jumps straight to the start page without the scroll animation.
        binding.vp2.setCurrentItem(position!!, false)

        binding.llFriend.setNoFastClickListener { MineActionTabAction(this, 1).invoke() }
        binding.llFollow.setNoFastClickListener { MineActionTabAction(this, 2).invoke() }
        binding.llFans.setNoFastClickListener { MineActionTabAction(this, 3).invoke() }
    }

    /**
     * Property initializers run during construction, before initViews, so this callback already
     * exists when it is registered above.
     */
    private val pageChangeListener = PagerCallbackDispatcher(4, this)
}
