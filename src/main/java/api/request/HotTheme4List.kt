/*
 * Suspends on getHotTheme4List, passing pageSize before page, matching that method's parameter
 * order.
 */
package api.request

import app.api.ApiServices

suspend fun  hotTheme4List(
    pageSize: Int?,
    page: Int?
) = ApiServices.apiServiceInstance.getHotTheme4List(
    pageSize,
    page
)
