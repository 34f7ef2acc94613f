/*
 * Requests the used resources list; the request takes no arguments.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res

suspend fun usedResourceCall(): Res<*>{
    return ApiServices.apiServiceInstance.getUsedResource(
    )
}
