/*
 * Fetches one page of a group's invite applications through the shared API service.
 */
package app.remote

import app.api.ApiServices

/**
 * 获取群邀请申请列表
 */
class GroupInviteApplyLoader(private val pageIndex: Int?, private val groupId: String) {
    suspend operator fun invoke() =
        ApiServices.apiServiceInstance.getInviteToGroupApplyList(groupId, pageIndex)
}
