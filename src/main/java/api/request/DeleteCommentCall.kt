/*
 * Deletes a comment: the token goes as its own argument, and the comment id goes in a request body
 * built from a parameter map.
 */
package api.request

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody
import util.LogUtil

internal suspend fun deleteCommentCall(commentId: String, token: String) =
    ApiServices.apiService
        .deleteComment(token, LogUtil.newParamMap(Unit).apply {
            put("commentId", commentId)
        }.toRequestBody())
