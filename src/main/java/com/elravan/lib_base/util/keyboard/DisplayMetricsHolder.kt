/*
 * Gives the display metrics of the application's resources, reached through the utility library's
 * app.
 */
package com.elravan.lib_base.util.keyboard

import android.util.DisplayMetrics
import com.blankj.utilcode.util.Utils

/**
 * 当前窗口的显示参数（密度、缩放密度）
 */
object DisplayMetricsHolder {
    @JvmStatic
    fun getWindowDisplayMetrics(): DisplayMetrics = Utils.getApp().resources.displayMetrics
}
