/*
 * Sends latlon, under the key latLon, and code in a request body built from a map to ftfAddGroup.
 */
package app.remote

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody

class FtfGroupAdd(val latlon: String, val code: String) {
    suspend fun execute() = ApiServices.apiServiceInstance.ftfAddGroup(mutableMapOf<String, Any>().apply {
        put("latLon", latlon)
        put("code", code)
    }.toRequestBody())
}
