/*
 * Converts between pixels and dp or sp using the metrics from
 * DisplayMetricsHolder.getWindowDisplayMetrics(), so every result follows that holder's density.
 * The Double overloads narrow their argument to Float and delegate to the Float versions.
 */
package com.elravan.lib_base.util.keyboard

import android.util.TypedValue

/**
 * 像素单位转换工具类
 */
object PixelUtil {

    /**
     * Divides by density: at density 2.0, 30 px gives 15 dp.
     */
    fun toDIPFromPixel(pxValue: Float): Float {
        return pxValue / DisplayMetricsHolder.getWindowDisplayMetrics().density
    }

    fun toPixelFromDIP(dipValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dipValue,
            DisplayMetricsHolder.getWindowDisplayMetrics()
        )
    }

    fun toPixelFromSP(spValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spValue,
            DisplayMetricsHolder.getWindowDisplayMetrics()
        )
    }

    fun toPixelFromDIP(dipValue: Double): Float {
        return toPixelFromDIP(dipValue.toFloat())
    }

    fun toPixelFromSP(spValue: Double): Float {
        return toPixelFromSP(spValue.toFloat())
    }
}
