/*
 * Wraps the image bytes and a location string as a two-part form and sends it to the secondary
 * check service's check endpoint.
 */
package app.api.call

import app.api.ApiServices
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Uploads the picture, named after [photo], together with [latLon] for checking. */
internal suspend fun uploadImageCheckJob(
        photo: String,
        byteArray: ByteArray,
        latLon: String
    ): Any? {
        val parts = mutableListOf<MultipartBody.Part>()
        // The file part name is [photo] plus a _1.jpg suffix, so photo "abc" gives "abc_1.jpg".
        parts.add(MultipartBody.Part.createFormData(
            "orginFile",
            "${photo}_1.jpg",
            byteArray.toRequestBody("multipart/form-data".toMediaType())
        ))
        parts.add(MultipartBody.Part.createFormData("latLon", latLon))
        // A fresh random UUID becomes the multipart boundary on each call.
        val multipart = MultipartBody.Builder(UUID.randomUUID().toString())
            .setType(MultipartBody.FORM)
            .apply { parts.forEach { addPart(it) } }
            .build()
        return ApiServices.checkServiceSecondaryInstance.check(multipart)
    }
