/*
 * Fetches user info for the given id through the shared API service.
 */
package api.request

import app.api.ApiServices

suspend fun loadUserInfo(userId: String) = ApiServices.apiServiceInstance.getUserInfo(userId)
