/*
 * Fetches the block list of the given type, passing the cursor through unchanged, including null.
 */
package api.request

import app.api.ApiServices

internal suspend fun blackListCall(listType: Int, cursor: Int?) =
    ApiServices.apiService.getBlackList(listType, cursor)
