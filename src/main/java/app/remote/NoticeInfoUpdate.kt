/*
 * Updates one notification setting: type selects the map key and num becomes its value.
 */
package app.remote

import app.api.ApiServices

class NoticeInfoUpdate(val type: Int, val num: Int) {
    suspend fun execute() = ApiServices.apiServiceInstance.updateNoticeInfo(mutableMapOf<String, Any>().apply {
        // Types 0 to 7 select named keys, for example 2 gives followNotice; any other type falls
        // to the else branch key.
        put(when (type) {
            0 -> "imMsgNotice"
            1 -> "imVoiceVideoNotice"
            2 -> "followNotice"
            3 -> "likeNotice"
            4 -> "collectNotice"
            5 -> "commentNotice"
            6 -> "personalizedRecommendation"
            7 -> "checkInSimilarity"
            else -> ""
        },num)
    })
}
