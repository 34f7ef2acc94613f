/*
 * Holds one fans-list query (target user, keyword, page, page size) and runs it through the shared
 * API service on invoke.
 */
package app.remote

import app.api.ApiServices

/**
 *获取粉丝列表
 */
class FansListFetch constructor(
    private val userId: String,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int?,
) {
    /**
     * A null pageSize is forwarded as null.
     */
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getFansList(
        targetUid = userId,
        keyword = keyword,
        pageNum = page,
        pageSize = pageSize,
    )
}
