/*
 * Sends picUrl, under the key avatarUrl, in a request body built from a map to updateUserHeader.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class UserHeaderUpdate(private val picUrl: String) {
    suspend fun execute() = ApiServices.apiServiceInstance.updateUserHeader(
        mutableMapOf<String, Any>().apply {
            put("avatarUrl", picUrl)
        }.toRequestBody()
    )
}
