/*
 * Sends nickName under the key alias, in a request body built from a map, to updateUserInfo.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class UserInfoUpdate(private val nickName:String) {
    suspend fun execute() =
        ApiServices.apiServiceInstance.updateUserInfo(
            mutableMapOf<String, Any>().apply {
                put("alias", nickName)
            }.toRequestBody()
        )
}
