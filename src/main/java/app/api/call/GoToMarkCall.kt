/*
 * Puts the mark arguments and the stored location's address parts into a map, then posts it as a
 * request body.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.util.toRequestBody

suspend fun goToMarkCall(convertKey: String?, fileLinkKey: String?, latLon: String?, hit: Int?, credible: Boolean?, userCheck: Boolean?, cover: String?): Res<*>{
    val map = mutableMapOf<String, Any?>()

    map["convertKey"] = convertKey
    map["fileLinkKey"] = fileLinkKey
    map["latLon"] = latLon
    map["hit"] = hit
    // Null flags are omitted; other null arguments stay as null entries.
    credible?.let { map["credible"] = it }
    userCheck?.let { map["userCheck"] = it }
    map["cover"] = cover
    // A null stored location makes all five address fields null; county takes the district value.
    map["province"] = Singleton.mBDLocation?.province
    map["city"] = Singleton.mBDLocation?.city
    map["county"] = Singleton.mBDLocation?.district
    map["street"] = Singleton.mBDLocation?.street
    map["landmark"] = Singleton.mBDLocation?.poiName
    return ApiServices.apiServiceInstance.goToMark(
        map.toRequestBody()
    )
}
