/*
 * Fetches the AI audio result for a chat by adding its chatId to a LogUtil parameter map passed to
 * the API service.
 */
package api.request

import app.api.ApiServices
import util.LogUtil

internal suspend fun aiAudioResultCall(chatId: String) =
    ApiServices.apiService.getAIAudioResult(LogUtil.newParamMap(Unit).apply {
        put("chatId", chatId)
    })
