/*
 * Callbacks that report a settled page and a released page by adapter position.
 */
package com.elravan.eopen.player.view.player;

public interface OnViewPagerListener {
    void onPageSelected(int position);

    /**
     * 释放，上一个被销毁
     */
    void onPageRelease(int position);
}
