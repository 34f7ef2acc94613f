/*
 * Loads a page of comments for a target, pulling three optional ids from params.
 */
package api.request

import app.api.ApiServices

suspend fun loadCommentList(
    params: Map<String, Any?>?,
    targetId: String,
    pageNum: Int?,
    pageSize: Int?,
    sort: String,
) = run {
    // A null or empty map sends three empty strings. Otherwise a missing key becomes the text
    // "null", so {"toId" to 5} gives ("5", "null", "null").
    val (toId, pId, rId) = if (params.isNullOrEmpty())
        Triple("", "", "")
    else
        Triple(
            params["toId"].toString(),
            params["pId"].toString(),
            params["rId"].toString()
        )
    ApiServices.apiServiceInstance.getCommentList(
        targetId,
        pageNum,
        pageSize,
        sort,
        toId,
        pId,
        rId
    )
}
