/*
 * Builds the map body for the report call, where sourceType, sourceId and reportType are always
 * put, even as null.
 */
package api.request

import app.api.ApiServices

suspend fun reportSubmit(
    sourceType: Int?,
    sourceId: String?,
    reportType: String?,
    description: String?,
    imageList: ArrayList<*>?
) = ApiServices.apiServiceInstance.report(mutableMapOf<String, Any?>().apply {
    this["sourceType"] = sourceType
    this["sourceId"] = sourceId
    this["reportType"] = reportType
    // The optional description and imageList keys are left out entirely when null or empty.
    if (!description.isNullOrEmpty()) this["description"] = description
    if (!imageList.isNullOrEmpty()) this["imageList"] = imageList
})
