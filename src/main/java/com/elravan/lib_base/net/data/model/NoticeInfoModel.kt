/*
 * Holds eight mutable, nullable integer settings for notices and recommendations, so one
 * serializable instance can be edited in place.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class NoticeInfoModel(
    var imMsgNotice:Int?,
    var imVoiceVideoNotice:Int?,
    var followNotice:Int?,
    var likeNotice:Int?,
    var collectNotice:Int?,
    var commentNotice:Int?,
    var checkInSimilarity:Int?,
    var personalizedRecommendation:Int?):Serializable{
}
