package app.home

import app.api.ApiServices

/**
 * Returns whatever getHxUserToken yields, untyped; nothing is checked or cached here.
 */
suspend fun hxUserTokenRequest(): Any? =
    ApiServices.apiServiceInstance.getHxUserToken()
