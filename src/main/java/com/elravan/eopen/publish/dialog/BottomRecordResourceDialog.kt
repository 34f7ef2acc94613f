/*
 * Bottom popup that shows two RecordSoundListFragment pages in a ViewPager2, with two tab views
 * whose enabled state follows the current page. onCreate binds the layout, builds both pages with
 * the selected BGM name, and installs the adapter. It then registers the page callback, which
 * stores the position in selectedTab and refreshes the tabs. dismiss undoes this setup: it
 * releases the audio player, clears the pages, unregisters the callback and detaches the adapter.
 * It then posts a dismiss event before closing.
 */
package com.elravan.eopen.publish.dialog

import app.themeaction.adapter.ThemePagerAdapter
import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.elravan.eopen.databinding.DialogBottomRecordResourceBinding
import com.elravan.lib_base.util.AudioPlayerManager
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R
import app.ui.RecordSoundListFragment

/**
 * 录音资源底部弹窗
 */
@SuppressLint("ViewConstructor")
class BottomRecordResourceDialog(
    private val hostContext: Context,
    private val mSelectedBGMName: String,
) : BottomPopupView(hostContext) {
    companion object {
        const val DEFAULT_TAB_INDEX = 0

    }

    /**
     * Starts at page 0 and is rewritten by pageChangeCallback on every page change, whether from a
     * swipe or a tab click.
     */
    @JvmField var selectedTab = DEFAULT_TAB_INDEX
    /**
     * Fixed at 2, so the page-building branch in onCreate always runs.
     */
    private val resourceType = 2
    private val pages = ArrayList<RecordSoundListFragment>()
    /**
     * Nullable so that calls made after dismiss sets it to null become no-ops through the
     * safe-call operator.
     */
    @JvmField var audioPlayerManager: AudioPlayerManager? = AudioPlayerManager()
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            //缓存当前选中的位置
            selectedTab = position
            updateTabState(position)
        }
    }

    private lateinit var binding: DialogBottomRecordResourceBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_record_resource
    }

    /**
     * Relies on binding having been assigned in onCreate.
     */
    override fun dismiss() {
        audioPlayerManager?.stopAndReleaseCurrentPlayer()
        audioPlayerManager?.releaseAllResources()
        audioPlayerManager = null
        pages.clear()
        //取消vp2的页面回调
        binding.vpResource.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.vpResource.adapter = null
        // Sends true on "event_dialog_dismiss" before super.dismiss(), so observers hear of the
        // close while the popup is still being torn down.
        LiveEventBus.get<Boolean>("event_dialog_dismiss").post(true)
        super.dismiss()
    }

    override fun onCreate() {
        binding = DialogBottomRecordResourceBinding.bind(popupImplView)
        LiveEventBus.get<Any>("event_select_bgm")
            .observe(hostContext as AppCompatActivity) {
            }
        if (resourceType == 2) {
            //表示是bgm列表，初始化bgm的界面之类
            pages.add(RecordSoundListFragment(1, mSelectedBGMName))
            pages.add(RecordSoundListFragment(3, mSelectedBGMName))
        }
        // Equals 2 here, so both pages stay alive while the user switches tabs.
        binding.vpResource.offscreenPageLimit = pages.size
        binding.vpResource.adapter = ThemePagerAdapter(
            hostContext as AppCompatActivity,
            pages
        )
        //注册页面切换回调，缓存选中的位置
        binding.vpResource.registerOnPageChangeCallback(pageChangeCallback)
        binding.vpResource.setCurrentItem(DEFAULT_TAB_INDEX)
        // Called directly so the tab views show page 0 as selected from the start, without waiting
        // on the callback.
        updateTabState(DEFAULT_TAB_INDEX)
        binding.llRecommend.setNoFastClickListener {
            //推荐
            binding.vpResource.setCurrentItem(0, false)
        }
        binding.llUsed.setNoFastClickListener {
            binding.vpResource.setCurrentItem(1, false)
        }
    }

    /**
     * The tab for the current page is disabled and the other is enabled. For example, position 1
     * enables tvR/vR and disables tvU/vU. Any position other than 0 or 1 leaves the views as they
     * are.
     */
    fun updateTabState(position: Int) {
        when (position) {
            0 -> {
                binding.tvR.isEnabled = false
                binding.vR.isEnabled = false
                binding.tvU.isEnabled = true
                binding.vU.isEnabled = true
            }

            1-> {
                binding.tvR.isEnabled = true
                binding.vR.isEnabled = true
                binding.tvU.isEnabled = false
                binding.vU.isEnabled = false
            }
        }
    }

}
