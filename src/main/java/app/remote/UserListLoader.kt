/*
 * Searches users by keyword, optionally within one group, returning one page from the API service.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class UserListLoader(
    private val keyword: String, private val groupId: String?,
    private val page: Int?, private val pageSize: Int?
) {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.getUserList(
        page, pageSize,
        mutableMapOf<String, Any?>().apply {
            put("keyword", keyword)
            // groupId is sent only when non-null and non-empty, while keyword is always sent.
            groupId?.takeIf { it.isNotEmpty() }?.let {
                put("groupId", groupId)
            }
        }.toRequestBody()
    )
}
