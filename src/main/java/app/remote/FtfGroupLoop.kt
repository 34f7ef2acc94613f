/*
 * Makes one ftfAddGroupLoop call for the given groupId per execute.
 */
package app.remote

import app.api.ApiServices

class FtfGroupLoop(val groupId: String) {
    suspend fun execute() = ApiServices.apiServiceInstance.ftfAddGroupLoop(
        groupId
    )
}
