/*
 * Declares the app's HTTP endpoints as one Retrofit interface, with no behaviour of its own: each
 * suspend method maps to a relative path that is resolved against the base URL of the Retrofit
 * instance that builds the implementation, and each response is read into a Res wrapper around the
 * type named in the signature. Arguments reach the server in four ways: @Query values go into the
 * query string, @Path values fill URL segments, @Header adds a header, and @Body sends either a
 * prebuilt OkHttp RequestBody or a Map or model object run through the configured converter. The
 * methods share no state and need no call order, but callers must run them from a coroutine, and
 * Retrofit reports a non-2xx status as a thrown HttpException rather than as a Res.
 */
package com.elravan.lib_base.net.data.api

import okhttp3.RequestBody

import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.net.data.model.AIContent
import com.elravan.lib_base.net.data.model.AccountInfoModel
import com.elravan.lib_base.net.data.model.AiAudioModel
import com.elravan.lib_base.net.data.model.AiModel
import com.elravan.lib_base.net.data.model.AlipayOrderBean
import com.elravan.lib_base.net.data.model.ApplyParentModel
import com.elravan.lib_base.net.data.model.BalanceModel
import com.elravan.lib_base.net.data.model.BindWXModel
import com.elravan.lib_base.net.data.model.BlackListModel
import com.elravan.lib_base.net.data.model.CheckInModel
import com.elravan.lib_base.net.data.model.CommentModel
import com.elravan.lib_base.net.data.model.CommentParentModel
import com.elravan.lib_base.net.data.model.ConfigModel
import com.elravan.lib_base.net.data.model.DKWallItemModel
import com.elravan.lib_base.net.data.model.DKWallModel
import com.elravan.lib_base.net.data.model.DanMuModel
import com.elravan.lib_base.net.data.model.DeleteCommentModel
import com.elravan.lib_base.net.data.model.FTFAddGroupGoInModel
import com.elravan.lib_base.net.data.model.FTFAddGroupMemberModel
import com.elravan.lib_base.net.data.model.FTFAddGroupModel
import com.elravan.lib_base.net.data.model.GroupInfoModel
import com.elravan.lib_base.net.data.model.GroupInfoQRCodeModel
import com.elravan.lib_base.net.data.model.GroupMemberListModel
import com.elravan.lib_base.net.data.model.HomeThemeModel
import com.elravan.lib_base.net.data.model.HotItemModel
import com.elravan.lib_base.net.data.model.HotTopicItemModel
import com.elravan.lib_base.net.data.model.InviteApplyListModel
import com.elravan.lib_base.net.data.model.LoginModel
import com.elravan.lib_base.net.data.model.MapMarkModel
import com.elravan.lib_base.net.data.model.MarkModel
import com.elravan.lib_base.net.data.model.MediaModel
import com.elravan.lib_base.net.data.model.MessageModel
import com.elravan.lib_base.net.data.model.Model3DModel
import com.elravan.lib_base.net.data.model.NoticeInfoModel
import com.elravan.lib_base.net.data.model.NoticeParentModel
import com.elravan.lib_base.net.data.model.OSSUploadBean
import com.elravan.lib_base.net.data.model.PaymentModel
import com.elravan.lib_base.net.data.model.PhoneListModel
import com.elravan.lib_base.net.data.model.PhoneModel
import com.elravan.lib_base.net.data.model.PublishModel
import com.elravan.lib_base.net.data.model.PublishTopicModel
import com.elravan.lib_base.net.data.model.QRCodeModel
import com.elravan.lib_base.net.data.model.Resource
import com.elravan.lib_base.net.data.model.SWTokenModel
import com.elravan.lib_base.net.data.model.ShareLinkModel
import com.elravan.lib_base.net.data.model.ThemeActionParentModel
import com.elravan.lib_base.net.data.model.ThemesParent
import com.elravan.lib_base.net.data.model.TranslateLanguageModel
import com.elravan.lib_base.net.data.model.UploadResultParent
import com.elravan.lib_base.net.data.model.UserDataModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.net.data.model.UserModel
import com.elravan.lib_base.net.data.model.VIPModel
import com.elravan.lib_base.net.data.model.VersionModel
import com.elravan.lib_base.net.data.model.WXAdvanceOrderModel
import com.elravan.lib_base.net.data.model.WithdrawModel

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit refuses parameter types that contain wildcards, and without this annotation Kotlin
 * would compile a parameter such as Map<String, Any?> to Map<String, ? extends Object> on the JVM,
 * so building those methods would fail.
 */
@JvmSuppressWildcards
interface ApiService {//接口申明地Service

    /**
     * The body is whatever map the caller builds, and nothing here checks key names, so a
     * misspelled field reaches the server unchanged. loginWithToken at the end of the interface
     * posts to this same path with its own map.
     */
    @POST("user/login")
    suspend fun login(@Body body: Map<String, Any?>): Res<LoginModel>

    /**
     * This method adds no credential of its own, so any identification of the user must come from
     * the client that executes it.
     */
    @GET("im/token/user")
    suspend fun getHxUserToken(): Res<LoginModel>

    /**
     * Res<*> leaves the payload type open: callers can inspect the wrapper but cannot read a typed
     * payload without a cast. The same holds for every other Res<*> method below.
     */
    @POST("verification/code/send")
    suspend fun getVerifyCode(@Body body: RequestBody): Res<*>

    @GET("app/android/version")
    suspend fun getVersion(@Query("currentVersion")currentVersion: String?): Res<VersionModel>

    @GET("settings/notice")
    suspend fun getNoticeInfo(): Res<NoticeInfoModel>

    @POST("settings/update")
    suspend fun updateNoticeInfo(@Body body: Map<String, Any?>): Res<*>

    @POST("user/destroy")
    suspend fun destroyAccount(): Res<*>

    @POST("user/logout")
    suspend fun logOut(): Res<*>

    @POST("settings/bind/we-chat")
    suspend fun bingWx(@Query("code") code: String?): Res<BindWXModel>

    @POST("settings/unbind/we-chat")
    suspend fun unBingWx(): Res<*>

    /**
     * All four values are optional in Kotlin. For example, with only userId and channel set, the
     * URL carries just those two keys.
     */
    @POST("share/getLink")
    suspend fun getShareLink(@Query("userId") userId: String?, @Query("contentKey") contentKey: String?, @Query("channel") channel: String?,@Query("module") module: String?): Res<ShareLinkModel>

    @GET("unread/notice/counts")
    suspend fun getNotice(): Res<NoticeParentModel>

    @POST("feedback/add")
    suspend fun feedBack(@Body body: Map<String, Any?>): Res<*>

    @POST("user-block/add")
    suspend fun blackUser(@Query("targetUserId") targetUserId: String?): Res<*>

    @POST("user-block/remove")
    suspend fun unBlackUser(@Query("targetUserId") targetUserId: String?): Res<*>

    /**
     * pageNum and pageSize are sent only when non-null. The same paging pair recurs in many list
     * calls below.
     */
    @GET("user-block/list")
    suspend fun getBlackList(@Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?): Res<BlackListModel>

    @GET("user/profile/works")
    suspend fun getUserDTList(@Query("pageNum") pageNum: Int?, @Query("targetUid") targetUid: String?): Res<HomeThemeModel>

    @GET("follow/list")
    suspend fun getFollowList(@Query("targetUid") targetUid: String?, @Query("keyword") keyword: String?,
    @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?): Res<UserDataModel>

    @GET("fans/list")
    suspend fun getFansList(@Query("targetUid") targetUid: String?, @Query("keyword") keyword: String?,
                              @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?): Res<UserDataModel>

    @POST("friend/add/{id}")
    suspend fun agreeAdd(@Path("id") id: String?): Res<UserModel>

    @POST("user/username/update")
    suspend fun changeAccount(@Body body: Map<String, Any?>): Res<*>

    /**
     * This endpoint and the two after it share one shape, an orderNo plus a channel in the query,
     * and differ only in path. The caller picks one by the kind of order being cancelled.
     */
    @POST("tipping/pay/cancel")
    suspend fun payCancel(@Query("orderNo") orderNo: String?, @Query("channel") channel: String?): Res<*>

    @POST("wallet/cash-out/cancel")
    suspend fun cancelWithDraw(@Query("orderNo") orderNo: String?, @Query("channel") channel: String?): Res<*>

    @POST("member/pay/cancel")
    suspend fun buyVIPCancel(@Query("orderNo") orderNo: String?, @Query("channel") channel: String?): Res<*>

    @GET("resource/list")
    suspend fun getResList(@Query("funType") funType: Int?): Res<List<Resource>>

    /**
     * This call and unCollect below change state through GET requests that carry only the id in
     * the path.
     */
    @GET("theme/collect/{id}")
    suspend fun collect(@Path("id") id: String?): Res<*>

    @GET("theme/collect/cancel/{id}")
    suspend fun unCollect(@Path("id") id: String?): Res<*>

    @GET("user/resource/collect/list")
    suspend fun getCollectResource(): Res<List<Resource>>

    @GET("gift/list")
    suspend fun getGiftResource(): Res<List<Resource>>

    @GET("user/resource/used/list")
    suspend fun getUsedResource(): Res<List<Resource>>

    @GET("user/resource/collect")
    suspend fun collectResource(@Query("resId") resId: String?): Res<*>

    @GET("user/resource/collect/cancel")
    suspend fun unCollectResource(@Query("resId") resId: String?): Res<*>

    @GET("wallet/my-money")
    suspend fun getBalanceDetail(): Res<BalanceModel>

    /**
     * The group id goes in the path and the member data in the body. The RequestBody's own content
     * type becomes the request's Content-Type, so the caller fixes the body format.
     */
    @POST("group/add/admin/{id}")
    suspend fun setManager(@Path("id") groupId: String?,@Body body: RequestBody): Res<*>

    @POST("group/del/admin/{id}")
    suspend fun removeManager(@Path("id") groupId: String?,@Body body: RequestBody): Res<*>

    @POST("group/del/members/{id}")
    suspend fun removeGroupMember(@Path("id") groupId: String?,@Body body: RequestBody): Res<*>

    /**
     * The Kotlin parameter is named page, but the annotation decides the key, so the value is sent
     * as pageNum.
     */
    @GET("group/member/filter-list/{id}")
    suspend fun getGroupMemberFilterList(@Path("id") groupId: String?,@Query("pageNum") page: Int?): Res<GroupMemberListModel>

    /**
     * The whole relative URL comes from the two arguments, so the caller decides which endpoint is
     * called. Because path values are encoded, a value such as "a/b" is sent as "a%2Fb" in a
     * single segment. The Tk header is non-null and so is always sent.
     */
    @GET("{path1}/{path2}")
    suspend fun getInfoWithQRCode(@Path("path1") path1: String?,@Path("path2") path2: String?,@Header("Tk") tk: String): Res<UserInfoModel>

    /**
     * This works like getInfoWithQRCode but builds three segments and reads the reply as
     * GroupInfoQRCodeModel. The caller must supply path values that match an endpoint returning
     * that shape.
     */
    @GET("{path1}/{path2}/{path3}")
    suspend fun getGroupInfoWithQRCode(@Path("path1") path1: String?,@Path("path2") path2: String?,@Path("path3") path3: String?,@Header("Tk") tk: String): Res<GroupInfoQRCodeModel>

    @POST("group/qr/add/members/{id}")
    suspend fun goInGroupWithQRCode(@Path("id") groupId: String?): Res<GroupInfoQRCodeModel>

    @POST("report/add")
    suspend fun report(@Body body: Map<String, Any?>): Res<*>

    /**
     * The search criteria travel in a caller-built body, and the result is a plain list with no
     * paging wrapper.
     */
    @POST("topic/search")
    suspend fun getPublishTopicList(@Body body: RequestBody): Res<List<PublishTopicModel>>

    @GET("theme/detail/{id}")
    suspend fun getThemeDetail(@Path("id") id: String?): Res<MediaModel>

    /**
     * minId and the paging pair go out together whenever they are non-null. This interface leaves
     * it to the server how the two combine.
     */
    @GET("heart-bar/list/dynamic")
    suspend fun getHeartBarList(@Query("minId") minId: String?, @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?): Res<HomeThemeModel>



    /**
     * This method and publish1 post to the same path; only the body's source differs, a loose map
     * here and a PublishModel there.
     */
    @POST("theme/publish")
    suspend fun publish(@Body body: Map<String, Any?>): Res<*>

    @POST("theme/publish")
    suspend fun publish1(@Body body: PublishModel?): Res<*>

    /**
     * Only the theme id is required. The six optional queries are each dropped when null, so one
     * method serves several comment queries, for example pageNum=1 and parentId set with the rest
     * null fetches one thread's replies.
     */
    @GET("theme/comment/{id}")
    suspend fun getCommentList(@Path("id") path1: String?, @Query("pageNum") pageNum: Int?,
                               @Query("pageSize") pageSize: Int?, @Query("parentId") parentId: String?,
                               @Query("toId") toId: String?,@Query("pId") pId: String?,@Query("rId") rId: String?): Res<CommentModel>

    /**
     * Follow and unfollow differ only in path verb and both use POST, unlike like and unLike
     * below, which use GET.
     */
    @POST("follow/add/{id}")
    suspend fun followAction(@Path("id") path1: String?): Res<*>

    @POST("follow/delete/{id}")
    suspend fun unFollowAction(@Path("id") path1: String?): Res<*>

    @GET("theme/like/{id}")
    suspend fun like(@Path("id") path1: String?): Res<*>

    @GET("theme/like/cancel/{id}")
    suspend fun unLike(@Path("id") path1: String?): Res<*>

    /**
     * This uses the same PublishModel body as publish1 but targets an existing theme through its
     * id in the path.
     */
    @POST("theme/update/{id}")
    suspend fun editTheme(@Path("id") path1: String?,@Body body: PublishModel?): Res<*>

    @POST("theme/comment/{id}")
    suspend fun addComment(@Path("id") path1: String?,@Body body: RequestBody): Res<CommentParentModel>

    @POST("theme/delete/{themeId}")
    suspend fun deleteTheme(@Path("themeId") path1: String?): Res<*>

    /**
     * The paging number rides in the query while the rest of the request is in the body. Retrofit
     * allows both on one POST.
     */
    @POST("theme/unlock")
    suspend fun unLock(@Query("pageNum") pageNum: Int?,@Body body: RequestBody): Res<ThemesParent>

    @POST("theme/tip/{id}")
    suspend fun rewardTheme(@Path("id") path1: String?,@Body body: RequestBody): Res<*>

    /**
     * The body is passed before the query parameters here, while elsewhere it comes after.
     * Retrofit matches parameters by annotation, so the order has no effect on the request.
     */
    @POST("topic/theme/list")
    suspend fun getTopicDetailWithName(@Body body: RequestBody?, @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?): Res<HomeThemeModel>

    @GET("topic/page")
    suspend fun getTopicList(@Query("keyword") keyword: String?, @Query("pageNum")pageNum: Int?, @Query("pageSize") pageSize: Int?): Res<HomeThemeModel>

    /**
     * 获取微信支付参数
     */
    @POST("tipping/pay")
    suspend fun wxAdvanceOrder(@Body body: Map<String, Any?>): Res<WXAdvanceOrderModel>

    /**
     * 获取开通会员的套餐类型
     */
    @GET("member/getSubscriptionPlan")
    suspend fun getVIPModel(): Res<List<VIPModel>>

    /**
     * 开通会员
     */
    @POST("member/pay")
    suspend fun buyVIP(@Body body: Map<String, Any?>): Res<WXAdvanceOrderModel>

    /**
     * 提现
     */
    @POST("wallet/cash-out")
    suspend fun withDraw(@Body body: Map<String, Any?>): Res<BalanceModel>

    /**
     * 提现记录
     */
    @GET("wallet/statement")
    suspend fun getWithdrawHistoryList(@Query("pageNum") pageNum: Int?): Res<WithdrawModel>

    /**
     * The payload is read as a single PaymentModel, not as a list.
     */
    @GET("wallet/android/payment/list")
    suspend fun getPaymentList(): Res<PaymentModel>

    /**
     * 领地列表
     */
    @GET("territory/point/list")
    suspend fun getMapLDList(): Res<List<MapMarkModel>>

    /**
     * This returns the same List<MapMarkModel> shape as getMapLDList but from a different path.
     * Callers can feed both results to the same map code.
     */
    @GET("territory/check-in/point/list")
    suspend fun getMapDKList(): Res<List<MapMarkModel>>

    /**
     * 领地详情-作品列表
     */
    @GET("territory/themes/{territoryId}")
    suspend fun getMapMarkThemeList(@Path("territoryId") id: String?,@Query("pageNum") pageNum: Int?,@Query("pageSize") pageSize: Int?): Res<HomeThemeModel>

    /**
     * 打卡列表
     */
    @GET("operator/check/in/scrolling")
    suspend fun getCheckInList(@Query("fileLinkKey") key: String?,@Query("maxId") maxId: String?,@Query("pageSize") pageSize: Int?): Res<DanMuModel>

    /**
     * 点赞评论
     */
    @POST("theme/comment/like/{id}")
    suspend fun likeComment(@Path("id") id: String?, @Body body: Map<String, Any?>): Res<*>

    /**
     * 取消点赞评论
     */
    @POST("theme/comment/like/cancel/{id}")
    suspend fun unLikeComment(@Path("id") id: String?, @Body body: Map<String, Any?>): Res<*>

    /**
     * 删除评论
     */
    @POST("theme/comment/delete/{id}")
    suspend fun deleteComment(@Path("id") id: String?, @Body body: RequestBody): Res<DeleteCommentModel>

    /**
     * 更新朋友备注及标签
     */
    @POST("friend/update/{id}")
    suspend fun updateFriendRemarkTag(@Path("id") id: String?, @Body body: RequestBody): Res<*>

    /**
     * This takes no arguments and returns a ConfigModel that callers may read before using other
     * features.
     */
    @GET("app/function/config")
    suspend fun getConfig(): Res<ConfigModel>

    @GET("qr/get")
    suspend fun getQRCode(): Res<QRCodeModel>

    @POST("user/update")
    suspend fun updateUserInfo(@Body body: RequestBody): Res<*>

    @POST("user/avatar/update")
    suspend fun updateUserHeader(@Body body: RequestBody): Res<UserInfoModel>

    @GET("user/info/{id}")
    suspend fun getUserInfo(@Path("id") id: String?): Res<UserInfoModel>

    /**
     * Paging goes in the query and filters in the body. getUserListTotal below drops paging and
     * takes a map.
     */
    @POST("friend/page")
    suspend fun getUserList(@Query("pageNum") pageNum: Int?,@Query("pageSize") pageSize: Int?,@Body body: RequestBody): Res<UserDataModel>

    /**
     * This call has no paging parameters, so the whole result comes back in one list.
     */
    @POST("friend/list")
    suspend fun getUserListTotal(@Body body: Map<String, Any?>): Res<List<UserModel>>

    /**
     * Only pageNum is sent for paging; this call has no pageSize.
     */
    @POST("group/page")
    suspend fun getGroupList(@Query("pageNum") pageNum: Int?,@Body body: RequestBody): Res<UserDataModel>

    @GET("group/detail/{id}")
    suspend fun getGroupInfo(@Path("id") groupId: String?): Res<GroupInfoModel>

    @POST("group/quit/{id}")
    suspend fun exitGroup(@Path("id") groupId: String?): Res<*>

    @GET("group/member/list/{id}")
    suspend fun getGroupMemberList(@Path("id") groupId: String?,@Query("pageNum") pageNum: Int?): Res<GroupMemberListModel>

    /**
     * location becomes the latLon query and is dropped when null. The caller sets its text format,
     * since the value is passed through as given.
     */
    @GET("home/new/themes")
    suspend fun getHomeThemeList(@Query("latLon") location: String?,@Query("minId") minID: String?,@Query("pageNum") pageNum: Int?,@Query("pageSize") pageSize: Int?): Res<HomeThemeModel>

    /**
     * duration is a String, so the caller decides the unit and formatting. Retrofit sends the text
     * as it is, URL-encoded.
     */
    @GET("theme/view/{id}")
    suspend fun uploadViewTime(@Path("id") id: String?,@Query("duration") time: String?): Res<*>

    @GET("operator/theme/suggestion")
    suspend fun getRecommendList(@Query("latLon") location: String?,@Query("pageNum") pageNum: Int?,@Query("pageSize") pageSize: Int?): Res<HomeThemeModel>

    @POST("group/list")
    suspend fun getGroupListTotal(@Body body: Map<String, Any?>): Res<List<UserModel>>

    /**
     * The payload is read straight into an Int, with no model class around it.
     */
    @GET("models/getProcess/{modelId}")
    suspend fun getProgress(@Path("modelId") id: String?): Res<Int>

    /**
     * A Boolean query is sent through its string form. For example, autoDisplay = true gives
     * autoDisplay=true, and null leaves the key out.
     */
    @GET("home/surrounding/dynamic")
    suspend fun getHomeDMList(@Query("latLon") location: String?,@Query("pageNum") pageNum: Int?,@Query("pageSize") pageSize: Int?,
                              @Query("autoDisplay") autoDisplay: Boolean?): Res<DanMuModel>

    @GET("home/hot/scenes")
    suspend fun getHomeHotList(): Res<List<HotItemModel>>

    /**
     * The parameter named page is sent under the pageSize key, because the annotation and not the
     * Kotlin name sets the query key.
     */
    @GET("theme/hot/list")
    suspend fun getHotTheme4List(@Query("pageNum") pageNum: Int?,@Query("pageSize") page: Int?): Res<HomeThemeModel>

    @GET("home/hot/scenes/detail/{id}")
    suspend fun getTopicDetailHomeHotScenes(@Path("id") path1: String?,@Query("pageNum") pageNum: Int?,@Query("pageSize") pageSize: Int?): Res<HomeThemeModel>

    @POST("group/update/{id}")
    suspend fun updateGroupInfo(@Path("id") id: String?,@Body body: RequestBody): Res<*>

    @POST("territory/check-in/point/remove/{themeId}")
    suspend fun deleteDK(@Path("themeId") themeId: String?): Res<*>

    @POST("territory/remove/{territoryId}")
    suspend fun deleteLD(@Path("territoryId") groupId: String?): Res<*>

    /**
     * ai 文字描述生成3d模型
     */
    @POST("models/generate")
    suspend fun getGenerate3D(@Body body: RequestBody,@Query("modelName") modelName: String?): Res<String>

    /**
     * The three optional queries let the same call list one user's models or, with userId null,
     * drop that filter from the URL.
     */
    @GET("models/getModels")
    suspend fun getModel3DList(@Query("pageNum") pageNum: Int?,@Query("userId") userId: String?,@Query("pageSize") pageSize: Int?): Res<Model3DModel>

    /**
     * The payload is read as a bare String.
     */
    @GET("theme/getThemeText/{themeId}")
    suspend fun getGenerateText(@Path("themeId") themeId: String?): Res<String>

    @POST("operator/mark")
    suspend fun goToMark(@Body body: RequestBody): Res<MarkModel>

    /**
     * The contact data for the search is in the body, and paging uses only pageNum.
     */
    @POST("friend/contacts/search")
    suspend fun getPhoneList(@Query("pageNum") pageNum: Int?,@Body body: RequestBody): Res<PhoneListModel>

    /**
     * The phone number is sent in the query string, so it appears in the request URL.
     */
    @GET("friend/search")
    suspend fun search(@Query("phone") phone: String?): Res<PhoneModel>

    @POST("friend/add")
    suspend fun addFriend(@Body body: RequestBody): Res<*>

    @POST("friend/apply/{id}")
    suspend fun sendRequestAddFriend(@Path("id") id: String?,@Body body: RequestBody): Res<UserModel>

    /**
     * The declared type is java.util.ArrayList rather than List, so callers receive a mutable list
     * they can change in place.
     */
    @GET("friend/new/pull")
    suspend fun getNewFriend(): Res<ArrayList<UserModel>>

    @GET("friend/apply/list")
    suspend fun getApplyList(@Query("pageNum") pageNum: Int?): Res<ApplyParentModel>

    /**
     * The applicant id is in the path and the decision details are in the caller-built body.
     */
    @POST("group/apply/consent/{id}")
    suspend fun agreeInviteToGroupApply(@Path("id") id: String?,@Body body: RequestBody): Res<*>

    @GET("group/apply/list/{id}")
    suspend fun getInviteToGroupApplyList(@Path("id") id: String?,@Query("pageNum") pageNum: Int?): Res<InviteApplyListModel>

    @POST("group/add/members/{id}")
    suspend fun addGroupMember(@Path("id") id: String?,@Body body: RequestBody): Res<*>

    /**
     * Disbanding sends only the group id, with an empty POST body.
     */
    @POST("group/disband/{id}")
    suspend fun disbandGroup(@Path("id") id: String?): Res<*>

    @POST("group/apply/{id}")
    suspend fun addGroupMemberApply(@Path("id") id: String?,@Body body: RequestBody): Res<*>

    /**
     * This mirrors getNewFriend, returning the same ArrayList<UserModel> shape for groups.
     */
    @GET("group/new/pull")
    suspend fun getNewGroup(): Res<ArrayList<UserModel>>

    @GET("message/last")
    suspend fun getMessageLast(): Res<List<MessageModel>>

    /**
     * type picks which message category is listed. The shown code does not limit its values, so
     * any Int is passed through.
     */
    @GET("message/list")
    suspend fun getThemeActionList(@Query("type") type: Int?,@Query("pageNum") pageNum: Int?): Res<ThemeActionParentModel>

    /**
     * The device token travels inside the map body under whatever key the caller uses.
     */
    @POST("um/dev-token")
    suspend fun uploadUMDeviceToken(@Body body: Map<String, Any?>): Res<*>

    /**
     * 上传OSS通道
     */
    @GET("upload/appointment")
    suspend fun getOSSUploadKey(): Res<OSSUploadBean>

    /**
     * 上传文件
     */
    @POST("upload/resources")
    suspend fun uploadFileToOSS(@Body body: RequestBody, @Query("fileType") fileType: Int): Res<String>

    /**
     * This call and getDKWallList1 hit the same URL and differ only in the filter key, checkInId
     * or checkInSimilarityId. Each key is dropped when null.
     */
    @GET("operator/check/in/wall")
    suspend fun getDKWallList(@Query("checkInId") id: String?,@Query("pageNum") pageNum: Int?,@Query("pageSize") pageSize: Int?): Res<DKWallModel>

    @GET("operator/check/in/wall")
    suspend fun getDKWallList1(@Query("checkInSimilarityId") similarityId: String?,@Query("pageNum") pageNum: Int?,@Query("pageSize") pageSize: Int?): Res<DKWallModel>

    /**
     * The check-in id goes in the path, and the reply is a single DKWallItemModel rather than a
     * page.
     */
    @GET("operator/check/in/similarity/{checkInId}")
    suspend fun getDKWallMatch(@Path("checkInId") checkInId: String?): Res<DKWallItemModel>

    @GET("qr/group/get/{id}")
    suspend fun getGroupQRCode(@Path("id") groupId: String?): Res<QRCodeModel>

    /**
     * The token request's fields come entirely from the map the caller passes.
     */
    @POST("sw/token")
    suspend fun getSWToken(@Body body: Map<String,Any?>): Res<SWTokenModel>

    /**
     * type is the only argument, and a null type sends the request with no query string.
     */
    @GET("sw/disconnect")
    suspend fun stopSWCall(@Query("type") type: Int?): Res<*>

    /**
     * The argument named name fills the {id} segment.
     */
    @GET("friend/detail/{id}")
    suspend fun getInfoWithID(@Path("id") name: String?): Res<UserInfoModel>

    @GET("user/profile/heart-bar")
    suspend fun getUserHeartBarList(@Query("targetUid") uid: String?,@Query("pageNum") pageNum: Int?,@Query("pageSize") pageSize: Int?): Res<HomeThemeModel>

    /**
     * Paging sits in the query while filters travel in the map body of the same POST.
     */
    @POST("user/profile/collect")
    suspend fun getUserSCList(@Query("pageNum") pageNum: Int?,@Query("pageSize") pageSize: Int?, @Body body: Map<String, Any?>): Res<HomeThemeModel>

    /**
     * This posts to the same path as publishHeartBar but sends a PublishModel through the
     * converter instead of a map.
     */
    @POST("heart-bar/publish")
    suspend fun publishHeartBar1(@Body body: PublishModel?): Res<*>

    /**
     * The Map<String, Any?> type rules out null values at compile time, so absent fields must be
     * left out of the map rather than set to null.
     */
    @POST("heart-bar/publish")
    suspend fun publishHeartBar(@Body body: Map<String, Any?>): Res<*>

    /**
     * 面对面加入群
     */
    @POST("group/join/face-to-face")
    suspend fun ftfAddGroup(@Body body: RequestBody): Res<FTFAddGroupModel>

    /**
     * This call and ftfAddGroupLoop both use the waitingHallNumber query. If it is null, the key
     * is left out of the URL.
     */
    @POST("group/add/members/face-to-face")
    suspend fun ftfAddGroupGoIn(@Query("waitingHallNumber") number: String?): Res<FTFAddGroupGoInModel>

    /**
     * This GET sends only the hall number and returns the member list as a bare list.
     */
    @GET("group/refresh/face-to-face")
    suspend fun ftfAddGroupLoop(@Query("waitingHallNumber") number: String?): Res<List<FTFAddGroupMemberModel>>

    @GET("topic/top/list")
    suspend fun getHotTopic4List(): Res<List<HotTopicItemModel>>

    /**
     * key is sent as checkKey and dropped if null.
     */
    @GET("ai/generate/ctx")
    suspend fun getAiContent(@Query("checkKey") key: String?): Res<AIContent>

    /**
     * All translation input travels in the map body, and the reply is read as
     * TranslateLanguageModel.
     */
    @POST("theme/text/translate")
    suspend fun translateText(@Body body: Map<String, Any?>): Res<TranslateLanguageModel>

    /**
     * The order details come from a caller-built RequestBody whose content type the caller sets.
     */
    @POST("pay/ali")
    suspend fun getAlipayOrder(@Body body: RequestBody): Res<AlipayOrderBean>

    /**
     * 获取用户账号并安全信息
     */
    @GET("settings/safe")
    suspend fun getAccountInfo(): Res<AccountInfoModel>

    /**
     * location is non-null here, unlike the latLon argument of the home feed calls, so this query
     * is always sent.
     */
    @POST("operator/check")
    suspend fun check(@Query("latLon") location: String,@Body body: RequestBody): Res<UploadResultParent>

    /**
     * The reply is read as CheckInModel; check above uses UploadResultParent.
     */
    @POST("operator/check/in")
    suspend fun checkIn(@Body body: RequestBody): Res<CheckInModel>

    /**
     * The body comes first and the paging queries after; Retrofit builds the same request either
     * way.
     */
    @POST("operator/check/list")
    suspend fun getCheckList(@Body body: RequestBody,@Query("pageNum") pageNum: Int?,@Query("pageSize") pageSize: Int?): Res<HomeThemeModel>

    /**
     * Only the theme id in the path is required, and the new scope travels in the map body.
     */
    @POST("theme/update/scope/{id}")
    suspend fun changeThemeSharedScope(@Path("id") path1: String?,@Body body: Map<String, Any?>): Res<*>

    /**
     * This chat call and the audio call below both take a map body and differ in path and reply
     * type.
     */
    @POST("doc/chat")
    suspend fun getAIResult(@Body body: Map<String, Any?>): Res<AiModel>

    @POST("doc/convert/audio")
    suspend fun getAIAudioResult(@Body body: Map<String, Any?>): Res<AiAudioModel>

    /**
     * This POST sends only the theme id in the path, with an empty body.
     */
    @POST("theme/updateAudioPlayCount/{themeId}")
    suspend fun updateAudioPlayCount(@Path("themeId") id: String?): Res<*>

    /**
     * One-step (carrier) login: the same endpoint as login, with the carrier's operatorToken in
     * place of phone and code (loginType tells them apart).
     */
    @POST("user/login")
    suspend fun loginWithToken(@Body body: Map<String, Any?>): Res<LoginModel>
}
