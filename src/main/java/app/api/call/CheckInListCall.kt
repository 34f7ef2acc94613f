/*
 * Requests a check-in list page for a resource type, passing optional filters through unchanged.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res

suspend fun checkInListCall(resourceType: String,institutionQuery:String?,page:Int?): Res<*>{
    return ApiServices.apiServiceInstance.getCheckInList(
        resourceType,
        institutionQuery,
        page
    )
}
