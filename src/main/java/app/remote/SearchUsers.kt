/*
 * Runs a user search for keyword through the search endpoint, passing the keyword unchanged.
 */
package app.remote

import app.api.ApiServices

class SearchUsers(private val keyword: String) {
    suspend operator fun invoke() = run {
        ApiServices.apiServiceInstance.search(keyword)
    }
}
