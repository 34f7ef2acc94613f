/*
 * Requests disbanding of the group with the given id, suspending until answered.
 */
package app.remote

import app.api.ApiServices

class GroupDisband(val groupId: String) {
    suspend fun execute() = ApiServices.apiServiceInstance.disbandGroup(groupId)
}
