package com.elravan.lib_base.util

import java.util.Locale

/**
 * A duration in milliseconds as mm:ss (hh:mm:ss from an hour on); null counts as 0.
 */
fun Long?.millis2Time(): String = ((this ?: 0L) / 1000).seconds2Time()

/**
 * A duration in seconds as mm:ss (hh:mm:ss from an hour on); null counts as 0.
 */
fun Long?.seconds2Time(): String {
    val seconds = maxOf(this ?: 0L, 0L)
    val hours = seconds / 3600
    return if (hours > 0) {
        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60)
    } else {
        String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    }
}
