package com.elravan.eopen.publish.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.RetrofitClient
import com.elravan.lib_base.net.data.model.AIContent
import com.elravan.lib_base.net.data.model.CheckInModel
import com.elravan.lib_base.net.data.model.CheckResultModel
import com.elravan.lib_base.net.data.model.DKWallItemModel
import com.elravan.lib_base.net.data.model.DKWallModel
import com.elravan.lib_base.net.data.model.DanMuModel
import com.elravan.lib_base.net.data.model.MarkModel
import com.elravan.lib_base.net.data.model.PublishTopicModel
import com.elravan.lib_base.net.data.model.Resource
import com.elravan.lib_base.net.data.model.UploadResultParent

/**
 * Each request writes its outcome to its own LiveData; error flags are only ever set to true here,
 * never reset.
 */
class PublishViewModel: BaseViewModel() {

    val checkResult = MutableLiveData<UploadResultParent>()

    val checkError = MutableLiveData<Boolean>()

    val markResult = MutableLiveData<MarkModel>()

    val markError = MutableLiveData<Boolean>()

    val checkInResult = MutableLiveData<CheckInModel>()

    val checkInError = MutableLiveData<Boolean>()

    val checkInListResult = MutableLiveData<DanMuModel>()

    val checkInListError = MutableLiveData<Boolean>()

    var aiContentResult = MutableLiveData<AIContent>()

    val hTopicListResult = MutableLiveData<MutableList<PublishTopicModel>>()

    val vTopicListResult = MutableLiveData<MutableList<PublishTopicModel>>()

    val checkNewResult = MutableLiveData<Long>()

    val checkNewAResult = MutableLiveData<Long>()

    val dkWallListResult = MutableLiveData<DKWallModel>()

    val dkWallListError = MutableLiveData<Boolean>()

    val dkWallMatchResult  = MutableLiveData<DKWallItemModel>()

    val dkWallMatchError  = MutableLiveData<Boolean>()

    val deleteDKResult  = MutableLiveData<String?>()

    val resList = MutableLiveData<MutableList<Resource>?>()

    val collectedResResult = MutableLiveData<MutableList<Resource>?>()

    val usedResResult = MutableLiveData<MutableList<Resource>?>()

    fun getResList(type: Singleton.ResType){
        launchFlow({ RetrofitClient.apiService.getResList(type) }, { resList.value = it })
    }

    // Converts first, then runs the new check with the converted result
    fun convert(
        latLon: String,
        byteArray: ByteArray,
        duration: Long,
        fileSize: Long,
        albumSize: Long
    ) {
        // The converted value becomes the image name for checkNew, and albumSize is passed as its
        // fileSize. With albumSize 2048, a successful check posts 2048 to checkNewResult. The
        // error handler is empty, so if conversion fails, checkNew never runs and nothing is
        // posted.
        launchFlow(
            { RetrofitClient.apiService.convert(latLon) },
            { checkNew(latLon, it, byteArray, albumSize) },
            { }
        )
    }

    fun check(latLon: String, byteArray: ByteArray, totalFrame: Long, width: Long, height: Long) {
        launchFlow(
            { RetrofitClient.apiService.check(latLon, byteArray, totalFrame, width, height) },
            { checkResult.value = it },
            { checkError.value = true }
        )
    }

    fun goToMark(
        resultId: Int?,
        fileName: String?,
        convertKey: String?,
        fileLinkKey:String?,
        cover: String? = "",
        credible: Boolean? = null,
        checked: Boolean? = null
    ) {
        launchFlow(
            { RetrofitClient.apiService.goToMark(
                resultId,
                fileName,
                convertKey,
                fileLinkKey,
                cover,
                credible,
                checked
            ) },
            { markResult.value = it },
            { markError.value = true }
        )
    }

    fun checkIn(
        lockType: String?,
        key: String?,
        fileLinkKey: String?,
        type: Int?,
        isHorizontal: Boolean?,
        cover: String?,
        screenshots: String?
    ) {
        launchFlow(
            { RetrofitClient.apiService.checkIn(lockType, key, fileLinkKey, type, isHorizontal, cover, screenshots) },
            { checkInResult.value = it },
            { checkInError.value = true }
        )
    }

    /**
     * pageSize defaults to 10 when the caller omits it.
     */
    fun getCheckInList(lockType: String?, key: String?, pageSize: Int? = 10) {
        launchFlow(
            { RetrofitClient.apiService.getCheckInList(lockType, key, pageSize) },
            { checkInListResult.value = it },
            { checkInListError.value = true }
        )
    }

    fun getAiContent(keyword: String?) {
        launchFlow({ RetrofitClient.apiService.getAiContent(keyword) }, { aiContentResult.value = it }, { })
    }

    /**
     * Both orientations send the same request; isHorizontal only picks which LiveData receives the
     * list.
     */
    fun getPublishTopicList(name: String?, isHorizontal: Boolean = false) {
        launchFlow(
            { RetrofitClient.apiService.getPublishTopicList(name) },
            {
                if (isHorizontal) {
                    hTopicListResult.value = it
                } else {
                    vTopicListResult.value = it
                }
            },
            { }
        )
    }

    fun getDKWallList(name: String?, key: String?, page: Int?, pageSize: Int = 10) {
        launchFlow(
            { RetrofitClient.apiService.getDKWallList(name, key, page, pageSize) },
            { dkWallListResult.value = it },
            { dkWallListError.value = true }
        )
    }

    fun getDKWallMatch(dkId: String?) {
        launchFlow(
            { RetrofitClient.apiService.getDKWallMatch(dkId) },
            { dkWallMatchResult.value = it },
            { dkWallMatchError.value = true }
        )
    }

    fun checkNew(latLon: String, imageName: String?, byteArray: ByteArray, fileSize: Long) {
        // Posts the caller's fileSize, not the response, so observers learn only that the check
        // succeeded and which size it was for. Failures post nothing.
        launchCheck({ RetrofitClient.apiService.checkNew(latLon, imageName, byteArray) }, { checkNewResult.value = fileSize }, { })
    }

    fun checkNewA(imgUrl: String, fileSize: Long) {
        launchCheck({ RetrofitClient.apiService.checkNewA(imgUrl) }, { checkNewAResult.value = fileSize }, { })
    }

    fun checkNewACallback(array: CheckResultModel?) {
        // The response is discarded; success and failure look the same to callers.
        launchFlow({ RetrofitClient.apiService.checkNewACallback(array) }, { })
    }

    fun deleteDK(id: String?) {
        // Posts the id that was passed in, not the response, so an observer can drop that entry
        // locally; a null id posts null.
        launchFlow({ RetrofitClient.apiService.deleteDK(id) }, { deleteDKResult.value = id }, isShowLoading = true)
    }

    fun getCollectResource() {
        launchFlow({ RetrofitClient.apiService.getCollectResource() }, { collectedResResult.value = it })
    }

    fun getUsedResource() {
        launchFlow({ RetrofitClient.apiService.getUsedResource() }, { usedResResult.value = it })
    }

    fun collectResource(item: Resource?) {
        // The flag changes on the caller's own object only after success; no LiveData is updated.
        launchFlow({ RetrofitClient.apiService.collectResource(item) }, { item?.isCollect = true })
    }

    fun unCollectResource(item: Resource?) {
        launchFlow({ RetrofitClient.apiService.unCollectResource(item) }, { item?.isCollect = false })
    }

    fun mergeVideoAndAudio(audio: String?, video: String?, originalVideo: Boolean?) {
        // Set to 1 synchronously, before the request launches, so observers see it even if the
        // merge fails.
        Singleton.mergeVideoResult.value = 1
        launchMerge { RetrofitClient.apiService.mergeVideoAndAudio(audio, video, originalVideo) }
    }
}
