/*
 * Forwards the four share fields, in order, to the API's share-link call.
 */
package api.request

import app.api.ApiServices

suspend fun loadShareLink(
    type: String,
    contentId: String,
    title: String,
    imageUrl: String
) = ApiServices.apiServiceInstance.getShareLink(
    type,
    contentId,
    title,
    imageUrl
)
