/*
 * Loads the record with the given ID from the API service.
 */
package app.remote

import app.api.ApiServices

class InfoByIdLoader(private val infoId: String) {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getInfoWithID(infoId)
}
