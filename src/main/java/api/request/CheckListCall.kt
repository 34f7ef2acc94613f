/*
 * Fetches the check list by turning a LogUtil parameter map into a request body, with the page
 * number and page size passed beside it.
 */
package api.request

import app.api.ApiServices
import com.elravan.lib_base.util.toRequestBody
import util.LogUtil

internal suspend fun checkListCall(
    credible: Boolean?, latLon: String,
    themeKeys: ArrayList<*>, pageNum: Int?, pageSize: Int?
) =
    ApiServices.apiService.getCheckList(LogUtil.newParamMap(Unit).apply {
        // latLon is sent only together with credible; when credible is null, neither key goes into
        // the body.
        credible?.let {
            put("credible", it)
            put("latLon", latLon)
        }
        put("themeKeys", themeKeys)
    }.toRequestBody(), pageNum, pageSize)
