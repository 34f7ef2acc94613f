package app.home

import app.api.ApiServices

/**
 * Takes no arguments; the untyped result is returned exactly as received.
 */
suspend fun homeHotListRequest(): Any? =
    ApiServices.apiServiceInstance.getHomeHotList()
