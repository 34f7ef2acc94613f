/*
 * Fetches the collected resources list; the request takes no arguments.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res

suspend fun collectResourceListCall(): Res<*>{
    return ApiServices.apiServiceInstance.getCollectResource(
    )
}
