/*
 * Passes wxToken to the service's bingWx call and returns its result.
 */
package api.request

import app.api.ApiServices

internal class WxBindRequest(
    private val wxToken: String,
) {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.bingWx(wxToken)
}
