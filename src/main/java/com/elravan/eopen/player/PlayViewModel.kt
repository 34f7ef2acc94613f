/*
 * Holds the playback screen's single-item requests: each method runs one call through launchFlow
 * and posts the outcome to the LiveData declared beside it, for the screen to observe. Only the
 * detail, text-to-speech and translation requests have a paired error LiveData, which is set to
 * true on failure; the sharing-scope change posts null on failure instead, and the rest post
 * nothing when a call fails. Both map list methods share one result LiveData, so an observer sees
 * whichever response arrives last. Every request shows the loading indicator, except
 * uploadViewTime, which never does, and getThemeDetail, where the caller decides.
 */
package com.elravan.eopen.player

import androidx.lifecycle.MutableLiveData
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel
import com.elravan.lib_base.net.data.model.MapMarkModel
import com.elravan.lib_base.net.data.model.MediaModel
import com.elravan.lib_base.net.data.model.ThemesParent
import com.elravan.lib_base.net.data.model.TranslateLanguageModel
import app.player.callbacks.*

open class PlayViewModel : BaseViewModel() {
    // 短视频播放页-短视频详情
    val themeDetailResult = MutableLiveData<MediaModel>()
    // Only ever set to true, so observers react to each failure post, not to a change in value.
    val themeDetailError = MutableLiveData<Boolean>()
    // loading is passed as showLoading and defaults to true.
    fun getThemeDetail(themeId: String?, loading: Boolean = true) {
        this.launchFlow(
            request = {
                themeDetailCall(themeId)
            },
            resp = {
                themeDetailResult.value = it
            }, error = {
                themeDetailError.value = true
            }, showLoading = loading
        )
    }

    // 短视频播放页-解锁短视频
    var unLockResult = MutableLiveData<ThemesParent>()
    // A null themeId is sent as an empty string; a failure leaves unLockResult unchanged.
    fun unLock(page: Int, themeId: String?) {
        this.launchFlow(
            request = {
                unlockCall(themeId.orEmpty(), page)
            },
            resp = {
                unLockResult.value = it
            },
            showLoading = true
        )
    }


    // 短视频播放页-查看Map标注用户的短图冰
    val mapMarkListResult = MutableLiveData<List<MapMarkModel>>()
    // Shares mapMarkListResult with getMapLDList, so the latest response overwrites the other.
    fun getMapDKList() {
        this.launchFlow(
            request = {
                mapDkListCall()//1 领地 2位置空间
            },
            resp = {
                mapMarkListResult.value = it
            },
            showLoading = true
        )
    }
    fun getMapLDList() {
        this.launchFlow(
            request = {
                mapLdListCall()//1 领地 2位置空间
            },
            resp = {
                mapMarkListResult.value = it
            },
            showLoading = true
        )
    }


    //播放页-修改短视频查看范围
    var changeThemeSharedScopeResult = MutableLiveData<ChangeSharedScopeModel>()
    // The response body is ignored: success posts a model built from the given themeId and
    // viewScope, and failure posts null, so observers must handle null.
    fun changeThemeSharedScope(themeId: String?, viewScope: Int?) {
        this.launchFlow(
            request = {
                changeThemeSharedScopeCall(viewScope, themeId)
            },
            resp = {
                    changeThemeSharedScopeResult.value = ChangeSharedScopeModel(themeId, viewScope)
            },
            error = {
                changeThemeSharedScopeResult.value = null
            },
            showLoading = true
        )
    }


    //播放页-删除短图冰
    val deleteThemeResult = MutableLiveData<String>()
    // Posts the themeId that was passed in, so an observer can tell which item was deleted.
    fun deleteTheme(themeId: String?) {
        this.launchFlow(
            request = {
                deleteThemeCall(themeId)
            },
            resp = {
                deleteThemeResult.value = themeId
            },
            showLoading = true
        )
    }

    //播放页-删除短领地
    val deleteLDResult = MutableLiveData<Boolean>()
    // Posts only true, not the deleted keyId.
    fun deleteLD(keyId: String?) {
        this.launchFlow(
            request = {
                deleteLdCall(keyId)
            },
            resp = {
                deleteLDResult.value = true
            },
            showLoading = true
        )
    }
    //播放页-文字转语音
    val generateResult = MutableLiveData<String>()
    val generateError = MutableLiveData<Boolean>()
    fun getGenerateText(text: String?) {
        this.launchFlow(
            request = {
                generateTextCall(text)
            },
            resp = {
                generateResult.value = it
            },
            error = {
                generateError.value = true
            },
            showLoading = true
        )
    }

    //播放页-翻译文字
    val translateResult = MutableLiveData<TranslateLanguageModel>()
    val translateError = MutableLiveData<Boolean>()
    // Null arguments are sent as empty strings.
    fun translateText(source: String?, from: String?, to: String?) {
        this.launchFlow(
            request = {
                translateTextCall(source.orEmpty(), from.orEmpty(), to.orEmpty())
            },
            resp = {
                translateResult.value = it
            },
            error = {
                translateError.value = true
            },
            showLoading = true
        )
    }

    //上传短图、冰加载量
    fun uploadViewTime(targetUserId: String?, id: String?) {
        // No loading indicator, empty success handler and no error LiveData: the caller gets no
        // result back.
        this.launchFlow(
            request = {
                uploadViewTimeCall(targetUserId, id)
            },
            resp = {}
        )
    }
}
