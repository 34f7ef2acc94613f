/*
 * Hosts a two-page ViewPager2 of SideHeartBarFragment at index 0 and DynamicChildFragment at index
 * 1, with two tab labels and a publish button. Tab clicks go through SideDynamicClickAction, which
 * calls updateTabs and then sets the current page. Page changes from swipes go to a
 * PagerCallbackDispatcher registered in initData and removed in onDestroy.
 */
package app.friends

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import api.request.BaseVbFragment
import app.dynamic.child.DynamicChildFragment
import app.dynamic.child.SideHeartBarFragment
import app.themeaction.adapter.ThemePagerAdapter
import app.ui.PagerCallbackDispatcher
import com.elravan.eopen.databinding.FragmentSideDynamicBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.slow

class SideDynamicFragment : BaseVbFragment<MainViewModel, FragmentSideDynamicBinding>() {
    /**
     * Index order matches the page numbers used by updateTabs and SideDynamicClickAction, so
     * reordering changes which tab shows which page.
     */
    val pages: ArrayList<Fragment> = arrayListOf<Fragment>()

    private val pageChangeListener = PagerCallbackDispatcher(3, this@SideDynamicFragment)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSideDynamicBinding {
        return FragmentSideDynamicBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // Push the content below the status bar
        val lp = binding.viewTop.layoutParams as ConstraintLayout.LayoutParams
        lp.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
        binding.viewTop.layoutParams = lp

        this@SideDynamicFragment.pages.add(SideHeartBarFragment())
        this@SideDynamicFragment.pages.add(DynamicChildFragment())

        // The limit equals the page count (2), so both pages stay created while switching.
        binding.vp2.offscreenPageLimit = this@SideDynamicFragment.pages.size
        binding.vp2.slow()
        binding.vp2.adapter = ThemePagerAdapter(this@SideDynamicFragment, this@SideDynamicFragment.pages)
        binding.vp2.registerOnPageChangeCallback(pageChangeListener)
        this@SideDynamicFragment.updateTabs(0)
        binding.vp2.currentItem = 0

        binding.tvDT.setNoFastClickListener(block = SideDynamicClickAction(this, 0))
        binding.tvXX.setNoFastClickListener(block = SideDynamicClickAction(this, 1))
        binding.ivPublish.setNoFastClickListener(block = SideDynamicClickAction(this, 2))
    }

    /**
     * Unregisters the page callback and clears pages before super.onDestroy, so the dispatcher
     * gets no more calls.
     */
    override fun onDestroy() {
        pages.clear()
        binding.vp2.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    /**
     * Disables the label of the page being shown and shows the publish button only on page 0;
     * updateTabs(1) disables tvDT, enables tvXX and hides ivPublish.
     */
    fun updateTabs(position: Int) {
        binding.tvXX.isEnabled = position != 0
        binding.tvDT.isEnabled = position != 1
        binding.ivPublish.visibility = if (position != 0) View.GONE else View.VISIBLE
    }
}
