/*
 * Makes one suspending collect call for a keyword and returns the raw response.
 */
package api.request

import app.api.ApiServices

class CollectKeyword(private val keyword: String) {

    suspend fun run(): Any {
        return ApiServices.apiService.collect(keyword)
    }

}
