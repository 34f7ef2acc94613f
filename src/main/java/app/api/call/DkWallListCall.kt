/*
 * Loads one wall list page, filtering by sense when it is non-empty.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res

suspend fun dkWallListCall(sense: String?, dk: Int?, page: Int, tag: String?): Res<*>{

    if(!sense.isNullOrEmpty()){
        return ApiServices.apiServiceInstance.getDKWallList(
            sense,dk,page
        )
    }else{
        // Otherwise filters by tag, which may be null.
        return ApiServices.apiServiceInstance.getDKWallList1(
            tag,dk,page
        )
    }
}
