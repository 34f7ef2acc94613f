package app.home

import app.api.ApiServices

/**
 * Nothing is caught here, so any exception from getMessageLast reaches the caller.
 */
suspend fun messageLastRequest(): Any? =
    ApiServices.apiServiceInstance.getMessageLast()
