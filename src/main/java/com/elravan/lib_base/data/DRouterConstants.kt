package com.elravan.lib_base.data

//跳转类constants
/**
 * 页面路径类
 */
object DRouterConstants {

    //群设置，群管理员列表
    const val PATH_ACTIVITY_GROUP_MANAGER_LIST = "/activity/group/manager/list"

    //群设置，群管理员
    const val PATH_ACTIVITY_GROUP_MANAGER = "/activity/group/manager"

    //群设置页面
    const val PATH_ACTIVITY_GROUP_INFO = "/activity/group/info"

    //空页面
    const val PATH_ACTIVITY_EMPTY = "/activity/empty"

    //AI聊天页面
    const val PATH_ACTIVITY_AI = "/activity/ai"

    //登录页面
    const val PATH_ACTIVITY_LOGIN_INPUT_PHONE = "/activity/login/input/phone"

    //主页面
    const val PATH_ACTIVITY_MAIN = "/activity/main"

    //签到墙
    const val PATH_ACTIVITY_DK_WALL = "/activity/dk/wall"

    //聊天页面
    const val PATH_ACTIVITY_CHAT = "/activity/chat"

    //编辑个人页面
    const val PATH_ACTIVITY_EDIT_USER_INFO = "/activity/edit/user/info"

    //查看大图页面
    const val PATH_ACTIVITY_PLAY_IMAGE = "/activity/play/image"

    //查看视频和音频
    const val PATH_ACTIVITY_PLAY_MEDIA = "/activity/play/media"

    //话题列表页面
    const val PATH_ACTIVITY_TOPIC_LIST = "/activity/topic/list"

    //选择图片和视频页面
    const val PATH_ACTIVITY_SELECT_MEDIA = "/activity/select/media"

    //选择位置页面
    const val PATH_ACTIVITY_SELECT_LOCATION = "/activity/select/location"

    //话题搜索页面
    const val PATH_ACTIVITY_TOPIC_SEARCH = "/activity/topic/search"

    //话题详情页面
    const val PATH_ACTIVITY_TOPIC_DETAIL = "/activity/topic/detail"

    //设置页面
    const val PATH_ACTIVITY_SETTING = "/activity/setting"
    //设置-切换语言
    const val PATH_ACTIVITY_CHANGE_LANGUAGE = "/activity/change/language"
    //设置-切换账号
    const val PATH_ACTIVITY_CHANGE_ACCOUNT = "/activity/change/account"

    //意见反馈页面
    const val PATH_ACTIVITY_FEEDBACK = "/activity/feedback"

    //录音页面
    const val PATH_ACTIVITY_RECORD = "/activity/record"

    //输入新账号页面
    const val PATH_ACTIVITY_INPUT_NEW_ACCOUNT = "/activity/input/new/account"

    //黑名单页面
    const val PATH_ACTIVITY_BLACK_LIST = "/activity/black/list"

    //发布话题页面
    const val PATH_ACTIVITY_THEME_PUBLISH = "/activity/theme/publish"

    //编辑话题页面
    const val PATH_ACTIVITY_THEME_EDIT = "/activity/theme/edit"

    //搜索页面
    const val PATH_ACTIVITY_SEARCH = "/activity/search"

    //话题列表页面
    const val PATH_ACTIVITY_THEME_LIST = "/activity/theme/list"

    //个人信息页中的功能列表
    const val PATH_ACTIVITY_MINE_ACTION = "/activity/mine/action"

    //个人信息页中的话题列表
    const val PATH_ACTIVITY_THEME_LIST_ACTION = "/activity/theme/list/action"

    //查看头像大图页面
    const val PATH_ACTIVITY_SHOW_HEADER_PIC = "/activity/show/header/pic"

    //我的二维码页面
    const val PATH_ACTIVITY_MY_QR_CODE = "/activity/my/qr/code"

    //扫描二维码页面
    const val PATH_ACTIVITY_SCAN_QR_CODE = "/activity/scan/qr/code"

    //扫描二维码结果页面
    const val PATH_ACTIVITY_SCAN_RESULT = "/activity/scan/result"

    //拍摄照片页面
    const val PATH_ACTIVITY_TAKE_PHOTO = "/activity/take/photo"

    //拍摄3D照片页面
    const val PATH_ACTIVITY_TAKE_PHOTO_3D = "/activity/take/photo/3d"

    //生成3D模型页面
    const val PATH_ACTIVITY_GENERATE_3D_MODEL = "/activity/generate/3d/model"

    //生成文字页面
    const val PATH_ACTIVITY_GENERATE_TEXT = "/activity/generate/text"

    //用户中心页面
    const val PATH_ACTIVITY_OTHER_USER_CENTER = "/activity/other/user/center"

    //好友列表页
    const val PATH_ACTIVITY_FRIEND_LIST = "/activity/friend/list"

    //用户列表页面
    const val PATH_ACTIVITY_USER_LIST = "/activity/user/list"

    //面对面建群
    const val PATH_ACTIVITY_FTF_CREATE_GROUP = "/activity/ftf/create/group"

    //地图选点
    const val PATH_ACTIVITY_MAP = "/activity/map"

    //VIP
    const val PATH_ACTIVITY_VIP = "/activity/vip"

    //添加新好友
    const val PATH_ACTIVITY_ADD_NEW_FRIEND = "/activity/add/new/friend"

    //手机联系人列表
    const val PATH_ACTIVITY_PHONE_LIST = "/activity/friend/phone/list"

    //播放锁定主题
    const val PATH_ACTIVITY_PLAY_LOCK_THEME = "/activity/play/lock/theme"

    //请求添加好友
    const val PATH_ACTIVITY_REQUEST_ADD_FRIEND = "/activity/request/add/friend"

    //举报
    const val PATH_ACTIVITY_REPORT = "/activity/report"

    //打赏页面
    const val PATH_ACTIVITY_REWARD = "/activity/reward"

    //预览图片页面
    const val PATH_ACTIVITY_PREVIEW_IMAGE = "/activity/preview/image"

    //钱包页面
    const val PATH_ACTIVITY_WALLET = "/activity/wallet"
    //提现页面
    const val PATH_ACTIVITY_WALLET_WITH_DRAW = "/activity/wallet/with/draw"
    //提现-解绑微信
    const val PATH_ACTIVITY_WALLET_UN_BIND_WX = "/activity/wallet/un/bind/wx"

    //WebView页面
    const val PATH_ACTIVITY_WEB_VIEW = "/activity/web/view"

    //邀请好友入群列表
    const val PATH_ACTIVITY_INVITE_TO_GROUP_LIST = "/activity/invite/to/group/list"

    //群设置，群公告编辑
    const val PATH_ACTIVITY_GROUP_NOTICE = "/activity/group/notice"

    //群设置，群成员设置
    const val PATH_ACTIVITY_GROUP_MEMBER_SETTING = "/activity/group/member/setting"

    //群设置，群聊昵称修改页面
    const val PATH_ACTIVITY_GROUP_CHANGE_NAME = "/activity/group/change/name"

    //单人语音聊天页面
    const val PATH_ACTIVITY_CALL_SINGLE_AUDIO = "/activity/call/single/audio"

    //单人视频聊天页面
    const val PATH_ACTIVITY_CALL_SINGLE_VIDEO = "/activity/call/single/video"

    //新的好友列表页面
    const val PATH_ACTIVITY_NEW_FRIEND_LIST = "/activity/new/friend/list"

}
