package com.elravan.eopen.ui

import app.ui.actions.ObserverWrapper
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import app.callback.LoginObserver
import app.callback.MainActivityLambda
import app.callback.MainActivityObserver
import app.callback.TabClickListener
import app.callback.UserListLambda
import com.elravan.lib_base.util.UserUtils
import app.chat.notify.ChatHelper
import app.chat.ChatMessageListener
import app.chat.notify.ContactEventListener
import app.chat.notify.UserProfileProvider
import com.elravan.eopen.databinding.ActivityMainBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseApp
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.JumpUtil
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.PublishUtils
import com.elravan.lib_base.util.UMUtil
import com.elravan.lib_base.util.WebSocketUtil
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.toast
import com.didi.drouter.annotation.Router
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.easeui.EaseIM
import com.hyphenate.push.EMPushConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import app.friends.FriendsFragment
import app.friends.HomeFragment
import app.friends.MineFragment
import app.friends.SideDynamicFragment

@Router(path = "/activity/main")
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(){
    @JvmField
    var homeFragment: HomeFragment? = null

    @JvmField
    var sideFragment: SideDynamicFragment? = null

    @JvmField
    var friendFragment: FriendsFragment? = null

    @JvmField
    var mineFragment: MineFragment? = null
    companion object {
        private const val DEFAULT_TAB_INDEX = 0

        /**
         * Null counts count as zero (DEFAULT_TAB_INDEX is 0), e.g. 60 IM + 45 dynamic = 105 shows
         * "99+", and 0 + 0 hides the badge. The badge is always hidden when logged out.
         */
        @JvmStatic
        fun updateFriendBadge(activity: MainActivity) {
            if (LoginUtils.isLogin()) {
                val imCount = Singleton.imMsgCount.value ?: DEFAULT_TAB_INDEX
                val dynamicCount = Singleton.totalMessageCount.value ?: DEFAULT_TAB_INDEX
                val total = imCount + dynamicCount

                if (total > DEFAULT_TAB_INDEX) {
                    val displayText = if (total > 99) "99+" else total.toString()
                    activity.binding.clFriendCount.visibility = View.VISIBLE
                    activity.binding.tvNewFriendCount.text = displayText
                } else {
                    activity.binding.clFriendCount.visibility = View.GONE
                }
            } else {
                activity.binding.clFriendCount.visibility = View.GONE
            }
        }

        /**
         * Acts only on a URI with operation=openTheme and non-empty fileType and themeId; any
         * other intent is ignored.
         */
        fun handleIntentUri(intent: Intent?) {
            val uri = intent?.data
            logE("xxx - uri=$uri")
            if (uri != null && uri.getQueryParameter("operation") == "openTheme") {
                val type = uri.getQueryParameter("fileType")
                val themeId = uri.getQueryParameter("themeId")
                if (!type.isNullOrEmpty() && !themeId.isNullOrEmpty()) {
                    JumpUtil.jump2MediaDetailOne(themeId, type.toInt())
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        ActivityMainBinding.inflate(inflater)

    /**
     * Tab indices 0 to 3 must match the cases in selectTab.
     */
    override fun initViews() {
        // 设置底部导航栏点击监听
        binding.llHome.setOnClickListener(TabClickListener(this, 0))
        binding.clSide.setOnClickListener(TabClickListener(this, 1))
        binding.clFriend.setOnClickListener(TabClickListener(this, 2))
        binding.llMine.setOnClickListener(TabClickListener(this, 3))

        binding.btnTest.visibility = View.GONE

        LiveEventBus.get<Any?>("event_app_update")
            .observe(this, MainActivityObserver(this, DEFAULT_TAB_INDEX))
        // Sticky observers still receive a login or logout event posted before this activity
        // started observing.
        LiveEventBus.get<Any?>("event_logout_success")
            .observeSticky(this, MainActivityObserver(this, 1))
        LiveEventBus.get<Any?>("event_login_success")
            .observeSticky(this, MainActivityObserver(this, 2))
        // The IM, push and socket setup in onPostInit runs here only if already logged in at
        // startup.
        if (LoginUtils.isLogin()) {
            onPostInit()
        }
        // 监听登录IM事件
        LiveEventBus.get<Any?>("event_login_im").observe(this, LoginObserver(DEFAULT_TAB_INDEX))
        // 监听未登录事件
        LiveEventBus.get<Any?>("event_un_login")
            .observe(this, MainActivityObserver(this, 3))
        // Shows the home fragment and marks tab 0 as selected at startup.
        showHomeFragment()
        selectTab(DEFAULT_TAB_INDEX)
        PublishUtils.INSTANCE.clear()
        viewModel.getVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName(), DEFAULT_TAB_INDEX)
    }

    /**
     * EMOptions is read when EMClient.init runs, so the push config and ack flags must be set
     * before init. Listeners are added after init.
     */
    override fun onPostInit() {
        ChatHelper.instance.value
        UMUtil.INSTANCE.init()
        WebSocketUtil.INSTANCE.start()
        val instance = ChatHelper.instance.value
        // 初始化环信 IM 及厂商推送
        val options = EMOptions()
        val builder = EMPushConfig.Builder(BaseApp.instance)
        builder.enableHonorPush()
        builder.enableHWPush()
        builder.enableVivoPush(true)
        // getInt returns 0 for a missing MZ_APPID, so "0" is passed on; getString returns null for
        // a missing key.
        builder.enableMeiZuPush(
            instance.getApplicationInfo().metaData.getInt("MZ_APPID").toString(),
            instance.getApplicationInfo().metaData.getString("MZ_APPKEY")
        )
        builder.enableOppoPush(
            instance.getApplicationInfo().metaData.getString("OPPO_APPKEY"),
            instance.getApplicationInfo().metaData.getString("OPPO_APPSECRET")
        )
        builder.enableMiPush(
            instance.getApplicationInfo().metaData.getString("MI_PUSH_APPID"),
            instance.getApplicationInfo().metaData.getString("MI_PUSH_APPKEY")
        )
        options.setAppKey("YOUR_EASEMOB_APP_KEY")
        options.setRequireDeliveryAck(false)
        options.setRequireAck(false)
        options.setPushConfig(builder.build())
        EMClient.getInstance().init(BaseApp.instance, options)
        EMClient.getInstance().setDebugMode(false)
        EaseIM.setUserProfileProvider(UserProfileProvider(instance))
        EMClient.getInstance().chatManager().addMessageListener(ChatMessageListener())
        EMClient.getInstance().contactManager().setContactListener(ContactEventListener())
        viewModel.getUserInfo(isCurrent = true, networkFlush = true)
        // 初始化联系人
        viewModel.getUserListTotal(block = UserListLambda.INSTANCE::invoke)
        // 初始化群组
        viewModel.getGroupListTotal(block = UserUtils.INSTANCE::putGroupList)
        // Both counts feed the friend badge through updateFriendBadge.
        Singleton.imMsgCount.observe(
            this@MainActivity,
            ObserverWrapper(5, MainActivityLambda(this, DEFAULT_TAB_INDEX)::invoke)
        )
        Singleton.totalMessageCount.observe(
            this@MainActivity,
            ObserverWrapper(
                5, MainActivityLambda(this, 1)::invoke
            )
        )
        // Skipped while Singleton.mIsRequestNotice is set; onResume applies the same check.
        if (!Singleton.mIsRequestNotice) {
            viewModel.getNotice()
        }
    }

    /**
     * Handles a deep link that starts this activity; onNewIntent covers a running instance that is
     * reused.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntentUri(intent)
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    var lastBackPressTime: Long = 0

    // 实现二次点击退出应用
     override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) { // 判断是否按下返回键
            if (System.currentTimeMillis() - lastBackPressTime > 2000) { // 判断两次点击时间是否大于2秒，这里可以自定义时间间隔
                lastBackPressTime = System.currentTimeMillis()
                toast("再按一次退出应用")
            } else {
                // 退出应用程序
                finish()
            }
            // Consuming the back key stops the default handling, so only a second press within
            // 2000 ms finishes the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentUri(intent)
    }

    override fun onResume() {
        super.onResume()
        if (LoginUtils.isLogin()) {
            // The SDK is initialized only in onPostInit, which may not have run, so chatManager is
            // used only after isSdkInited is true.
            if ((EMClient.getInstance() != null && EMClient.getInstance()
                    .isSdkInited && EMClient.getInstance()
                    .chatManager() != null)
            ) {
                val unReadMsgCount = EMClient.getInstance().chatManager().unreadMessageCount
                // Refreshes the IM unread count on each resume so the observers in onPostInit
                // update the badge.
                Singleton.imMsgCount.value = unReadMsgCount
            }

            if (!Singleton.mIsRequestNotice) {
                viewModel.getNotice()
            }

        }
    }

    /**
     * Only queues hiding every fragment in the manager; nothing changes until the caller commits
     * ft. The tabs' fragments are kept, so choosing a tab again shows its kept fragment.
     */
    fun removeAllFragments(ft: FragmentTransaction) {
        val fragments = supportFragmentManager.fragments
        val iterator: Iterator<*> = fragments.iterator()
        while (iterator.hasNext()) {
            val fragment = iterator.next() as Fragment
            ft.hide(fragment)
        }
    }

    /**
     * 设置底部导航栏的选中状态
     */
    fun selectTab(index: Int) {
        // Everything is cleared first and then one tab is enabled, so an index outside 0 to 3
        // leaves every tab unselected.
        binding.ivHome.isEnabled = false
        binding.ivSide.isEnabled = false
        binding.ivFriend.isEnabled = false
        binding.ivMine.isEnabled = false
        binding.tvHome.isEnabled = false
        binding.tvSide.isEnabled = false
        binding.tvFriend.isEnabled = false
        binding.tvMine.isEnabled = false
        when (index) {
            DEFAULT_TAB_INDEX -> {
                binding.ivHome.isEnabled = true
                binding.tvHome.isEnabled = true
            }

            1 -> {
                binding.ivSide.isEnabled = true
                binding.tvSide.isEnabled = true
            }

            2 -> {
                binding.ivFriend.isEnabled = true
                binding.tvFriend.isEnabled = true
            }

            3 -> {
                binding.ivMine.isEnabled = true
                binding.tvMine.isEnabled = true
            }
        }
    }

    /**
     * Switches to the bottom tab index as if it was tapped, login gate included.
     */
    fun switchPage2Index(index: Int) {
        TabClickListener(this, index).onClick(null)
    }

    /**
     * 显示主页Fragment
     */
    fun showHomeFragment() {
        val ft = supportFragmentManager.beginTransaction()
        removeAllFragments(ft)
        if (homeFragment == null) {
            homeFragment = HomeFragment()
            ft.add(R.id.container, homeFragment!!, null)
        } else {
            ft.show(homeFragment!!)
        }
        ft.commit() // 提交事务
    }
}
