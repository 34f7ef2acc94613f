/*
 * Retrofit service whose suspend functions each make one HTTP call and return the parsed body.
 * convert sends latLon as a query parameter, while check, checkA and checkACallback post request
 * bodies; checkA serializes a map through the configured converter.
 */
package com.elravan.lib_base.net.data.api

import okhttp3.RequestBody
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.net.data.model.CheckResultModel
import com.elravan.lib_base.net.data.model.ConvertModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiServiceForCheck {

    @GET("api/operator/convert")
    suspend fun convert(
        @Query("latLon") latLon: String?,
    ): Res<ConvertModel>

    @POST("check")
    suspend fun check(
        @Body body: RequestBody
    ): CheckResultModel

    @POST("checka")
    suspend fun checkA(
        @Body body: Map<String, Any>
    ): CheckResultModel

    @POST("postCheck2Result")
    suspend fun checkACallback(
        @Body body: RequestBody
    ): Res<*>
}
