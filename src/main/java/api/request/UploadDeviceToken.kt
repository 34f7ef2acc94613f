/*
 * Uploads a device token, wrapped as the only entry of a map.
 */
package api.request

import app.api.ApiServices

suspend fun uploadDeviceToken(token: String) = ApiServices.apiServiceInstance.uploadUMDeviceToken(
    hashMapOf<String, Any?>().apply {
        put("token", token)
    }
)
