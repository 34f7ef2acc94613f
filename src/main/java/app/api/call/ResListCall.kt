/*
 * Requests the resource list for a type, sending only its value field.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.data.model.Res

suspend fun resListCall(type: Singleton.ResType): Res<*>{
    return ApiServices.apiServiceInstance.getResList(
        type.value,
    )
}
