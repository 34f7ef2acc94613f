/*
 * Serializes the model with Gson and posts it to the secondary check service's callback endpoint.
 */
package app.api.call

import app.api.ApiServices
import com.blankj.utilcode.util.GsonUtils
import com.elravan.lib_base.net.data.model.CheckResultModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Sends the check result back as JSON. */
internal suspend fun checkResultJob(model: CheckResultModel): Any? {
        // The whole model goes through GsonUtils.toJson, so every serialized field lands in the
        // body.
        val body = GsonUtils.toJson(model).toRequestBody("application/json".toMediaType())
        return ApiServices.checkServiceSecondaryInstance.checkACallback(body)
    }
