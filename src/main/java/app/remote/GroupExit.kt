/*
 * Requests leaving the group with the given id, suspending until answered.
 */
package app.remote

import app.api.ApiServices

class GroupExit(val groupId: String) {
    suspend fun execute() = ApiServices.apiServiceInstance.exitGroup(groupId)
}
