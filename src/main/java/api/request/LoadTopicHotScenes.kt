/*
 * Forwards topic id and optional paging to the API's hot-scenes call.
 */
package api.request

import app.api.ApiServices

suspend fun loadTopicHotScenes(topicId: String, pageNum: Int?, pageSize: Int?) =
    ApiServices.apiServiceInstance.getTopicDetailHomeHotScenes(topicId, pageNum, pageSize)
