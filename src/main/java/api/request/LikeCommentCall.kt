/*
 * Likes a comment: the token goes as its own argument, and the comment id goes in a LogUtil
 * parameter map passed directly, not as a request body.
 */
package api.request

import app.api.ApiServices
import util.LogUtil

internal suspend fun likeCommentCall(commentId: String, token: String) =
    ApiServices.apiService.likeComment(token, LogUtil.newParamMap(Unit).apply {
        put("commentId", commentId)
    })
