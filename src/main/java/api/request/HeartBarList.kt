/*
 * Suspends on getHeartBarList, passing type, page and pageSize unchanged and returning its result.
 */
package api.request

import app.api.ApiServices

suspend fun  heartBarList(
    type: String?,
    page: Int?,
    pageSize: Int?
) = ApiServices.apiServiceInstance.getHeartBarList(
    type,
    page,
    pageSize
)
