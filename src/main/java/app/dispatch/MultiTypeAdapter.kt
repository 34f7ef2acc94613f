/*
 * Binds RecyclerView rows for many unrelated screens through one adapter class, where a single
 * integer fixed at construction picks both the row layout and the binding logic for every item.
 * onCreateViewHolder inflates the layout for that integer, and onBindViewHolder casts the untyped
 * item and the stored host to the classes that integer expects. Each bind branch then fills the
 * views and wires taps, through setNoFastClickListener, to small action objects that receive the
 * host, the item, the holder or the adapter along with an integer code. The host is shared state:
 * several branches read its fields at bind time, such as a keyword, a selection list or a pending
 * position. The casts are not checked until bind, so the item type and host class passed in must
 * match the chosen integer, or binding throws ClassCastException.
 */
package app.dispatch

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder as MessageViewHolder
import app.util.LogUtil
import app.user.callback.GroupInfoAction
import app.user.callback.GroupMemberProfileAction
import app.user.callback.UserChatAction
import app.user.callback.GroupManagerListAction
import app.user.callback.SettingsRouteAction
import app.user.callback.BlackListItemAction
import app.user.callback.AddFriendAction
import app.user.callback.DispatchAction
import app.mine.GroupMemberListFragment as FriendSelectFragment
import app.mine.GroupMemberFilterFragment as GroupInviteeListFragment
import app.mine.GroupMemberListFragment2
import app.mine.GroupMemberListFragment3
import app.mine.GroupSettingNavigation
import app.mine.UserActionTask
import app.mine.UserNavigation
import app.mine.MineActionTabFragment
import app.ui.actions.ClickAction
import app.ui.actions.TopicInsertAction
import app.ui.actions.ActionFunction
import app.ui.SelectBgmAction
import app.ui.RecordSoundListFragment
import app.callback.SplashActivityAction
import app.friends.HomeFragment
import app.player.callbacks.PreviewImageActionLambda
import app.dispatch.MediaSelectionLambda
import app.dispatch.SelectMediaFragment
import app.dispatch.DispatchLambda
import app.dispatch.RecordImageFragment
import com.luck.picture.lib.config.PictureMimeType
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.elravan.eopen.player.MapActivity
import com.elravan.eopen.player.PlayLockThemeActivity
import com.elravan.eopen.player.PreviewImageActivity
import com.elravan.eopen.player.dialog.RewardDialog
import com.elravan.eopen.player.vip.ChangeLanguageActivity
import com.elravan.eopen.publish.publish.PublishBaseActivity
import com.elravan.eopen.publish.publish.SelectLocationActivity
import com.elravan.eopen.publish.record.SelectMediaActivity
import com.elravan.eopen.ui.SplashActivity
import com.elravan.eopen.user.ui.BlackListActivity
import com.elravan.eopen.user.ui.FriendListActivity
import com.elravan.eopen.user.ui.GroupInfoActivity
import com.elravan.eopen.user.ui.GroupManagerListActivity
import com.elravan.eopen.user.ui.InviteToGroupApplyActivity
import com.elravan.eopen.user.ui.NewFriendListActivity
import com.elravan.eopen.user.ui.PhoneListActivity
import com.elravan.eopen.user.ui.SearchActivity
import com.elravan.eopen.user.ui.UserListActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.ApplyModel
import com.elravan.lib_base.net.data.model.BlackListItemModel
import com.elravan.lib_base.net.data.model.ChangeLanguageModel
import com.elravan.lib_base.net.data.model.GroupMemberModel
import com.elravan.lib_base.net.data.model.GroupMemberModelS
import com.elravan.lib_base.net.data.model.InviteApplyModel
import com.elravan.lib_base.net.data.model.MapCityModel
import com.elravan.lib_base.net.data.model.PhoneModel
import com.elravan.lib_base.net.data.model.PublishTopicModel
import com.elravan.lib_base.net.data.model.ResourceS
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.net.data.model.ThemesS
import com.elravan.lib_base.net.data.model.UserModel
import com.elravan.lib_base.net.data.model.UserModelS
import com.elravan.lib_base.net.data.model.UserSelectModel
import com.elravan.lib_base.util.getSpannable
import com.elravan.lib_base.util.getSpannable1
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.millis2Time
import com.elravan.lib_base.util.seconds2Time
import com.elravan.lib_base.util.setNoFastClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView
import com.ruffian.library.widget.RView
import crkj.eopen.R
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Extends BaseQuickAdapter with untyped items, so each branch casts its own item.
 * onCreateViewHolder never reads its viewType argument, so the adapter-wide viewType property
 * steers both creation and binding.
 */
class MultiTypeAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder> {
    /**
     * Mode selector shared by every row. Each value from 0 to 26 has its own bind branch, and any
     * other value falls to the language-list branch in both methods.
     */
    val viewType: Int
    /**
     * Screen that owns the list. Each bind branch downcasts it to the one class its callbacks
     * need, and some branches also read its fields, so it must be of the class the chosen viewType
     * expects.
     */
    val host: LifecycleOwner

    /**
     * Starts with an empty list. The host arrives as Any and is cast to LifecycleOwner at once, so
     * a host that is not a LifecycleOwner fails here rather than at bind time.
     */
    constructor(viewType: Int, host: Any) : super() {
        this.viewType = viewType
        this.host = host as LifecycleOwner
    }

    /**
     * Starts with the given items already in place; the same viewType and host rules as the other
     * constructor apply.
     */
    constructor(owner:LifecycleOwner, datas: List<Any>, type: Int) : super(datas) {
        this.viewType = type
        this.host = owner
    }

    /**
     * Dispatches on the adapter-wide viewType, not on anything in the item, so every row in one
     * adapter goes through the same branch. Each branch casts holder to MessageViewHolder, which
     * requires onCreateViewHolder to have returned that holder type. Each branch also casts item
     * to a nullable model type, so the cast itself accepts null items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (viewType) {
            // Media picker grid. A SelectMediaModel whose media is null renders as the leading
            // cell, and every other model renders as a thumbnail with a selection badge.
            1 -> {
                val h = holder as MessageViewHolder
                val model = item as SelectMediaModel?
                //头部
                if (model?.media == null) {
                    // The leading cell hides the select area and the duration and shows only
                    // vFront; this branch binds no click listener for it.
                    h.setGone(R.id.clSelect, true)
                    h.setGone(R.id.tvTime, true)
                    h.setGone(R.id.vFront, false)
                } else {
                    h.setGone(R.id.vFront, true)
                    h.setGone(R.id.clSelect, false)
                    //显示时长
                    val type = PictureMimeType.getMimeType(model.media?.mimeType)
                    // Only a mime type value of 2 from PictureMimeType.getMimeType shows tvTime,
                    // with the duration formatted by millis2Time; any other value hides it.
                    if (type == 2) {
                        h.setGone(R.id.tvTime, false)
                        h.setText(
                            R.id.tvTime, model.media?.duration.millis2Time()
                        )
                    } else {
                        h.setGone(R.id.tvTime, true)
                    }
                    //图片
                    h.getView<ImageView>(R.id.iv).load(model.media?.realPath)
                    //是否选中
                    val view = h.getView<RView>(R.id.vSelect)

                    // A selected value of exactly 1 fills the badge with the accent colour and
                    // shows the model's index as text, so the picking order appears on the
                    // thumbnail. Any other value, including null, shows the dim fill and hides the
                    // number.
                    if (model.selected == 1) {
                        view.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color._FF5103))
                        h.setGone(R.id.tvNum, false)
                        h.setText(R.id.tvNum, model.index.toString())
                    } else {
                        view.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color._33000))
                        h.setGone(R.id.tvNum, true)
                    }
                    // The mime type computed above is handed to the selection callback together
                    // with the model and the host, which must be a SelectMediaFragment.
                    h.getView<View>(R.id.clSelect).setNoFastClickListener(
                        block = MediaSelectionLambda(
                            model,
                            type,
                            host as SelectMediaFragment
                        )
                    )
                }
            }

            // Topic suggestions. Each row shows the name and a use count, and a row tap passes the
            // model to TopicInsertAction with code 0 on a PublishBaseActivity host.
            2 -> {
                val h = holder as MessageViewHolder
                val model = item as PublishTopicModel?
                h.setText(R.id.tvTitle, model?.name)
                // The count text is useNum converted with toString, followed by a fixed suffix.
                h.setText(R.id.tvCount, model?.useNum.toString() + "次浏览")
                h.getView<View>(R.id.clParent).setNoFastClickListener(
                    block = TopicInsertAction(
                        host as PublishBaseActivity<*>,
                        model,
                        0
                    )
                )
            }

            // Location search results from PoiItemV2. Each row shows a title, an address line and
            // an optional distance from the stored home location. A tap hands the item to the
            // SelectLocationActivity host through ClickAction code 1.
            3 -> {
                val h = holder as MessageViewHolder
                val poiItemV2: PoiItemV2? = item as PoiItemV2?
                h.setText(R.id.tvName, poiItemV2?.title)
                // When provinceName equals cityName, the province is left out so the name is not
                // shown twice. Otherwise the address reads province, city, area name, then
                // snippet, joined with no separators.
                val poi: String =
                    if (poiItemV2?.provinceName == poiItemV2?.cityName) {
                        poiItemV2?.cityName + poiItemV2?.adName + poiItemV2?.snippet
                    } else {
                        poiItemV2?.provinceName.toString() + poiItemV2?.cityName + poiItemV2?.adName + poiItemV2?.snippet
                    }
                h.setText(R.id.tvPoi, poi)
                //能获取到定位时显示距离
                if (Singleton.mHomeBDLocation != null) {
                    // The distance label is visible whenever Singleton.mHomeBDLocation is
                    // non-null. It falls back to 0m when that location lacks coordinates or the
                    // item has no latLonPoint.
                    h.setGone(R.id.tvDistance, false)
                    val distancePoint: LatLonPoint? = poiItemV2?.latLonPoint
                    val distance: String =
                        if (Singleton.mHomeBDLocation != null
                            && Singleton.mHomeBDLocation?.latitude != null
                            && Singleton.mHomeBDLocation?.longitude != null
                        ) {
                            val start = LatLng(
                                Singleton.mHomeBDLocation?.latitude!!,
                                Singleton.mHomeBDLocation?.longitude!!
                            )
                            if (distancePoint != null) {
                                // AMapUtils.calculateLineDistance gives the straight-line distance
                                // in metres between the home location and the item's point.
                                val lineDistance = AMapUtils.calculateLineDistance(
                                    start,
                                    LatLng(distancePoint.latitude, distancePoint.longitude)
                                )
                                // Only values strictly over 1000 switch to kilometres, truncated
                                // by integer division. For example, 2875.6 becomes 2875 and then
                                // 2km, exactly 1000.0 stays 1000m, and 999.9 becomes 999m.
                                if (lineDistance > 1000f) {
                                    "${lineDistance.toInt() / 1000}km"
                                } else {
                                    "${lineDistance.toInt()}m"
                                }
                            } else {
                                "0m"
                            }
                        } else {
                            "0m"
                        }
                    h.setText(R.id.tvDistance, distance)
                } else {
                    h.setGone(R.id.tvDistance, true)
                }
                h.getView<View>(R.id.clParent).setNoFastClickListener(
                    block = ClickAction(
                        1,
                        poiItemV2,
                        host as SelectLocationActivity
                    )
                )
            }

            // Background music list. An item is bound only when it is non-null, so a null item
            // sets nothing on the row.
            4 -> {
                val h = holder as MessageViewHolder
                val resourceS = item as ResourceS?
                if (resourceS != null) {
                    h.setText(R.id.tvMusicTitle, resourceS.content?.showName)
                    h.setText(R.id.tvTime, resourceS.content?.duration.seconds2Time())
                    val view = h.getView<RImageView>(R.id.ivIcon)
                    view.load(resourceS.content?.icon)
                    // Only selected == true highlights the row; null counts as unselected. Both
                    // branches set the border colour before calling updateBorder().
                    if (resourceS.selected == true) {
                        h.setTextColorRes(R.id.tvMusicTitle, R.color._FF5103)
                        view.borderColor = ColorUtils.getColor(R.color._FF5103)
                        view.updateBorder()
                    } else {
                        h.setTextColorRes(R.id.tvMusicTitle, R.color._212121)
                        view.borderColor = ColorUtils.getColor(R.color.transparent)
                        view.updateBorder()
                    }
                    // SelectBgmAction receives the item twice, together with the
                    // RecordSoundListFragment host and the row position.
                    h.getView<View>(R.id.clMusicParent).setNoFastClickListener(
                        block = SelectBgmAction(
                            resourceS,
                            host as RecordSoundListFragment,
                            position,
                            resourceS
                        )
                    )
                }
            }

            // Splash pager pages. Each item is a drawable resource id loaded into iv, and only the
            // last page offers ivStart instead of tvNext.
            6 -> {
                val h = holder as MessageViewHolder
                val resourceId = item as Int?
                h.getView<ImageView>(R.id.iv).load(resourceId, false)
                // With 3 pages, positions 0 and 1 show tvNext and hide ivStart, and position 2
                // hides tvNext and shows ivStart. Both listeners are bound on every page, with
                // SplashActivityAction codes 2 and 3.
                h.setGone(R.id.tvNext, position == (itemCount - 1))
                h.setGone(R.id.ivStart, position != (itemCount - 1))
                h.getView<View>(R.id.tvNext).setNoFastClickListener(
                    block = SplashActivityAction(
                        host as SplashActivity,
                        2
                    )
                )
                h.getView<View>(R.id.ivStart).setNoFastClickListener(
                    block = SplashActivityAction(
                        host as SplashActivity,
                        3
                    )
                )
            }

            // Location trace list. Each row prints the item's coordinates and an estimated
            // distance in metres from the previous item in the list.
            7 -> {
                val h = holder as MessageViewHolder
                val aMapLocation = item as AMapLocation?
                var lastAMapLocation: AMapLocation? = null
                var s = 0
                // Row 0 has no predecessor, so its distance stays 0; it also stays 0 when either
                // location is null.
                if (position != 0) {
                    lastAMapLocation = items[position - 1] as AMapLocation?
                    if (lastAMapLocation != null && aMapLocation != null) {
                        // 按每度约 111000 米估算两点间的直线距离
                        val diffX = abs(aMapLocation.latitude - lastAMapLocation.latitude) * 111000
                        val diffY = abs(aMapLocation.longitude - lastAMapLocation.longitude) * 111000
                        // Takes the Euclidean distance of the scaled differences. A latitude
                        // change of 0.003 and a longitude change of 0.004 give 333 and 444, so std
                        // is 555 and s becomes 555 after toInt.
                        val std = sqrt(diffY * diffY + diffX * diffX)
                        logE("xxx - diffX = $diffX -- diffY = $diffY -- std = $std")
                        s = std.toInt()
                    }
                }
                val lat = aMapLocation?.latitude
                val lon = aMapLocation?.longitude
                // The text reads position, then latitude and longitude, then the distance, for
                // example 3.lat = 30.1 - lon = 120.2 - 555. Null coordinates print as null.
                h.setText(R.id.tv, "${position}.lat = $lat - lon = $lon - ${s}")
            }

            // Home feed card for a ThemeItemModel: cover, time, title, city and landmark, an
            // optional distance, and the author avatar. The host must be a HomeFragment.
            8 -> {
                val h = holder as MessageViewHolder
                val themeItemModel = item as ThemeItemModel?
                h.getView<ImageView>(R.id.ivPic).load(themeItemModel?.cover)
                h.setText(R.id.tvTime, themeItemModel?.createTime)
                h.setText(R.id.tvTitle, themeItemModel?.title)
                h.setText(R.id.tvAddress, "${themeItemModel?.city}·${themeItemModel?.landmark}")

                // The distance is shown only when it is neither null nor empty.
                if (themeItemModel?.distance.isNullOrEmpty()) {
                    h.setGone(R.id.tvDistance, true)
                } else {
                    h.setGone(R.id.tvDistance, false)
                    h.setText(R.id.tvDistance, themeItemModel?.distance.toString())
                }
                h.getView<ImageView>(R.id.ivHeader).load(themeItemModel?.avatar)
                // vBottom is visible only on the row whose position equals the last index of
                // host.themeItems. That list and the adapter items must therefore stay the same
                // size for the right row to get it.
                h.setGone(R.id.vBottom, position != (host as HomeFragment).themeItems.size - 1)
                // DispatchLambda code 2 gets the host, this adapter and the model.
                h.getView<View>(R.id.clParent).setNoFastClickListener(
                    block = DispatchLambda(
                        host,
                        this,
                        themeItemModel,
                        2
                    )
                )
            }

            // Blocked users list. The name uses remarkName when it is non-empty and alias
            // otherwise.
            9 -> {
                val h = holder as MessageViewHolder
                val blackListItemModel = item as BlackListItemModel?
                h.setText(
                    R.id.tvName,
                    if (blackListItemModel?.remarkName.isNullOrEmpty()) {
                        blackListItemModel?.alias
                    } else {
                        blackListItemModel?.remarkName
                    }
                )
                h.setText(R.id.tvTime, blackListItemModel?.lastTime)
                h.getView<ImageView>(R.id.ivHeader).load(blackListItemModel?.avatar)
                // Both tvUnBlack and the whole row go to BlackListItemAction with the holder and
                // model. Code 0 is bound to tvUnBlack and code 1 to the row.
                h.getView<View>(R.id.tvUnBlack).setNoFastClickListener(
                    block = BlackListItemAction(
                        host as BlackListActivity,
                        h,
                        blackListItemModel,
                        0
                    )
                )
                h.getView<View>(R.id.clParent).setNoFastClickListener(
                    block = BlackListItemAction(
                        host as BlackListActivity,
                        h,
                        blackListItemModel,
                        1
                    )
                )
            }

            // Friend list rows driven by host.type. Type 0 hides the checkbox and sends row taps
            // to ActionFunction code 8. Type 1 shows a checkbox drawn from model.selected and
            // passes row taps to DispatchLambda code 3. Other type values run neither block.
            10 -> {
                val h = holder as MessageViewHolder
                val model = item as UserSelectModel?
                val type = (host as FriendListActivity).type
                when (type) {
                    0 -> {
                        h.setGone(R.id.clSelect, true)
                        //点击
                        h.getView<View>(R.id.clParent).setNoFastClickListener(
                            block = ActionFunction(8, model)
                        )
                    }

                    1 -> {
                        h.setGone(R.id.clSelect, false)
                        h.setImageResource(R.id.ivSelect,
                            if (model?.selected == true) {
                                R.mipmap.icon_friend_list_select_1
                            } else {
                                R.mipmap.icon_friend_list_select_0
                            }
                        )
                        //点击
                        h.getView<View>(R.id.clParent).setNoFastClickListener(
                            block = DispatchLambda(
                                model,
                                host,
                                this,
                                3
                            )
                        )
                    }
                }

                // The avatar and name come from the nested model, with remarkName preferred over
                // alias when it is non-empty.
                h.getView<ImageView>(R.id.ivHeader).load(model?.model?.avatarUrl)
                //名字
                h.setText(R.id.tvName,
                    if (model?.model?.remarkName.isNullOrEmpty()) {
                        model?.model?.alias
                    } else {
                        model?.model?.remarkName
                    }
                )
                //字母
                if ((host as FriendListActivity).selectedFriends.contains(position)) {
                    // The letter header appears only on positions the host has placed in
                    // selectedFriends, showing that friend's nameLetter; every other row hides it.
                    h.setGone(R.id.tvLetter, false)
                    h.setText(R.id.tvLetter, model?.model?.nameLetter)
                } else {
                    h.setGone(R.id.tvLetter, true)
                }
            }

            // Group member grid on a GroupInfoActivity host. Items whose userId equals the strings
            // 增员 or 减员 render as action cells, and every other item renders as a member avatar.
            11 -> {
                val h = holder as MessageViewHolder
                val model = item as GroupMemberModel?
                val activity = host as GroupInfoActivity
                // For these two cells, avatarUrl holds a number as text, parsed with toInt and
                // passed to Glide as a resource id, so a non-numeric value throws
                // NumberFormatException. The two cells go to GroupInfoAction codes 8 and 9.
                if (model?.userId == "增员") {
                    h.setGone(R.id.iv_header, true)
                    h.setGone(R.id.cl_status, false)
                    Glide.with(context).load(model?.avatarUrl?.toInt())
                        .into(h.getView<ImageView>(R.id.iv_status))
                    h.getView<View>(R.id.cl_status).setNoFastClickListener(
                        block = GroupInfoAction(activity, 8)
                    )
                } else if (model?.userId == "减员") {
                    h.setGone(R.id.cl_status, false)
                    h.setGone(R.id.iv_header, true)
                    Glide.with(context).load(model?.avatarUrl?.toInt())
                        .into(h.getView<ImageView>(R.id.iv_status))
                    h.getView<View>(R.id.cl_status).setNoFastClickListener(
                        block = GroupInfoAction(activity, 9)
                    )
                } else {
                    // A member with a non-empty avatarUrl hides cl_status, shows the avatar, and
                    // opens GroupMemberProfileAction code 0 on tap.
                    if (!model?.avatarUrl.isNullOrEmpty()) {
                        h.setGone(R.id.cl_status, true)
                        h.setGone(R.id.iv_header, false)
                        Glide.with(context).load(model?.avatarUrl)
                            .into(h.getView<ImageView>(R.id.iv_header))
                        h.getView<View>(R.id.iv_header).setNoFastClickListener(
                            block = GroupMemberProfileAction(model, 0)
                        )
                    }
                }
                h.setText(R.id.tv_name, model?.name)
            }

            // Group manager list. An item with an empty or null avatarUrl is the add-member row,
            // and any other item is a manager with a delete control.
            12 -> {
                val h = holder as MessageViewHolder
                val groupMemberModel = item as GroupMemberModel?
                if (groupMemberModel?.avatarUrl.isNullOrEmpty()) {
                    // The add row shows iv_add and a fixed label and sends taps on the whole row
                    // to GroupManagerListAction code 1.
                    h.setGone(R.id.iv_add, false)
                    h.setGone(R.id.iv_header, true)
                    h.setGone(R.id.tv_delete, true)
                    h.setText(R.id.tv_name, "添加成员")
                    h.getView<View>(R.id.clParent).setNoFastClickListener(
                        block = GroupManagerListAction(
                            host as GroupManagerListActivity,
                            1
                        )
                    )
                } else {
                    // A manager row hides iv_add, shows the avatar and name, and exposes
                    // tv_delete.
                    h.setGone(R.id.iv_add, true)
                    h.setGone(R.id.iv_header, false)
                    h.setGone(R.id.tv_delete, false)
                    h.setText(R.id.tv_name, groupMemberModel?.name)
                    Glide.with(context).load(groupMemberModel?.avatarUrl)
                        .into(h.getView<ImageView>(R.id.iv_header))
                    // Deleting calls removeManager on the host's viewModel directly, passing the
                    // host's groupId and the member's userId as read from the model.
                    h.getView<View>(R.id.tv_delete).setNoFastClickListener(
                        block = { (host as GroupManagerListActivity).let { it.viewModel.removeManager(it.groupId, groupMemberModel?.userId) } }
                    )
                }
                // view_bottom is hidden on the last row; with 4 items, only position 3 hides it.
                h.setGone(R.id.view_bottom, position == itemCount - 1)
            }

            // Group invitation requests on an InviteToGroupApplyActivity host. Each row shows the
            // applicant avatar, a spannable line built from the alias and userInfos, the request
            // text, and an add control.
            13 -> {
                val h = holder as MessageViewHolder
                val model = item as InviteApplyModel?
                Glide.with(context).load(model?.applyUserAvatar)
                    .into(h.getView<ImageView>(R.id.iv_header))

                h.setText(R.id.tv1, getSpannable(model?.applyAlias, model?.userInfos))
                // LinkMovementMethod makes clickable spans in tv1 respond to taps; without it such
                // spans render but do nothing.
                h.getView<TextView>(R.id.tv1).movementMethod = LinkMovementMethod.getInstance()
                h.setText(R.id.tv2, model?.applyDesc)
                // Status 1 hides tv_add and shows tv_added, and any other status, including null,
                // shows tv_add instead. A tap on tv_add passes the host, model and holder to
                // DispatchLambda code 4.
                h.setGone(R.id.tv_add, model?.status == 1)
                h.setGone(R.id.tv_added, model?.status != 1)
                h.getView<View>(R.id.tv_add)
                    .setNoFastClickListener(
                        block = DispatchLambda(
                            host as InviteToGroupApplyActivity,
                            model,
                            h,
                            4
                        )
                    )
                // Here view_bottom is visible only on the last row, the reverse of the other list
                // branches.
                h.setGone(R.id.view_bottom, position != itemCount - 1)
                h.getView<View>(R.id.iv_header).setNoFastClickListener(
                    block = ActionFunction(10, model)
                )
            }

            // Friend requests on a NewFriendListActivity host. Each row shows the avatar, alias,
            // optional request text, and a status area chosen by applyStatus.
            14 -> {
                val h = holder as MessageViewHolder
                val model = item as ApplyModel?
                Glide.with(context).load(model?.avatarUrl)
                    .into(h.getView<ImageView>(R.id.iv_header))
                h.setText(R.id.tv_name, model?.alias)
                // The request text is set only when applyDesc is non-empty. Requests the user
                // sent, with isMyApply equal to 1, get the 我： prefix.
                if (model?.applyDesc.isNullOrEmpty()) else {
                    if (model != null) {
                        if (model.isMyApply == 1) {
                            //我
                            h.setText(R.id.tv_apply_desc, "我：${model.applyDesc}")
                        } else {
                            h.setText(R.id.tv_apply_desc, model.applyDesc)
                        }
                    } else {
                        h.setText(R.id.tv_apply_desc, model?.applyDesc)
                    }
                }
                // tv_time is shown on exactly one row, the one whose position equals host.pendingPosition.
                h.setGone(R.id.tv_time, position != (host as NewFriendListActivity).pendingPosition)
                // Each known applyStatus sets cl_added, tv_agree and the status text. A value
                // outside -1 to 3, or null, changes none of them.
                when (model?.applyStatus) {
                    -1 -> {
                        //已过期
                        h.setGone(R.id.cl_added, false)
                        h.setGone(R.id.tv_agree, true)
                        h.setText(R.id.tv_status, "已过期")
                        h.setGone(R.id.iv1, true)
                    }

                    // Pending requests differ by direction. One the user sent shows 等待通过 with iv1.
                    // One received hides the status area and shows tv_agree, which calls
                    // MediaSelectionLambda code 1 with the host, model and position.
                    0 -> {
                        //待通过
                        if (model?.isMyApply == 1) {
                            //我
                            h.setGone(R.id.cl_added, false)
                            h.setGone(R.id.tv_agree, true)
                            h.setGone(R.id.iv1, false)
                            h.setText(R.id.tv_status, "等待通过")
                        } else {
                            h.setGone(R.id.cl_added, true)
                            h.setGone(R.id.tv_agree, false)
                            h.getView<View>(R.id.tv_agree)
                                .setNoFastClickListener(
                                    block = MediaSelectionLambda(
                                        host as NewFriendListActivity,
                                        model,
                                        position,
                                        1
                                    )
                                )
                        }
                    }

                    // Status 1 and status 2 bind identically; iv1 is hidden only when isMyApply is
                    // 0.
                    1 -> {
                        h.setGone(R.id.cl_added, false)
                        h.setGone(R.id.tv_agree, true)
                        h.setText(R.id.tv_status, "已添加")
                        h.setGone(R.id.iv1, model?.isMyApply == 0)
                    }

                    2 -> {
                        //已添加
                        h.setGone(R.id.cl_added, false)
                        h.setGone(R.id.tv_agree, true)
                        h.setText(R.id.tv_status, "已添加")
                        h.setGone(R.id.iv1, model?.isMyApply == 0)
                    }

                    3 -> {
                        //已拒绝
                        h.setGone(R.id.cl_added, false)
                        h.setGone(R.id.tv_agree, true)
                        h.setText(R.id.tv_status, "已拒绝")
                        h.setGone(R.id.iv1, true)
                    }
                }
                // view_bottom is hidden on the final item, judged from items.size.
                h.setGone(R.id.view_bottom, position == items.size - 1)
            }

            // Phone contacts on a PhoneListActivity host. Each row shows the avatar, the alias,
            // the username after a fixed prefix, and one of tv_add, tv_wait or tv_added.
            15 -> {
                val h = holder as MessageViewHolder
                val phoneModel = item as PhoneModel?
                Glide.with(context).load(phoneModel?.avatarUrl)
                    .into(h.getView<ImageView>(R.id.iv_header))
                h.setText(R.id.tv_name, phoneModel?.alias)
                h.setText(R.id.tv_cr_name, "星河账号：${phoneModel?.username}")
                h.setGone(R.id.view_bottom, position == itemCount - 1)
                // A row for the user themself, with isMy equal to 1, hides all three controls.
                // Otherwise isFriend 0, 1 or 2 shows exactly one of add, added or waiting, and
                // other values change none.
                if (phoneModel?.isMy == 1) {
                    //我
                    h.setGone(R.id.tv_add, true)
                    h.setGone(R.id.tv_wait, true)
                    h.setGone(R.id.tv_added, true)
                } else {
                    when (phoneModel?.isFriend) {
                        0 -> {
                            //可添加
                            h.setGone(R.id.tv_add, false)
                            h.setGone(R.id.tv_wait, true)
                            h.setGone(R.id.tv_added, true)
                        }

                        1 -> {
                            //已添加
                            h.setGone(R.id.tv_add, true)
                            h.setGone(R.id.tv_wait, true)
                            h.setGone(R.id.tv_added, false)
                        }

                        2 -> {
                            //等待验证
                            h.setGone(R.id.tv_add, true)
                            h.setGone(R.id.tv_wait, false)
                            h.setGone(R.id.tv_added, true)
                        }
                    }
                }
                // The add listener is bound on every row, including rows where tv_add is hidden.
                // It receives the holder and this adapter besides the host and model. A row tap
                // goes to ActionFunction code 12.
                h.getView<View>(R.id.tv_add).setNoFastClickListener(
                    block = AddFriendAction(
                        host as PhoneListActivity,
                        h,
                        phoneModel,
                        this
                    )
                )
                h.getView<View>(R.id.clParent).setNoFastClickListener(
                    block = ActionFunction(12, phoneModel)
                )
            }

            // Search results on a SearchActivity host. The display name, remarkName when non-empty
            // and alias otherwise, goes through getSpannable1 with host.keyword before it is set.
            // A tap opens UserNavigation code 0.
            16 -> {
                val h = holder as MessageViewHolder
                val userModel = item as UserModel?
                h.getView<ImageView>(R.id.ivHeader).load(userModel?.avatarUrl)
                h.setText(R.id.tvName, if (userModel?.remarkName.isNullOrEmpty()) {
                    userModel?.alias
                } else {
                    userModel?.remarkName
                }.let { getSpannable1(it, (host as SearchActivity).keyword) }
                )
                h.getView<View>(R.id.clParent).setNoFastClickListener(block = UserNavigation(userModel, 0))
            }

            // Contact or group rows on a UserListActivity host; the host also decides whether a
            // checkbox is shown.
            17 -> {
                val h = holder as MessageViewHolder
                val model = item as UserModelS?
                val host = host as UserListActivity
                // A group list binds group rows and highlights matchContains against
                // host.groupId. Anything else binds contact rows by remark name, else alias.
                if (host.singleOrGroup == 1) {
                    //头像
                    Glide.with(context).load(model?.content?.avatarUrl)
                        .into(h.getView<ImageView>(R.id.iv_header))
                    //名字
                    h.setText(R.id.tv_name, model?.content?.groupName)
                    //包含
                    if (model?.content?.matchContains.isNullOrEmpty()) {
                        h.setGone(R.id.ll_contain, true)
                    } else {
                        h.setGone(R.id.ll_contain, false)
                        h.setText(
                            R.id.tv_contain,
                            getSpannable1(model?.content?.matchContains, host.groupId)
                        )
                    }
                    //选择框
                    if (host.selectedType != 0) {
                        // A non-zero host.selectedType shows iv_select and binds no row tap. Only
                        // selectedType 0 makes the row open UserChatAction, with code 0 for a
                        // group and 1 for a contact.
                        h.setGone(R.id.iv_select, false)
                    } else {
                        h.getView<View>(R.id.clParent)
                            .setNoFastClickListener(
                                block = UserChatAction(
                                    model,
                                    0
                                )
                            )
                    }
                } else {
                    //头像
                    Glide.with(context).load(model?.content?.avatarUrl)
                        .into(h.getView<ImageView>(R.id.iv_header))
                    //名字
                    h.setText(R.id.tv_name, if (model?.content?.remarkName.isNullOrEmpty()) model?.content?.alias else model?.content?.remarkName)
                    //选择框
                    if (host.selectedType != 0) {
                        h.setGone(R.id.iv_select, false)
                    } else {
                        h.getView<View>(R.id.clParent)
                            .setNoFastClickListener(
                                block = UserChatAction(
                                    model,
                                    1
                                )
                            )
                    }
                }
                //底部
                h.setGone(R.id.view_bottom, position == host.users.size - 1)
                //选择
                if (model?.selected == true) {
                    // The checkbox image follows model.selected for both group and contact rows.
                    // Tapping iv_select sends the position to DispatchAction code 6 on the host.
                    h.setImageResource(R.id.iv_select, R.mipmap.icon_login_cb_selected)
                } else {
                    h.setImageResource(
                        R.id.iv_select, R.mipmap.icon_login_cb_unselected
                    )
                }
                h.getView<View>(R.id.iv_select).setNoFastClickListener(
                    block = DispatchAction(host, position, 6)
                )
            }

            // Friend picker rows on the host imported as FriendSelectFragment. The checkbox is
            // always visible, the name comes from remarkName only, and selected rows can get a
            // cover.
            18 -> {
                val h = holder as MessageViewHolder
                val model = item as UserModelS?
                h.setGone(R.id.iv_select, false)
                //名字
                h.setText(R.id.tv_name, model?.content?.remarkName)
                //头像
                Glide.with(context).load(model?.content?.avatarUrl)
                    .into(h.getView<ImageView>(R.id.iv_header))
                val host = host as FriendSelectFragment
                //选择
                if (model?.selected == true) {
                    // For a selected row, view_cover is shown only when host.keyword contains the
                    // friend's friendId. friendId must be non-null here, or the !! throws.
                    // Unselected rows do not change view_cover.
                    h.setImageResource(R.id.iv_select, R.mipmap.icon_login_cb_selected)
                    //搜索框有关键字时，点击黄色区域，整个view都需要设置灰色
                    h.setGone(
                        R.id.view_cover, !host.keyword.contains(
                            model.content.friendId!!
                        )
                    )
                } else {
                    h.setImageResource(
                        R.id.iv_select, R.mipmap.icon_login_cb_unselected
                    )
                }
                // ClickAction code 5 gets the host and the model.
                h.getView<View>(R.id.iv_select).setNoFastClickListener(
                    block = ClickAction(
                        5, host, model
                    )
                )
                h.setGone(R.id.view_bottom, position == itemCount - 1)
            }

            // Uses the same layout and selection scheme as the friend picker, but for
            // GroupMemberModelS on a GroupMemberListFragment2 host. It matches content.userId
            // against host.selectedText and uses ClickAction code 6.
            19 -> {
                val h = holder as MessageViewHolder
                val model = item as GroupMemberModelS?
                h.setGone(R.id.iv_select, false)
                //名字
                h.setText(R.id.tv_name, model?.content?.name)
                //头像
                Glide.with(context).load(model?.content?.avatarUrl)
                    .into(h.getView<ImageView>(R.id.iv_header))
                val host = host as GroupMemberListFragment2
                //选择
                if (model?.selected == true) {
                    // userId must be non-null on a selected row because of the !!. The cover is
                    // visible only when selectedText contains that userId.
                    h.setImageResource(R.id.iv_select, R.mipmap.icon_login_cb_selected)
                    //搜索框有关键字时，点击黄色区域，整个view都需要设置灰色
                    h.setGone(
                        R.id.view_cover, !host.selectedText.contains(
                            model.content?.userId!!
                        )
                    )
                } else {
                    h.setImageResource(
                        R.id.iv_select, R.mipmap.icon_login_cb_unselected
                    )
                }
                h.getView<View>(R.id.iv_select).setNoFastClickListener(
                    block = ClickAction(
                        6, host, model
                    )
                )
                h.setGone(R.id.view_bottom, position == itemCount - 1)
            }

            // Group member grid on a GroupMemberListFragment3 host, laid out like the
            // GroupInfoActivity grid. The two special cells go to GroupSettingNavigation codes 0
            // and 1, and member avatars go to GroupMemberProfileAction code 1.
            20 -> {
                val h = holder as MessageViewHolder
                val model = item as GroupMemberModel?
                val host = host as GroupMemberListFragment3
                if (model?.userId == "增员") {
                    h.setGone(R.id.iv_header, true)
                    h.setGone(R.id.cl_status, false)
                    // The equality check against a non-null string proves that model is non-null,
                    // so the smart cast lets model.avatarUrl skip the safe call.
                    Glide.with(context).load(model.avatarUrl?.toInt())
                        .into(h.getView<ImageView>(R.id.iv_status))
                    h.getView<View>(R.id.cl_status).setNoFastClickListener(
                        block = GroupSettingNavigation(
                            host,
                            0
                        )
                    )
                } else if (model?.userId == "减员") {
                    h.setGone(R.id.cl_status, false)
                    h.setGone(R.id.iv_header, true)
                    Glide.with(context).load(model.avatarUrl?.toInt())
                        .into(h.getView<ImageView>(R.id.iv_status))
                    h.getView<View>(R.id.cl_status).setNoFastClickListener(
                        block = GroupSettingNavigation(
                            host,
                            1
                        )
                    )
                } else {
                    if (model?.avatarUrl.isNullOrEmpty()) {

                    } else {
                        h.setGone(R.id.cl_status, true)
                        h.setGone(R.id.iv_header, false)
                        Glide.with(context).load(model?.avatarUrl)
                            .into(h.getView<ImageView>(R.id.iv_header))
                        h.getView<View>(R.id.iv_header).setNoFastClickListener(
                            block = GroupMemberProfileAction(
                                model,
                                1
                            )
                        )
                    }
                }
                // The name is set for every item, the two special cells included.
                h.setText(R.id.tv_name, model?.name)
            }

            // Invitee picker on the host imported as GroupInviteeListFragment. Each row shows the
            // name, the avatar and a checkbox from selected, and ClickAction code 7 takes the
            // model, then the host.
            21 -> {
                val h = holder as MessageViewHolder
                val model = item as GroupMemberModelS?
                h.setGone(R.id.iv_select, false)
                //名字
                h.setText(R.id.tv_name, model?.content?.name)
                //头像
                Glide.with(context).load(model?.content?.avatarUrl)
                    .into(h.getView<ImageView>(R.id.iv_header))
                //选择
                if (model?.selected == true) {
                    h.setImageResource(R.id.iv_select, R.mipmap.icon_login_cb_selected)
                } else {
                    h.setImageResource(
                        R.id.iv_select, R.mipmap.icon_login_cb_unselected
                    )
                }
                h.getView<View>(R.id.iv_select).setNoFastClickListener(
                    block = ClickAction(
                        7,
                        model,
                        host as GroupInviteeListFragment
                    )
                )
                h.setGone(R.id.view_bottom, position == itemCount - 1)
            }

            // Follow lists on a MineActionTabFragment host. The action button's text, colours and
            // tap depend on host.actionType.
            22 -> {
                val h = holder as MessageViewHolder
                val userModel = item as UserModel?
                val viewHeader = h.getView<ImageView>(R.id.ivHeader)
                // The header is loaded here from avatar and loaded again inside actionType 0, 1
                // and 2; only type 0 switches it to avatarUrl.
                viewHeader.load(userModel?.avatar)
                val content =
                    if (userModel?.remarkName.isNullOrEmpty()) userModel?.alias else userModel?.remarkName
                h.setText(R.id.tvName, content)

                // Tapping the avatar opens UserNavigation code 0, whatever the action type.
                viewHeader.setNoFastClickListener(block = UserNavigation(userModel, 0))
                val host = host as MineActionTabFragment
                when (host.actionType) {
                    0 -> {
                        // Type 0 is a fixed grey 发消息 button that opens UserNavigation code 1.
                        viewHeader.load(userModel?.avatarUrl)
                        val viewAction = h.getView<RTextView>(R.id.tvAction)
                        viewAction.text = "发消息"
                        viewAction.setTextColor(ColorUtils.getColor(R.color._999CA1))
                        viewAction.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color._F5F5F9))
                        viewAction.setNoFastClickListener(block = UserNavigation(userModel, 1))
                    }

                    1 -> {
                        viewHeader.load(userModel?.avatar)
                        val viewAction = h.getView<RTextView>(R.id.tvAction)

                        // isFollowing converted to Int decides the style. A value of 1 gives a
                        // grey 已关注 button, and anything else, null included, gives an accent 关注
                        // button; both call UserActionTask code 2.
                        if (userModel?.isFollowing?.toInt() == 1) {
                            viewAction.text = "已关注"
                            viewAction.setTextColor(ColorUtils.getColor(R.color._999CA1))
                            viewAction.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color._F5F5F9))
                        } else {
                            viewAction.text = "关注"
                            viewAction.setTextColor(ColorUtils.getColor(R.color.white))
                            viewAction.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color._FF5103))
                        }
                        viewAction.setNoFastClickListener(
                            block = UserActionTask(
                                host,
                                userModel,
                                2
                            )
                        )
                    }

                    2 -> {
                        viewHeader.load(userModel?.avatar)
                        val viewAction = h.getView<RTextView>(R.id.tvAction)

                        // The two states differ in text, colours and helper.borderWidth (0 versus
                        // SizeUtils.dp2px(1.0f)). Both then run the same helper calls after the change. The
                        // tap runs UserActionTask 3 in both cases.
                        if (userModel?.isMutualAttention?.toInt() == 1) {
                            viewAction.text = "互相关注"
                            viewAction.setTextColor(ColorUtils.getColor(R.color._999CA1))
                            viewAction.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color._F5F5F9))
                            viewAction.helper.borderWidth = 0
                            viewAction.helper.applyState(false)
                            viewAction.helper.updateBackground()
                            viewAction.helper.refresh()
                        } else {
                            viewAction.text = "回关"
                            viewAction.setTextColor(ColorUtils.getColor(R.color._FF5103))
                            viewAction.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
                            viewAction.helper.borderWidth = SizeUtils.dp2px(1.0f)
                            viewAction.helper.applyState(false)
                            viewAction.helper.updateBackground()
                            viewAction.helper.refresh()
                        }
                        viewAction.setNoFastClickListener(
                            block = UserActionTask(
                                host,
                                userModel,
                                3
                            )
                        )
                    }

                }
            }

            // City chips on a MapActivity host. The selected chip gets the accent fill and white
            // text, and other chips get a white fill and dark text.
            23 -> {
                val h = holder as MessageViewHolder
                val model = item as MapCityModel?
                val viewName = h.getView<RTextView>(R.id.tvName)
                // Edge spacers: vLeft appears only on position 0, vRight2 only on the last
                // position, and vRight1 everywhere else. With a single item, position 0 shows both
                // vLeft and vRight2.
                h.setGone(R.id.vLeft, position != 0)
                h.setGone(R.id.vRight1, position == itemCount - 1)
                h.setGone(R.id.vRight2, position != itemCount - 1)
                viewName.text = model?.content?.city
                if (model?.selected == true) {
                    viewName.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color._FF5103))
                    viewName.setTextColor(ColorUtils.getColor(R.color.white))
                } else {
                    viewName.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
                    viewName.setTextColor(ColorUtils.getColor(R.color._212121))
                }
                // DispatchLambda code 10 receives this adapter, the model and the host.
                viewName.setNoFastClickListener(
                    block = DispatchLambda(
                        this,
                        model,
                        host as MapActivity,
                        10
                    )
                )
            }

            24 -> {
                val h = holder as MessageViewHolder
                // Lock theme picker. The item must be non-null with selected set, since the !! on
                // the next line throws otherwise.
                val model = item as ThemesS?
                val checked:Boolean = model?.selected!!
                // Both images load the same themeIcon. INVISIBLE rather than GONE keeps the hidden
                // image's space in the layout.
                val viewBig = h.getView<ImageView>(R.id.iv_big)
                viewBig.visibility = if (checked) View.VISIBLE else View.INVISIBLE
                val viewSmall = h.getView<ImageView>(R.id.iv_small)
                viewSmall.visibility = if (checked.not()) View.VISIBLE else View.INVISIBLE
                Glide.with(context).load(model?.content?.themeIcon).into(viewBig)
                Glide.with(context).load(model?.content?.themeIcon).into(viewSmall)

                // Only the small image, the one visible on unselected cells, takes taps. It passes
                // the position to DispatchAction code 10 on a PlayLockThemeActivity.
                viewSmall.setNoFastClickListener(
                    block = DispatchAction(
                        host as PlayLockThemeActivity,
                        position,
                        10
                    )
                )
            }

            // Picked images strip on a RecordImageFragment host: LocalMedia thumbnails with edge
            // spacers and a delete button.
            0 -> {
                val h = holder as MessageViewHolder
                val media = item as LocalMedia?
                h.setGone(R.id.vStart, position != 0)
                // vStart appears only on the first thumbnail, vEnd2 only on the last, and vEnd1 on
                // all others. The delete tap gives the host, media and this adapter to
                // DispatchLambda code 0.
                h.setGone(R.id.vEnd1, position == itemCount - 1)
                h.setGone(R.id.vEnd2, position != itemCount - 1)
                h.getView<ImageView>(R.id.iv).load(media?.realPath)
                h.getView<View>(R.id.ivDelete).setNoFastClickListener(
                    block = DispatchLambda(
                        host as RecordImageFragment,
                        media,
                        this,
                        0
                    )
                )
            }

            // Full-screen image pages on a PreviewImageActivity host. A tap on pv goes to
            // PreviewImageActionLambda code 3.
            25 -> {
                val h = holder as MessageViewHolder
                val url = item as String?
                h.getView<View>(R.id.pv).setNoFastClickListener(
                    block = PreviewImageActionLambda(
                        host as PreviewImageActivity,
                        3
                    )
                )
                // Glide.with on the activity ties the request to that activity's lifecycle rather
                // than to the adapter's context.
                Glide.with(host as PreviewImageActivity).load(url).into(h.getView<ImageView>(R.id.pv))
            }

            // Reward amount options on a RewardDialog host. Each item is an amount string, and the
            // last row is a different cell that shows tv2 instead of the amount.
            26 -> {
                val h = holder as MessageViewHolder
                val total = item as String?
                if (position == itemCount - 1) {
                    // On the last row, ClickAction code 20 receives this adapter and the dialog,
                    // not an amount.
                    h.setGone(R.id.ll1, true)
                    h.setGone(R.id.tv2, false)
                    h.getView<View>(R.id.clParent).setNoFastClickListener(
                        block = ClickAction(
                            20,
                            this,
                            host as RewardDialog
                        )
                    )
                } else {
                    // Other rows show the amount in tvCount and pass it to ClickAction code 21.
                    // With items 1, 5, 10 and a final entry, only the final position takes code
                    // 20.
                    h.setGone(R.id.ll1, false)
                    h.setGone(R.id.tv2, true)
                    h.setText(R.id.tvCount, total)
                    h.getView<View>(R.id.clParent).setNoFastClickListener(
                        block = ClickAction(
                            21,
                            host as RewardDialog,
                            total
                        )
                    )
                }
            }

            // Selected media strip on a SelectMediaActivity host. It follows the same spacer rules
            // as the LocalMedia strip, but reads the path from SelectMediaModel.media and deletes
            // through ClickAction code 2.
            5 -> {
                val h = holder as MessageViewHolder
                val model = item as SelectMediaModel?
                h.setGone(R.id.vStart, position != 0)
                h.setGone(R.id.vEnd1, position == itemCount - 1)
                h.setGone(R.id.vEnd2, position != itemCount - 1)
                h.getView<ImageView>(R.id.iv).load(model?.media?.realPath)
                h.getView<View>(R.id.ivDelete).setNoFastClickListener(
                    block = ClickAction(
                        2,
                        host as SelectMediaActivity,
                        model
                    )
                )
            }

            else -> {
                // Language list on a ChangeLanguageActivity host, reached by any viewType without
                // its own branch. Each row shows a flag image, the country name, and a checkmark
                // only when selected is true.
                val h = holder as MessageViewHolder
                val model = item as ChangeLanguageModel?
                h.getView<ImageView>(R.id.ivCountry).load(model?.countryRes)
                h.setText(R.id.tvCountry, model?.countryName)
                if (model?.selected == true) {
                    h.setGone(R.id.ivSelected, false)
                } else {
                    h.setGone(R.id.ivSelected, true)
                }
                // A row tap sends the position to DispatchAction code 11.
                h.getView<View>(R.id.clParent)
                    .setNoFastClickListener(
                        block = DispatchAction(
                            host as ChangeLanguageActivity,
                            position,
                            11
                        )
                    )
            }

        }
    }


    /**
     * Builds a holder for the adapter-wide mode: this.viewType picks the layout, and the viewType
     * argument RecyclerView passes in is never read. Every layout goes through
     * LogUtil.inflateHolder with parent passed twice, and the result must be a MessageViewHolder
     * for binding to succeed.
     */
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // These branches must stay in step with onBindViewHolder, because each value's layout has
        // to contain the view ids its bind branch reads.
        val holder: RecyclerView.ViewHolder = when (this.viewType) {
            0 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.layout_pic_show, parent)
            }

            1 -> {
                //图片选择
                LogUtil.inflateHolder(parent, "parent", R.layout.adapter_select_media_item, parent)
            }

            2 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.adapter_topic_item_v, parent)
            }

            3 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.adapter_select_location, parent)
            }

            4 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.adapter_record_bgm_list, parent)
            }

            // Types 0 and 5 share layout_pic_show; both strips use vStart, vEnd1, vEnd2, iv and
            // ivDelete.
            5 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.layout_pic_show, parent)
            }

            6 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.adapter_splash_item, parent)
            }

            7 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.adapter_test_location, parent)
            }

            8 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.layout_home_item, parent)
            }

            9 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.adapter_black_list, parent)
            }

            10 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.item_friend_list, parent)
            }

            11 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.item_group_member_list, parent)
            }

            12 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.item_group_manager_list, parent)
            }

            13 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.item_invite_to_group, parent)
            }

            14 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.item_new_friend_list, parent)
            }

            15 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.item_phone_list, parent)
            }

            16 -> {
                // Search results reuse the friend list row layout from type 10.
                LogUtil.inflateHolder(parent, "parent", R.layout.item_friend_list, parent)
            }

            17 -> {
                //联系人
                LogUtil.inflateHolder(parent, "parent", R.layout.item_user, parent)
            }

            // The three picker types share the manager list layout with type 12. That layout must
            // therefore hold the ids all four bind branches read, from iv_add and tv_delete to
            // iv_select and view_cover.
            18, 19, 21 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.item_group_manager_list, parent)
            }

            20 -> {
                // Type 20 reuses the group member grid layout of type 11, including iv_status and
                // cl_status.
                LogUtil.inflateHolder(parent, "parent", R.layout.item_group_member_list, parent)
            }

            22 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.item_mine_action_tab, parent)
            }

            23 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.adapter_map_city_item, parent)
            }

            24 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.item_play_lock, parent)
            }

            25 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.layout_preview_image, parent)
            }

            26 -> {
                LogUtil.inflateHolder(parent, "parent", R.layout.adapter_reward_dialog, parent)
            }

            else -> {
                // Fallback for every unlisted viewType, matching the language-list bind branch.
                LogUtil.inflateHolder(parent, "parent", R.layout.item_change_language, parent)
            }
        }
        return holder
    }

}
