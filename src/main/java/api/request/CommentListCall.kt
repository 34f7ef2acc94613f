/*
 * Fetches comments for one content item, with paging and sort order, and takes optional reply
 * targets from a loose params map.
 */
package api.request

import app.api.ApiServices

/**
 * A null or empty params map sends empty strings for toId, pId and rId; otherwise toString runs on
 * each value, so a missing key is sent as the text null.
 */
internal suspend fun commentListCall(
    params: MutableMap<String, Any?>?,
    contentId: String,
    pageNum: Int?,
    pageSize: Int?,
    sortOrder: String?
) = ApiServices.apiService.getCommentList(
    contentId,
    pageNum,
    pageSize,
    sortOrder,
    if (params.isNullOrEmpty()) "" else params["toId"].toString(),
    if (params.isNullOrEmpty()) "" else params["pId"].toString(),
    if (params.isNullOrEmpty()) "" else params["rId"].toString(),
)
