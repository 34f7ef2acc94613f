/*
 * Suspends on getHomeThemeList, passing type, name, page and pageSize unchanged and returning its
 * result.
 */
package api.request

import app.api.ApiServices

suspend fun  homeThemeList(
    type: String?,
    name: String?,
    page: Int?,
    pageSize: Int?
) = ApiServices.apiServiceInstance.getHomeThemeList(
    type,
    name,
    page,
    pageSize
)
