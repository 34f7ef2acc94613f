/*
 * Calls getConfig on the shared API service, with no arguments, and returns its result.
 */
package api.request

import app.api.ApiServices

internal suspend fun configCall() = ApiServices.apiService.getConfig()
