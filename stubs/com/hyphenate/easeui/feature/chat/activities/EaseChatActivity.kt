// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.chat.activities.EaseChatActivity):
// the kit's chat screen; it notes which of the permissions it asked for were granted.
package com.hyphenate.easeui.feature.chat.activities

import androidx.appcompat.app.AppCompatActivity

open class EaseChatActivity : AppCompatActivity() {
    var cameraGranted = false
    var storageGranted = false
    var audioGranted = false

    companion object {
        @JvmStatic
        fun onCameraPermissionResult(activity: EaseChatActivity, result: Map<String, Boolean>) {
            activity.cameraGranted = result.isNotEmpty() && result.values.all { it }
        }

        @JvmStatic
        fun onStoragePermissionResult(activity: EaseChatActivity, result: Map<String, Boolean>) {
            activity.storageGranted = result.isNotEmpty() && result.values.all { it }
        }

        @JvmStatic
        fun onAudioPermissionResult(activity: EaseChatActivity, result: Map<String, Boolean>) {
            activity.audioGranted = result.isNotEmpty() && result.values.all { it }
        }
    }
}
