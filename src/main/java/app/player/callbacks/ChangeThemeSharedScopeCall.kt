/*
 * Sends a theme's new shared scope to the API as a one-entry map under sharedScope.
 */
package app.player.callbacks

import app.api.ApiServices

suspend fun changeThemeSharedScopeCall(sharedScope: Int?, themeId: String?) =
    ApiServices.apiServiceInstance.changeThemeSharedScope(
        themeId,
        HashMap<String, Any?>().apply { put("sharedScope", sharedScope) })
