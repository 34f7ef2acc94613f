package app.home

import app.api.ApiServices

/**
 * Suspends until getHotTopic4List returns; callers must cast the untyped result themselves.
 */
suspend fun hotTopic4ListRequest(): Any? =
    ApiServices.apiServiceInstance.getHotTopic4List()
