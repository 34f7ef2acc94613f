/*
 * Sorts a contact list by initial letter and keeps an alphabet side bar in step with the
 * RecyclerView that shows it. sortByLetter reorders mLetterList in place and fills
 * indexItemsLetter with each distinct letter in sorted order. It also adds each letter's first
 * list position to letterIndexList and then sizes the side bar. dealWithSideBarViewScroll reads
 * those same lists whenever a scroll or touch event fires, so they must be filled before those
 * events arrive. topPosition counts adapter rows shown above the list.
 */
package com.elravan.lib_base.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.elravan.lib_base.net.data.model.SideBarBean
import com.elravan.lib_base.net.data.model.UserSelectModel
import com.elravan.lib_base.view.IMSideBarView

object LetterManager {

    fun dealWithSideBarViewScroll(
        imSideBarView: IMSideBarView,
        rvFriends: RecyclerView,
        mLetterList: MutableList<UserSelectModel>,
        letterIndexList: MutableList<SideBarBean>,
        indexItemsLetter: MutableList<String>,
        topPosition: Int = 0
    ) {
        rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager1 = recyclerView.layoutManager as LinearLayoutManager
                val currentPosition = layoutManager1.findFirstVisibleItemPosition()
                if (currentPosition > -1 && mLetterList.size > 0) {
                    // Converts an adapter position into an index in mLetterList; with topPosition
                    // 1 and first visible position 3, realPosition is 2.
                    val realPosition = currentPosition - topPosition
                    if (realPosition >= 0 && realPosition < mLetterList.size) {
                        val model = mLetterList[realPosition].model
                        val letter = model?.nameLetter
                        if (indexItemsLetter.isNotEmpty()) {
                            // indexItemsLetter holds each letter once after sortByLetter, so at
                            // most one index is selected here.
                            for ((i, letterItem) in indexItemsLetter.withIndex()) {
                                if (letterItem == letter) {
                                    imSideBarView.setSelectIndex(i)
                                }
                            }
                        }
                    }
                }
            }
        })
        imSideBarView.onTouchCharacterListener = (object :
            IMSideBarView.OnTouchCharacterListener {
            override fun touchCharacterListener(char: String) {
                if (letterIndexList.size > 0) {
                    for (sideBarBean in letterIndexList) {
                        if (sideBarBean.initial == char) {
                            val layoutManager = rvFriends.layoutManager as LinearLayoutManager
                            // Adds topPosition back to turn a list index into an adapter position,
                            // and offset 0 puts that letter's first row at the top.
                            layoutManager.scrollToPositionWithOffset(
                                sideBarBean.position + topPosition,
                                0
                            )
                        }
                    }
                }
            }
        })
    }

    fun sortByLetter(
        indexItemsLetter: MutableList<String>,
        mLetterList: MutableList<UserSelectModel>,
        letterIndexList: MutableList<SideBarBean>,
        imSideBarView: IMSideBarView,
        onSortLetterSetCallBack: (List<Int>) -> Unit = {}

    ) {
        //排序(实现A-Z对联系人的排序)
        val myLetterList = mutableListOf<String>()
        val letterPosition = mutableListOf<Int>()
        indexItemsLetter.clear()
        // "#" is compared as "z", which puts it after uppercase letters in String order; a null
        // nameLetter compares as the text "null". sortedWith is stable, so names with equal
        // letters keep their order.
        val newList = mLetterList.sortedWith(Comparator { o1, o2 ->
            //利用String的定义的排序规则
            compareValues(
                if (o1.model?.nameLetter == "#") "z" else o1.model?.nameLetter.toString(),
                if (o2.model?.nameLetter == "#") "z" else o2.model?.nameLetter.toString()
            )
        })
        // Refilled in place so that other holders of this list see the sorted order.
        mLetterList.clear()
        mLetterList.addAll(newList)
        for ((i, item) in newList.withIndex()) {
            val tempLetter = item.model?.nameLetter
            // Keeps only the first row of each letter; sorted letters A, A, B give (A,0) and
            // (B,2), and positions [0, 2].
            if (!indexItemsLetter.contains(tempLetter)) {
                letterIndexList.add(
                    SideBarBean(tempLetter, i)
                )
                letterPosition.add(i)
                // Throws NullPointerException when a model or its nameLetter is null.
                indexItemsLetter.add(tempLetter!!)
                myLetterList.add(item.model?.nameLetter!!)
            }
        }
        if (myLetterList.isNotEmpty()) {
            //设置数据
            imSideBarView.visibility = View.VISIBLE
            val indexList = imSideBarView.indexList
            indexList.clear()
            indexList.addAll(myLetterList)
            val count = indexList.size
            // The side bar grows by one item height per letter, e.g. 5 letters give 5 ×
            // SizeUtils.sp2px(21f).
            val itemHeight = SizeUtils.sp2px(21f)
            imSideBarView.itemHeight = itemHeight * count
            imSideBarView.requestLayout()
        } else {
            imSideBarView.visibility = View.GONE
        }
        // Runs even when the list is empty, and then passes an empty list.
        onSortLetterSetCallBack(letterPosition)
    }
}
