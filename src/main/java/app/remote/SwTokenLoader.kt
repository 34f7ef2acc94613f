/*
 * Requests a token from the API service for a target user and given call and connect types.
 */
package app.remote

import app.api.ApiServices

class SwTokenLoader(
    private val callType: Int?,
    private val connectToUserId: String,
    private val connectType: Int?
) {
    /**
     * The map is passed as it is, not converted with toRequestBody like the other loaders.
     */
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getSWToken(mutableMapOf<String, Any?>().apply {
        put("callType", callType)
        put("connectType", connectType)
        put("connectToUserId", connectToUserId)
    })
}
