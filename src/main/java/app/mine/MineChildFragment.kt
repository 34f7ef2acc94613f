/*
 * Shows a user profile screen, either the signed-in user's own (isSelf) or another user's given by
 * userId, with a header, counters, action buttons and a pager of tab fragments. initData sizes the
 * status-bar spacer, builds the pager once, wires the click handlers, and subscribes to
 * LiveEventBus keys and view-model results, most of which end in refreshUserInfo. refreshUserInfo
 * sets the self-or-other visibility and asks MainViewModel for user info. The reply arrives on the
 * event_get_user_info event, which stores it in userInfo and hands it to bindUserInfo to fill the
 * views. updateTabSelection styles the three tab headers to match the pager position.
 */
package app.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import api.request.BaseVbFragment
import app.themeaction.adapter.ThemePagerAdapter
import app.ui.PagerCallbackDispatcher
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.elravan.eopen.databinding.FragmentMineChildBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.getImageColor
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.loadBlur
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.slow
import com.elravan.lib_base.view.GlobalCenterViewDialog
import com.didi.drouter.router.Request
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import java.util.ArrayList

/**
 * isSelf decides which branch every refresh and bind takes. userId goes to the tab fragments and
 * to the fetch, follow, unfollow and unblock calls; it defaults to empty, so instances for another
 * user need it supplied.
 */
class MineChildFragment(
    @JvmField val isSelf: Boolean = true,
    val userId: String = "",
) : BaseVbFragment<MainViewModel, FragmentMineChildBinding>() {

    /**
     * Last user info received from the event_get_user_info event. It is null until the first
     * reply, so the copy handler checks it first and openAvatarPreview passes null extras before
     * then.
     */
    @JvmField
    var userInfo: UserInfoModel? = null
    /**
     * Fragments backing the pager; an empty list is also the build-once test in initData.
     */
    private val tabs = ArrayList<Fragment>()

    private val pageChangeCallback = PagerCallbackDispatcher(5, this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineChildBinding {
        return FragmentMineChildBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // Sets the spacer's height to the status bar height so the content starts below it; the
        // cast requires viewTop to sit in a LinearLayout.
        val layoutParams = binding.viewTop.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        binding.viewTop.layoutParams = layoutParams
        // The fetch starts before the pager is built; its data is applied by the
        // event_get_user_info observer registered further down.
        refreshUserInfo()

        binding.vp2.slow()
        // The pages, adapter and page callback are set up only on the first pass; without this
        // guard a repeated initData would append duplicate fragments.
        if (tabs.size <= 0) {
            // Tab order fixes the page indexes used by clDT, clXB, clSC and updateTabSelection:
            // pages 0 and 1 always exist, and page 2 only for the own profile, so another user's
            // profile has two pages.
            tabs.add(MineChildTabFragment(0, userId))
            tabs.add(HeartBarFragment(userId, 1))
            if (isSelf) {
                binding.clSC.visibility = View.VISIBLE
                tabs.add(MineChildTabFragment(2, userId))
            }
            // Keeping every page offscreen (2 or 3 pages) stops the pager from destroying and
            // recreating tab fragments while the user swipes.
            binding.vp2.offscreenPageLimit = tabs.size
            binding.vp2.adapter = ThemePagerAdapter(this@MineChildFragment, tabs)
            binding.vp2.registerOnPageChangeCallback(pageChangeCallback)
            // Header styling for page 0 is set explicitly here rather than left to the page
            // callback.
            updateTabSelection(0)
            binding.vp2.currentItem = 0
        }

        binding.ab.addOnOffsetChangedListener(MineAppBarOffsetListener(this))
        // Copies bizzId, or an empty string if it is null, under an empty clip label; taps do
        // nothing until user info has arrived.
        binding.ivCopy.setNoFastClickListener { if (userInfo != null) copyToClipboard(userInfo!!.bizzId.orEmpty(), "")}
        // The spinner is stopped only by the event_request_complete and event_get_user_info_error
        // observers below, not here.
        binding.refresh.setOnRefreshListener { refreshUserInfo() }
        binding.tvBack.setNoFastClickListener { activity?.finish() }
        binding.ivBack.setNoFastClickListener { activity?.finish() }
        binding.tvEditInfo.setNoFastClickListener(block = MineActionLambda(this, 16))
        binding.ivHeader.setNoFastClickListener { openAvatarPreview() }
        binding.ivHeaderSmall.setNoFastClickListener { openAvatarPreview() }

        // Results come back through unBlackUserResult or the follow success event, each of which
        // triggers another refreshUserInfo.
        binding.tvUnBlack.setNoFastClickListener { viewModel.unBlackUser(userId) }

        binding.tvFollow.setNoFastClickListener { viewModel.followAction(userId) }
        binding.tvFollowSmall.setNoFastClickListener { viewModel.followAction(userId) }

        binding.llFriend.setNoFastClickListener { Request.build("/activity/friend/list").start(null, null) }
        binding.llFollow.setNoFastClickListener(block = MineActionLambda(this, 3))
        binding.llFans.setNoFastClickListener(block = MineActionLambda(this, 4))
        binding.llWallet.setNoFastClickListener { RouteNavigator.walletRoute.invoke() }
        binding.llLD.setNoFastClickListener { RouteNavigator.mapFirstRoute.invoke() }
        binding.llCheckIn.setNoFastClickListener { RouteNavigator.mapSecondRoute.invoke() }
        binding.llVIP.setNoFastClickListener { RouteNavigator.vipRoute.invoke() }
        binding.ivScan.setNoFastClickListener(block = MineActionLambda(this, 5))
        binding.iv3Line.setNoFastClickListener { RouteNavigator.settingRoute.invoke() }
        binding.clChatFollowed.setNoFastClickListener(block = MineActionLambda(this, 11))
        binding.clDT.setNoFastClickListener { binding.vp2.setCurrentItem(0) }
        binding.clXB.setNoFastClickListener { binding.vp2.setCurrentItem(1) }
        // clSC is made visible only for the own profile, the only case where page 2 exists.
        binding.clSC.setNoFastClickListener { binding.vp2.setCurrentItem(2) }
        binding.tvSendMsg.setNoFastClickListener(block = MineActionLambda(this, 11))
        binding.clChatUnFollow.setNoFastClickListener(block = MineActionLambda(this, 11))
        binding.ivMore.setNoFastClickListener(block = MineActionLambda(this, 12))

        // All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        LiveEventBus.get<Any>("event_request_complete").observe(viewLifecycleOwner) { binding.refresh.finishRefresh() }
        // The payload is cast unchecked to UserInfoModel; any other payload type on this key
        // throws ClassCastException.
        LiveEventBus.get<Any>("event_get_user_info").observe(viewLifecycleOwner) { userInfo -> this.userInfo = userInfo as UserInfoModel ; bindUserInfo(this.userInfo!!) }
        LiveEventBus.get<Any>("event_get_user_info_error").observe(viewLifecycleOwner) { binding.refresh.finishRefresh() }
        // observeSticky also delivers the last event posted before registration, so an update
        // posted while this view did not exist still triggers a refresh when it is created.
        LiveEventBus.get<Any>("event_update_user_info").observeSticky(viewLifecycleOwner) { refreshUserInfo() }
        LiveEventBus.get<Any>("event_follow_user_success").observe(viewLifecycleOwner) { refreshUserInfo() }
        LiveEventBus.get<Any>("event_un_follow_user_success").observe(viewLifecycleOwner) { refreshUserInfo() }

        viewModel.blackUserResult.observe(viewLifecycleOwner) { refreshUserInfo() }
        viewModel.unBlackUserResult.observe(viewLifecycleOwner) { refreshUserInfo() }
    }

    /**
     * Reloads when the fragment is shown again after being hidden, but only for a logged-in user.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        logE("xxx-MineChildFragment-onHiddenChanged-hidden=$hidden")
        if (LoginUtils.isLogin() && !hidden) {
            refreshUserInfo()
        }
    }

    /**
     * Reloads on every resume when logged in, so together with initData and onHiddenChanged the
     * fetch can run several times in a short span.
     */
    override fun onResume() {
        super.onResume()
        logE("xxx-MineChildFragment-onResume")
        if (LoginUtils.isLogin()) {
            refreshUserInfo()
        }
    }

    /**
     * Resets the self-or-other visibility on each call, then requests data: without userId for the
     * own profile, with userId for another user. Nothing is returned; the views are filled when
     * the event_get_user_info observer fires.
     */
    fun refreshUserInfo() {
        if (isSelf) {
            binding.ivBack.visibility = View.GONE
            binding.ivHeaderSmall.visibility = View.GONE

            binding.llTopMine.visibility = View.VISIBLE
            binding.llTopOther.visibility = View.GONE
            binding.llFriend.visibility = View.VISIBLE
            binding.llMineData.visibility = View.VISIBLE
            binding.llVIP.visibility = View.VISIBLE

            binding.tvEditInfo.visibility = View.VISIBLE

            viewModel.getUserInfo(isCurrent = isSelf)
        } else {
            // The other-user branch sets only ivBack and llTopOther; every other view keeps its
            // layout default.
            binding.ivBack.visibility = View.VISIBLE

            binding.llTopOther.visibility = View.VISIBLE

            viewModel.getUserInfo(userId, isSelf)
        }
    }

    /**
     * The clipboard service is fetched with a safe cast, so if it is missing the copy is skipped
     * silently but the toast still shows.
     */
    private fun copyToClipboard(text: String, label: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "ID已复制到剪贴板：$text", Toast.LENGTH_SHORT).show()
    }

    /**
     * Both extras are null until userInfo has arrived, and the route is started with them anyway.
     */
    fun openAvatarPreview() {
        Request.build("/activity/show/header/pic")
            .putExtra("intent_param_url", userInfo?.avatarUrl)
            .putExtra("intent_param_user_id", userInfo?.id)
            .start(null, null)
    }

    /**
     * Resets all three headers to 16sp grey, then highlights only the matching one at 18sp in the
     * dark colour with its indicator; for example, position 1 shows ivXB. A position outside 0..2
     * leaves every header unselected.
     */
    fun updateTabSelection(position: Int) {
        binding.ivDT.visibility = View.GONE
        binding.ivXB.visibility = View.GONE
        binding.ivSC.visibility = View.GONE
        binding.tvDT.textSize = 16f
        binding.tvXB.textSize = 16f
        binding.tvSC.textSize = 16f
        binding.tvDT.setTextColor(ColorUtils.getColor(R.color._999CA1))
        binding.tvXB.setTextColor(ColorUtils.getColor(R.color._999CA1))
        binding.tvSC.setTextColor(ColorUtils.getColor(R.color._999CA1))
        when (position) {
            0 -> {
                binding.ivDT.visibility = View.VISIBLE
                binding.tvDT.textSize = 18f
                binding.tvDT.setTextColor(ColorUtils.getColor(R.color._212121))
            }
            1 -> {
                binding.ivXB.visibility = View.VISIBLE
                binding.tvXB.textSize = 18f
                binding.tvXB.setTextColor(ColorUtils.getColor(R.color._212121))
            }
            2 -> {
                binding.ivSC.visibility = View.VISIBLE
                binding.tvSC.textSize = 18f
                binding.tvSC.setTextColor(ColorUtils.getColor(R.color._212121))
            }
        }
    }

    /**
     * Choosing the ok action opens the second dialog from showUnfollowDialog, so the unfollow
     * request is two steps away.
     */
    private fun showMoreActionPopup() {
        val dialog = GlobalCenterViewDialog(
            requireContext(),
            null, okText = "不再关注该作者", cancelText = "不再关注", okBlock = { showUnfollowDialog() },
        )
        XPopupUtil.showCenterDialog(dialog)
    }

    /**
     * The unfollow request is sent from cancelBlock, that is, from the cancel-side button. Success
     * arrives as event_un_follow_user_success, which refreshes the profile.
     */
    fun showUnfollowDialog() {
        val dialog = GlobalCenterViewDialog(
            requireContext(),
            title = "不再关注该作者", cancelText = "不再关注", cancelBlock = { viewModel.unFollowAction(userId) },
        )
        XPopupUtil.showCenterDialog(dialog)
    }

    /**
     * Fills the header and counters from one user info object. The display name is remarkName when
     * it is non-empty, otherwise alias. Counters built with string templates show the text null
     * when statistics or the field is null.
     */
    fun bindUserInfo(userInfo: UserInfoModel) {
        binding.ivHeader.load(userInfo.avatarUrl)
        binding.ivHeaderSmall.load(userInfo.avatarUrl)
        binding.ivTopBG.loadBlur(userInfo.avatarUrl)
        // Extracts a colour from the avatar image and passes it to MineThemeUpdater.
        binding.ivTopBG.getImageColor(userInfo.avatarUrl, MineThemeUpdater(this, 2))
        binding.tvName.text = if (userInfo.remarkName.isNullOrEmpty()) userInfo.alias else userInfo.remarkName
        binding.tvNameSmall.text = if (userInfo.remarkName.isNullOrEmpty()) userInfo.alias else userInfo.remarkName
        // Fixed prefixes precede the ID and the IP location; a null field appears as the text
        // null.
        binding.tvID.text = "ID：${userInfo.bizzId}"
        binding.ivCopy.visibility = View.VISIBLE
        binding.tvAddress.text = "IP属地：${userInfo.ipCity}"
        binding.tvFollowCount.text = "${userInfo.statistics?.followCounts}"
        binding.tvFansCount.text = "${userInfo.statistics?.fansCounts}"
        binding.tvZanCount.text = "${userInfo.statistics?.likeCounts}"
        if (isSelf) {
            binding.tvFriendCount.text = "${userInfo.statistics?.friendCounts}"
            // money is assigned directly, so a null value leaves the TextView empty instead of
            // showing null.
            binding.tvWalletCount.text = userInfo.statistics?.money
            binding.tvLDCount.text = "${userInfo.statistics?.territoryCounts}"
            binding.tvCheckInCount.text = "${userInfo.statistics?.checkInCounts}"
            // membership state is read from the last received user info
            if (this.userInfo?.isMember == 1) {
                binding.tvLastTime.text = "会员${this.userInfo?.userBenefitInfo?.expireTimeFormat}到期"
                binding.tvActivateNow.visibility = View.GONE
            } else {
                binding.tvActivateNow.visibility = View.VISIBLE
            }
        } else {
            // For another user the block flag takes precedence over follow state. A blocked user
            // shows only the blacklist action row; otherwise an isFollow of 1 shows the followed
            // row, and any other value shows the unfollowed row.
            if (userInfo.isBlock == 1) {
                binding.llActionOtherBlack.visibility = View.VISIBLE
                binding.llActionOtherFollowed.visibility = View.GONE
                binding.llActionOtherUnFollow.visibility = View.GONE
            } else {
                binding.llActionOtherBlack.visibility = View.GONE
                if (userInfo.isFollow == 1) {
                    binding.llActionOtherFollowed.visibility = View.VISIBLE
                    binding.llActionOtherUnFollow.visibility = View.GONE
                } else {
                    binding.llActionOtherFollowed.visibility = View.GONE
                    binding.llActionOtherUnFollow.visibility = View.VISIBLE
                }
            }
        }

        // A blocked profile replaces the pager and tab headers with the black overlay. The else
        // branch restores vp2 and the first two headers, and leaves clSC as initData set it.
        if (userInfo.isBlock == 1) {
            binding.black.llBlack.visibility = View.VISIBLE
            binding.vp2.visibility = View.GONE
            binding.clDT.visibility = View.GONE
            binding.clXB.visibility = View.GONE
            binding.clSC.visibility = View.GONE
        } else {
            binding.black.llBlack.visibility = View.GONE
            binding.vp2.visibility = View.VISIBLE
            binding.clDT.visibility = View.VISIBLE
            binding.clXB.visibility = View.VISIBLE
        }
    }
}
