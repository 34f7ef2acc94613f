/*
 * Sends blackUserId to the API service's blackUser call and returns that call's result.
 */
package api.request

import app.api.ApiServices

internal class BlackUserRequest(
    private val blackUserId: String,
) {
    suspend operator fun invoke() =
        ApiServices.apiServiceInstance.blackUser(blackUserId)
}
