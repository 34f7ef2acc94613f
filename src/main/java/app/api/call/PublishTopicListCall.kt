/*
 * Requests the publish topic list, optionally filtered by a keyword.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.util.toRequestBody

suspend fun publishTopicListCall(convertKey: String?): Res<*>{
    val map = mutableMapOf<String, Any?>()
    // A null or empty key leaves the map empty, so no keyword is sent.
    if(!convertKey.isNullOrEmpty()){
        map["keyword"] = convertKey
    }

    return ApiServices.apiServiceInstance.getPublishTopicList(
        map.toRequestBody()
    )
}
