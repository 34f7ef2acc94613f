/*
 * Suspends on unBlackUser, passing userId unchanged, null included, and returning its result.
 */
package api.request

import app.api.ApiServices

suspend fun unblackUser(
    userId: String?
) = ApiServices.apiServiceInstance.unBlackUser(
    userId
)
