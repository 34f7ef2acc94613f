/*
 * Fetches user info through the same call as loadUserInfo, passing an empty id.
 */
package api.request

import app.api.ApiServices

suspend fun loadCurrentUser() = ApiServices.apiServiceInstance.getUserInfo("")
