/*
 * Loads topic detail by name and sends paging apart from the body.
 */
package api.request

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

suspend fun loadTopicDetailByName(
    topicName: String,
    keyword: String,
    pageNum: Int?,
    pageSize: Int?
) = ApiServices.apiServiceInstance.getTopicDetailWithName(
    hashMapOf<String, Any?>().apply {
        put("topicName", topicName)
        put("keyword", keyword)
    }.toRequestBody(),
    pageNum,
    pageSize
)
