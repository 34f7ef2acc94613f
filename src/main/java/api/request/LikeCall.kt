/*
 * Sends a like for the given target id through the shared API service.
 */
package api.request

import app.api.ApiServices

internal suspend fun likeCall(targetId: String) = ApiServices.apiService.like(targetId)
