/*
 * Loads the progress record for one ID from the API service.
 */
package app.remote

import app.api.ApiServices

class ProgressLoader(private val progressId: String) {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getProgress(progressId)
}
