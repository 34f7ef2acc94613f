/*
 * Registered on a view tree observer, it recomputes on every global layout and stores the last
 * state to drop repeats.
 */
package com.elravan.lib_base.util.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听软键盘的弹出与收起：根布局每次布局时比较窗口可见区域与根视图的高度，
 * 差值超过根视图高度的 1/4 视为键盘打开。状态或键盘高度变化时才回调 [listener]：
 * isOpened、键盘高度、根视图底部需上移的距离（被键盘遮住的部分）、根视图高度。
 */
class GlobalLayoutListener(
    private val rootView: View,
    private val listener: OnKeyboardChangedListener
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var lastOpened = false
    private var lastKeyboardHeight = 0

    override fun onGlobalLayout() {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val screenHeight = rootView.rootView.height
        // Height is 0 before the first layout, so there is nothing to compare yet.
        if (screenHeight <= 0) return
        val keyboardHeight = maxOf(screenHeight - visible.bottom, 0)
        // Root 2000 px, visible bottom 1300: 700 is more than 500, so the keyboard counts as open.
        val isOpened = keyboardHeight > screenHeight / 4
        val height = if (isOpened) keyboardHeight else 0
        if (isOpened == lastOpened && height == lastKeyboardHeight) return
        lastOpened = isOpened
        lastKeyboardHeight = height
        val location = IntArray(2)
        rootView.getLocationInWindow(location)
        // Root top 200 and height 1600 end at 1800; with the visible bottom at 1300, it must move
        // up 500.
        val scrollUpY = if (isOpened) maxOf(location[1] + rootView.height - visible.bottom, 0) else 0
        listener.onChange(isOpened, height, scrollUpY, rootView.height)
    }
}
