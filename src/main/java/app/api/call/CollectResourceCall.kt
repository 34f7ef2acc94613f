/*
 * Asks the API to collect a resource by id; a null resource passes a null id.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.net.data.model.Resource

suspend fun collectResourceCall(resourceData: Resource?): Res<*>{
    return ApiServices.apiServiceInstance.collectResource(
        resourceData?.resourceId
    )
}
