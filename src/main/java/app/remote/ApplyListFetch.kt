/*
 * Wraps the apply-list request in a suspend invoke that forwards the nullable constructor value.
 */
package app.remote

import app.api.ApiServices

/**
 * 获取申请列表
 */
class ApplyListFetch constructor(
    private val status: Int?,
) {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getApplyList(
        pageNum = status,
    )
}
