/*
 * Calls the account-destroy endpoint with no arguments and suspends for its reply.
 */
package app.remote

import app.api.ApiServices

class AccountDestroy {
    suspend fun execute() = ApiServices.apiServiceInstance.destroyAccount()
}
