/*
 * Single-method callback that reports whether the keyboard is open, its height, a scroll-up offset
 * and the root view height.
 */
package com.elravan.lib_base.util.keyboard

fun interface OnKeyboardChangedListener {
    /**
     * @param keyboardHeight 键盘高度
     */
    fun onChange(isOpened: Boolean, keyboardHeight: Int, scrollUpY: Int, rootViewHeight: Int)

}
