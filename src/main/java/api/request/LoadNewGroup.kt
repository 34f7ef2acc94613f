/*
 * Returns the shared API service's new-group result, with no arguments or mapping.
 */
package api.request

import app.api.ApiServices

suspend fun loadNewGroup() = ApiServices.apiServiceInstance.getNewGroup()
