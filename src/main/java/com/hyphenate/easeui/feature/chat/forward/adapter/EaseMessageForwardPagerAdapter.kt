/*
 * Supplies ViewPager2 with fragments taken from a list of EasePager items, which setData replaces
 * as a whole.
 */
package com.hyphenate.easeui.feature.chat.forward.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.hyphenate.easeui.model.EasePager

class EaseMessageForwardPagerAdapter(
    private val manager: FragmentManager,
    private val lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    /**
     * Stays null until setData is called, and a null list reports zero pages.
     */
    private var mData: List<EasePager>? = null

    fun setData(mData: List<EasePager>?) {
        this.mData = mData
        notifyDataSetChanged()
    }

    fun getData(): List<EasePager>? {
        return mData
    }

    override fun createFragment(position: Int): Fragment {
        // The !! relies on ViewPager2 asking only for positions below getItemCount, which is zero
        // while mData is null.
        return mData!![position].fragment
    }

    override fun getItemCount(): Int {
        return if (mData != null) mData!!.size else 0
    }
}
