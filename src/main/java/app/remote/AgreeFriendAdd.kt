/*
 * Sends the agree-to-add call for the given uId, passed as is.
 */
package app.remote

import app.api.ApiServices

class AgreeFriendAdd(val uId: String) {
    suspend fun execute() = ApiServices.apiServiceInstance.agreeAdd(uId)
}
