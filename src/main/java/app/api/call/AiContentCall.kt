/*
 * Sends the content string to the API service's AI content endpoint.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res

suspend fun aiContentCall(content: String): Res<*> {
    return ApiServices.apiServiceInstance.getAiContent(content)
}
