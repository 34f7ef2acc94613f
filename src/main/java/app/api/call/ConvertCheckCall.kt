/*
 * Sends content to convert through the check service, not the main API.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res

suspend fun convertCheckCall(content: String): Res<*>{
    return ApiServices.checkServiceInstance.convert(
        content
    )
}
