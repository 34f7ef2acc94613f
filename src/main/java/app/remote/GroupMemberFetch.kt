/*
 * Fetches one page of a group's members, and invoke suspends until the shared API service returns.
 */
package app.remote

import app.api.ApiServices

/**
 * 拉取群成员列表
 */
class GroupMemberFetch constructor(
    private val groupId: String,
    private val page: Int?,
) {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getGroupMemberList(
        groupId = groupId,
        pageNum = page,
    )
}
