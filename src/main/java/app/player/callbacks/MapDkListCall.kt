/*
 * Fetches the list from the API service's getMapDKList call, which takes no arguments.
 */
package app.player.callbacks

import app.api.ApiServices

suspend fun mapDkListCall() = ApiServices.apiServiceInstance.getMapDKList()
