/*
 * Sends a message to the AI result endpoint, placed under the key message in a LogUtil parameter
 * map.
 */
package api.request

import app.api.ApiServices
import util.LogUtil

internal suspend fun aiResultCall(message: String) =
    ApiServices.apiService.getAIResult(LogUtil.newParamMap(Unit).apply {
        put("message", message)
    })
