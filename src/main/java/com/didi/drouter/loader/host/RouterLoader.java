// The router table the DRouter Gradle plugin writes at build time, written by hand: no DRouter
// plugin runs under Maven. DRouter.init (AppStartup, from BaseApp.onCreate) loads this class by
// name and files every route under its standard key "<scheme>@@<host>$$<path>". One line per
// @Router(path = ...) activity of the app.
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * All entries go into the map handed to load(); the class keeps no state, so a second load only
 * puts equal entries again.
 */
public class RouterLoader extends MetaLoader {
    @Override
    @SuppressWarnings("unchecked")
    public void load(Map data) {
        // Scheme and host are empty, which gives the key "@@$$" plus the path; the same empty
        // strings are the first two arguments, and the key and the third argument must carry the
        // identical path. The target is a class name in a string, so a typo or a renamed class is
        // not caught at compile time. Every entry is of type RouterMeta.ACTIVITY, and the six
        // arguments after the class name are the same on every line.
        data.put("@@$$/activity/add/new/friend", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/add/new/friend", "com.elravan.eopen.user.ui.AddNewFriendActivity", null, null, null, 0, 0, false));
        // This path must equal the @Router path on AiActivity, which is also the target named
        // here.
        data.put("@@$$/activity/ai", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/ai", "com.elravan.eopen.ai.AiActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/black/list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/black/list", "com.elravan.eopen.user.ui.BlackListActivity", null, null, null, 0, 0, false));
        // The audio and video call screens have separate keys and separate target classes.
        data.put("@@$$/activity/call/single/audio", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/call/single/audio", "com.elravan.eopen.call.ui.CallSingleAudioActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/call/single/video", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/call/single/video", "com.elravan.eopen.call.ui.CallSingleVideoActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/change/account", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/change/account", "com.elravan.eopen.user.ui.ChangeAccountActivity", null, null, null, 0, 0, false));
        // The path says nothing of the package: this target sits in player.vip while
        // change/account above sits in user.ui, so moving a class means changing only its target
        // string.
        data.put("@@$$/activity/change/language", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/change/language", "com.elravan.eopen.player.vip.ChangeLanguageActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/chat", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/chat", "com.elravan.eopen.user.ui.ChatActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/dk/wall", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/dk/wall", "com.elravan.eopen.publish.scan.DKWallActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/edit/user/info", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/edit/user/info", "com.elravan.eopen.user.ui.EditUserInfoActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/empty", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/empty", "com.elravan.eopen.ui.EmptyActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/feedback", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/feedback", "com.elravan.eopen.user.ui.FeedBackActivity", null, null, null, 0, 0, false));
        // The map holds whole strings, so /activity/friend/list never matches
        // /activity/friend/phone/list or any other longer path; each needs its own line.
        data.put("@@$$/activity/friend/list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/friend/list", "com.elravan.eopen.user.ui.FriendListActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/friend/phone/list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/friend/phone/list", "com.elravan.eopen.user.ui.PhoneListActivity", null, null, null, 0, 0, false));
        // A face-to-face group creation screen in user.ui, distinct from the group screens under
        // /activity/group below.
        data.put("@@$$/activity/ftf/create/group", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/ftf/create/group", "com.elravan.eopen.user.ui.FTFCreateGroupActivity", null, null, null, 0, 0, false));
        // The 3D model and text generation screens live in different packages, player.threed and
        // player.vip.
        data.put("@@$$/activity/generate/3d/model", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/generate/3d/model", "com.elravan.eopen.player.threed.Generate3DModelActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/generate/text", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/generate/text", "com.elravan.eopen.player.vip.GenerateTextActivity", null, null, null, 0, 0, false));
        // Only this group path reaches ChangeNameActivity; no other key targets it.
        data.put("@@$$/activity/group/change/name", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/group/change/name", "com.elravan.eopen.user.ui.ChangeNameActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/group/info", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/group/info", "com.elravan.eopen.user.ui.GroupInfoActivity", null, null, null, 0, 0, false));
        // group/manager and group/manager/list are two entries with two different targets.
        data.put("@@$$/activity/group/manager", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/group/manager", "com.elravan.eopen.user.ui.GroupManagerActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/group/manager/list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/group/manager/list", "com.elravan.eopen.user.ui.GroupManagerListActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/group/member/setting", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/group/member/setting", "com.elravan.eopen.user.ui.GroupMemberSettingActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/group/notice", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/group/notice", "com.elravan.eopen.user.ui.GroupNoticeActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/input/new/account", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/input/new/account", "com.elravan.eopen.user.ui.InputNewAccountActivity", null, null, null, 0, 0, false));
        // The path ends in list, but the target is InviteToGroupApplyActivity.
        data.put("@@$$/activity/invite/to/group/list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/invite/to/group/list", "com.elravan.eopen.user.ui.InviteToGroupApplyActivity", null, null, null, 0, 0, false));
        // One of exactly two targets outside com.elravan.eopen; it lives in the base library's
        // login package.
        data.put("@@$$/activity/login/input/phone", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/login/input/phone", "com.elravan.lib_base.login.LoginInputNumActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/main", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/main", "com.elravan.eopen.ui.MainActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/map", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/map", "com.elravan.eopen.player.MapActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/mine/action", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/mine/action", "com.elravan.eopen.user.ui.MineActionActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/my/qr/code", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/my/qr/code", "com.elravan.eopen.user.ui.QRCodeActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/new/friend/list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/new/friend/list", "com.elravan.eopen.user.ui.NewFriendListActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/other/user/center", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/other/user/center", "com.elravan.eopen.user.ui.OtherUserCenterActivity", null, null, null, 0, 0, false));
        // The play paths, image, lock/theme and media, each open their own class in the player
        // package.
        data.put("@@$$/activity/play/image", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/play/image", "com.elravan.eopen.player.PlayImageActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/play/lock/theme", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/play/lock/theme", "com.elravan.eopen.player.PlayLockThemeActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/play/media", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/play/media", "com.elravan.eopen.player.PlayMediaActivity", null, null, null, 0, 0, false));
        // Previewing an image is a separate target from playing one at /activity/play/image.
        data.put("@@$$/activity/preview/image", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/preview/image", "com.elravan.eopen.player.PreviewImageActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/record", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/record", "com.elravan.eopen.publish.record.RecordActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/report", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/report", "com.elravan.eopen.user.ui.ReportActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/request/add/friend", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/request/add/friend", "com.elravan.eopen.user.ui.RequestAddFriendActivity", null, null, null, 0, 0, false));
        // The path is /activity/reward, but the target is RewardPayActivity.
        data.put("@@$$/activity/reward", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/reward", "com.elravan.eopen.player.RewardPayActivity", null, null, null, 0, 0, false));
        // The QR scan and the scan result screens are in different packages, user.ui and
        // publish.scan.
        data.put("@@$$/activity/scan/qr/code", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/scan/qr/code", "com.elravan.eopen.user.ui.ScanQRCodeActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/scan/result", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/scan/result", "com.elravan.eopen.publish.scan.ScanResultActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/search", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/search", "com.elravan.eopen.user.ui.SearchActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/select/location", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/select/location", "com.elravan.eopen.publish.publish.SelectLocationActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/select/media", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/select/media", "com.elravan.eopen.publish.record.SelectMediaActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/setting", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/setting", "com.elravan.eopen.user.ui.SettingActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/show/header/pic", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/show/header/pic", "com.elravan.eopen.user.ui.ShowHeaderPicActivity", null, null, null, 0, 0, false));
        // take/photo and take/photo/3d are separate keys with targets in different packages,
        // publish.scan and player.threed.
        data.put("@@$$/activity/take/photo", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/take/photo", "com.elravan.eopen.publish.scan.TakePhotoActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/take/photo/3d", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/take/photo/3d", "com.elravan.eopen.player.threed.TakePhoto3DActivity", null, null, null, 0, 0, false));
        // Although under /activity/theme, this target and the one for /activity/theme/publish are
        // both in publish.publish.
        data.put("@@$$/activity/theme/edit", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/theme/edit", "com.elravan.eopen.publish.publish.PublishEditActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/theme/list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/theme/list", "com.elravan.eopen.player.ThemeListActivity", null, null, null, 0, 0, false));
        // theme/list/action targets user.ui, while theme/list targets the player package.
        data.put("@@$$/activity/theme/list/action", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/theme/list/action", "com.elravan.eopen.user.ui.ThemeActionListActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/theme/publish", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/theme/publish", "com.elravan.eopen.publish.publish.PublishActivity", null, null, null, 0, 0, false));
        // The three topic paths all target classes in dynamic.ui.
        data.put("@@$$/activity/topic/detail", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/topic/detail", "com.elravan.eopen.dynamic.ui.TopicDetailActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/topic/list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/topic/list", "com.elravan.eopen.dynamic.ui.TopicListActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/topic/search", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/topic/search", "com.elravan.eopen.dynamic.ui.TopicSearchActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/user/list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/user/list", "com.elravan.eopen.user.ui.UserListActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/vip", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/vip", "com.elravan.eopen.player.vip.VipActivity", null, null, null, 0, 0, false));
        // The three wallet paths are separate keys, each with its own user.ui target.
        data.put("@@$$/activity/wallet", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/wallet", "com.elravan.eopen.user.ui.WalletActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/wallet/un/bind/wx", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/wallet/un/bind/wx", "com.elravan.eopen.user.ui.WalletUnBindWXActivity", null, null, null, 0, 0, false));
        data.put("@@$$/activity/wallet/with/draw", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/wallet/with/draw", "com.elravan.eopen.user.ui.WalletWithdrawActivity", null, null, null, 0, 0, false));
        // The other of the two targets outside com.elravan.eopen, in the base library's base
        // package.
        data.put("@@$$/activity/web/view", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/web/view", "com.elravan.lib_base.base.BaseWebViewActivity", null, null, null, 0, 0, false));
    }
}
