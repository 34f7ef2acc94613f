/*
 * Fetches the user's SC list by userId and optional type, using an empty keyword.
 */
package api.request

import app.api.ApiServices

suspend fun loadUserScList(userId: Int, type: Int?) =
    ApiServices.apiServiceInstance.getUserSCList(userId, type, linkedMapOf<String, Any>("keyword" to ""))
