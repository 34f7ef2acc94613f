/*
 * Forwards the given text to the API service's getGenerateText call and returns its result.
 */
package app.player.callbacks

import app.api.ApiServices

suspend fun generateTextCall(text: String?) = ApiServices.apiServiceInstance.getGenerateText(text)
