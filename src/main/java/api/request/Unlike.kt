/*
 * Suspends on unLike, passing themeId unchanged, null included, and returning its result.
 */
package api.request

import app.api.ApiServices

suspend fun unlike(
    themeId: String?
) = ApiServices.apiServiceInstance.unLike(
    themeId
)
