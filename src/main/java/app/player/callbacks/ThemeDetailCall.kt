/*
 * Fetches one theme's details from the API service using the theme id.
 */
package app.player.callbacks

import app.api.ApiServices

suspend fun themeDetailCall(themeId: String?) = ApiServices.apiServiceInstance.getThemeDetail(themeId)
