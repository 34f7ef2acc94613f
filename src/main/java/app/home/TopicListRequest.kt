package app.home

import app.api.ApiServices

/**
 * Keyword, page and pageSize pass through unchanged; null values are never replaced.
 */
suspend fun topicListRequest(
    keyword: String?,
    page: Int?,
    pageSize: Int?
): Any? =
    ApiServices.apiServiceInstance.getTopicList(
        keyword,
        page,
        pageSize
    )
