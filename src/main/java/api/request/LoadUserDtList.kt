/*
 * Forwards group id and keyword to the API's user-DT list call.
 */
package api.request

import app.api.ApiServices

suspend fun loadUserDtList(groupId: Int, keyword: String) =
    ApiServices.apiServiceInstance.getUserDTList(groupId, keyword)
