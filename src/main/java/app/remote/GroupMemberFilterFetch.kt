/*
 * Fetches one page of a group's filtered member list from the shared API service.
 */
package app.remote

import app.api.ApiServices

/**
 * 拉取群成员过滤列表
 */
class GroupMemberFilterFetch constructor(
    private val groupId: String,
    private val page: Int?,
) {
    /**
     * The nullable page is passed to the service's page parameter.
     */
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getGroupMemberFilterList(
        groupId = groupId,
        page = page,
    )
}
