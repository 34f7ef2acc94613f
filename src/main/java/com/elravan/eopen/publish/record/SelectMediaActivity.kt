/*
 * Media picker: the launch type picks which kinds are offered (0 all with tabs, 2 videos, 1 or 3
 * photos), the selection limit and the tip text. Once the album folders load, showPages builds one
 * SelectMediaFragment per kind into the pager, and setTabState mirrors the current tab. The
 * "event_select_one_media" bus is observed through an ObserverDispatcher bound to this activity.
 * selectedMedia backs the bottom strip, which updateSelectedBar redraws, and Next returns it as
 * JSON with RESULT_OK. onDestroy empties the lists, the Singleton selection and the helper.
 */
package com.elravan.eopen.publish.record

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.elravan.eopen.databinding.ActivitySelectMediaBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.PictureSelectorHelper
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dispatch.MultiTypeAdapter
import android.content.Intent
import app.dispatch.ObserverDispatcher
import app.dispatch.SelectMediaFragment
import app.themeaction.adapter.ThemePagerAdapter
import app.ui.PagerCallbackDispatcher
import com.blankj.utilcode.util.GsonUtils

@Router(path = "/activity/select/media")
class SelectMediaActivity : BaseActivity<BaseViewModel, ActivitySelectMediaBinding>() {
    companion object {
        const val DEFAULT_TYPE = 0 //所有媒体
    }

    private val folderList = arrayListOf<Any>()
    /**
     * This list is public and is passed by reference to the strip adapter declared below it, so it
     * is initialized first. Whoever changes the list must call updateSelectedBar to redraw the
     * strip.
     */
    val selectedMedia = arrayListOf<Any>()
    private val extraList = arrayListOf<Any>()

    private var mediaType: Int? = DEFAULT_TYPE
    private var maxSelectCount = 0
    private var tipText = ""
    /**
     * This is the limit from the caller. A value of 0 or less falls back to 1 video or 9 photos or
     * media, while a value such as 4 caps the selection at 4.
     */
    private var outsideSelectCount:Int? = 0 //传进来的

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySelectMediaBinding.inflate(inflater)
    }

    override fun initViews() {
        BarUtils.setStatusBarLightMode(this, false)

        binding.clBack.setNoFastClickListener {
            finish()
        }

        mediaType = intent?.getIntExtra("intent_param_type",DEFAULT_TYPE)
        outsideSelectCount = intent?.getIntExtra("intent_param_out_side_select_count",DEFAULT_TYPE)
        // Types 1, 2 and 3 hide the tab row because the pager then holds a single page. Any other
        // value matches no branch, which leaves maxSelectCount at 0 and the tip empty.
        when(mediaType){
            2->{
                binding.llTab.visibility = View.GONE
                binding.ivDown.visibility = View.GONE
                binding.tvTitle.text = "所有视频"
                maxSelectCount = if (outsideSelectCount!! > 0) outsideSelectCount!! else 1
                tipText = "最多选择${maxSelectCount}个视频"
                binding.tvTotalCountTip.text = tipText
            }
            1,
            3->{
                binding.llTab.visibility = View.GONE
                binding.ivDown.visibility = View.GONE
                binding.tvTitle.text = "所有照片"
                maxSelectCount = if (outsideSelectCount!! > 0) outsideSelectCount!! else 9
                tipText = "最多选择${maxSelectCount}张照片"
                binding.tvTotalCountTip.text = tipText
            }
            0->{
                binding.ivDown.visibility = View.GONE
                binding.tvTitle.text = "所有照片和视频"
                maxSelectCount = if (outsideSelectCount!! > 0) outsideSelectCount!! else 9
                tipText = "最多选择${maxSelectCount}个媒体文件"
                binding.tvTotalCountTip.text = tipText
            }
        }

        // The album is read asynchronously, so pages exist only after its folders arrive. Each
        // callback replaces folderList and rebuilds the pager with a new adapter.
        PictureSelectorHelper.INSTANCE.getAllFolderList(this){data->
            folderList.clear()
            folderList.addAll(data)
            showPages()
        }
        // These taps only move the pager. Page indices 0, 1 and 2 match the order in which
        // showPages adds kinds for type 0.
        binding.llTotal.setNoFastClickListener { binding.vp2.currentItem = 0 }
        binding.llImage.setNoFastClickListener { binding.vp2.currentItem = 1 }
        binding.llVideo.setNoFastClickListener { binding.vp2.currentItem = 2 }
        binding.vp2.registerOnPageChangeCallback(PagerCallbackDispatcher(0, this))
        // 下一步：把选中的媒体交回打开本页的页面
        binding.tvNext.setNoFastClickListener {
            // The whole selection is returned as one JSON string under "intent_param_url".
            setResult(RESULT_OK, Intent().putExtra("intent_param_url", GsonUtils.toJson(selectedMedia)))
            finish()
        }
        binding.rvSelected.adapter = adapter
        binding.rvSelected.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // 选中或取消选中一个媒体
        LiveEventBus.get<Any?>("event_select_one_media").observe(this, ObserverDispatcher(3, this))

    }

    override fun onDestroy() {
        super.onDestroy()
        folderList.clear()
        selectedMedia.clear()
        // The shared Singleton selection is cleared as well, so it does not carry over to the next
        // picker.
        Singleton.mSelectedMedia.clear()
        PictureSelectorHelper.INSTANCE.clear() // 调用 PictureSelectorHelper 的 clear() 方法，清理其内部资源
    }


    /**
     * The current tab is disabled and its underline view shown, while the others are enabled with
     * theirs hidden. For tab 1, tvImage is disabled and only vImage is visible.
     */
    fun setTabState(currentTab: Int) {
        binding.tvTotal.isEnabled = currentTab != 0
        binding.tvImage.isEnabled = currentTab != 1
        binding.tvVideo.isEnabled = currentTab != 2
        binding.vTotal.visibility = if (currentTab == 0) View.VISIBLE else View.GONE
        binding.vImage.visibility = if (currentTab == 1) View.VISIBLE else View.GONE
        binding.vVideo.visibility = if (currentTab == 2) View.VISIBLE else View.GONE
    }

    /**
     * The bottom bar shows only while something is selected. The strip is fully rebound and, when
     * asked, scrolled to the newest item at position size minus one.
     */
    fun updateSelectedBar(isScrollToLast: Boolean) {
        binding.llBottom.visibility = if (selectedMedia.size > 0) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
        if (isScrollToLast)
            binding.rvSelected.scrollToPosition(selectedMedia.size - 1)
    }

    /**
     * One page of the album per kind the caller asked for (all, photos, videos), once the album
     * is read.
     */
    private fun showPages() {
        // Each page gets both the effective maximum and the raw caller count, with null read as 0.
        val limit = outsideSelectCount ?: 0
        extraList.clear()
        when (mediaType) {
            0 -> {
                extraList.add(SelectMediaFragment(0, maxSelectCount, limit))
                extraList.add(SelectMediaFragment(1, maxSelectCount, limit))
                extraList.add(SelectMediaFragment(2, maxSelectCount, limit))
            }
            // Type 2 gets only a video page. Types 1 and 3, and any other value, get only a photo
            // page.
            2 -> extraList.add(SelectMediaFragment(2, maxSelectCount, limit))
            else -> extraList.add(SelectMediaFragment(1, maxSelectCount, limit))
        }
        binding.vp2.adapter = ThemePagerAdapter(this, extraList)
    }

    private val pagerCallback: (Int) -> Unit = { page ->
        setTabState(page)
    }

    private val adapter = MultiTypeAdapter(this, selectedMedia, 5)

}
