package app.home

import app.api.ApiServices

/**
 * A null userId is forwarded as is; no check happens before the call.
 */
suspend fun userInfoRequest(userId: String?): Any? =
    ApiServices.apiServiceInstance.getUserInfo(userId)
