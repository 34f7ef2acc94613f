/*
 * Asks the shared API service to delete the theme with the given id.
 */
package app.player.callbacks

import app.api.ApiServices

suspend fun deleteThemeCall(themeId: String?) = ApiServices.apiServiceInstance.deleteTheme(themeId)
