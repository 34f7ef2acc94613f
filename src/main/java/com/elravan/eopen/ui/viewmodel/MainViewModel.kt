/*
 * Issues the home screen's network requests and publishes each outcome into MutableLiveData fields
 * that views observe. Every fetch method hands launchFlow from BaseViewModel a request lambda,
 * then a success handler, and in most calls a failure handler. A success handler posts the
 * returned model, and a failure handler posts true into the paired error field. postValue is used
 * so that handlers may run off the main thread. The user-info and chat-token requests pass their
 * results to callback objects instead of to LiveData.
 */
package com.elravan.eopen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.DanMuModel
import com.elravan.lib_base.net.data.model.HomeThemeModel
import com.elravan.lib_base.net.data.model.HotItemModel
import com.elravan.lib_base.net.data.model.HotTopicItemModel
import com.elravan.lib_base.net.data.model.MessageModel
import app.home.ActionCallback
import app.home.homeDmListRequest
import app.home.homeHotListRequest
import app.home.hotTopic4ListRequest
import app.home.hxUserTokenRequest
import app.home.messageLastRequest
import app.home.topicListRequest
import app.home.UserInfoCallback
import app.home.UserInfoErrorCallback
import app.home.userInfoRequest

open class MainViewModel : BaseViewModel() {
    val homeDMListResult = MutableLiveData<DanMuModel?>()
    /**
     * The error fields are only ever posted true, so null means that no failure has been reported
     * yet.
     */
    val homeDMListError = MutableLiveData<Boolean?>()
    val homeHotListResult = MutableLiveData<List<HotItemModel>?>()
    val homeHotListError = MutableLiveData<Boolean?>()

    val hotTopic4ListResult = MutableLiveData<List<HotTopicItemModel?>?>()
    val hotTopic4ListError = MutableLiveData<Boolean?>()

    val topicListResult = MutableLiveData<HomeThemeModel?>()
    val topicListError = MutableLiveData<Boolean?>()
    val topicListSearchResult = MutableLiveData<HomeThemeModel?>()
    val topicListSearchError = MutableLiveData<Boolean?>()

    val messageLastResult: MutableLiveData<List<MessageModel?>?> =
        MutableLiveData<List<MessageModel?>?>()

    fun getHomeDMList(
        code: String?, page: Int?, progress: Boolean? = false, size: Int? = 50
    ) {
        // The request takes size before progress, which is the reverse of this method's parameter
        // order, so the arguments are reordered here.
        launchFlow(
            { homeDmListRequest(code, page, size, progress) },
            { homeDMListResult.postValue(it) },
            { homeDMListError.postValue(true) }
        )
    }

    fun getHomeHotList() {
        launchFlow(
            { homeHotListRequest() }, { homeHotListResult.postValue(it) }, { homeHotListError.postValue(true) }
        )
    }

    fun getHotTopic4List() {
        launchFlow(
            { hotTopic4ListRequest() }, { hotTopic4ListResult.postValue(it) }, { hotTopic4ListError.postValue(true) }
        )
    }

    /**
     * isSearch picks which result and error pair receives the outcome. For example,
     * getTopicList(1, "a", true) fills topicListSearchResult, while getTopicList(1) uses keyword
     * "" and size 20 and fills topicListResult.
     */
    fun getTopicList(page: Int?, keyword: String? = "", isSearch: Boolean? = false, size: Int? = 20) {
        launchFlow(
            { topicListRequest(keyword, page, size) },
            {
                // Search results and the regular list are published separately
                if (isSearch == true) topicListSearchResult.postValue(it) else topicListResult.postValue(it)
            },
            {
                // Failures follow the same split, so a failed search never marks the regular list
                // as failed.
                if (isSearch == true) topicListSearchError.postValue(true) else topicListError.postValue(true)
            }
        )
    }

    /**
     * No failure handler is passed here. The success handler is an ActionCallback built from
     * phone, userId, name and 0.
     */
    fun getHxUserToken(phone: String?, userId: String?, name: String?) {
        launchFlow(
            { hxUserTokenRequest() },
            ActionCallback(phone, userId, name, 0)::invoke
        )
    }


    /**
     * This view model is passed to UserInfoCallback together with isCurrent and networkFlush.
     * Failures go to the shared UserInfoErrorCallback.INSTANCE.
     */
    fun getUserInfo(userId: String? = "", isCurrent: Boolean = false, networkFlush: Boolean = false) {
        launchFlow(
            { userInfoRequest(userId) },
            UserInfoCallback(isCurrent, networkFlush, this)::invoke,
            UserInfoErrorCallback.INSTANCE::invoke
        )
    }

    /**
     * No failure handler is passed, and messageLastResult has no paired error field.
     */
    fun getMessageLast() {
        launchFlow(
            { messageLastRequest() }, { messageLastResult.postValue(it) }
        )
    }


}
