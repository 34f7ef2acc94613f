/*
 * Fetches account info through the shared API instance, taking no arguments.
 */
package app.remote

import app.api.ApiServices

class AccountInfoFetch() {
    suspend fun execute() = ApiServices.apiServiceInstance.getAccountInfo()
}
