/*
 * Suspends on unFollowAction, passing followUserId unchanged, null included, and returning its
 * result.
 */
package api.request

import app.api.ApiServices

suspend fun unfollowAction(
    followUserId: String?
) = ApiServices.apiServiceInstance.unFollowAction(
    followUserId
)
