/*
 * Suspends on getGroupListTotal, adding the "keyword" entry only when it is neither null nor
 * empty.
 */
package api.request

import app.api.ApiServices

suspend fun groupListTotal(
    keyword: String?
) = ApiServices.apiServiceInstance.getGroupListTotal(mutableMapOf<String, Any?>().apply {
    if (!keyword.isNullOrEmpty()) this["keyword"] = keyword
})
