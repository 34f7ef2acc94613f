/*
 * Cancels payment for an order on the given payment channel through the API service.
 */
package api.request

import app.api.ApiServices

internal suspend fun payCancelCall(orderId: String, payChannel: String) =
    ApiServices.apiService.payCancel(orderId, payChannel)
