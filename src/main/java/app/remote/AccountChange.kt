/*
 * Suspends while sending code and username, as a plain map, to the account-change call.
 */
package app.remote

import app.api.ApiServices

class AccountChange(val code: String, val username: String) {
    suspend fun execute() =
        ApiServices.apiServiceInstance.changeAccount(mutableMapOf<String, Any>().apply {
            put("code", code)
            put("username", username)
        })
}
