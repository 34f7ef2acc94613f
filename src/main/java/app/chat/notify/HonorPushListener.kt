package app.chat.notify

import com.hyphenate.push.EMPushConfig
import com.hyphenate.push.EMPushListener
import com.hyphenate.push.EMPushType
import com.hyphenate.util.EMLog

/**
 * The IM's push listener. Honor push counts as supported only when the Honor client said so at
 * start; every other push type is left to the IM's own check.
 */
internal class HonorPushListener(private val supportHonorPush: Boolean) : EMPushListener() {
    override fun onError(pushType: EMPushType?, errorCode: Long) {
        EMLog.e("PushClient", "Push client occur a error: $pushType - $errorCode")
    }

    override fun isSupportPush(pushType: EMPushType?, pushConfig: EMPushConfig?): Boolean {
        if (pushType == EMPushType.HONORPUSH) {
            return supportHonorPush
        }
        return super.isSupportPush(pushType, pushConfig)
    }
}
