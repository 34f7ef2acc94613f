package com.elravan.lib_base.util

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.elravan.lib_base.net.data.model.OSSUploadBean
import network.ApiClient

class OSSUploadUtils private constructor() {

    companion object {
        /**
         * lazy is synchronized by default, so one instance is shared across threads.
         */
        val INSTANCE: OSSUploadUtils by lazy { OSSUploadUtils() }
    }

    /**
     * This must be assigned before any upload. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oss: OSS

    //  异步上传文件列表
    fun uploadFeedBackFile(
        pathList: ArrayList<String>,
        type: Int,
        onSuccess: (ArrayList<String>) -> Unit = {},
        onLoading: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        onLoading.invoke()
        // Names are added in completion order, not in the order of pathList.
        val nameList = arrayListOf<String>()
        request({ ApiClient.apiService.getOSSUploadKey() }, { bean ->
            pathList.forEach { path ->
                uploadFileWithKey(bean, path, type) { result ->
                    nameList.add(result)
                    // Failed uploads also report (as ""), so the count reaches pathList.size once
                    // every file has finished. With an empty pathList, onSuccess never runs.
                    if (nameList.size == pathList.size) {
                        onSuccess.invoke(nameList)
                    }
                }
            }
        }, {
            // Only a failed key request reaches onFail. Per-file upload failures arrive as ""
            // through onSuccess.
            onFail.invoke()
        })
    }

    fun uploadFile(
        pathList: ArrayList<String>,
        type: Int,
        onSuccess: (ArrayList<String>) -> Unit = {},
        onLoading: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        onLoading.invoke()
        val nameList = arrayListOf<String>()
        request({ ApiClient.apiService.getOSSUploadKey() }, { bean ->
            for (path in pathList) {
                uploadFileWithKey(bean, path, type) { result ->
                    nameList.add(result)
                    // This runs after every finished upload with the growing list, so onSuccess is
                    // called once per path, and failed uploads add "".
                    onSuccess.invoke(nameList)
                }
            }
        }, {
            onFail.invoke()
        })
    }

    //  异步上传多个文件，返回完整地址
    fun uploadFile111(
        pathList: ArrayList<String>,
        type: Int,
        onSuccess: (ArrayList<String>) -> Unit = {},
        onLoading: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        onLoading.invoke()
        val nameList = arrayListOf<String>()
        request({ ApiClient.apiService.getOSSUploadKey() }, { bean ->
            for (path in pathList) {
                uploadFileWithKey111(bean, path, type) { result ->
                    nameList.add("https://media-storage.example/$result")
                    onSuccess(nameList)
                }
            }
        }, {
            onFail()
        })
    }

    //  简易异步上传
    fun uploadFileWithKey(
        bean: OSSUploadBean?,
        path: String,
        type: Int,
        onResult: (String) -> Unit
    ) {
        // Each object gets a random 30-character name under a folder chosen by type. Unknown types
        // go to user/advice.
        val name = when (type) {
            1 -> {
                "user/icon/${randomString(false, 30)}.png"
            }

            2 -> {
                "user/advice/${randomString(false, 30)}.png"
            }

            3 -> {
                "user/cover/${randomString(false, 30)}.png"
            }

            else -> {
                "user/advice/${randomString(false, 30)}.png"
            }
        }
        val put = PutObjectRequest(bean?.bucket_name, name, path)
        val task = oss.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                    logE("PutObject", "UploadSuccess")
                    onResult(name)
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientExcepion: ClientException,
                    serviceException: ServiceException
                ) {
                    // A failure is reported as an empty name rather than dropped, so callers
                    // counting results still hear from every file.
                    onResult("")
                    clientExcepion.printStackTrace()
                    logE("ErrorCode", serviceException.errorCode)
                }
            })
    }

    //  简易异步上传
    fun uploadFileWithKey111(
        bean: OSSUploadBean?,
        path: String,
        type: Int,
        onResult: (String) -> Unit
    ) {
        val name = when (type) {
            1 -> {
                "user/icon/${randomString(false, 30)}.png"
            }

            2 -> {
                "user/advice/${randomString(false, 30)}.png"
            }

            3 -> {
                "user/cover/${randomString(false, 30)}.png"
            }

            // Type 4 keeps the .png suffix. Only types outside 1 to 4 get .mp4.
            4 -> {
                "user/video/${randomString(false, 30)}.png"
            }

            else -> {
                "user/advice/${randomString(false, 30)}.mp4"
            }
        }
        val put = PutObjectRequest(bean?.bucket_name, name, path)
        val task = oss.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                    logE("PutObject", "UploadSuccess")
                    onResult(name)
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientExcepion: ClientException,
                    serviceException: ServiceException
                ) {
                    onResult("")
                    clientExcepion.printStackTrace()
                    logE("ErrorCode", serviceException.errorCode)
                }
            })
    }
}
