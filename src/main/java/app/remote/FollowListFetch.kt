/*
 * Holds one follow-list query (target user, keyword, page, page size) and runs it through the
 * shared API service on invoke.
 */
package app.remote

import app.api.ApiServices

/**
 *获取用户关注列表
 */
class FollowListFetch constructor(
    private val userId: String,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int?,
) {
    /**
     * A null pageSize is forwarded as null.
     */
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getFollowList(
        targetUid = userId,
        keyword = keyword,
        pageNum = page,
        pageSize = pageSize,
    )
}
