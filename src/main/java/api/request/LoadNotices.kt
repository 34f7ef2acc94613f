/*
 * Returns the shared API service's notice result, with no arguments or mapping.
 */
package api.request

import app.api.ApiServices

suspend fun loadNotices() = ApiServices.apiServiceInstance.getNotice()
