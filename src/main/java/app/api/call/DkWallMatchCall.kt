/*
 * Requests the wall match result for the given id through the API service.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res

suspend fun dkWallMatchCall( dkId: String): Res<*>{

        return ApiServices.apiServiceInstance.getDKWallMatch(
            dkId
        )

}
