/*
 * Builds a keyed map from the check-in arguments plus address fields read from the shared location
 * in Singleton, turns it into a request body and returns the check-in API's typed result.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.toRequestBody

/** Sends a check-in together with the current location details. */
internal suspend fun checkInJob(
        fileLinkKey: String,
        latLon: String,
        convertKey: String,
        hit: Int?,
        credible: Boolean?,
        cover: String,
        message: String,
    ): com.elravan.lib_base.data.model.Res<com.elravan.lib_base.net.data.model.CheckInModel> {
        val map = HashMap<String, Any?>()
        map.put("fileLinkKey", fileLinkKey)
        map.put("latLon", latLon)
        map.put("convertKey", convertKey)
        map["hit"] = hit
        map["credible"] = credible
        // When Singleton.mBDLocation is null, all five address fields are put as null rather than
        // left out; county takes the location's district and landmark its poiName.
        map.put("province", Singleton.mBDLocation?.province)
        map.put("city", Singleton.mBDLocation?.city)
        map.put("county", Singleton.mBDLocation?.district)
        map.put("street", Singleton.mBDLocation?.street)
        map.put("landmark", Singleton.mBDLocation?.poiName)
        map.put("cover", cover)
        map.put("message", message)
        return ApiServices.apiServiceInstance
            .checkIn(map.toRequestBody())
    }
