/*
 * Requests a verification code, sending phone and type as a map converted by toRequestBody.
 */
package api.request

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

suspend fun requestVerifyCode(phone: String, type: Int) =
    ApiServices.apiServiceInstance.getVerifyCode(
        mutableMapOf<String, Any>().apply { put("phone", phone); put("type", type) }.toRequestBody()
    )
