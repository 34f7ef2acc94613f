/*
 * Uploads local files, in-memory bytes and the media of a publish post to Alibaba Cloud OSS using
 * temporary STS credentials. Each public entry first requests
 * ApiServices.apiService.getOSSUploadKey() through the shared BaseViewModel's launchFlow. It then
 * passes the returned OSSUploadBean to a key-taking method, which builds an OSSClient from the
 * bean's domain and credentials, names the object with getName or a fixed pattern, and starts
 * asyncPutObject into bucket bk. Lists are uploaded one file at a time: each success callback
 * starts the next file, and the collected object names or the updated PublishModel reach the
 * caller only after the last one. The publish flow uploads images first, then media and cover,
 * posting percentages to the "event_publish_progress" LiveEventBus channel and writing object
 * names back into the model.
 */
package com.elravan.lib_base.util

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.api.ApiServices
import com.elravan.lib_base.base.BaseApp
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.ImageKeysModel
import com.elravan.lib_base.net.data.model.MediaKeyModel
import com.elravan.lib_base.net.data.model.OSSUploadBean
import com.elravan.lib_base.net.data.model.PublishModel
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.UUID

/**
 * Only reachable through INSTANCE, because the constructor is private.
 */
class OSSUploadUtils private constructor() {

    companion object {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so all callers share one
         * instance and one vm.
         */
        val INSTANCE: OSSUploadUtils by lazy { OSSUploadUtils() }
    }

    /**
     * One view model serves every upload in this object; it is used only to run the key request
     * through launchFlow.
     */
    private val vm: BaseViewModel by lazy {
        BaseViewModel()
    }

    /**
     * Draws a new random UUID on every call, so each upload gets its own key. type 1 gives avatar/
     * with no date, 2 gives territory/, 3 check-in/ and 4 compare/; any other value, null
     * included, classifies the path. The extension is fixed by the category, not taken from the
     * source file, e.g. type 3 yields "check-in/<date string>/<32 hex chars>.jpg".
     */
    private fun getName(path: String = "", type: Int? = 0): String {
        return if (type == 1) {
            // Removing the hyphens leaves the 32 hex digits of the UUID.
            val uuid: String = UUID.randomUUID().toString()
            "avatar/${uuid.replace("-", "")}.jpg"
        } else if (type == 2) {
            val ymDateString: String = getYMDateString()
            val uuid: String = UUID.randomUUID().toString()
            "territory/$ymDateString/${uuid.replace("-", "")}.jpg"
        } else if (type == 3) {
            val ymDateString: String = getYMDateString()
            val uuid: String = UUID.randomUUID().toString()
            "check-in/$ymDateString/${uuid.replace("-", "")}.jpg"
        } else if (type == 4) {
            "compare/${getYMDateString()}/${UUID.randomUUID()}_1.jpg"
        } else {
            // FileTypeChecker decides from the path; anything it does not report as video or audio
            // is stored under images/ with .jpg.
            val fileType: Int = FileTypeChecker.getFileType(path)
            if (fileType == Singleton.FileType.VIDEO.value) {
                val ymDateString = getYMDateString()
                val uuid: String = UUID.randomUUID().toString()
                "video/$ymDateString/${uuid.replace("-", "")}.mp4"
            } else if (fileType == Singleton.FileType.AUDIO.value) {
                val ymDateString = getYMDateString()
                val uuid: String = UUID.randomUUID().toString()
                "audio/$ymDateString/${uuid.replace("-", "")}.mp3"
            } else {
                val ymDateString = getYMDateString()
                val uuid: String = UUID.randomUUID().toString()
                "images/$ymDateString/${uuid.replace("-", "")}.jpg"
            }
        }
    }

    /**
     * 上传用户头像
     */
    fun uploadUserHeaderFile(
        files: ArrayList<String>? = arrayListOf(),
        fileType: Int = 0,
        onSuccess: (ArrayList<String>) -> Unit = {},
        onEmpty: () -> Unit = {},
        onFail: () -> Unit = {},
    ) {
        // A null or empty list ends here with onEmpty, before any key request.
        if (files.isNullOrEmpty()) {    //图片
            onEmpty()
            return
        }
        // Receives object names in the same order as files, because uploads run strictly one after
        // another.
        val files1: ArrayList<String> = arrayListOf() //上传完后的图片
        vm.launchFlow(
            {
                // Runs inside launchFlow; the second lambda receives the credentials, and the
                // third runs if this request fails.
                ApiServices.apiService.getOSSUploadKey()
            },
            { bean: OSSUploadBean? ->
                var index = 0
                // Chains the uploads: store the finished name, then start the next file or report
                // the full list. For files [a, b], the first call uploads a and sets index to 1;
                // its success adds a's name and uploads b, setting index to 2; b's success adds
                // its name, finds 2 > 1 and calls onSuccess with both names.
                fun onSuccess1(name: String) {
                    files1.add(name)
                    if (index <= files.size - 1) {
                        uploadFileWithKey(bean = bean, files[index++], fileType, onFail, ::onSuccess1)
                    } else {
                        onSuccess(files1)
                    }
                }
                // Always true here, since the list was checked non-empty; it starts the chain with
                // the first file.
                if (index <= files.size - 1) {
                    uploadFileWithKey(bean = bean, files[index++], fileType, onFail, ::onSuccess1)
                }
            },
            {
                // Covers only the key request. An upload failure reaches the same onFail from
                // uploadFileWithKey, and the chain then stops, so onSuccess is never called for
                // that batch.
                onFail()
            }
        )
    }

    /**
     * 上传文件
     */
    fun uploadFile(
        byteArray: ByteArray? = null,
        type: Int = 0,
        onSuccess: (ArrayList<String>) -> Unit = {},
        onEmpty: () -> Unit = {},
        onFail: () -> Unit = {},
    ) {
        // Only null counts as empty; a zero-length array still goes on to fetch a key and upload.
        if (byteArray == null) {
            onEmpty()
            return
        }
        // Holds at most one name, so onSuccess always receives a single-element list.
        val nameList: ArrayList<String> = arrayListOf() //上传完后的文件名
        vm.launchFlow(
            {
                ApiServices.apiService.getOSSUploadKey()
            },
            { bean: OSSUploadBean? ->
                uploadFileWithKey(bean = bean, byteArray, type, onFail) { name ->
                    nameList.add(name)
                    onSuccess(nameList)
                }
            },
            {
                onFail()
            }
        )
    }

    /**
     * 上传文件
     */
    fun uploadFile111(
        byteArray: ByteArray? = null,
        convertKey: String? = "",
        onSuccess: (ArrayList<String>) -> Unit = {},
        onEmpty: () -> Unit = {},
        onFail: () -> Unit = {},
    ) {
        if (byteArray == null) {
            onEmpty()
            return
        }
        // The object name is built from convertKey instead of a UUID, so the caller controls which
        // key is written; see uploadFileWithKey111.
        val nameList: ArrayList<String> = arrayListOf() //上传完后的文件名
        vm.launchFlow(
            {
                ApiServices.apiService.getOSSUploadKey()
            },
            { bean: OSSUploadBean? ->
                uploadFileWithKey111(bean = bean, byteArray, convertKey, onFail) { name ->
                    nameList.add(name)
                    onSuccess(nameList)
                }
            },
            {
                onFail()
            }
        )
    }

    /**
     * 上传意见反馈文件
     */
    fun uploadFeedBackFile(
        files: ArrayList<String>? = arrayListOf(),
        fileType: Int = 0,
        onSuccess: (ArrayList<String>) -> Unit = {},
        onEmpty: () -> Unit = {},
        onFail: () -> Unit = {},
    ) {
        if (files.isNullOrEmpty()) {
            onEmpty()
            return
        }
        val files1: ArrayList<String> = arrayListOf()  // 存储上传完后的文件名
        vm.launchFlow(
            {
                ApiServices.apiService.getOSSUploadKey()  // 获取上传文件的UploadKey
            },
            { bean: OSSUploadBean? ->
                class FileUploadHandler {
                    // Lives in the handler so that the recursive uploadNext calls share one
                    // counter; it advances when an upload starts, not when it finishes.
                    private var index = 0  // 当前上传文件的索引

                    // Same sequencing as uploadUserHeaderFile: one file at a time, onSuccess only
                    // after the last file, and nothing further after a failure, since onFail is
                    // not followed by another uploadNext.
                    fun uploadNext() {
                        if (index <= files.size - 1) {
                            uploadFileWithKey(bean = bean, files[index++], fileType, onFail) { name ->
                                files1.add(name)
                                uploadNext()
                            }
                        } else {
                            // Reached only after every file succeeded, with names in list order.
                            onSuccess(files1)
                        }
                    }
                }
                val handler = FileUploadHandler()
                handler.uploadNext()
            },
            {
                onFail()  // 如果获取UploadKey失败，则执行 onFail 回调
            }

        )
    }

    /**
     * 获取文件key后真正 上传文件
     */
    internal fun uploadFileWithKey(
        bean: OSSUploadBean?,
        filePath: Any?,
        fileType: Int = 0,
        onFail: () -> Unit = {},
        function: (String) -> Unit
    ) {

        // 使用STS鉴权模式初始化OSS客户端
        val ossClient = OSSClient(
            BaseApp.instance,
            bean?.domain,
            OSSStsTokenCredentialProvider(bean?.ak, bean?.aks, bean?.st)
        )
        // The object name comes from fileType and, for a local file, its path, so any type other
        // than 1 to 4 goes through the file-type check of that path.
        val objectName: String = getName(path = filePath as? String ?: "", type = fileType)
        // 创建PutObjectRequest对象。
        var put: PutObjectRequest? = null

        // filePath must be a ByteArray, uploaded from memory, or a String naming a local file; any
        // other value, null included, makes the String cast throw.
        if (filePath is ByteArray) {
            put = PutObjectRequest(bean?.bk, objectName, filePath)
        } else {
            put = PutObjectRequest(bean?.bk, objectName, filePath as String)
        }

        // 异步上传时可以设置进度回调。
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request: PutObjectRequest, currentSize: Long, totalSize: Long ->
            logE("PutObject", "currentSize: $currentSize totalSize: $totalSize")
        }


        // 异步调用。
        val task = ossClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // Passes back only the object key chosen above, not a full URL.
                function(objectName)
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                clientException?.printStackTrace()
                serviceException?.printStackTrace()
                // There is no retry: the error is printed and the caller's onFail runs once for
                // this file.
                onFail()
            }
        })
    }

    /**
     * 获取文件key后真正 上传文件
     */
    private fun uploadFileWithKey111(
        bean: OSSUploadBean?,
        filePath: ByteArray?,
        name:String?="",
        onFail: () -> Unit = {},
        function: (String) -> Unit
    ) {

        // 使用STS鉴权模式初始化OSS客户端
        val ossClient = OSSClient(
            BaseApp.instance,
            bean?.domain,
            OSSStsTokenCredentialProvider(bean?.ak, bean?.aks, bean?.st)
        )
        // The key comes from the caller's name and the date string, with no UUID, so repeating a
        // name under the same date string targets the same object, which an OSS put replaces.
        val objectName = "compare/${getYMDateString()}/${name}_1.jpg"
        // 创建PutObjectRequest对象。
        val put: PutObjectRequest = PutObjectRequest(bean?.bk, objectName, filePath)
        // 异步上传时可以设置进度回调。
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { _, _, _ ->
        }


        // 异步调用。
        val task: OSSAsyncTask<PutObjectResult> = ossClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                function(objectName)
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                clientException?.printStackTrace()
                serviceException?.printStackTrace()
                onFail()
            }
        })
    }

    /**
     *  上传发布内容带进度
     * */
    fun uploadFileWithKeyWithProgress1(
        publishModel: PublishModel,
        onResult: (PublishModel) -> Unit = {},
        onError: () -> Unit = {},
    ) {
        // Images are uploaded before the media file and cover; both stages reuse the same
        // credentials bean and change publishModel in place.
        vm.launchFlow(
            {
                ApiServices.apiService.getOSSUploadKey()
            },
            { bean: OSSUploadBean? ->
                uploadFileWithKeyWithProgressNextImage1(
                    model = publishModel, bean,
                    function = {
                        /** 有媒体文件或封面时继续上传 */
                        if (publishModel.mediaKey != null || publishModel.cover != null) {
                            // Wraps onResult so that it can be passed as a function reference to
                            // the media stage.
                            fun function1(m: PublishModel) {
                                onResult(m)
                            }
                            // Starts with the default startProgress of 0, so the progress posted
                            // for the media stage counts from zero again rather than continuing
                            // from the image stage.
                            uploadFileWithKeyWithProgressNextMedia1(
                                model = publishModel,
                                bean, function = ::function1
                            ) {
                                onError()
                            }
                        } else {
                            // it is the same publishModel, now with its local image paths replaced
                            // by object keys.
                            onResult(it)
                        }
                    },
                    function1 = {
                        onError()
                    }
                )
            },
            {
                logE("xxx - getOSSUploadKey error code = $it")
                // A key failure is logged and reported through the same onError as a failed
                // upload, so the caller cannot tell the two apart.
                onError()
            }
        )
    }


    /**
     * 上传发布内容的媒体文件和封面带进度 获取文件key后真正 上传文件
     */
    internal fun uploadFileWithKeyWithProgressNextMedia1(
        model: PublishModel,
        bean: OSSUploadBean?,
        startIndex: Int = 0,
        startProgress: Int = 0,
        type: Int? = 0,
        clickType: Int? = -1,
        function: (PublishModel) -> Unit = {},
        function1: () -> Unit = {},
    ) {
        // With both files present, index 0 selects the media file and 1 the cover; the recursion
        // in onSuccess moves from 0 to 1.
        var index = startIndex
        // 0 -> 媒体文件和封面  1 -> 只有媒体文件  2 -> 只有封面
        var type9 = clickType

        // Picks the local path to upload and sets type9: 0 for both files, 1 for media only, 2 for
        // cover only. clickType survives only when neither is present.
        val url: String = when {
            /** 有封面和媒体文件 */
            model.cover != null && model.mediaKey != null -> {
                type9 = 0
                // On the second call the cover is chosen, even though mediaKey by then holds the
                // uploaded key.
                if (index == 0) {
                    "${(model.mediaKey as MediaKeyModel).fileKey}"
                } else {//index > 0 为封面
                    "${model.cover}"
                }
            }
            /** 只有媒体文件 */
            model.mediaKey != null -> {
                type9 = 1
                "${(model.mediaKey as MediaKeyModel).fileKey}"
            }
            /** 只有封面 */
            model.cover != null -> {
                type9 = 2//封面
                "${model.cover}"
            }
            else -> {
                ""
            }
        }

        var progress = startProgress
        var progress1 = 0
        logE("xxx - path = $url")
        // 使用STS鉴权模式初始化OSS客户端
        val ossClient = OSSClient(
            BaseApp.instance,
            bean?.domain,
            OSSStsTokenCredentialProvider(bean?.ak, bean?.aks, bean?.st)
        )
        // type defaults to 0, so the key category comes from classifying the local path, e.g. a
        // video file lands under video/ with .mp4.
        val objectName: String = getName(path = url, type = type)
        // 创建PutObjectRequest对象。
        val put: PutObjectRequest = PutObjectRequest(bean?.bk, objectName, url)
        // 异步上传时可以设置进度回调。
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { _: PutObjectRequest, currentSize: Long, totalSize: Long ->
            if (type9 != 0) {
                // Single-file case: a plain percentage capped at 99, e.g. 512 of 1024 bytes posts
                // 50; the last percent is never posted here.
                progress = (100 * currentSize / totalSize).toInt()
                if (progress > 99) {
                    progress = 99
                }
                LiveEventBus.get<Int>("event_publish_progress")
                    .post(progress)
            } else {
                // 媒体文件和封面各占约一半进度
                progress1 = (100 * currentSize / totalSize).toInt() * 49 / 100
                // Both-files case: each file's percentage is scaled to 49 points and added to the
                // start value, which stays fixed during a file. Media at 50% posts 0 + 50*49/100 =
                // 24; finished media hands 49 to the cover call, which ends at 49 + 49 = 98.
                LiveEventBus.get<Int>("event_publish_progress")
                    .post(progress + progress1)
            }

            logE("PutObject", "currentSize: $currentSize totalSize: $totalSize")
        }


        // 异步调用。
        val task: OSSAsyncTask<PutObjectResult> = ossClient.asyncPutObject(
            put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // First of two uploads: store the media key, then upload the cover with index
                    // 1 and the progress reached so far as startProgress.
                    if (type9 == 0 && index == 0) {
                        model.mediaKey?.fileKey = objectName
                        uploadFileWithKeyWithProgressNextMedia1(
                            model,
                            bean,
                            ++index,
                            progress + progress1,
                            type,
                            type9,
                            function,
                            function1
                        )
                    } else {
                        // type9 1 stores the media key; every other finishing case, the cover
                        // alone or the cover after the media, writes the cover field.
                        if (type9 == 1) {
                            model.mediaKey?.fileKey = objectName
                        } else {
                            model.cover = objectName
                        }
                        // Called with the same model instance the caller passed in.
                        function(model)
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // A failure of either file ends the chain; a media key already written to the
                    // model stays written.
                    function1()
                }
            }
        )
    }

    /**
     * 上传发布内容的图片带进度 获取文件key后真正 上传文件
     */
    internal fun uploadFileWithKeyWithProgressNextImage1(
        model: PublishModel,
        bean: OSSUploadBean?,
        startIndex: Int = 0,
        startProgress: Int = 0,
        type: Int? = 0,
        function: (PublishModel) -> Unit = {},
        function1: () -> Unit = {},
    ) {
        // A video or audio post has no imageKeys: that counts as no images.
        val imageKeys = model?.imageKeys ?: ArrayList<ImageKeysModel>()
        // One flag per image, true for a local path. Its size is the total image count, http ones
        // included, and that count both decides emptiness and divides the progress.
        val needToUploadList = imageKeys.map {
            !"${it.fileKey}".startsWith("http")
        } //boolean

        // Empty only when the post has no images at all; the next stage then starts at once.
        if (needToUploadList.isEmpty()) {
            function(model)
            return
        }
        var index = startIndex//文件数量索引
        var progress = startProgress
        var progress1 = 0
        // startIndex must be a valid position in imageKeys.
        val url = "${imageKeys[index].fileKey}"
        logE("xxx - path = $url")
        // 已是网络地址的文件跳过上传
        if (url.startsWith("http")) {
            // An address starting with http is kept as it is and adds no progress; the walk moves
            // to the next image or finishes.
            if (++index <= imageKeys.size - 1) {
                uploadFileWithKeyWithProgressNextImage1(
                    model,
                    bean,
                    index,
                    progress + progress1,
                    type, function = function, function1 = function1
                )
            } else {
                function(model)
            }
            return
        }
        // 使用STS鉴权模式初始化OSS客户端
        val ossClient = OSSClient(
            BaseApp.instance,
            bean?.domain,
            OSSStsTokenCredentialProvider(bean?.ak, bean?.aks, bean?.st)
        )
        // Classified by path because type defaults to 0, so a local image goes to images/ with
        // .jpg.
        val objectName: String = getName(path = url, type = type)
        // 创建PutObjectRequest对象。
        val put: PutObjectRequest = PutObjectRequest(bean?.bk, objectName, url)
        // 异步上传时可以设置进度回调。
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { _: PutObjectRequest, currentSize: Long, totalSize: Long ->
            if (needToUploadList.size == 1) {
                // One image: a plain percentage capped at 99, as in the media stage.
                progress = (100 * currentSize / totalSize).toInt()
                if (progress > 99) {
                    progress = 99
                }
                LiveEventBus.get<Int>("event_publish_progress")
                    .post(progress)
            } else {
                // Several images share 99 points by integer division. With 3 images each gets 33:
                // the first reaches 33, the next starts from 33 and reaches 66, and the last
                // reaches 99. An http image among them adds nothing, so the total stops lower.
                val thisProgress = 99 / needToUploadList.size
                progress1 = (100 * currentSize / totalSize).toInt() * thisProgress / 100

                LiveEventBus.get<Int>("event_publish_progress")
                    .post(progress + progress1)

            }


            logE("PutObject", "currentSize: $currentSize totalSize: $totalSize")
        }


        // 异步调用。
        val task: OSSAsyncTask<PutObjectResult> = ossClient.asyncPutObject(
            put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // Replaces the local path with the object key in the model's own list, which
                    // is what the caller reads afterwards.
                    imageKeys[index].fileKey = objectName
                    // Continues with the next image, carrying the progress reached so far.
                    if (++index <= imageKeys.size - 1) {
                        uploadFileWithKeyWithProgressNextImage1(
                            model,
                            bean,
                            index,
                            progress + progress1,
                            type,
                            function,
                            function1
                        )
                    } else {
                        function(model)
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // Stops the chain; images uploaded before the failure keep their new keys in
                    // the model.
                    function1()
                }
            }
        )
    }
}
