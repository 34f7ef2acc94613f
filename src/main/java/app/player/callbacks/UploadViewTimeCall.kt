/*
 * Passes a page id and a view time unchanged to the API service's uploadViewTime call.
 */
package app.player.callbacks

import app.api.ApiServices

suspend fun uploadViewTimeCall(pageId: String?, viewTime: String?) =
    ApiServices.apiServiceInstance.uploadViewTime(pageId, viewTime)
