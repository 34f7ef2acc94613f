/*
 * Completion handler for one PUT in a sequential image upload. On success it stores the object
 * name as the current entry's fileKey and moves the shared index forward. It then asks
 * OSSUploadUtils to upload the next image, or hands the model to onResult after the last one. On
 * failure it calls onError and logs, and starts no further upload.
 */
package com.elravan.lib_base.util

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.elravan.lib_base.net.data.model.ImageKeysModel
import com.elravan.lib_base.net.data.model.OSSUploadBean
import com.elravan.lib_base.net.data.model.PublishModel
import kotlin.jvm.internal.Ref

class UploadFileWithKeyWithProgressNextImage1Callback4(
    val list: ArrayList<ImageKeysModel>,
    val mIndex: Ref.IntRef,
    val name: String,
    val utils: OSSUploadUtils,
    val publishModel: PublishModel,
    val bean: OSSUploadBean?,
    val mProgress: Ref.IntRef,
    val pro: Ref.IntRef,
    val type: Int?,
    val onResult: (PublishModel) -> Unit,
    val onError: () -> Unit,
) :
    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onFailure(
        request: PutObjectRequest?,
        clientExcepion: ClientException?,
        serviceException: ServiceException?,
    ) {
        // onError runs before anything is logged.
        onError.invoke()
        // 请求异常
        clientExcepion?.printStackTrace()
        // 服务异常
        if (serviceException != null) {
            val errorCode: String = serviceException.errorCode
            logE("ErrorCode", errorCode)
        }
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
        logE("PutObject", "UploadSuccess")
        list[mIndex.element].fileKey = name
        // Pre-increments the shared index: with 3 images, finishing index 1 moves it to 2, which
        // is within size - 1, so one more upload runs; finishing index 2 moves it to 3 and ends
        // the chain.
        if (++mIndex.element <= list!!.size - 1)
            // The next call starts from the sum of mProgress and pro.
            utils.uploadFileWithKeyWithProgressNextImage1(
                publishModel,
                bean,
                mIndex.element,
                mProgress.element + pro.element,
                type,
                function = onResult,
                function1 = onError
            )
        else {
            onResult(publishModel)
        }
    }
}
