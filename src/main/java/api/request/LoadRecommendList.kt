/*
 * Passes type and optional paging straight to the recommend-list call, unchanged and unvalidated.
 */
package api.request

import app.api.ApiServices

suspend fun loadRecommendList(
    type: String,
    pageNum: Int?,
    pageSize: Int?
) =
    ApiServices.apiServiceInstance.getRecommendList(
        type,
        pageNum,
        pageSize
    )
