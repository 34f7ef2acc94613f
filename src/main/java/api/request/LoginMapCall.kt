/*
 * Passes a map built by the caller, unchanged, to the login call of the API service.
 */
package api.request

import app.api.ApiServices

internal suspend fun loginMapCall(params: MutableMap<String, Any?>) =
    ApiServices.apiService.login(params)
