/*
 * Passes the order id and the cancel reason to buyVIPCancel and returns its result.
 */
package api.request

import app.api.ApiServices

internal class CancelVipRequest(
    private val orderId: String,
    private val cancelReason: String,
) {
    suspend operator fun invoke() =
        ApiServices.apiServiceInstance.buyVIPCancel(orderId, cancelReason)
}
