/*
 * Suspends on the service's updateAudioPlayCount, passing id unchanged and returning its result.
 */
package api.request

import app.api.ApiServices

suspend fun  updateAudioPlayCount(
    id: String?
) = ApiServices.apiServiceInstance.updateAudioPlayCount(
    id
)
