/*
 * Asks the API service to delete the entry with this key.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res

suspend fun deleteDkCall(dkKey: String): Res<*> {
    return ApiServices.apiServiceInstance.deleteDK(dkKey)
}
