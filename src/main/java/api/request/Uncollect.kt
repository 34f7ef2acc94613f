/*
 * Suspends on unCollect, passing themeId unchanged, null included, and returning its result.
 */
package api.request

import app.api.ApiServices

suspend fun uncollect(
    themeId: String?
) = ApiServices.apiServiceInstance.unCollect(
    themeId
)
