/*
 * Holds app-wide shared state in one object: server addresses read from MMKV storage, string keys
 * shared by storage, the event bus and intent extras, numeric codes in enums, and mutable fields
 * that screens use to hand data to one another. Unread notice counts arrive through
 * setNoticeCount, which sorts one NoticeParentModel into per-type LiveData counters that views
 * observe. Likes, collects, follows and comment likes are kept in id sets. Each add or remove
 * method changes its set first and then posts on LiveEventBus, so any screen showing the same item
 * can update. None of the collections or fields is synchronized.
 */
package com.elravan.lib_base.data

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.elravan.lib_base.net.data.model.LoginModel
import com.elravan.lib_base.net.data.model.NoticeParentModel
import com.elravan.lib_base.net.data.model.PublishModel
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.elravan.lib_base.util.MMKVHelper
import com.luck.picture.lib.entity.LocalMedia

object Singleton {
    /**
     * Read once, when the object is first touched. The fallback applies only when the stored read
     * returns null, so an empty stored string is kept as the host. Because it is a var, assigning
     * it changes the host for the rest of the process without writing back to storage.
     */
    var GLOBAL_HOST = MMKVHelper.globalInstance.getString("host_url") ?: "http://203.0.113.10/api/"
    var GLOBAL_HOST_WEBSOCKET = MMKVHelper.globalInstance.getString("host_websocket") ?: "203.0.113.10/socket"
    /**
     * 0 is passed as the default, so a device that never stored a host type reads 0.
     */
    var GLOBAL_HOST_TYPE = MMKVHelper.globalInstance.getInt("host_type", 0)

    //本地存储
    const val SP_KEY_ANDROID_ID = "sp_key_android_id"
    /**
     * Renaming any of these key strings makes values already saved under the old name unreachable,
     * since reads and writes only meet on the same literal.
     */
    const val SP_KEY_RESULT_LOCK = "sp_key_result_lock"
    const val SP_KEY_REQUEST_HOME_PERMISSION_FIRST = "sp_key_request_home_permission_first"
    const val SP_KEY_APP_VERSION_NAME = "sp_key_app_version_name"
    const val SP_KEY_GUIDE_RESULT = "sp_key_guide_result"
    const val SP_KEY_GROUP_LIST = "sp_key_group_list"
    const val SP_KEY_USER_LIST = "sp_key_user_list"
    const val SP_KEY_USER_CACHE_MAP = "sp_key_user_cache_map"
    const val SP_KEY_PERSONALIZED = "sp_key_personalized"
    const val SP_KEY_LOCAL_EFFECT_LIST = "sp_key_local_effect_list"
    const val SP_KEY_LOCAL_BGM_TOTAL_LIST = "sp_key_local_bgm_total_list"
    const val SP_KEY_LOCAL_BGM_COLLECTED_LIST = "sp_key_local_bgm_collected_list"
    const val SP_KEY_LOCAL_BGM_USED_LIST = "sp_key_local_bgm_used_list"
    const val SP_KEY_LOCAL_BGM_RES_MAP = "sp_key_local_bgm_res_map"

    /**
     * These are storage keys like the ones above, so the same rule holds: changing a literal loses
     * what was stored under the old name.
     */
    const val USER_TOKEN = "user_token"
    const val USER_INFO = "user_info"
    const val USER_AGREE_PRIVACY = "user_agree_privacy"

    const val LOGIN_INPUT_CODE = 10014

    //广播
    const val EVENT_CLEAR_UN_READ_RED_NUM = "event_clear_un_read_red_num"
    /**
     * LiveEventBus channels are matched by these strings, so a sender and its observers must use
     * the same constant and the same payload type, or the observer never fires.
     */
    const val EVENT_CHANGE_USER_REMARK = "event_change_user_remark"
    const val EVENT_SELECT_BGM = "event_select_bgm"
    const val EVENT_SELECT_ONE_MEDIA = "event_select_one_media"

    const val EVENT_GET_USER_INFO = "event_get_user_info"
    const val EVENT_GET_USER_INFO_ERROR = "event_get_user_info_error"

    const val EVENT_THEME_PUBLISH_SUCCESS = "event_theme_publish_success"
    const val EVENT_THEME_UPDATE_AUDIO_PLAY_COUNT = "event_theme_update_audio_play_count"
    const val EVENT_THEME_CHANGE_SCOPE_SUCCESS = "event_theme_change_scope_success"
    const val EVENT_THEME_DELETE_SUCCESS = "event_theme_delete_success"
    const val EVENT_THEME_LIST = "event_theme_list"
    const val EVENT_THEME_LIKE = "event_theme_like"
    const val EVENT_THEME_UN_LIKE = "event_theme_un_like"
    const val EVENT_THEME_COLLECT = "event_theme_collect"
    const val EVENT_THEME_UN_COLLECT = "event_theme_un_collect"
    const val EVENT_FOLLOW_USER_SUCCESS = "event_follow_user_success"
    const val EVENT_UN_FOLLOW_USER_SUCCESS = "event_un_follow_user_success"

    const val EVENT_BGM_COLLECTION_STATE_1 = "event_bgm_collection_state_1"
    const val EVENT_BGM_COLLECTION_STATE_0 = "event_bgm_collection_state_0"

    const val EVENT_THEME_LIKE_COMMENT = "event_theme_like_comment"
    const val EVENT_THEME_UN_LIKE_COMMENT = "event_theme_un_like_comment"

    const val EVENT_WX_PAY_SUCCESS = "event_wx_pay_success"
    const val EVENT_WX_PAY_ERROR = "event_wx_pay_error"
    const val EVENT_WX_PAY_CANCEL = "event_wx_pay_cancel"

    const val EVENT_WX_WITHDRAW_SUCCESS = "event_wx_withdraw_success"
    const val EVENT_WX_WITHDRAW_ERROR = "event_wx_withdraw_error"

    const val EVENT_BIND_WX_SUCCESS = "event_bind_wx_success"
    const val EVENT_BIND_WX_ERROR = "event_bind_wx_error"

    const val EVENT_AI_SEND = "event_ai_send"
    const val EVENT_AI_SEND_VOICE_TO_TEXT = "event_ai_send_voice_to_text"

    const val EVENT_REFRESH_LOCATION = "event_refresh_location"

    const val EVENT_LOADING_DIALOG_DISMISS = "event_loading_dialog_dismiss"
    const val EVENT_LOADING_DIALOG_SHOW = "event_loading_dialog_show"

    const val EVENT_PUBLISH_DISMISS_DIALOG = "event_publish_dismiss_dialog"
    const val EVENT_DISMISS_ADD_COMMENT_DIALOG = "event_dismiss_add_comment_dialog"
    const val EVENT_PUBLISH_PROGRESS = "event_publish_progress"
    const val EVENT_DIALOG_DISMISS = "event_dialog_dismiss"

    const val EVENT_SEND_CUSTOM_MESSAGE = "event_send_custom_message"
    const val EVENT_SW_CALL_NOTICE = "event_sw_call_notice"
    const val EVENT_SW_CALL_NOTICE_REFUSE = "event_sw_call_notice_refuse"
    const val EVENT_SW_CALL_NOTICE_AGREE = "event_sw_call_notice_agree"

    const val EVENT_SW_STOP_ACTIVE = "event_sw_stop_active"
    const val EVENT_SW_STOP_REFUSE = "event_sw_stop_refuse"

    const val EVENT_GET_VERIFY_CODE = "event_get_verify_code"
    const val EVENT_GET_VERIFY_CODE_AGAIN = "event_get_verify_code_again"

    const val EVENT_REFRESH_WALLET = "event_refresh_wallet"
    const val EVENT_APP_UPDATE = "event_app_update"

    const val EVENT_REFRESH_3D_LIST = "event_refresh_3d_list"

    //消息界面刷新
    const val EVENT_REFRESH_MESSAGE_LIST = "event_refresh_message_list"

    /**
     * These are further bus channel names and follow the same pairing rule as the events above.
     */
    const val EVENT_GET_DM_LIST = "event_get_dm_list"
    const val EVENT_DELETE_DK = "event_delete_dk"

    /**
     * Intent extra keys must be identical on the sending and the receiving screen, since the
     * extras bundle is looked up by string.
     */
    const val INTENT_PARAM_SEND_USER_ID = "intent_param_send_user_id"
    const val INTENT_PARAM_SEND_USER_NAME = "intent_param_send_user_name"
    const val INTENT_PARAM_SEND_USER_AVATAR = "intent_param_send_user_avatar"

    const val EVENT_DELETE_COMMENT_RESULT_COUNT = "event_delete_comment_result_count"

    const val EVENT_EXIT_GROUP = "event_exit_group"
    const val EVENT_DISBAND_GROUP = "event_disband_group"
    const val EVENT_BLACK_USER = "event_black_user"
    const val EVENT_UN_BLACK_USER = "event_un_black_user"

    const val EVENT_UPDATE_OTHER_ACTION_TAB = "event_update_other_action_tab"

    const val EVENT_UPDATE_USER_INFO = "event_update_user_info"

    //点击拨打电话
    const val EVENT_CLICK_CALL = "event_click_call"

    const val EVENT_REQUEST_COMPLETE = "event_request_complete"
    const val EVENT_START_REFRESH = "event_start_refresh"
    const val EVENT_PLAY_COMPLETE = "event_play_complete"

    const val EVENT_PLAY_INDEX = "event_play_index"

    const val EVENT_PLAY_REMOVE_HANDLER = "event_play_remove_handler"

    const val EVENT_PLAY_REMOVE_HANDLER_AND_PLAY = "event_play_remove_handler_and_play"

    const val EVENT_HIDE_RECORD_TYPE_BTN = "event_hide_record_type_btn"

    //退出登录成功
    const val EVENT_LOGOUT_SUCCESS = "event_logout_success"
    const val EVENT_LOGIN_SUCCESS = "event_login_success"
    const val EVENT_LOGIN_IM = "event_login_im"

    const val EVENT_LIFE_ON_PAUSE = "event_life_on_pause"

    const val EVENT_SET_IMAGE_TO_FIRST = "event_set_image_to_first"

    const val EVENT_UPDATE_GROUP_NAME = "event_update_group_name"

    const val EVENT_UN_LOGIN = "event_un_login"

    const val EVENT_COMMENT_LIST_REFRESH = "event_comment_list_refresh"

    const val EVENT_UPDATE_GROUP_INFO = "event_update_group_info"

    const val EVENT_LOCK_DETAIL = "event_lock_detail"

    const val EVENT_DELETE_ONE_IMAGE = "event_delete_one_image"

    /**
     * These extras belong to the same string-keyed bundle, so each literal has to stay distinct
     * from every other extra.
     */
    const val INTENT_PARAM_USE_TYPE = "intent_param_use_type"
    const val INTENT_PARAM_USED_RES_PATH = "intent_param_used_res_path"
    const val INTENT_PARAM_USED_RES_ID = "intent_param_used_res_id"

    //通用参数
    const val INTENT_PARAM_ID = "intent_param_id"
    /**
     * Unlike the other extras, this one has no prefix, so it is a separate key from
     * INTENT_PARAM_URL and the two are not interchangeable.
     */
    const val INTENT_PARAM_WEB_URL = "url"

    const val INTENT_PARAM_NAME = "intent_param_name"
    const val INTENT_PARAM_TYPE = "intent_param_type"
    const val INTENT_PARAM_IS_WITH_AUDIO = "intent_param_is_with_audio"
    const val INTENT_PARAM_TITLE = "intent_param_title"
    const val INTENT_PARAM_PHONE = "intent_param_phone"
    const val INTENT_PARAM_URL = "intent_param_url"
    const val INTENT_PARAM_POSITION = "intent_param_position"

    const val INTENT_PARAM_GROUP_ID = "intent_param_group_id"
    const val INTENT_PARAM_GROUP_ADD_CONFIRM = "intent_param_group_add_confirm"
    const val INTENT_PARAM_GROUP_IS_OWNER = "intent_param_group_is_owner"
    const val INTENT_PARAM_IS_MINE = "intent_param_is_mine"
    const val INTENT_PARAM_TERRITORY_ID = "intent_param_territory_id"
    const val INTENT_PARAM_THEME_ID = "intent_param_theme_id"
    const val INTENT_PARAM_SEND_ID = "intent_param_send_id"
    const val INTENT_PARAM_LAT_LON = "intent_param_lat_lon"
    const val INTENT_PARAM_THEME_KEYS = "intent_param_theme_keys"
    const val INTENT_PARAM_SHOW_EDIT = "intent_param_show_edit"
    const val INTENT_PARAM_SHOW_SHARE = "intent_param_show_share"
    const val INTENT_PARAM_SHOW_DELETE = "intent_param_show_delete"
    const val INTENT_PARAM_SHOW_SEARCH = "intent_param_show_search"

    const val INTENT_PARAM_CAN_REFRESH = "intent_param_can_refresh"


    const val INTENT_PARAM_PUBLISH_EDIT_THEME_DETAIL = "intent_param_publish_edit_theme_detail"
    const val INTENT_PARAM_SELECTED_TYPE = "intent_param_selected_type"
    const val INTENT_PARAM_IS_FRIEND_LOCK = "intent_param_is_friend_lock"
    const val INTENT_PARAM_IS_GROUP_LOCK = "intent_param_is_group_lock"
    const val INTENT_PARAM_LOCATION_STRING = "intent_param_location_string"
    const val INTENT_PARAM_FROM_WHERE = "intent_param_from_where"
    const val INTENT_PARAM_USER_INFO = "intent_param_user_info"

    const val INTENT_PARAM_CHAT_TYPE = "intent_param_chat_type"
    const val INTENT_PARAM_CHAT_ID = "intent_param_chat_id"

    const val INTENT_PARAM_JSON_CONTENT = "intent_param_json_content"

    const val INTENT_PARAM_KEYWORD = "intent_param_keyword"

    //聊天参数
    const val INTENT_PARAM_SINGLE_OR_GROUP = "intent_param_single_or_group"
    const val INTENT_PARAM_USER_ID = "intent_param_user_id"
    const val INTENT_PARAM_USER_NAME = "intent_param_user_name"
    const val INTENT_PARAM_USER_REMARK_NAME = "intent_param_user_remark_name"

    const val INTENT_PARAM_CHECK_KEY = "intent_param_check_key"

    //二维码数据
    const val INTENT_PARAM_SCAN_RESULT_CONTENT = "intent_param_scan_result_content"
    const val INTENT_PARAM_QR_CODE_TYPE = "intent_param_qr_code_type"
    const val INTENT_PARAM_FILE_TYPE = "intent_param_file_type"

    const val INTENT_PARAM_AMOUNT = "intent_param_amount"

    //SWCall参数
    const val INTENT_PARAM_SINGLE_SW_CALL_TOKEN = "intent_param_single_sw_call_token"
    const val INTENT_PARAM_SINGLE_SW_CALL_CHANNEL = "intent_param_single_sw_call_channel"
    const val INTENT_PARAM_SINGLE_SW_CALL_ACCOUNT = "intent_param_single_sw_call_account"

    const val INTENT_PARAM_OPEN_SELECTED_NAME = "intent_param_open_selected_name"
    const val INTENT_PARAM_OPEN_SELECTED_ID = "intent_param_open_selected_id"

    const val INTENT_PARAM_SELECTED_LOCATION = "intent_param_selected_location"

    const val INTENT_PARAM_ID_FROM_NOTICE = "intent_param_id_from_notice"


    const val INTENT_PARAM_PAGE_NUM = "intent_param_page_num"

    const val INTENT_PARAM_VIP_TYPE = "intent_param_vip_type"

    const val INTENT_PARAM_CREDIBLE = "intent_param_credible"
    const val INTENT_PARAM_BD_LOCATION = "intent_param_bd_location"

    const val INTENT_PARAM_MIN_ID = "intent_param_min_id"

    const val INTENT_PARAM_OUT_SIDE_SELECT_COUNT = "intent_param_out_side_select_count"

    /**
     * Kept as a hex string, so it has to be parsed into a color int before a view can use it.
     */
    const val MAIN_COLOR = "#FF5103"
    //每页数量
    const val PAGE_SIZE = 10
    //允许最多发布图片数
    const val MAX_UPLOAD_PIC_NUM = 12

    //okhttp Cache缓存时间
    const val OKHTTP_CACHE_TIME = 60 * 60 * 24

    //正则匹配标签用的
    const val CONTENT_REGEX = "[#＃][0-9a-zA-Z\\u4e00-\\u9fa5&]*"

    /**
     * These are bare numbers; the unit is set by whoever reads them, since nothing here fixes it.
     */
    const val RECORD_VIDEO_TOTAL_TIME = 60
    const val RECORD_AUDIO_TOTAL_TIME = 180

    /**
     * The counters below start with no value, so observers get nothing until the first post.
     * setNoticeCount is the method here that fills them.
     */
    val themeLikeCount = MutableLiveData<Int>()
    val themeCollectCount = MutableLiveData<Int>()
    val themeRewardCount = MutableLiveData<Int>()
    val themeReplyCount = MutableLiveData<Int>()

    val newFriendCount = MutableLiveData<Int>()
    val systemCount = MutableLiveData<Int>()
    val imMsgCount = MutableLiveData<Int>()
    val newJoinGroupCount = MutableLiveData<Int>()
    val addedFriendCount = MutableLiveData<Int>()
    val inviteIntoGroupCount = MutableLiveData<Int>()
    val followCount = MutableLiveData<Int>()
    val dkMatchCount = MutableLiveData<Int>()//dk匹配

    /**
     * Filled from the model's own total, not from the sum of the per-type counters, so the two can
     * disagree.
     */
    val totalMessageCount = MutableLiveData<Int>()

    val showSWCallDialog = MutableLiveData<Int>()
    val showPublishDialog = MutableLiveData<Int>()

    val mergeVideoResult = MutableLiveData<Int>()
    val ttsCreateFileStatus = MutableLiveData<Int>()

    /**
     * Starts as NORMAL_STOP, so it reads 0 until a call end sets another code.
     */
    var mSWCallStopType: Int? = StopCallType.NORMAL_STOP.value

    var mIsFromHeartBar: Boolean? = false

    var mShowComment: Boolean? = false

    /**
     * Nullable, but it starts as an empty string rather than null.
     */
    var cancelWithdrawOrderNo: String? = ""

    /**
     * A plain counter shared by every caller. It starts at 0 and is changed only where callers
     * assign it.
     */
    var mPublishRetryCount = 0

    /**
     * Every screen shares this one list, so changes made by one screen are seen by all of them
     * until the list is replaced or cleared.
     */
    var mSelectedMedia = arrayListOf<SelectMediaModel>()

    /**
     * Declared with val, so the list reference is fixed and it can only be emptied or refilled in
     * place.
     */
    val pathList = arrayListOf<String>()

    /**
     * Both arrays are null until a caller stores bytes, and readers must handle that.
     */
    var mCheckInByteArray: ByteArray? = null
    var mMarkByteArray: ByteArray? = null

    /**
     * Unlike pathList, this is a var, so it can be swapped for a new list as well as changed in
     * place.
     */
    var mSelectImageList: MutableList<LocalMedia> = mutableListOf()

    /**
     * Both locations stay null until a fix is stored. mLastLocationTime reads 0 until it is
     * assigned.
     */
    var mBDLocation: AMapLocation? = null
    var mHomeBDLocation: AMapLocation? = null
    var mLocationString: String? = null
    var mLastLocationTime = 0L

    /**
     * Keyed by Int, so storing a second URL under the same key replaces the first.
     */
    val urlList: MutableMap<Int, String> = mutableMapOf()

    var mUrl: String? = null

    var mPublishType = 0
    var mPublishModel: PublishModel? = null

    var mPlayPosition: Long? = null

    var mBitmap: Bitmap? = null

    var mPublishEditThemeID: String = ""

    var mParamMap: MutableMap<String, String>? = null

    var mIsRequestNotice = false
    var mActionType = 0

    /**
     * The numbers run from 0 to 4 in declaration order. Any lookup by value must match on value,
     * not on ordinal.
     */
    enum class FileType(val value: Int) {
        AUDIO(0),
        VIDEO(1),
        IMAGE(2),
        TEXT(3),
        OTHER(4)
    }

    /**
     * No constant carries 3, so a value-to-enum lookup on 3 finds no match and the caller must
     * handle that.
     */
    enum class StopCallType(val value: Int) {
        NORMAL_STOP(0),//正常结束
        TIMEOUT_STOP(1),//超时结束
        REFUSE_STOP(2),//被挂断
        NO_ANSWER_STOP(4),//无应答
    }

    /**
     * These carry no explicit numbers, so any use of ordinal or name changes if the entries are
     * reordered or renamed.
     */
    enum class AIRecordStatus {
        STATE_START,
        STATE_READY,
        STATE_DONE,
        STATE_FILE,
        STATE_MIC,
        STATE_ERROR,
    }

    /**
     * The values are the keys setNoticeCount looks up among unreadCounts types. RELOAD, SW_CALLED
     * and SW_CALLED_REFUSE are not read there, and types 9 to 11 and 13 have no entry.
     */
    enum class NoticeType(val value: Int) {
        SYSTEM(0),
        NEW_FRIEND(1),
        JOIN_GROUP(2),
        LIKE(3),
        COLLECTION(4),
        REPLY(5),
        REWARD(6),
        ADDED_FRIEND(7),
        INVITE_INTO_GROUP(8),
        FOLLOW_ME(12),
        RELOAD(14),
        DK_MATCH(15),
        SW_CALLED(100),
        SW_CALLED_REFUSE(101),
    }

    /**
     * This is a separate numbering from NoticeType. DK_MATCH is 13 here but 15 there, while FOLLOW
     * shares 12 with FOLLOW_ME, so the two enums must not be mixed.
     */
    enum class NoticeSearchType(val value: Int) {
        SYSTEM(0),
        LIKE(3),
        COLLECTION(4),
        REPLY(5),
        REWARD(6),
        //情侣锁
        LOVERS_LOCK(10),
        FRIEND_LOCK(11),
        FOLLOW(12),
        DK_MATCH(13),
    }

    /**
     * Values run from 0 to 3 and are distinct from FileType, even though both start at 0.
     */
    enum class ResType(val value: Int) {
        BANNER(0),
        EFFECT(1),
        BGM(2),
        FILTER(3),
    }

    /** 登录结果（登录成功时写入），其 userInfo 为当前用户信息 */
    var userInfo: LoginModel? = null

    /** 当前热门图片 */
    var currentHotPhoto: String? = ""

    /**
     * 未读通知数：按类型分到各计数，total 为通知总数；null 时全部归零
     */
    fun setNoticeCount(model: NoticeParentModel?) {
        // associate keeps the last entry for a repeated type. For example, types 3→2 and then 3→5
        // give counts[3] = 5. A null total becomes 0, and a null model or list gives an empty map,
        // so every counter below is posted as 0.
        val counts = model?.unreadCounts?.associate { it.type to (it.total ?: 0) } ?: emptyMap()
        // postValue hands the value to the main thread and can be called from any thread. Several
        // posts before delivery collapse to the last one. Types with no entry in NoticeType are
        // never posted.
        systemCount.postValue(counts[NoticeType.SYSTEM.value] ?: 0)
        newFriendCount.postValue(counts[NoticeType.NEW_FRIEND.value] ?: 0)
        newJoinGroupCount.postValue(counts[NoticeType.JOIN_GROUP.value] ?: 0)
        themeLikeCount.postValue(counts[NoticeType.LIKE.value] ?: 0)
        themeCollectCount.postValue(counts[NoticeType.COLLECTION.value] ?: 0)
        themeReplyCount.postValue(counts[NoticeType.REPLY.value] ?: 0)
        themeRewardCount.postValue(counts[NoticeType.REWARD.value] ?: 0)
        addedFriendCount.postValue(counts[NoticeType.ADDED_FRIEND.value] ?: 0)
        inviteIntoGroupCount.postValue(counts[NoticeType.INVITE_INTO_GROUP.value] ?: 0)
        followCount.postValue(counts[NoticeType.FOLLOW_ME.value] ?: 0)
        dkMatchCount.postValue(counts[NoticeType.DK_MATCH.value] ?: 0)
        // For example, per-type counts of 2 and 5 do not make this 7; it is whatever total the
        // model carries, or 0 when that is missing.
        totalMessageCount.postValue(model?.total ?: 0)
    }

    /** Where the player was opened from; the DK list asks for check-in posts. */
    enum class PlayFrom {
        DK,
        SC,
    }

    /**
     * Null until a player screen sets it, so readers must handle the case where no origin is set.
     */
    var currentPlayFrom: PlayFrom? = null

    /** The post a guest was looking at when asked to log in. */
    var guestMediaModel: com.elravan.lib_base.net.data.model.MediaModel? = null

    /**
     * The user's likes, collects, follows and comment likes as the server last confirmed them.
     * Each change is told on the bus, so every view showing that theme, comment or user updates.
     */
    val likedThemeIds: MutableSet<String> = mutableSetOf()
    /**
     * mutableSetOf gives an insertion-ordered set. Adding an id that is already present changes
     * nothing.
     */
    val collectedThemeIds: MutableSet<String> = mutableSetOf()
    val followedUserIds: MutableSet<String> = mutableSetOf()
    val likedCommentIds: MutableSet<String> = mutableSetOf()

    /**
     * A null themeId leaves the set alone but still posts a flag carrying null. The set is updated
     * before the post, so an observer that reads the set on delivery sees the new state. A
     * repeated like still posts again.
     */
    fun addLike(themeId: String?) {
        themeId?.let { likedThemeIds.add(it) }
        com.jeremyliao.liveeventbus.LiveEventBus.get<com.elravan.eopen.view.ThemeInfoLikeFlag>(EVENT_THEME_LIKE)
            .post(com.elravan.eopen.view.ThemeInfoLikeFlag(themeId))
    }

    /**
     * Removing an id that is not in the set does nothing, but the un-like event is still posted.
     */
    fun cancelLike(themeId: String?) {
        themeId?.let { likedThemeIds.remove(it) }
        com.jeremyliao.liveeventbus.LiveEventBus.get<com.elravan.eopen.view.ThemeInfoLikeFlag>(EVENT_THEME_UN_LIKE)
            .post(com.elravan.eopen.view.ThemeInfoLikeFlag(themeId))
    }

    /**
     * This has the same order and null handling as addLike, but it uses the collect set and
     * channel.
     */
    fun addCollect(themeId: String?) {
        themeId?.let { collectedThemeIds.add(it) }
        com.jeremyliao.liveeventbus.LiveEventBus.get<com.elravan.eopen.view.ThemeInfoCollectFlag>(EVENT_THEME_COLLECT)
            .post(com.elravan.eopen.view.ThemeInfoCollectFlag(themeId))
    }

    /**
     * Like cancelLike, this posts even when the id was never collected.
     */
    fun removeCollect(themeId: String?) {
        themeId?.let { collectedThemeIds.remove(it) }
        com.jeremyliao.liveeventbus.LiveEventBus.get<com.elravan.eopen.view.ThemeInfoCollectFlag>(EVENT_THEME_UN_COLLECT)
            .post(com.elravan.eopen.view.ThemeInfoCollectFlag(themeId))
    }

    /**
     * The payload is the raw id string. A null id skips the set but is still posted as null to
     * String observers.
     */
    fun addFollow(userId: String?) {
        userId?.let { followedUserIds.add(it) }
        com.jeremyliao.liveeventbus.LiveEventBus.get<String>(EVENT_FOLLOW_USER_SUCCESS).post(userId)
    }

    /**
     * Observers of the un-follow channel receive the same id that was removed, or null.
     */
    fun removeFollow(userId: String?) {
        userId?.let { followedUserIds.remove(it) }
        com.jeremyliao.liveeventbus.LiveEventBus.get<String>(EVENT_UN_FOLLOW_USER_SUCCESS).post(userId)
    }

    /**
     * The flag carries no theme id, only the comment id and liker. likeUserId is not stored here;
     * it only travels on the event.
     */
    fun addLikeComment(commentId: String?, likeUserId: String?) {
        commentId?.let { likedCommentIds.add(it) }
        com.jeremyliao.liveeventbus.LiveEventBus.get<com.elravan.eopen.view.ThemeInfoLikeFlag>(EVENT_THEME_LIKE_COMMENT)
            .post(com.elravan.eopen.view.ThemeInfoLikeFlag(null, commentId, likeUserId))
    }

    /**
     * This mirrors addLikeComment. The comment id leaves the set, and the event is posted even if
     * it was never there.
     */
    fun cancelLikeComment(commentId: String?, likeUserId: String?) {
        commentId?.let { likedCommentIds.remove(it) }
        com.jeremyliao.liveeventbus.LiveEventBus.get<com.elravan.eopen.view.ThemeInfoLikeFlag>(EVENT_THEME_UN_LIKE_COMMENT)
            .post(com.elravan.eopen.view.ThemeInfoLikeFlag(null, commentId, likeUserId))
    }
}
