/*
 * Passes the unlock type as its own argument, and sends the territoryId as a one-entry map
 * converted into a request body.
 */
package app.player.callbacks

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

suspend fun unlockCall(territoryId: String, unlockType: Int) =
    ApiServices.apiServiceInstance.unLock(unlockType, HashMap<String, String>().apply { put("territoryId", territoryId) }.toRequestBody())
