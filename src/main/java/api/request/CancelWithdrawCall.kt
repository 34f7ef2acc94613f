/*
 * Makes one suspending cancel-withdraw call for an account and reason, and returns the raw
 * response.
 */
package api.request

import app.api.ApiServices

class CancelWithdrawCall(private val accountId: String, private val reason: String) {

    suspend fun run(): Any {
        return ApiServices.apiService.cancelWithDraw(accountId, reason)
    }

}
