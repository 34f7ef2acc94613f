/*
 * Fetches version information from the API for the given versionName.
 */
package api.request

import app.api.ApiServices

suspend fun loadVersion(versionName: String) = ApiServices.apiServiceInstance.getVersion(versionName)
