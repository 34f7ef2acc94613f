/*
 * Runs network requests for the screens that extend it and publishes each outcome through
 * MutableLiveData fields, uiChange events, shared Singleton state and LiveEventBus. Nearly every
 * request method goes through launchFlow. There, prepare raises the loading UI and the request's
 * Res goes to handlerCode, which calls the success lambda on ResCode.OK and otherwise runs the
 * error lambda and session handling. Thrown exceptions go to catch_, and end then dismisses the
 * dialog and runs complete. Each caller's lambdas write to a LiveData result/error pair, and a few
 * pairs are shared by more than one method. On an unlogin or banned response, the shared counters
 * and the stored token are cleared.
 */
package com.elravan.lib_base.base

import android.annotation.SuppressLint
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.request.*
import app.api.ApiServices
import com.blankj.utilcode.util.AppUtils
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.data.net.ResCode
import com.elravan.lib_base.net.data.model.AiAudioModel
import com.elravan.lib_base.net.data.model.AiModel
import com.elravan.lib_base.net.data.model.BindWXModel
import com.elravan.lib_base.net.data.model.BlackListModel
import com.elravan.lib_base.net.data.model.CommentModel
import com.elravan.lib_base.net.data.model.ConfigModel
import com.elravan.lib_base.net.data.model.DeleteCommentModel
import com.elravan.lib_base.net.data.model.HomeThemeModel
import com.elravan.lib_base.net.data.model.NoticeParentModel
import com.elravan.lib_base.net.data.model.ShareLinkModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.net.data.model.UserModel
import com.elravan.lib_base.net.data.model.VersionModel
import com.elravan.lib_base.net.data.model.VIPModel
import com.elravan.lib_base.net.data.model.WXAdvanceOrderModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import viewmodel.UiChange

/**
 * Open so that feature ViewModels can subclass it and inherit both the LiveData fields and the
 * launch helpers below.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Created on first access and bound to this instance. Every loading dialog, content or error
     * view, toast and session event raised below goes through this object.
     */
    val uiChange: UiChange by lazy {
        UiChange(this)
    }
    //首页text 类型数据
    val homeThemeListResult = MutableLiveData<HomeThemeModel>()
    /**
     * getHomeThemeList sets this only to true, on a failed response code and also on a thrown
     * exception, because catch_ routes exceptions to the same error lambda.
     */
    val homeThemeListError: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    //结束语音电话
    val stopSWCallResult = MutableLiveData<Boolean>()

    //点赞结果
    val likeCommentResult = MutableLiveData<Int>()

    //删除评论
    val deleteCommentResult = MutableLiveData<DeleteCommentModel>()
    /**
     * launchFlow runs on viewModelScope's main dispatcher, so this is set with .value rather than
     * postValue. getCommentList fills it and getSecondCommentList fills the second-level pair
     * below, both from the same request call.
     */
    var commentListResult: MutableLiveData<CommentModel> =
        MutableLiveData<CommentModel>()
    var commentListError: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    /**
     * Filled only by getSecondCommentList, which sends the same arguments to the same call as
     * getCommentList and differs only in this target.
     */
    var commentSecondListResult: MutableLiveData<CommentModel> =
        MutableLiveData<CommentModel>()
    var commentSecondListError: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    /**
     * getGroupListTotal posts here first and then hands the same list to its block.
     */
    val groupList=MutableLiveData<List<UserModel>>()



    //获取用户信息返回
    val infoResult = MutableLiveData<UserInfoModel>()

    //验证匹配列表结果
    val checkListResult = MutableLiveData<HomeThemeModel>()
    /**
     * getCheckList sets this to true on any failure, including a thrown exception.
     */
    val checkListError = MutableLiveData<Boolean>()

    //推荐列表
    val recommendListResult = MutableLiveData<HomeThemeModel>()
    /**
     * getRecommendList and getTopicDetailHomeHotScenes both write to this pair, so an observer
     * cannot tell which of them produced a value.
     */
    val recommendListError = MutableLiveData<Boolean>()

    /**
     * getTopicDetailWithName writes here when its loadMore flag is not true, and to the Search
     * pair below when it is.
     */
    val topicDetailResult = MutableLiveData<HomeThemeModel>()
    val topicDetailError = MutableLiveData<Boolean>()

    /**
     * Receives getTopicDetailWithName results only when loadMore == true.
     */
    val topicDetailSearchResult = MutableLiveData<HomeThemeModel>()
    val topicDetailSearchError = MutableLiveData<Boolean>()

    /**
     * Filled by getHotTheme4List. Its error flag is only ever set to true.
     */
    val hotTheme4ListResult = MutableLiveData<HomeThemeModel>()
    val hotTheme4ListError = MutableLiveData<Boolean>()

    /**
     * Filled by getUserDTList.
     */
    val userDTListResult = MutableLiveData<HomeThemeModel>()
    val userDTListError = MutableLiveData<Boolean>()

    /**
     * Has no error partner: getUserSCList posts null here on failure, so observers must treat null
     * as an error.
     */
    val userSCListResult = MutableLiveData<HomeThemeModel>()

    //拉黑用户
    val blackUserResult = MutableLiveData<Boolean>()

    //解除拉黑
    val unBlackUserResult = MutableLiveData<Boolean>()

    //举报
    val reportResult = MutableLiveData<Boolean>()

    //黑名单列表
    val blackListResult = MutableLiveData<BlackListModel>()
    /**
     * getBlackList sets this to true on a failed code or an exception.
     */
    val blackListError = MutableLiveData<Boolean>()

    //AI结果
    val aiResult = MutableLiveData<AiModel>()
    /**
     * aiResult and aiAudioResult are posted only on success. Neither AI call has an error
     * LiveData, so failures surface only as toasts.
     */
    val aiAudioResult = MutableLiveData<AiAudioModel>()

    //地图列表
    val mapMarkThemeListResult = MutableLiveData<HomeThemeModel>()
    /**
     * Set to true by getMapMarkThemeList on any failure.
     */
    val mapMarkThemeListError = MutableLiveData<Boolean>()

    //微信预下单
    val wxAdvanceOrderResult = MutableLiveData<WXAdvanceOrderModel>()
    /**
     * Set to true together with wxAdvanceOrderErrorCode, which receives 0 when the failure was a
     * thrown exception.
     */
    val wxAdvanceOrderError = MutableLiveData<Boolean>()

    /**
     * The server's error code of a failed payment order (100 bad parameters, 200 no such user or
     * no WeChat bound, 208 no such theme).
     */
    val wxAdvanceOrderErrorCode = MutableLiveData<Int?>()

    //取消支付
    val payCancelResult = MutableLiveData<Boolean>()


    //vip价格列表
    val VIPModelResult = MutableLiveData<List<VIPModel>>()
    /**
     * Set to true by getVIPModel on any failure.
     */
    val VIPModelError = MutableLiveData<Boolean>()
    val buyVIPOrderResult = MutableLiveData<WXAdvanceOrderModel>()
    /**
     * buyVIP sets this to true and stores the code in buyVIPOrderErrorCode at the same moment.
     */
    val buyVIPOrderError = MutableLiveData<Boolean>()

    /**
     * The server's error code of a failed VIP order (2000: already a member).
     */
    val buyVIPOrderErrorCode = MutableLiveData<Int?>()

    /**
     * buyVIPCancel sets this to the server value on success and to false on any failure.
     */
    val buyVIPCancelResult = MutableLiveData<Boolean>()


    val bindWxResult: MutableLiveData<BindWXModel> =
        MutableLiveData<BindWXModel>()
    /**
     * Set to true by bindWx on a failed code or an exception.
     */
    val bindWxError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * unBindWx writes the server value here, or false on failure.
     */
    val unBindWxResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val heartBarResult: MutableLiveData<HomeThemeModel> =
        MutableLiveData<HomeThemeModel>()
    /**
     * Written by the getHeartBarList overload that takes userId first.
     */
    val heartBarError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Written by the getHeartBarList overload that takes id1 first.
     */
    val userHeartBarResult: MutableLiveData<HomeThemeModel> =
        MutableLiveData<HomeThemeModel>()
    /**
     * Error flag of the id1-first getHeartBarList overload.
     */
    val userHeartBarError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * This property shares its name with the cancelWithDraw method, which Kotlin allows. The
     * method sets it to the server value on success and to false on failure.
     */
    val cancelWithDraw: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    //获取配置
    val configResult: MutableLiveData<ConfigModel> =
        MutableLiveData<ConfigModel>()

    //分享
    val shareLinkResult: MutableLiveData<ShareLinkModel> =
        MutableLiveData<ShareLinkModel>()
    /**
     * Set to true by getShareLink on any failure.
     */
    val shareLinkError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * 异步请求开始
     */
    private fun prepare(loading: Boolean, showLoadingToast: Boolean): Boolean {
        // The dialog is raised by posting the string "1" to showDialog. end only dismisses it when
        // given the same loading flag.
        if (loading) {
            uiChange.showDialog.value = "1"
        }
        if (showLoadingToast) {
            uiChange.showLoadingView.value = true
        }
        // launchFlow skips the request, calls error(0) and ends only when this returns true.
        return false
    }

    /**
     * Returns the same instance, so calls can be chained from it.
     */
    fun http(): BaseViewModel {
        return this
    }

    /**
     * Maps an exception to UI feedback. From launchFlow the arguments arrive as block = error,
     * showErrView = loadMore, error1 = loadMoreError and loadingDialog = dismiss. Every exception
     * type calls block(0), so an error lambda always sees 0 for exceptions and never an HTTP
     * status.
     */
    @SuppressLint("NewApi")
     fun catch_(
        block: (Int) -> Unit,
        error: Throwable,
        showErrView: Boolean,
        error1: () -> Unit,
        loadingDialog: Boolean
    ) {
        // A timeout both posts ResCode.NETWORK_ERROR's message to toastEvent and shows its own
        // toast. The message toast further down also runs unless showErrView is true.
        if (error is SocketTimeoutException) {
            uiChange.toastEvent.postValue(ResCode.NETWORK_ERROR.message)
            "网络超时，请稍后重试".toast()
            block(0)
        } else if (error is ConnectException) {
            "网络链接错误，请稍后重试".toast()
            block(0)
        } else if (error is HttpException) {
            // An HttpException gets no dedicated toast. Its text reaches the user only through the
            // message toast below.
            block(0)
        } else {
            block(0)
        }
        // In load-more mode the caller's loadMoreError runs in place of the error view and the
        // message toast.
        if (showErrView) {
            error1()
        } else {
            // The full-screen error view appears only for requests that asked for content/error
            // view switching (dismiss in launchFlow).
            if (loadingDialog) {
                uiChange.showErrorView.value = true
            }
            // A null exception message posts an empty string to toastEvent.
            uiChange.toastEvent.postValue(
                error.message ?: ""
            )
        }
    }

    /**
     * Runs after each request. The dialog is dismissed only when loading matches the flag that
     * raised it in prepare, and startstop (launchFlow's complete) always runs last.
     */
    fun end(loading: Boolean, startstop: () -> Unit) {
        if (loading) {
            uiChange.dismissDialog.value = true
        }
        startstop()
    }

    /**
     * Dispatches on res.code. Only ResCode.OK calls onSuccess. Every other code may toast, and
     * most codes call error(code). The unlogin and banned codes instead reset the session and
     * never call error, so a caller's error LiveData stays untouched for them.
     */
    fun <T> handlerCode(res: Res<T>, dismiss: Boolean, onSuccess: (data: T) -> Unit, error: (code: Int) -> Unit) {
        if (res.code == ResCode.OK.code) {
            if (dismiss) {
                uiChange.showContentView.value = true
            }
            // The cast is unchecked, so res.data is passed through even when it is null. Callers
            // whose lambda takes a nullable type receive that null.
            onSuccess(res.data as T)
        } else {
            // Toasts res.msg only for codes from 100 up to 30000 inclusive with a non-empty
            // message. For example, code 500 with a message toasts it, while code 30001 or code 99
            // shows nothing here.
            if (res.code >= 100 && res.code < 30001 && !res.msg.isNullOrEmpty()) {
                res.msg.toast()
            }
            // Clears every unread counter in Singleton so badges drop to zero once the session is
            // gone.
            if (res.code == ResCode.UN_LOGIN.code) {
                Singleton.themeLikeCount.postValue(0)
                Singleton.themeCollectCount.postValue(0)
                Singleton.themeRewardCount.postValue(0)
                Singleton.themeReplyCount.postValue(0)
                Singleton.newFriendCount.postValue(0)
                Singleton.systemCount.postValue(0)
                Singleton.newJoinGroupCount.postValue(0)
                Singleton.addedFriendCount.postValue(0)
                Singleton.inviteIntoGroupCount.postValue(0)
                Singleton.followCount.postValue(0)
                Singleton.dkMatchCount.postValue(0)
                Singleton.imMsgCount.postValue(0)
                // Storing an empty token logs the user out locally. Later requests then carry no
                // session.
                UserUtils.INSTANCE.putToken( "")
                uiChange.unLoginEvent.postValue(true)
                Singleton.showPublishDialog.postValue(3)
                Singleton.mIsRequestNotice = false
                // Also broadcast on LiveEventBus, so listeners outside this ViewModel's observers
                // learn of the logout.
                LiveEventBus.get<Any>("event_un_login").post(true)
            } else if (res.code == ResCode.ACCOUNT_BANNED.code) {
                Singleton.themeLikeCount.postValue(0)
                Singleton.themeCollectCount.postValue(0)
                Singleton.themeRewardCount.postValue(0)
                Singleton.themeReplyCount.postValue(0)
                Singleton.newFriendCount.postValue(0)
                Singleton.systemCount.postValue(0)
                Singleton.newJoinGroupCount.postValue(0)
                Singleton.addedFriendCount.postValue(0)
                Singleton.inviteIntoGroupCount.postValue(0)
                Singleton.followCount.postValue(0)
                Singleton.dkMatchCount.postValue(0)
                Singleton.imMsgCount.postValue(0)
                UserUtils.INSTANCE.putToken("")
                Singleton.showPublishDialog.postValue(3)
                Singleton.mIsRequestNotice = false
                uiChange.accountBannedEvent.postValue(true)
            } else if (res.code != ResCode.INVITE_CONFIRM.code && res.code != ResCode.VERIFICATION_CODE_EXPIRED.code
                && res.code != ResCode.VERIFICATION_TRY_AGAIN.code && res.code != ResCode.VERIFICATION_TOO_MANY_SHORT_TIME.code
                && res.code != ResCode.USERNAME_ALREADY_EXISTS.code && res.code != ResCode.CHANGE_ONCE_A_YEAR.code
            ) {
                // The codes excluded above skip this branch, so they never switch the screen to
                // the error view even when dismiss is true.
                if (dismiss) {
                    uiChange.showErrorView.value = true
                }
                error(res.code)
                uiChange.toastEvent.value = res.msg
            } else {
                // For the excluded codes the caller still gets error(code) and the message, but
                // the current content stays on screen.
                error(res.code)
                uiChange.toastEvent.value = res.msg
            }
        }
    }

    /**
     * Returns null when the response carries no data. Exceptions from the service are not caught
     * here; launchGetUserInfo catches them.
     */
    suspend fun getInfo(userId: String): UserInfoModel? {
        val info = ApiServices.apiService.getUserInfo(userId)
        if (info.data == null) {
            return null
        }
        return ApiServices.apiService.getUserInfo(userId).data!!
    }

    /**
     * 添加黑名单
     */
    fun blackUser(uid: String?): Unit {
        // Posts the result only on success. The dialog is shown because showLoading is true.
        return launchFlow(
            request = { ApiServices.apiService.blackUser(uid) as Res<Boolean?> },
            resp = { value: Boolean?
                ->
                this.blackUserResult.postValue(value)
            },
            showLoading = true
        )
    }

    /**
     * 结束语音电话
     */
    fun stopSWCall(chatId: Int?): Unit {
        // Has no error lambda, so a failure is reported only through handlerCode's toasts and
        // stopSWCallResult is not set.
        return launchFlow(
            request = { ApiServices.apiService.stopSWCall(chatId) as Res<Boolean?> },
            resp = { value: Boolean?
                ->
                this.stopSWCallResult.postValue(value)
            }
        )
    }

    /**
     * Any failure sets homeThemeListError to true. No loading dialog is shown, because showLoading
     * keeps its default false.
     */
    fun getHomeThemeList(
        id1: String?,
        id2: String?,
        type: Int?,
        pageSize: Int? = 10
    ): Unit {
        return launchFlow(
            request = { ApiServices.apiService.getHomeThemeList(id1, id2, type, pageSize) },
            resp = { value: HomeThemeModel?
                ->
                this.homeThemeListResult.postValue(value)
            }
            ,error = { value: Int? ->
                this.homeThemeListError.postValue(true)
            }
        )
    }

    /**
     * Of the two overloads, the compiler picks this one when userId comes first. It fills
     * heartBarResult, while the other fills userHeartBarResult.
     */
    fun getHeartBarList(
        userId: Int?,
        id1: String?,
        pageSize: Int? = 10
    ): Unit {
        return launchFlow(
            request = { heartBarList(id1, userId, pageSize) },
            resp = { value: HomeThemeModel?
                ->
                this.heartBarResult.postValue(value)
            }
            ,error = { value: Int? ->
                this.heartBarError.postValue(true)
            }
            ,
            complete = { }
        )
    }

    /**
     * Overload chosen when id1 comes first. It calls userHeartBarList and fills the user pair of
     * LiveData.
     */
    fun getHeartBarList(
        id1: String?,
        userId: Int?,
        pageSize: Int? = 10
    ): Unit {
        return launchFlow(
            request = {
                userHeartBarList(
                    id1,
                    userId,
                    pageSize
                )
            },
            resp = { value: HomeThemeModel?
                ->
                this.userHeartBarResult.postValue(value)
            }
            ,error = { value: Int? ->
                this.userHeartBarError.postValue(true)
            }
        )
    }

    /**
     * Forwards type and pageSize unchanged to the service.
     */
    fun getHotTheme4List(
        type: Int?,
        pageSize: Int? = 10
    ): Unit {
        return launchFlow(
            request = {
                ApiServices.apiService.getHotTheme4List(
                    type,
                    pageSize
                )
            },
            resp = { value: HomeThemeModel?
                ->
                this.hotTheme4ListResult.postValue(value)
            }
            ,error = { value: Int? ->
                this.hotTheme4ListError.postValue(true)
            }
        )
    }

    fun getMapMarkThemeList(
        id1: String?,
        type: Int?,
        pageSize: Int? = 10
    ): Unit {
        // The service takes the territory id1 first, then type as the page number.
        return launchFlow(
            request = {
                mapMarkThemeList(
                    id1,
                    type,
                    pageSize
                )
            },
            resp = { value: HomeThemeModel?
                ->
                this.mapMarkThemeListResult.postValue(value)
            }
            ,error = { value: Int? ->
                this.mapMarkThemeListError.postValue(true)
            }
        )
    }

    /**
     * 获取已屏蔽用户列表
     */
    fun getBlackList(
        pageSize: Int,
        limit: Int? = 10,
        showLoadingProgress: Boolean = false
    ): Unit {
        // The pageSize parameter is sent as the first service argument and limit as the second.
        return launchFlow(
            request = {
                ApiServices.apiService.getBlackList(
                    pageSize,
                    limit
                )
            },
            resp = { value: BlackListModel? ->
                this.blackListResult.postValue(value)
            },
            error = { value: Int? ->
                this.blackListError.postValue(true)
            },
            showLoading = showLoadingProgress
        )
    }

    /**
     * Passes the filter map as a mutable copy, or null when absent. A null loadingMore becomes an
     * empty string.
     */
    fun getSecondCommentList(
        loadingMore: String?,
        pageSize: Int?,
        messageId: String?,
        map: Map<String, String>? = null,
        limit: Int? = 10
    ): Unit {
        return launchFlow(
            request = {
                commentListCall(
                    map?.toMutableMap<String, Any?>(),
                    loadingMore ?: "",
                    pageSize,
                    limit,
                    messageId
                )
            },
            resp = { value: CommentModel? ->
                this.commentSecondListResult.value = value
            },
            error = { value: Int? ->
                this.commentSecondListError.value = true
            }
        )
    }

    /**
     * Uses the same request as getSecondCommentList and delivers to commentListResult.
     */
    fun getCommentList(
        loadingMore: String?,
        pageSize: Int?,
        messageId: String?,
        map: Map<String, String>? = null,
        limit: Int? = 10
    ): Unit {
        return launchFlow(
            request = {
                commentListCall(
                    map?.toMutableMap<String, Any?>(),
                    loadingMore ?: "",
                    pageSize,
                    limit,
                    messageId
                )
            },
            resp = { value: CommentModel? ->
                this.commentListResult.value = value
            },
            error = { value: Int? ->
                this.commentListError.value = true
            }
        )
    }

    /**
     * Null ids are sent as empty strings. The empty error lambda means failures only toast.
     */
    fun deleteComment(uid: String?, messageId: String?): Unit {
        return launchFlow(
            request = {
                deleteCommentCall(
                    uid ?: "",
                    messageId ?: ""
                )
            },
            resp = { value: DeleteCommentModel? ->
                this.deleteCommentResult.value = value
            },
            error = { }
        )
    }

    /**
     * 解除黑名单
     */
    fun unBlackUser(uid: String?): Unit {
        // Posts false on a failed code or an exception, so observers always get an answer except
        // on the unlogin and banned codes.
        return launchFlow(
            request = { ApiServices.apiService.unBlackUser(uid) as Res<Boolean?> },
            resp = { value: Boolean?
                ->
                this.unBlackUserResult.postValue(value)
            }
            ,error = { value: Int? ->
                this.unBlackUserResult.postValue(false)
            }
            ,showLoading = true
        )
    }

    /**
     * Singleton's collected set changes only after the server confirms. A failure leaves it as it
     * was.
     */
    fun unCollectTheme(messageId: String?): Unit {
        return launchFlow(
            request = { ApiServices.apiService.unCollect(messageId) },
            resp = { value: Any?
                ->
                Singleton.removeCollect(messageId)
            }
        )
    }

    /**
     * Adds to Singleton's collected set only on success.
     */
    fun collectTheme(messageId: String?): Unit {
        return launchFlow(
            request = { ApiServices.apiService.collect(messageId) },
            resp = { value: Any?
                ->
                Singleton.addCollect(messageId)
            }
        )
    }

    /**
     * Singleton records the like only after a successful response.
     */
    fun likeTheme(messageId: String?): Unit {
        return launchFlow(
            request = { ApiServices.apiService.like(messageId) },
            resp = { value: Any?
                ->
                Singleton.addLike(messageId)
            }
        )
    }

    /**
     * Removes the like from Singleton only on success.
     */
    fun unLikeTheme(messageId: String?): Unit {
        return launchFlow(
            request = { ApiServices.apiService.unLike(messageId) },
            resp = { value: Any?
                ->
                Singleton.cancelLike(messageId)
            }
        )
    }

    /**
     * On failure, including an exception, the uid is removed from Singleton's follow set, so a
     * follow added earlier in the UI is rolled back.
     */
    fun followAction(uid: String?): Unit {
        return launchFlow(
            request = { ApiServices.apiService.followAction(uid) },
            resp = { value: Any?
                ->
                Singleton.addFollow(uid)
            }
            ,error = { value: Int? ->
                Singleton.removeFollow(
                    uid
                )
            }
        )
    }

    /**
     * Removes the follow from Singleton only on success. A failure leaves it in place.
     */
    fun unFollowAction(uid: String?): Unit {
        return launchFlow(
            request = { ApiServices.apiService.unFollowAction(uid) },
            resp = { value: Any?
                ->
                Singleton.removeFollow(uid)
            }
        )
    }

    /**
     * On success, the message id is broadcast so any screen showing that theme can refresh its
     * play count.
     */
    fun updateAudioPlayCount(mId: String?): Unit {
        return launchFlow(
            request = {
                ApiServices.apiService.updateAudioPlayCount(mId)
            },
            resp = { value: Any?
                ->
                LiveEventBus.get<String>("event_theme_update_audio_play_count").post(mId)
            }
        )
    }

    /**
     * likeUserId goes in the path and messageId as the commentId of the body.
     */
    fun likeComment(messageId: String?, likeUserId: String?): Unit {
        return launchFlow(
            request = { likeCommentCall(messageId ?: "", likeUserId ?: "") },
            resp = { value: Any? ->
                Singleton.addLikeComment(messageId, likeUserId)
            },
            error = { }
        )
    }

    /**
     * Singleton drops the comment like only on success. Failures are swallowed by the empty error
     * lambda.
     */
    fun unLikeComment(messageId: String?, likeUserId: String?): Unit {
        return launchFlow(
            request = { unlikeComment(messageId, likeUserId) },
            resp = { value: Any? ->
                Singleton.cancelLikeComment(messageId, likeUserId)
            },
            error = { }
        )
    }

    /**
     * The resp lambda takes a non-null list. The block defaults to doing nothing, so callers may
     * rely on groupList alone.
     */
    fun getGroupListTotal(approveId: String? = "", block: ((List<UserModel>) -> Unit) = {}): Unit {
        return launchFlow(
            request = { groupListTotal(approveId) },
            resp = { value: List<UserModel> ->
                this.groupList.postValue(value)
                block.invoke(value)
            }
        )
    }

    /**
     * The block is called with an empty ArrayList on a failed code or an exception. So apart from
     * the unlogin and banned codes, the caller always gets a list.
     */
    fun getUserListTotal(approveId: String? = "", block: (List<UserModel>) -> Unit): Unit {
        return launchFlow(
            request = { loadUserListTotal(approveId) },
            resp = { value: List<UserModel> ->
                block.invoke(value)
            },
            error = { value: Int? ->
                block.invoke(ArrayList())
            }
        )
    }

    /**
     * A null list leaves newFriendCount unchanged; otherwise its size is posted.
     */
    fun getNewFriend(): Unit {
        return launchFlow(
            request = { newFriend() },
            resp = { value: ArrayList<UserModel>?
                ->
                value?.size?.also { Singleton.newFriendCount.postValue(it) }
            }
        )
    }

    /**
     * A null list leaves newJoinGroupCount unchanged. Otherwise its size is posted.
     */
    fun getNewGroup(): Unit {
        return launchFlow(
            request = {
                loadNewGroup()
            },
            resp = { value: ArrayList<UserModel>?
                ->
                value?.size?.also { Singleton.newJoinGroupCount.postValue(it) }
            }
        )
    }

    fun getNotice(): Unit {
        // The flag is set before launching and cleared on success. A failed code other than
        // unlogin or banned, or an exception, leaves it true.
        Singleton.mIsRequestNotice = true
        // A null model, or one without counts, resets the counts to 0.
        return launchFlow(
            request = { ApiServices.apiService.getNotice() },
            resp = { value: NoticeParentModel?
                ->
                Singleton.mIsRequestNotice = false
                value?.takeIf { !it.unreadCounts.isNullOrEmpty() }?.also { Singleton.setNoticeCount(it) } ?: Singleton.setNoticeCount(
                    null
                )
            },
            error = { }
        )
    }

    /**
     * Stores versionCode on the model as showWhere before broadcasting it. A null model is
     * broadcast as null.
     */
    fun getVersion(os: String?, versionCode: Int? = 0): Unit {
        return launchFlow(
            request = { ApiServices.apiService.getVersion(os) },
            resp = { value: VersionModel?
                ->
                value?.showWhere = versionCode
                LiveEventBus.get<Any>("event_app_update").post(value)
            }
        )
    }

    /**
     * 发起请求，统一处理加载状态、返回结果与异常
     */
    fun <T> launchFlow(
        request: suspend CoroutineScope.() -> Res<T>,
        resp: (T) -> Unit,
        error: (Int) -> Unit = {},
        loadMoreError: () -> Unit = {},
        complete: () -> Unit = {},
        showLoading: Boolean = false,
        dismiss: Boolean = false,
        loadMore: Boolean = false
    ) {
        // prepare raises the dialog or loading view before the coroutine starts, so the UI changes
        // synchronously on the caller's thread.
        if (this.prepare(showLoading, dismiss)) {
            if (loadMore) {
                loadMoreError()
            }
            this.end(showLoading, complete)
            error(0)
            return
        }
        // Launched in viewModelScope, so the request is cancelled with the ViewModel and callbacks
        // run on the main thread.
        viewModelScope.launch {
            try {
                val res = request()
                // handlerCode runs inside the try, so an exception thrown by resp or error is also
                // caught and reported through catch_.
                handlerCode(res, dismiss, resp, error)
            } catch (e: Throwable) {
                // The loadMore flag is passed as showErrView. Load-more failures therefore call
                // loadMoreError instead of showing the error view or toasting the message.
                catch_(error, e, loadMore, loadMoreError, dismiss)
            }
            // Placed after try/catch so that the dialog is dismissed and complete runs on success,
            // on a failed code and after an exception alike.
            end(showLoading, complete)
        }
    }

    /**
     * Calls request without Res handling. Its return value goes straight to resp, and any
     * Throwable becomes error(0) with no toast and no view change.
     */
    fun <T> launchCheck(
        request: suspend CoroutineScope.() -> T,
        resp: (T) -> Unit,
        error: (Int) -> Unit = {}
    ) {
        viewModelScope.launch {
            try {
                val result = request()
                resp(result)
            } catch (e: Throwable) {
                error(0)
            }
        }
    }

    /**
     * Runs block on viewModelScope's default main dispatcher with no exception handling.
     */
    fun launchDownload(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    /**
     * Runs on Dispatchers.IO, so LiveData updates inside block must use postValue rather than
     * .value.
     */
    fun launchFunction(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            block()
        }
    }

    /**
     * Fetches users one at a time, in list order. Users whose response has no data are dropped, so
     * the list handed to block can be shorter than list. A null list yields an empty one.
     * Exceptions from getInfo are reported through catch_, and block is not called then.
     */
    fun launchGetUserInfo(list: List<String>?, block: (List<UserInfoModel>) -> Unit) {
        viewModelScope.launch {
            val infoList = ArrayList<UserInfoModel>()
            try {
                list?.forEach { userId ->
                    getInfo(userId)?.also { infoList.add(it) }
                }
            } catch (e: Exception) {
                // With no-op callbacks and both flags false, the only feedback is the exception
                // message posted to toastEvent.
                catch_({}, e, false, {}, false)
                return@launch
            }
            // Runs on the main thread after every id has been fetched in sequence.
            block(infoList)
        }
    }

    /**
     * Launches block on the main dispatcher without catching exceptions.
     */
    fun launchMerge(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    /**
     * A null userId is sent as an empty string. Only success posts to infoResult.
     */
    fun getOtherUserInfo(userId: String? = ""): Unit {
        return launchFlow(
            request = {
                loadUserInfo(userId ?: "")
            },
            resp = { value: UserInfoModel?
                ->
                this.infoResult.postValue(value)
            }
        )
    }

    /**
     * reportResult receives false on a failed code or an exception, so it can feed a single
     * success/failure observer.
     */
    fun report(
        type: Int?,
        themeId: String?,
        accuser: String?,
        cause: String?,
        list: ArrayList<String>? = ArrayList()
    ): Unit {
        return launchFlow(
            request = {
                reportSubmit(
                    type,
                    themeId,
                    accuser,
                    cause,
                    list
                ) as Res<Boolean?>
            },
            resp = { value: Boolean?
                ->
                this.reportResult.postValue(value)
            },
            error = { value: Int? ->
                this.reportResult.postValue(false)
            }
        )
    }

    /**
     * A null loadMore marker is sent as an empty string.
     */
    fun getUserDTList(pageIndex: Int, loadMore: String? = ""): Unit {
        return launchFlow(
            request = {
                loadUserDtList(
                    pageIndex,
                    loadMore ?: ""
                )
            },
            resp = { value: HomeThemeModel?
                ->
                this.userDTListResult.postValue(value)
            }
            ,error = { value: Int? ->
                this.userDTListError.postValue(true)
            }
            ,
            complete = { }
        )
    }

    /**
     * There is no error LiveData: null is posted to userSCListResult when the call fails.
     */
    fun getUserSCList(pageIndex: Int, pageSize: Int? = 10): Unit {
        return launchFlow(
            request = {
                loadUserScList(
                    pageIndex,
                    pageSize
                )
            },
            resp = { value: HomeThemeModel? ->
                this.userSCListResult.postValue(value)
            },
            error = { value: Int? ->
                this.userSCListResult.postValue(null)
            },
            complete = { }
        )
    }

    /**
     * Null arguments are replaced before the call: dateType becomes "" and loadMoreId becomes an
     * empty list. loadMore is passed through as it is, possibly null.
     */
    fun getCheckList(
        loadMoreId: ArrayList<String>?,
        pageSize: Int?,
        loadMore: Boolean? = null,
        dateType: String? = null,
        limit: Int? = 10
    ): Unit {
        return launchFlow(
            request = {
                checkListCall(loadMore, dateType ?: "", loadMoreId ?: ArrayList<String>(), pageSize, limit)
            },
            resp = { value: HomeThemeModel? ->
                this.checkListResult.value = value
            },
            error = { value: Int? ->
                this.checkListError.value = true
            }
        )
    }

    /**
     * A null loadMoreId is sent as an empty string.
     */
    fun getRecommendList(
        loadMoreId: String?,
        pageSize: Int?,
        limit: Int? = 10
    ): Unit {
        return launchFlow(
            request = {
                loadRecommendList(
                    loadMoreId ?: "",
                    pageSize,
                    limit
                )
            },
            resp = { value: HomeThemeModel? ->
                this.recommendListResult.value = value
            },
            error = { value: Int? ->
                this.recommendListError.value = true
            }
        )
    }

    /**
     * Shows the loading dialog while the link is fetched. Both results are set with .value on the
     * main thread.
     */
    fun getShareLink(
        basePath: String?,
        router: String?,
        messageId: String?,
        uid: String? = ""
    ): Unit {
        return launchFlow(
            request = {
                ApiServices.apiService.getShareLink(
                    basePath,
                    router,
                    messageId,
                    uid
                )
            },
            resp = { value: ShareLinkModel? ->
                this.shareLinkResult.value = value
            },
            error = { value: Int? ->
                this.shareLinkError.value = true
            },
            showLoading = true
        )
    }

    /**
     * Writes to recommendListResult and recommendListError, the same fields getRecommendList uses.
     */
    fun getTopicDetailHomeHotScenes(
        name: String?,
        pageSize: Int?,
        limit: Int? = 10
    ): Unit {
        return launchFlow(
            request = {
                loadTopicHotScenes(
                    name ?: "",
                    pageSize,
                    limit
                )
            },
            resp = { value: HomeThemeModel? ->
                this.recommendListResult.value = value
            },
            error = { value: Int? ->
                this.recommendListError.value = true
            }
        )
    }

    /**
     * loadMore only chooses the destination LiveData and is not sent to the server. null and false
     * both pick the non-search pair.
     */
    fun getTopicDetailWithName(
        name: String?,
        pageSize: Int?,
        contain: String? = "",
        loadMore: Boolean? = false,
        limit: Int? = 10
    ): Unit {
        return launchFlow(
            request = {
                loadTopicDetailByName(name ?: "", contain ?: "", pageSize, limit)
            },
            resp = { value: HomeThemeModel? ->
                if (loadMore == true) {
                    this.topicDetailSearchResult.value = value
                } else {
                    this.topicDetailResult.value = value
                }
            },
            error = { value: Int? ->
                if (loadMore == true) {
                    this.topicDetailSearchError.value = true
                } else {
                    this.topicDetailError.value = true
                }
            }
        )
    }

    /**
     * On failure the code is stored next to the flag. A thrown exception arrives as code 0, and a
     * server code arrives unchanged.
     */
    fun buyVIP(price: String?): Unit {
        return launchFlow(
            request = { BuyVipRequest(price ?: "")() },
            resp = { value: WXAdvanceOrderModel? ->
                this.buyVIPOrderResult.value = value
            },
            error = { value: Int? ->
                this.buyVIPOrderError.value = true
                this.buyVIPOrderErrorCode.value = value
            }
        )
    }

    /**
     * buyVIPCancelResult is set to false on any failure.
     */
    fun buyVIPCancel(
        orderId: String?,
        payStatusType: String?
    ): Unit {
        return launchFlow(
            request = {
                ApiServices.apiService.buyVIPCancel(orderId, payStatusType) as Res<Boolean?>
            },
            resp = { value: Boolean? ->
                this.buyVIPCancelResult.value = value
            },
            error = { value: Int? ->
                this.buyVIPCancelResult.value = false
            }
        )
    }

    /**
     * payCancelResult is set to false on a failed code or an exception.
     */
    fun payCancel(
        orderId: String?,
        payStatusType: String?
    ): Unit {
        return launchFlow(
            request = {
                ApiServices.apiService.payCancel(orderId, payStatusType) as Res<Boolean?>
            },
            resp = { value: Boolean? ->
                this.payCancelResult.value = value
            },
            error = { value: Int? ->
                this.payCancelResult.value = false
            }
        )
    }

    /**
     * Posts only on success. Failures are silent apart from handlerCode's toasts.
     */
    fun getConfig(): Unit {
        return launchFlow(
            request = {
                ApiServices.apiService.getConfig()
            },
            resp = { value: ConfigModel? ->
                this.configResult.postValue(value)
            },
            error = { }
        )
    }

    /**
     * Shows the loading dialog and flags VIPModelError on failure.
     */
    fun getVIPModel(): Unit {
        return launchFlow(
            request = { ApiServices.apiService.getVIPModel() },
            resp = { value: List<VIPModel>? ->
                this.VIPModelResult.postValue(value)
            },
            error = { value: Int? ->
                this.VIPModelError.postValue(true)
            },
            showLoading = true
        )
    }

    /**
     * On success, the response and the thid flag are handed to VerifyCodeEventPoster.
     */
    fun getVerifyCode(phone: String, type: Int, thid: Boolean = false): Unit {
        return launchFlow(
            request = { requestVerifyCode(phone, type) },
            resp = { value: Any? ->
                VerifyCodeEventPoster(thid).invoke(value)
            },
            error = { },
            showLoading = true
        )
    }

    /**
     * A null token is sent as an empty string, and the response is ignored.
     */
    fun uploadUMDeviceToken(umDeviceToken: String?): Unit {
        return launchFlow(
            request = { uploadDeviceToken(umDeviceToken ?: "") },
            resp = { }
        )
    }

    /**
     * Sets the cancelWithDraw LiveData, not this method, to the result or to false.
     */
    fun cancelWithDraw(orderId: String?, price: String?): Unit {
        return launchFlow(
            request = {
                ApiServices.apiService.cancelWithDraw(orderId, price) as Res<Boolean?>
            },
            resp = { value: Boolean? ->
                this.cancelWithDraw.value = value
            },
            error = { value: Int? ->
                this.cancelWithDraw.value = false
            }
        )
    }

    /**
     * Null ids and counts become empty strings. On failure the error code, or 0 for an exception,
     * goes into wxAdvanceOrderErrorCode.
     */
    fun wxAdvanceOrder(
        orderId: String?,
        productId: String?,
        addCoinNum: String?
    ): Unit {
        return launchFlow(
            request = {
                createWxAdvanceOrder(orderId ?: "", productId ?: "", addCoinNum ?: "")
            },
            resp = { value: WXAdvanceOrderModel? ->
                this.wxAdvanceOrderResult.value = value
            },
            error = { value: Int? ->
                this.wxAdvanceOrderError.value = true
                this.wxAdvanceOrderErrorCode.value = value
            }
        )
    }

    /**
     * A null phone number is sent as an empty string.
     */
    fun bindWx(phoneNum: String?): Unit {
        return launchFlow(
            request = { WxBindRequest(phoneNum ?: "")() },
            resp = { value: BindWXModel? ->
                this.bindWxResult.value = value
            },
            error = { value: Int? ->
                this.bindWxError.value = true
            }
        )
    }

    /**
     * unBindWxResult is set to false on failure. The dialog is shown while the call is pending.
     */
    fun unBindWx(): Unit {
        return launchFlow(
            request = { unbindWx() as Res<Boolean?> },
            resp = { value: Boolean? ->
                this.unBindWxResult.value = value
            },
            error = { value: Int? ->
                this.unBindWxResult.value = false
            },
            showLoading = true
        )
    }

    /**
     * Builds the request body as nested insertion-ordered maps. deviceInfo is placed under
     * param["deviceInfo"] after it is filled.
     */
    fun loginWithToken(operatorToken: String, type: Int): Unit {
        val param = LinkedHashMap<String, Any>()
        val deviceInfo = LinkedHashMap<String, Any>()
        param["operatorToken"] = operatorToken
        param["loginType"] = type
        deviceInfo["deviceMarkings"] = "android"
        // The regex removes every whitespace run, so a model string "Pixel 7 Pro" is sent as
        // "Pixel7Pro".
        deviceInfo["deviceModel"] = Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""
        deviceInfo["deviceVersion"] = Build.VERSION.SDK_INT
        deviceInfo["appVersion"] = AppUtils.getAppVersionName()
        param["deviceInfo"] = deviceInfo
        return launchFlow(
            request = { ApiServices.apiService.loginWithToken(param) },
            resp = { value ->
                if (value?.token == null) {
                    "登录失败".toast()
                } else {
                    // Stores the token before broadcasting event_login_success, so listeners that
                    // react to the event already see the new session.
                    UserUtils.INSTANCE.putToken(value.token)
                    Singleton.userInfo = value
                    // currentHotPhoto is reset to an empty string on each successful login.
                    Singleton.currentHotPhoto = ""
                    LiveEventBus.get<Any>("event_login_success").post(true)
                }
            },
            showLoading = true
        )
    }

    /**
     * Sends phone, code and loginType with the same device info as loginWithToken. A response
     * without a token shows the failure toast and changes no state.
     */
    fun login(phone: String, code: String, type: Int): Unit {
        val param = LinkedHashMap<String, Any>()
        val deviceInfo = LinkedHashMap<String, Any>()
        param["phone"] = phone
        param["code"] = code
        param["loginType"] = type
        deviceInfo["deviceMarkings"] = "android"
        deviceInfo["deviceModel"] = Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""
        deviceInfo["deviceVersion"] = Build.VERSION.SDK_INT
        deviceInfo["appVersion"] = AppUtils.getAppVersionName()
        param["deviceInfo"] = deviceInfo

        return launchFlow(
            request = { ApiServices.apiService.login(param) },
            resp = { value ->
                if (value?.token == null) {
                    "登录失败".toast()
                } else {
                    UserUtils.INSTANCE.putToken(value.token)
                    Singleton.userInfo = value
                    Singleton.currentHotPhoto = ""
                    LiveEventBus.get<Any>("event_login_success").post(true)
                }
            },
            showLoading = true
        )
    }

    /**
     * The fresh user record is stored only when Singleton.userInfo already exists. Otherwise the
     * safe call drops it.
     */
    fun updateUserInfo(): Unit {
        return launchFlow(
            request = { loadCurrentUser() },
            resp = { value: UserInfoModel? ->
                Singleton.userInfo?.userInfo = value
            })
    }

    /**
     * A null input is sent as an empty string. Only success posts to aiResult.
     */
    fun getAIResult(input: String? = ""): Unit {
        return launchFlow(
            request = {
               aiResultCall(input ?: "")
            },
            resp = { value: AiModel? ->
                this.aiResult.postValue(value)
            }
        )
    }

    /**
     * A null path is sent as an empty string, and the loading dialog is shown while the call is
     * pending.
     */
    fun getAIAudioResult(audioPath: String? = ""): Unit {
        return launchFlow(
            request = {
                aiAudioResultCall(audioPath ?: "")
            },
            resp = { value: AiAudioModel? ->
                this.aiAudioResult.postValue(value)
            },
            showLoading = true
        )
    }

    /**
     * Cancels the scope so that any running launch stops before it can post to observers that are
     * being destroyed.
     */
    public override fun onCleared() {
        viewModelScope.cancel()
    }


}
