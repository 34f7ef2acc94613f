/*
 * Suspends on stopSWCall, passing swCallId unchanged, null included, and returning its result.
 */
package api.request

import app.api.ApiServices

suspend fun  stopSwCall(
    swCallId: Int?
) = ApiServices.apiServiceInstance.stopSWCall(
    swCallId
)
