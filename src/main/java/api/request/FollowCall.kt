/*
 * Sends a follow action for the given user id through the shared API service.
 */
package api.request

import app.api.ApiServices

internal suspend fun followCall(userId: String) = ApiServices.apiService.followAction(userId)
