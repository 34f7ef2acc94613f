/*
 * Runs the home screen: two marquees of tips, a horizontal strip of hot items and a paged list of
 * themes. Cached lists from CacheManager are drawn first, then replies from MainViewModel
 * requests. initData wires the views, observers and event subscriptions. refreshHomeData reads the
 * shared page, location and lastThemeId fields to ask for hot items and one page of themes. The
 * LiveData observers pass results to showHotItems and showThemeItems, where a page-1 result is
 * cached and replaces what is shown while later pages append. A failed theme request rolls page
 * back, and many events reset page to 1 and fetch again.
 */
package app.friends

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import api.request.LocationFragment
import app.danmu.DanMuFragment
import app.dispatch.MultiTypeAdapter
import app.marquee.MarqueeStartRunnable
import app.ui.actions.ActionFunction
import com.elravan.eopen.ui.MainActivity
import com.elravan.lib_base.login.LoginInputNumActivity
import com.elravan.lib_base.util.JumpUtil
import com.amap.api.location.AMapLocation
import com.elravan.eopen.databinding.FragmentHomeBinding
import com.elravan.eopen.databinding.LayoutHomeItemHotBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.HomeThemeModel
import com.elravan.lib_base.net.data.model.HotItemModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.CacheManager
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.calculateCount2String
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R

class HomeFragment : LocationFragment<MainViewModel, FragmentHomeBinding>() {

    /**
     * Copy of the last non-empty page-1 hot list, cleared and refilled each time showHotItems
     * rebuilds the strip.
     */
    private val hotItems = arrayListOf<HotItemModel>()

    /**
     * Backing list held by adapter since construction; showThemeItems changes it in place and then
     * calls notifyDataSetChanged, so it must stay the same instance.
     */
    val themeItems = arrayListOf<ThemeItemModel>()

    /**
     * One-based theme page. Pull-to-refresh and every event set it to 1 and load-more adds one. A
     * theme error subtracts one when it is above 1, so a failed load-more from page 2 to 3 returns
     * it to 2.
     */
    var page: Int = 1

    /**
     * Sent as "latitude,longitude" with each theme request and scan jump; it stays "0.0,0.0" until
     * updateLocation runs, for example when permission is denied.
     */
    var location: String = "0.0,0.0"

    /**
     * Taken from the first theme of a fresh page-1 reply and sent with each theme request; a theme
     * error resets it to empty.
     */
    var lastThemeId: String? = ""

    private var dmFragment: DanMuFragment? = null

    private val adapter = MultiTypeAdapter(this@HomeFragment, themeItems, 8)

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // Set the tips on each marquee and start flipping once the view has been posted
        val mv = binding.mv
        val mvMessages = this@HomeFragment.resources.getStringArray(R.array.home_mv_text).toList()
        val mvInAnim = mv.inAnimResId
        val mvOutAnim = mv.outAnimResId
        if (mvMessages.size != 0) {
            mv.setMessages(mvMessages)
            mv.post(MarqueeStartRunnable(mv, mvInAnim, mvOutAnim))
        }
        val mvTop = binding.layoutTop.mvTop
        val mvTopMessages = this@HomeFragment.resources.getStringArray(R.array.home_mv_text).toList()
        val mvTopInAnim = mvTop.inAnimResId
        val mvTopOutAnim = mvTop.outAnimResId
        if (mvTopMessages.size != 0) {
            mvTop.setMessages(mvTopMessages)
            mvTop.post(MarqueeStartRunnable(mvTop, mvTopInAnim, mvTopOutAnim))
        }
        binding.rvV.adapter = adapter

        // After the fragment is recreated, the child manager already holds the bullet-comment
        // fragment, so it is reused rather than a second one being added to dmContainer.
        val restoredDm = childFragmentManager.findFragmentById(R.id.dmContainer) as? DanMuFragment
        this@HomeFragment.dmFragment = restoredDm ?: DanMuFragment()
        if (restoredDm == null) childFragmentManager.beginTransaction().apply {
            this.add(R.id.dmContainer, this@HomeFragment.dmFragment!!)
        }.commit()

        // Cached lists let the screen draw before any network reply arrives.
        val cachedThemeData = CacheManager.instance.homeThemeList
        val hotItemData = CacheManager.instance.homeHotList

        // The no-internet panel shows only when nothing is cached and there is no network. No request
        // is sent then until reload is tapped. Otherwise both permission outcomes refresh, and a
        // granted one sets the location first.
        if (cachedThemeData == null && !com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            binding.noInternet.clNoInternet.visibility = View.VISIBLE
        } else {
            this@HomeFragment.requestLocationPermission({ location ->
                this@HomeFragment.updateLocation(location)
                this@HomeFragment.refreshHomeData()
            }, {
                this@HomeFragment.refreshHomeData()
            })
        }
        if (cachedThemeData != null) {
            // isRefresh false keeps lastThemeId from being taken from cached data; page is still 1
            // here, so the cached list replaces the theme items.
            this@HomeFragment.showThemeItems(false, cachedThemeData)
        }
        if (hotItemData != null) {
            this@HomeFragment.showHotItems(hotItemData)
        }
        binding.noInternet.tvReload.setNoFastClickListener {
            this@HomeFragment.refreshHomeData()
        }
        binding.refresh.setOnRefreshListener {
            this@HomeFragment.page = 1
            this@HomeFragment.refreshHomeData()
        }

        binding.refresh.setOnLoadMoreListener {
            // Next page of themes; the hot list is fetched again too but is drawn only on page 1.
            this@HomeFragment.page++
            this@HomeFragment.refreshHomeData()
        }
        // The top bar fades in once the scroll passes 800dp and fades out below that, each over
        // 100 ms.
        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY.toFloat() < com.blankj.utilcode.util.SizeUtils.dp2px(800.0f)) {
                this@HomeFragment.binding.clTop.animate().alpha(0f).setDuration(100).start()
            } else {
                this@HomeFragment.binding.clTop.animate().alpha(1f).setDuration(100).start()
            }
        })
        binding.clTop.setNoFastClickListener { }
        binding.llScan1.setNoFastClickListener {
            // Scanning needs a login; without one, the login screen opens instead and no scan
            // starts.
            if (!LoginUtils.isLogin()) {
                this@HomeFragment.requireActivity().startActivity(
                    Intent(
                        this@HomeFragment.requireContext(), LoginInputNumActivity::class.java
                    )
                )
            } else {
                JumpUtil.jump2Scan(this@HomeFragment.requireContext(), this@HomeFragment.location)
            }
        }

        // The top layout and both marquees' item clicks all switch MainActivity to page index 1.
        binding.layoutTop.llParent.setNoFastClickListener {
            ((this@HomeFragment.activity ?: MainActivity()) as MainActivity).switchPage2Index(
                1
            )
        }
        binding.mv.setOnItemClickListener { _, _ ->
            ((this@HomeFragment.activity ?: MainActivity()) as MainActivity).switchPage2Index(
                1
            )
        }
        binding.layoutTop.mvTop.setOnItemClickListener { _, _ ->
            ((this@HomeFragment.activity ?: MainActivity()) as MainActivity).switchPage2Index(
                1
            )
        }
        (this@HomeFragment.viewModel).apply {
            // page is read when the reply arrives, not when it was requested; only replies that
            // arrive while page is 1 are cached, so the cache holds a first page for the next cold
            // start.
            this.homeThemeListResult.observe(this@HomeFragment, Observer { list ->
                if (this@HomeFragment.page == 1) CacheManager.instance.putHomeThemeList(list)
                this@HomeFragment.showThemeItems(true, list)
            })
            this.homeHotListResult.observe(this@HomeFragment, Observer { list ->
                if (this@HomeFragment.page == 1) CacheManager.instance.putHomeHotList(list)
                this@HomeFragment.showHotItems(list)
            })
            // Stops both the refresh and the load-more indicators, since a failure ends whichever
            // one was running.
            this.homeThemeListError.observe(this@HomeFragment, Observer {
                this@HomeFragment.binding.refresh.finishRefresh()
                this@HomeFragment.binding.refresh.finishLoadMore()
                if (this@HomeFragment.page > 1) this@HomeFragment.page--
                this@HomeFragment.lastThemeId = ""
            })
        }
        // All six events below do the same thing: reset to page 1 and fetch both lists again.
        LiveEventBus.get<Any?>("event_refresh_location")
            .observe(this@HomeFragment.viewLifecycleOwner, Observer {
                this@HomeFragment.page = 1
                this@HomeFragment.refreshHomeData()
            })
        LiveEventBus.get<Any?>("event_black_user")
            .observe(this@HomeFragment, Observer {
                this@HomeFragment.page = 1
                this@HomeFragment.refreshHomeData()
            })
        LiveEventBus.get<Any?>("event_logout_success")
            .observe(this@HomeFragment.viewLifecycleOwner, Observer {
                this@HomeFragment.page = 1
                this@HomeFragment.refreshHomeData()
            })
        LiveEventBus.get<Any?>("event_un_black_user")
            .observe(this@HomeFragment, Observer {
                this@HomeFragment.page = 1
                this@HomeFragment.refreshHomeData()
            })
        LiveEventBus.get<Any?>("event_theme_publish_success")
            .observe(this@HomeFragment.viewLifecycleOwner, Observer {
                this@HomeFragment.page = 1
                this@HomeFragment.refreshHomeData()
            })
        LiveEventBus.get<Any?>("event_theme_delete_success")
            .observe(this@HomeFragment.viewLifecycleOwner, Observer {
                this@HomeFragment.page = 1
                this@HomeFragment.refreshHomeData()
            })
        // A value of 1 swaps both marquees to a single publishing message; any other value
        // restores the tips from the string array.
        Singleton.showPublishDialog.observe(
            this@HomeFragment, Observer {
                if (it == 1) {
                    this@HomeFragment.binding.mv.setMessages(arrayListOf("视频发布中..."))
                    this@HomeFragment.binding.mv.startFlipping()
                    this@HomeFragment.binding.layoutTop.mvTop.setMessages(arrayListOf("视频发布中..."))
                    this@HomeFragment.binding.layoutTop.mvTop.startFlipping()
                } else {
                    this@HomeFragment.binding.mv.setMessages(this@HomeFragment.resources.getStringArray(R.array.home_mv_text).toList())
                    this@HomeFragment.binding.mv.startFlipping()
                    this@HomeFragment.binding.layoutTop.mvTop.setMessages(this@HomeFragment.resources.getStringArray(R.array.home_mv_text).toList())
                    this@HomeFragment.binding.layoutTop.mvTop.startFlipping()
                }
            })
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        // Flipping runs only while the fragment is started; onStop halts both marquees.
        this.binding.mv.startFlipping()
        this.binding.layoutTop.mvTop.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        this.binding.mv.stopFlipping()
        this.binding.layoutTop.mvTop.stopFlipping()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateLocation(location: AMapLocation) {
        // For example, a fix at 30.25, 120.16 gives "30.25,120.16".
        this.location = "${location.latitude},${location.longitude}"
        // The bullet comments' later pages ask around the same place.
        this.dmFragment?.keyword = this.location
        // Show the city name without its trailing "市"
        val city = location.city.run {
            if (this == null || this.isEmpty()) {
                ""
            } else {
                if (this.contains("市")) {
                    // For example, "杭州市" becomes "杭州"; with no "市" the name is shown unchanged,
                    // and a null or empty city shows an empty label.
                    this.substring(0, this.indexOf("市"))
                } else {
                    this
                }
            }
        }
        this.binding.tvLocation.text = city
        this.binding.layoutTop.tvLocation.text = city
    }

    /**
     * Both requests go out on every call, and the replies come back through the view model
     * observers set up in initData.
     */
    fun refreshHomeData() {
        this.viewModel.getHomeHotList()
        this.viewModel.getHomeThemeList(this.location, this.lastThemeId, this.page)
    }

    /**
     * Any reply hides the no-internet panel. The strip is rebuilt only for a non-empty list on
     * page 1, so a null or empty list keeps the old strip.
     */
    private fun showHotItems(list: List<HotItemModel>?) {
        this.binding.noInternet.clNoInternet.visibility = View.GONE
        if (!list.isNullOrEmpty() && this.page == 1) {
            this.binding.llH.removeAllViews()
            this.hotItems.apply {
                this.clear()
                this.addAll(list)
            }
            if (hotItems.isNotEmpty()) {
                hotItems.forEachIndexed { index, hotItemModel ->
                    val param =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // Edge items get 15dp outside and 5dp inside, so neighbours sit 10dp apart; a
                    // single item takes the index-0 branch (15dp left, 5dp right).
                    if (index == 0) {
                        param.leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(15.0f)
                        param.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(5.0f)
                    } else if (index == this.hotItems.size - 1) {
                        param.leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(5.0f)
                        param.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(15.0f)
                    } else {
                        param.leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(5.0f)
                        param.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(5.0f)
                    }
                    val itemBinding = LayoutHomeItemHotBinding.inflate(this@HomeFragment.layoutInflater)
                    itemBinding.llParent.layoutParams = param
                    itemBinding.ivPic.load(hotItemModel.cover)
                    itemBinding.tvTitle.text = hotItemModel.title
                    itemBinding.tvCount.text = hotItemModel.hotCount.calculateCount2String()
                    // Each hot item's click is handled by an ActionFunction built for that item.
                    itemBinding.llParent.setNoFastClickListener(block = ActionFunction(4, hotItemModel)::invoke)
                    this@HomeFragment.binding.llH.addView(itemBinding.root)
                }
            }
        }
    }

    /**
     * finishRefresh and the adapter notify run even for null data, which leaves the list and the
     * load-more state untouched.
     */
    private fun showThemeItems(isRefresh: Boolean, data: HomeThemeModel?) {
        this@HomeFragment.binding.noInternet.clNoInternet.visibility = View.GONE
        this.binding.refresh.finishRefresh()
        if (data != null) {
            // Page 1 replaces the list and later pages append to it.
            if (this.page == 1) {
                this.themeItems.clear()
            }
            if (!data.list.isNullOrEmpty()) {
                // The first theme id of a fresh result is sent along with later page requests
                if (isRefresh && this.page == 1) {
                    this.lastThemeId = data.list?.firstOrNull()?.themeId
                }
                this.themeItems.addAll(data.list!!)
            }
            // A null or false hasNextPage ends paging with the no-more-data footer.
            if (data.hasNextPage == true) {
                this.binding.refresh.finishLoadMore()
            } else {
                this@HomeFragment.binding.refresh.finishLoadMoreWithNoMoreData()
            }
        }
        this@HomeFragment.adapter.notifyDataSetChanged()
    }
}
