/*
 * Calls ftfAddGroupGoIn with the group id and suspends for the result.
 */
package app.remote

import app.api.ApiServices

class FtfGroupEnter(val groupId: String) {
    suspend fun execute() = ApiServices.apiServiceInstance.ftfAddGroupGoIn(groupId)
}
