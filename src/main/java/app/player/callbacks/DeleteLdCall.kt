/*
 * Asks the shared API service to delete the entry with the given id.
 */
package app.player.callbacks

import app.api.ApiServices

suspend fun deleteLdCall(ldId: String?) = ApiServices.apiServiceInstance.deleteLD(ldId)
