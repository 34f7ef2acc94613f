/*
 * Fetches one group's details by id from the shared API service when invoked.
 */
package app.remote

import app.api.ApiServices

/**
 *获取群详
 */
class GroupInfoFetch constructor(
    private val groupId: String,
) {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getGroupInfo(groupId)
}
