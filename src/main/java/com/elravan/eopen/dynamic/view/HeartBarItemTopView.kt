/*
 * Binds a theme item's header: avatar, display name, time, follow button and a sharing-scope
 * label. While attached, the view listens on three LiveEventBus channels, so follow, unfollow and
 * scope-change events update it without a rebind. Each observer compares the event with the
 * currently bound themeItem, so a reused view reacts only for the item it shows now. The fields
 * that bind sets are read both by these observers and by the TopViewAction click blocks built in
 * init.
 */
package com.elravan.eopen.dynamic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.elravan.eopen.databinding.LayoutHeartBarItemTopBinding
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import heartbar.TopViewAction
import heartbar.ViewModelInitializer

/**
 * @Description : 心知bar item 顶部
 */
class HeartBarItemTopView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * With this as root, the layout's views are attached to this view and the binding is built
     * over it.
     */
    val binding by lazy {
        LayoutHeartBarItemTopBinding.bind(
            View.inflate(
                context,
                crkj.eopen.R.layout.layout_heart_bar_item_top,
                this
            )
        )
    }
    val viewModel: BaseViewModel by lazy(ViewModelInitializer.instance)
    var themeItem: ThemeItemModel? = null
    var position = 0
    var event: ((View, ThemeItemModel?, Int) -> Unit)? = null
    private var currentUserId: String? = ""
    /**
     * Kept from bind so that an unfollow event can show the button again only where bind would
     * have shown it.
     */
    private var showFollow: Boolean? = true

    /**
     * Reading binding here inflates the layout at construction. The follow button, avatar and name
     * area get codes 1, 2 and 3.
     */
    init {
        with(binding) {
            tvFollow.setNoFastClickListener(block = TopViewAction(this@HeartBarItemTopView, 1))
            ivHeader.setNoFastClickListener(block = TopViewAction(this@HeartBarItemTopView, 2))
            llName.setNoFastClickListener(block = TopViewAction(this@HeartBarItemTopView, 3))
        }
    }

    /**
     * A follow event whose user id matches the bound theme's author hides the button. Any other id
     * is ignored.
     */
    private val followObserver = Observer<String> { item ->
        if (item == themeItem?.userId) {
            binding.tvFollow.visibility = View.GONE
        }
    }
    private val unFollowObserver = Observer<String> { item ->
        if (item == themeItem?.userId && showFollow == true) {
            binding.tvFollow.visibility = View.VISIBLE
        }
    }
    private val scopeObserver = Observer<ChangeSharedScopeModel> {
        // The event needs a non-empty themeId equal to the bound theme's before it replaces the
        // lock label.
        if (it != null && !it.themeId.isNullOrEmpty() && it.themeId == themeItem?.themeId) {
            setLockState(it.sharedScope)
        }
    }

    // The observers are registered while the view is attached to a window.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to any lifecycle, so only the removals in
        // onDetachedFromWindow stop delivery. Each attach adds these same observer instances, and
        // each detach removes them.
        LiveEventBus.get<String>("event_follow_user_success").observeForever(followObserver)
        LiveEventBus.get<String>("event_un_follow_user_success").observeForever(unFollowObserver)
        LiveEventBus.get<ChangeSharedScopeModel>("event_theme_change_scope_success").observeForever(scopeObserver)
    }

    override fun onDetachedFromWindow() {
        // Removal matches by instance, which is why the observers are fields and not lambdas made
        // per call.
        LiveEventBus.get<String>("event_follow_user_success").removeObserver(followObserver)
        LiveEventBus.get<String>("event_un_follow_user_success").removeObserver(unFollowObserver)
        LiveEventBus.get<ChangeSharedScopeModel>("event_theme_change_scope_success").removeObserver(scopeObserver)
        super.onDetachedFromWindow()
    }

    fun bind(
        themeItem: ThemeItemModel?,
        position: Int,
        showFollow: Boolean?,
        event: (View, ThemeItemModel?, Int) -> Unit
    ) {
        this.themeItem = themeItem
        this.position = position
        this.showFollow = showFollow
        this.event = event
        binding.ivHeader.load(themeItem?.avatar)
        binding.tvName.text = when {
            // An empty or null remarkName falls back to alias, which may itself be null and leave
            // the name blank.
            !themeItem?.remarkName.isNullOrEmpty() -> themeItem?.remarkName
            else -> themeItem?.alias
        }
        binding.tvTime.text = themeItem?.createTime
        // The lock label is cleared on every bind. Only the own-theme branch sets it again, so a
        // reused view drops a previous item's label.
        binding.llLock.visibility = View.GONE
        currentUserId = UserUtils.INSTANCE.getCurrentUserID()
        when {
            // A null item and a null current user id compare equal here, so that case takes the
            // own-theme branch.
            themeItem?.userId == currentUserId -> {
                // 自己发布的主题 不展示关注按钮 展示权限
                binding.tvFollow.visibility = View.GONE
                setLockState(themeItem?.sharedScope)
            }

            // Only isFollow equal to 1 counts as followed. Any other value, including null, goes
            // to the showFollow check.
            themeItem?.themeDetail?.userFlag?.isFollow == 1 -> {
                // 已关注不展示关注按钮
                binding.tvFollow.visibility = View.GONE
            }

            else -> {
                // When showFollow is null or false, tvFollow is hidden.
                when (this.showFollow) {
                    true -> {
                        // 未关注
                        binding.tvFollow.visibility = View.VISIBLE
                    }

                    else -> {
                        binding.tvFollow.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The label is hidden first. Only scopes 3, 5, 6 and 7 show it again: 3 with the lock icon,
     * and 5, 6 and 7 with the friends icon, each with its own string. Any other value, including
     * null, leaves it hidden. For example, a scope event carrying 6 shows the friends icon with
     * text_std_following.
     */
    private fun setLockState(integer: Int?) {
        binding.llLock.visibility = View.GONE
        when (integer) {
            3 -> {
                binding.llLock.visibility = View.VISIBLE
                binding.ivLock.setImageResource(R.mipmap.icon_theme_list_lock)
                binding.tvLock.text = StringUtils.getString(R.string.text_std_myself)
            }

            5 -> {
                binding.llLock.visibility = View.VISIBLE
                binding.ivLock.setImageResource(R.mipmap.icon_theme_list_friends)
                binding.tvLock.text = StringUtils.getString(R.string.text_std_friends)
            }

            6 -> {
                binding.llLock.visibility = View.VISIBLE
                binding.ivLock.setImageResource(R.mipmap.icon_theme_list_friends)
                binding.tvLock.text = StringUtils.getString(R.string.text_std_following)
            }

            7 -> {
                binding.llLock.visibility = View.VISIBLE
                binding.ivLock.setImageResource(R.mipmap.icon_theme_list_friends)
                binding.tvLock.text = StringUtils.getString(R.string.text_std_followers)
            }
        }
    }
}
