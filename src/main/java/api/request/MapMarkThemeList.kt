/*
 * Suspends on getMapMarkThemeList, passing themeId, page and pageSize unchanged and returning its
 * result.
 */
package api.request

import app.api.ApiServices

suspend fun  mapMarkThemeList(
    themeId: String?,
    page: Int?,
    pageSize: Int?
) = ApiServices.apiServiceInstance.getMapMarkThemeList(
    themeId,
    page,
    pageSize
)
