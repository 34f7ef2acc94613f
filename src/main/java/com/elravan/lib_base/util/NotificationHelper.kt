/*
 * Gives a one-shot alert that follows the device ringer mode: a vibration in vibrate mode, the
 * default notification sound in normal mode, and nothing in any other mode. A single instance is
 * created lazily on the first access to INSTANCE. System services are fetched again on every call.
 */
package com.elravan.lib_base.util

import android.content.Context
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Vibrator
import com.blankj.utilcode.util.Utils

class NotificationHelper private constructor() {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first accesses still build one
         * instance.
         */
        val INSTANCE: NotificationHelper by lazy { NotificationHelper() }
    }

    fun playNotification() {
        val audioManager = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val ringerMode = audioManager.getRingerMode()
        val vibrator = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (ringerMode === AudioManager.RINGER_MODE_VIBRATE) {
            if (vibrator.hasVibrator()) {
                // The pattern waits 0 ms, vibrates 500 ms, then pauses 1000 ms. A repeat index of
                // -1 plays it once.
                val pattern = longArrayOf(0, 500, 1000)
                vibrator.vibrate(pattern, -1)
            }
        } else if (ringerMode === AudioManager.RINGER_MODE_NORMAL) {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationRingtone = RingtoneManager.getRingtone(Utils.getApp(), uri)
            // A new Ringtone is created on each call and played once.
            notificationRingtone.play()
        }
    }

}
