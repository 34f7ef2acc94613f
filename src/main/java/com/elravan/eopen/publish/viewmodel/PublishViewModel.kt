/*
 * Runs the publish screen's network and media calls and publishes each outcome through its own
 * LiveData. Each public method starts its work with launchFlow, launchCheck or launchMerge: a
 * success handler writes the matching result field, and where a failure handler is given it sets
 * the paired error flag to true. convert chains into checkNew, passing the returned convertKey as
 * the image name. Some methods use shared Singleton state: goToMark reads the current location,
 * and mergeVideoAndAudio writes mergeVideoResult and the first selected item's realPath.
 */
package com.elravan.eopen.publish.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import app.api.ApiServices
import app.api.call.checkImageJob
import app.api.call.checkResultJob
import app.api.call.uploadImageCheckJob
import com.elravan.lib_base.util.mergeVideoAndAudioNew
import com.elravan.lib_base.util.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID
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

class PublishViewModel: BaseViewModel() {

    val checkResult = MutableLiveData<UploadResultParent>()

    /**
     * The error flags are only ever set to true here and never reset, so each failure reaches
     * observers as another true value.
     */
    val checkError = MutableLiveData<Boolean>()

    val markResult = MutableLiveData<MarkModel>()

    val markError = MutableLiveData<Boolean>()

    val checkInResult = MutableLiveData<CheckInModel>()

    val checkInError = MutableLiveData<Boolean>()

    val checkInListResult = MutableLiveData<DanMuModel>()

    val checkInListError = MutableLiveData<Boolean>()

    var aiContentResult = MutableLiveData<AIContent>()

    /**
     * This field and vTopicListResult are both filled by getPublishTopicList, and its isHorizontal
     * argument picks which one.
     */
    val hTopicListResult = MutableLiveData<MutableList<PublishTopicModel>>()

    val vTopicListResult = MutableLiveData<MutableList<PublishTopicModel>>()

    /**
     * This carries the fileSize passed to checkNew, not response data, and is set only after the
     * check succeeds.
     */
    val checkNewResult = MutableLiveData<Long>()

    val checkNewAResult = MutableLiveData<Long>()

    val dkWallListResult = MutableLiveData<DKWallModel>()

    val dkWallListError = MutableLiveData<Boolean>()

    val dkWallMatchResult  = MutableLiveData<DKWallItemModel>()

    val dkWallMatchError  = MutableLiveData<Boolean>()

    /**
     * On success this receives the id that was passed to deleteDK, so an observer knows which
     * entry was removed.
     */
    val deleteDKResult  = MutableLiveData<String?>()

    val resList = MutableLiveData<MutableList<Resource>?>()

    val collectedResResult = MutableLiveData<MutableList<Resource>?>()

    val usedResResult = MutableLiveData<MutableList<Resource>?>()

    fun getResList(type: Singleton.ResType){
        // toMutableList makes a new list from the response before it is posted.
        launchFlow({ ApiServices.apiService.getResList(type.value) }, { resList.value = it.toMutableList() })
    }

    // Converts first, then runs the new check with the converted result
    fun convert(
        latLon: String,
        byteArray: ByteArray,
        duration: Long,
        fileSize: Long,
        albumSize: Long
    ) {
        // The failure handler is empty, so if convert fails checkNew never runs and no LiveData
        // changes.
        launchFlow(
            { ApiServices.checkService.convert(latLon) },
            { checkNew(latLon, it.convertKey, byteArray, albumSize) },
            { }
        )
    }

    fun check(latLon: String, byteArray: ByteArray, totalFrame: Long, width: Long, height: Long) {
        // The image bytes are sent as one multipart part named orginFile, under a random UUID file
        // name ending in .jpg, so every upload gets a new name.
        launchFlow(
            { ApiServices.apiService.check(latLon, MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("orginFile", "${UUID.randomUUID()}.jpg", byteArray.toRequestBody("multipart/form-data".toMediaType()))
                .build()) },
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
            { ApiServices.apiService.goToMark(hashMapOf<String, Any>().apply {
                // The mark's place is the current location's address.
                convertKey?.let { put("convertKey", it) }
                // Each key is added only when its value is not null, so null arguments are left
                // out of the body. cover defaults to "", so it is sent as an empty string unless
                // null is passed.
                fileLinkKey?.let { put("fileLinkKey", it) }
                fileName?.let { put("latLon", it) }
                resultId?.let { put("hit", it) }
                credible?.let { put("credible", it) }
                checked?.let { put("userCheck", it) }
                cover?.let { put("cover", it) }
                // The address fields come from Singleton.mBDLocation; when there is no location,
                // all five are skipped.
                Singleton.mBDLocation?.province?.let { put("province", it) }
                Singleton.mBDLocation?.city?.let { put("city", it) }
                Singleton.mBDLocation?.district?.let { put("county", it) }
                Singleton.mBDLocation?.street?.let { put("street", it) }
                Singleton.mBDLocation?.poiName?.let { put("landmark", it) }
            }.toRequestBody()) },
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
            { app.api.call.checkInJob(lockType ?: "", key ?: "", fileLinkKey ?: "", type, isHorizontal, cover ?: "", screenshots ?: "") },
            { checkInResult.value = it },
            { checkInError.value = true }
        )
    }

    fun getCheckInList(lockType: String?, key: String?, pageSize: Int? = 10) {
        launchFlow(
            { ApiServices.apiService.getCheckInList(lockType, key, pageSize) },
            { checkInListResult.value = it },
            { checkInListError.value = true }
        )
    }

    fun getAiContent(keyword: String?) {
        launchFlow({ ApiServices.apiService.getAiContent(keyword) }, { aiContentResult.value = it }, { })
    }

    fun getPublishTopicList(name: String?, isHorizontal: Boolean = false) {
        launchFlow(
            { ApiServices.apiService.getPublishTopicList(hashMapOf<String, Any>().apply { if (!name.isNullOrEmpty()) put("keyword", name) }.toRequestBody()) },
            {
                if (isHorizontal) {
                    hTopicListResult.value = it.toMutableList()
                } else {
                    vTopicListResult.value = it.toMutableList()
                }
            },
            { }
        )
    }

    fun getDKWallList(name: String?, key: String?, page: Int?, pageSize: Int = 10) {
        launchFlow(
            { if (!name.isNullOrEmpty()) ApiServices.apiService.getDKWallList(name, page, pageSize) else ApiServices.apiService.getDKWallList1(key, page, pageSize) },
            { dkWallListResult.value = it },
            { dkWallListError.value = true }
        )
    }

    fun getDKWallMatch(dkId: String?) {
        launchFlow(
            { ApiServices.apiService.getDKWallMatch(dkId) },
            { dkWallMatchResult.value = it },
            { dkWallMatchError.value = true }
        )
    }

    fun checkNew(latLon: String, imageName: String?, byteArray: ByteArray, fileSize: Long) {
        // A null imageName is sent as "".
        launchCheck({ uploadImageCheckJob(imageName ?: "", byteArray, latLon) }, { checkNewResult.value = fileSize }, { })
    }

    fun checkNewA(imgUrl: String, fileSize: Long) {
        launchCheck({ checkImageJob(imgUrl) }, { checkNewAResult.value = fileSize }, { })
    }

    fun checkNewACallback(array: CheckResultModel?) {
        // When array is null, the block returns null and checkResultJob is not called.
        launchCheck({ array?.let { checkResultJob(it) } }, { })
    }

    fun deleteDK(id: String?) {
        // showLoading = true asks launchFlow to show loading while the delete runs.
        launchFlow({ ApiServices.apiService.deleteDK(id) }, { deleteDKResult.value = id }, showLoading = true)
    }

    fun getCollectResource() {
        launchFlow({ ApiServices.apiService.getCollectResource() }, { collectedResResult.value = it.toMutableList() })
    }

    fun getUsedResource() {
        launchFlow({ ApiServices.apiService.getUsedResource() }, { usedResResult.value = it.toMutableList() })
    }

    fun collectResource(item: Resource?) {
        // On success, userCollected is changed on the same Resource object, so any list holding it
        // shows the new state; a null item sends a null id and changes nothing.
        launchFlow({ ApiServices.apiService.collectResource(item?.resourceId) }, { item?.userCollected = 1 })
    }

    fun unCollectResource(item: Resource?) {
        launchFlow({ ApiServices.apiService.unCollectResource(item?.resourceId) }, { item?.userCollected = 0 })
    }

    fun mergeVideoAndAudio(audio: String?, video: String?, originalVideo: Boolean?) {
        // The value is set directly on the calling thread, while the merge callbacks use postValue
        // because they may finish elsewhere.
        Singleton.mergeVideoResult.value = 1
        launchMerge {
            // The merged file replaces the recorded video that is published; the flag drops back
            // to 0 however the merge ends.
            mergeVideoAndAudioNew(audio, video, originalVideo, success = { path ->
                Singleton.mSelectImageList.getOrNull(0)?.realPath = path
                Singleton.mergeVideoResult.postValue(0)
            }, cancel = { Singleton.mergeVideoResult.postValue(0) }, error = { Singleton.mergeVideoResult.postValue(0) })
        }
    }
}
