/*
 * Suspends on getUserHeartBarList, passing type, then pageSize before page, unchanged.
 */
package api.request

import app.api.ApiServices

suspend fun userHeartBarList(
    type: String?,
    pageSize: Int?,
    page: Int?
) = ApiServices.apiServiceInstance.getUserHeartBarList(
    type,
    pageSize,
    page
)
