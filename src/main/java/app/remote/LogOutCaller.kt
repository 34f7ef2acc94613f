/*
 * Calls the API service's log-out endpoint with no arguments.
 */
package app.remote

import app.api.ApiServices

class LogOutCaller {
    suspend operator fun invoke() = ApiServices.apiServiceInstance.logOut()
}
