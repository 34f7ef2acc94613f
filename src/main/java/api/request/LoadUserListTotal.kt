/*
 * Requests a user-list total, sending a keyword filter only when one is given.
 */
package api.request

import app.api.ApiServices

suspend fun loadUserListTotal(keyword: String?) =
    ApiServices.apiServiceInstance.getUserListTotal(hashMapOf<String, Any?>().apply {
        // A null or empty keyword leaves the map empty, so no keyword key is sent.
        keyword?.takeIf { it.isNotEmpty() }
            ?.let { put("keyword", keyword) }
    })
