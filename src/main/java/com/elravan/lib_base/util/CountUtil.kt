/*
 * Formats a nullable count as short display text.
 */
package com.elravan.lib_base.util

/**
 * 数量显示：不足一万原样显示，一万及以上以“w”为单位保留一位小数（12345 -> 1.2w，10000 -> 1w），空值为 0。
 */
fun Int?.calculateCount2String(): String {
    val count = this ?: 0
    if (count < 10000) return count.toString()
    // Truncates to thousands first: 19999 gives 19 / 10.0 = 1.9, so 1.9w, never 2w.
    val tenThousands = count / 1000 / 10.0
    val text = String.format(java.util.Locale.ROOT, "%.1f", tenThousands)
    return (if (text.endsWith(".0")) text.dropLast(2) else text) + "w"
}
