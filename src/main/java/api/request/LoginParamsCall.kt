/*
 * Makes the same login request as loginMapCall, passing the caller's map straight to login.
 */
package api.request

import app.api.ApiServices

internal suspend fun loginParamsCall(params: MutableMap<String, Any?>) =
    ApiServices.apiService.login(params)
