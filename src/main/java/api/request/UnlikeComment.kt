/*
 * Calls unLikeComment with themeId first, reversing this function's order, plus a map always
 * holding commentId.
 */
package api.request

import app.api.ApiServices

suspend fun unlikeComment(
    commentId: String?,
    themeId: String?
) = ApiServices.apiServiceInstance.unLikeComment(
    themeId,
    mutableMapOf<String, Any?>().apply {
        this["commentId"] = commentId
    }
)
