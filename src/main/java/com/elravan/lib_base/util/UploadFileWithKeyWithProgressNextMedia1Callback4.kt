/*
 * Completion handler for one PUT in the media upload flow, where mPublishType decides what the
 * object name is stored as. On success it writes the name into the media key, the cover, or both
 * over two calls, then either requests the follow-up upload or calls onResult. On failure it calls
 * onError, then prints the client stack trace and logs the service error code.
 */
package com.elravan.lib_base.util

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.elravan.lib_base.net.data.model.MediaKeyModel
import com.elravan.lib_base.net.data.model.OSSUploadBean
import com.elravan.lib_base.net.data.model.PublishModel
import kotlin.jvm.internal.Ref

class UploadFileWithKeyWithProgressNextMedia1Callback4(
    val mPublishType: Ref.ObjectRef<Any>,
    val mIndex: Ref.IntRef,
    val publishModel: PublishModel,
    val name: String,
    val utils: OSSUploadUtils,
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
        onError()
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
        // Type 0 uploads two objects in turn: index 0 is the media file and any later index is the
        // cover. Type 1 sets only the media key and type 2 only the cover. Null or any other value
        // matches no branch, so neither callback runs.
        when (mPublishType.element as Int?) {
            0 -> {
                if (mIndex.element == 0) {
                    (publishModel.mediaKey as MediaKeyModel).fileKey = name
                    // Moving the shared index to 1 before re-entering sends the follow-up
                    // completion into the cover branch below.
                    mIndex.element++
                    utils.uploadFileWithKeyWithProgressNextMedia1(
                        publishModel,
                        bean,
                        mIndex.element,
                        mProgress.element + pro.element,
                        type,
                        mPublishType.element as Int?,
                        onResult,
                        onError
                    )
                } else {
                    publishModel.cover = name
                    onResult(publishModel)
                }
            }
            1 -> {
                (publishModel.mediaKey as MediaKeyModel).fileKey = name
                onResult(publishModel)
            }
            2 -> {
                publishModel.cover = name
                onResult(publishModel)
            }
        }
    }
}
