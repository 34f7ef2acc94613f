/*
 * Packs the byte array as a single JPEG-named form part, logs elapsed times between the caller's
 * timestamps, then posts the form with the session id to the main API's check endpoint.
 */
package app.api.call

import app.api.ApiServices
import com.elravan.lib_base.util.logE
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Uploads the captured image for checking and logs the measured timings. */
internal suspend fun videoCheckUploadJob(
        videoBytes: ByteArray,
        start: Long,
        middle1: Long,
        middle2result1: Long,
        sessionId: String
    ): Any? {
        // The file name is a random UUID plus .jpg, so it differs on every upload.
        val part0 =
            MultipartBody.Part.createFormData(
                "orginFile",
                UUID.randomUUID().toString() + ".jpg",
                videoBytes.toRequestBody("multipart/form-data".toMediaType())
            )

        val list = mutableListOf<MultipartBody.Part>()
        list.add(part0)

        val multipart =
            MultipartBody.Builder(UUID.randomUUID().toString())
                .setType(MultipartBody.FORM)
                .apply { list.forEach { addPart(it) } }
                .build()

        val currentTimeMillis = System.currentTimeMillis()
        // Each logged value is a timestamp difference; start 1000, middle1 1200, middle2result1
        // 1500 and now 1800 give 200, 300, 500 and 800.
        logE(
                "xxx - start = ${start} -- middle1result = ${(middle1 - start)} -- middle2result1 = ${(middle2result1 - middle1)} -- middle2result2 = ${(middle2result1 - start)} -- end = ${currentTimeMillis} -- result = ${(currentTimeMillis - start)}"
            )

        return ApiServices.apiServiceInstance.check(sessionId, multipart)
    }
