package app.friends

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import api.request.BaseVbFragment
import app.dispatch.ObserverDispatcher
import app.friends2.FriendsImFragment
import app.friends2.FriendsNoticeFragment
import app.themeaction.adapter.ThemePagerAdapter
import app.ui.PagerCallbackDispatcher
import app.ui.actions.ObserverWrapper
import com.blankj.utilcode.util.BarUtils
import com.elravan.eopen.databinding.FragmentFriendsBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.slow
import com.hyphenate.easeui.feature.conversation.EaseConversationListFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class FriendsFragment : BaseVbFragment<MainViewModel, FragmentFriendsBinding>() {
    /**
     * List order is page order: index 0 is IM and index 1 is notice. This matches selectTab and
     * FriendsTabAction.
     */
    private val tabItems = ArrayList<Fragment>()

    /** The IM page's conversation list, refreshed by the chat message listener. */
    @JvmField
    var conversationFragment: EaseConversationListFragment? = null

    private val pageChangeCallback = PagerCallbackDispatcher(2, this)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFriendsBinding = FragmentFriendsBinding.inflate(inflater, container, false)

    override fun initData() {
        binding.run {
            // The top spacer's height is replaced at runtime. The cast assumes its parent is a
            // ConstraintLayout.
            viewTop.layoutParams = (viewTop.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = BarUtils.getStatusBarHeight()
            }
            tabItems.run {
                add(FriendsImFragment())
                add(FriendsNoticeFragment())
            }
            vp2.run {
                slow()
                adapter = ThemePagerAdapter(this@FriendsFragment, tabItems)
                // This is unregistered in onDestroy, so the same instance must be used there.
                registerOnPageChangeCallback(pageChangeCallback)
            }
            // Tab state and page are set together so they start in sync on page 0.
            selectTab(0)
            vp2.currentItem = 0

            ivFriendList.setNoFastClickListener(block = FriendListAction.friendListAction)
            tvDT.setNoFastClickListener(block = FriendsTabAction(this@FriendsFragment, 0))
            tvXX.setNoFastClickListener(block = FriendsTabAction(this@FriendsFragment, 1))
        }

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // not when the fragment is destroyed.
        Singleton.totalMessageCount.observe(viewLifecycleOwner, ObserverWrapper(6, UnreadBadgeUpdater(this@FriendsFragment, 0)))
        Singleton.imMsgCount.observe(viewLifecycleOwner, ObserverWrapper(6, UnreadBadgeUpdater(this@FriendsFragment, 1)))
        LiveEventBus
            .get<Any?>("event_logout_success").observe(viewLifecycleOwner, ObserverDispatcher(4, this@FriendsFragment))
    }

    /**
     * The current tab's button is disabled so it cannot be reselected. The friend-list icon shows
     * only on tab 0.
     */
    fun selectTab(position: Int) {
        binding.run {
            tvDT.isEnabled = position != 0
            tvXX.isEnabled = position != 1
            ivFriendList.visibility = if (position == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        // Dropping the page references here leaves nothing held after destruction.
        tabItems.clear()
        binding.vp2.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        com.elravan.lib_base.util.logE("xxx- FriendsFragment - onPause")
    }

}
