/*
 * Uploads the picture bytes as one multipart form part and passes id alongside it to
 * getGenerate3D.
 */
package app.remote

import app.api.ApiServices
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class Model3dGenerate(private val pic: ByteArray, val id: String) {
    suspend fun execute() =
        ApiServices.apiServiceInstance.getGenerate3D(MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            // Each call names the file with a fresh random UUID plus .jpg, so repeated uploads get
            // distinct names.
            addFormDataPart(
                "file",
                "${UUID.randomUUID()}.jpg",
                "multipart/form-data".toMediaType().let { pic.toRequestBody(it) })
        }.build(), id)
}
