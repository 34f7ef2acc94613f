/*
 * Sends a WeChat advance-order request whose map body holds the three given string values under
 * fixed keys.
 */
package api.request

import app.api.ApiServices

suspend fun createWxAdvanceOrder(
    targetUserId: String,
    themeId: String,
    amount: String
) = ApiServices.apiServiceInstance.wxAdvanceOrder(
    hashMapOf<String, Any?>().apply {
        put("targetUserId", targetUserId)
        put("themeId", themeId)
        put("amount", amount)
    }
)
