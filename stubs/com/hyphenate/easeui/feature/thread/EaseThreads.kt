// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.feature.thread): the message thread screens.
// The app has no threads; the screens close and note the permissions they were granted.
package com.hyphenate.easeui.feature.thread

import android.view.View
import androidx.appcompat.app.AppCompatActivity

open class EaseChatThreadMemberActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onViewClick(activity: EaseChatThreadMemberActivity, view: View) {
            activity.finish()
        }
    }
}

open class EaseChatThreadActivity : AppCompatActivity() {
    val granted = HashMap<String, Boolean>()

    companion object {
        @JvmStatic
        fun onFirstActivityResult(activity: EaseChatThreadActivity, result: Map<String, Boolean>) {
            activity.granted.putAll(result)
        }

        @JvmStatic
        fun onSecondActivityResult(activity: EaseChatThreadActivity, result: Map<String, Boolean>) {
            activity.granted.putAll(result)
        }

        @JvmStatic
        fun onThirdActivityResult(activity: EaseChatThreadActivity, result: Map<String, Boolean>) {
            activity.granted.putAll(result)
        }
    }
}

open class EaseCreateChatThreadActivity : AppCompatActivity() {
    val granted = HashMap<String, Boolean>()

    companion object {
        @JvmStatic
        fun onFirstActivityResult(activity: EaseCreateChatThreadActivity, result: Map<String, Boolean>) {
            activity.granted.putAll(result)
        }

        @JvmStatic
        fun onSecondActivityResult(activity: EaseCreateChatThreadActivity, result: Map<String, Boolean>) {
            activity.granted.putAll(result)
        }

        @JvmStatic
        fun onThirdActivityResult(activity: EaseCreateChatThreadActivity, result: Map<String, Boolean>) {
            activity.granted.putAll(result)
        }
    }
}
