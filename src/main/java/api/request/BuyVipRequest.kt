/*
 * Calls buyVIP with a new mutable map that holds a fixed channel value and the plan id.
 */
package api.request

import app.api.ApiServices

internal class BuyVipRequest(
    private val subscriptionPlanId: String,
) {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.buyVIP(mutableMapOf<String, Any>().apply {
        put("channel", "WECHAT")
        put("subscriptionPlanId", subscriptionPlanId)
    })
}
