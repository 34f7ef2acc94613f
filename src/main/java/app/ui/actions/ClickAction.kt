/*
 * Packs many unrelated UI callbacks into one function object: the integer kind picks a branch in
 * invoke, and target and extra are cast to the types that branch needs. A caller must pair each
 * kind with matching argument types, or the cast throws a ClassCastException. Most branches act
 * and then fall through to return Unit. The inflating kinds instead return a binding already
 * attached to the parent view passed in extra. Several branches hand work to DispatchLambda,
 * DispatchAction or ActivityResultHandler together with their own numeric codes, and any kind
 * outside the listed cases falls to the final TikTokView branch.
 */
package app.ui.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.compose.runtime.ControlledComposition
import androidx.compose.ui.graphics.Canvas
import app.dispatch.ActivityResultHandler
import app.dispatch.DispatchLambda
import app.dispatch.MultiTypeAdapter
import app.dynamic.adapter.ThemeItemAdapter
import app.mine.GroupMemberFilterFragment
import app.mine.GroupMemberListFragment
import app.mine.GroupMemberListFragment2
import app.user.callback.DispatchAction
import app.user.callback.FeedBackAdapter
import app.user.callback.ReportAdapter
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItemV2
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.databinding.LayoutCollectionBinding
import com.elravan.eopen.databinding.LayoutLikeBinding
import com.elravan.eopen.databinding.LayoutMapMarkViewBinding
import com.elravan.eopen.databinding.LayoutPlayBottomViewBinding
import com.elravan.eopen.dynamic.view.HeartBarItemImage1View
import com.elravan.eopen.player.PlayImageActivity
import com.elravan.eopen.player.dialog.RewardDialog
import com.elravan.eopen.player.dialog.RewardInputDialog
import com.elravan.eopen.player.dialog.ThemeDetailMapDialog
import com.elravan.eopen.player.view.player.TikTokView
import com.elravan.eopen.publish.publish.PublishBaseActivity
import com.elravan.eopen.publish.publish.SelectLocationActivity
import com.elravan.eopen.publish.record.SelectMediaActivity
import com.elravan.eopen.user.ui.FeedBackActivity
import com.elravan.eopen.user.ui.ReportActivity
import com.elravan.eopen.view.CollectionView
import com.elravan.eopen.view.LikeView
import com.elravan.eopen.view.ThemeDetailContentView
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.databinding.LayoutPublishThemeBinding
import com.elravan.lib_base.databinding.LayoutReadMoreTextBinding
import com.elravan.lib_base.net.data.model.GroupMemberModelS
import com.elravan.lib_base.net.data.model.HeartBarImageModel
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.net.data.model.UserModelS
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.toast
import com.elravan.lib_base.view.PublishThemeView
import com.elravan.lib_base.view.readmore.ReadMoreTextViewNew
import com.didi.drouter.router.Request
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import crkj.eopen.R
import kotlin.jvm.internal.Ref

/**
 * Deferred action selected by [kind]; [target] and [extra] carry the objects that kind works on.
 */
class ClickAction(val kind: Int, val target: Any?, val extra: Any?) : () -> Any? {
    /**
     * Dispatches on kind. Every branch reads target and extra only through unchecked casts, so a
     * null target or extra passed to a branch that casts with a non-null type throws.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val publishBaseActivity = target as PublishBaseActivity<*>
                // last() throws NoSuchElementException when imageList is empty, so this branch
                // needs at least one entry.
                val localMedia = publishBaseActivity.imageList.last() as LocalMedia?
                val ref = Ref.IntRef()
                // Starts from the full list size and drops one when the last entry has no real
                // path. For example, three entries whose last has an empty realPath give 2. A null
                // last entry keeps the full size.
                ref.element = publishBaseActivity.imageList.size
                if (localMedia != null) {
                    val cVal = localMedia.realPath
                    if (cVal == null || cVal.isEmpty()) {
                        ref.element--
                    }
                }
                // The adjusted count, the activity and the adapter from extra go to DispatchLambda
                // with code 1, which runs once album permission is requested.
                PermissionUtils.getAlbumPermission(
                    publishBaseActivity,
                    DispatchLambda(ref, publishBaseActivity, extra as PublishImageAdapter, 1)
                )
            }

            // Returns the chosen POI to the caller as JSON under the selected-location key. It
            // then finishes the activity passed in extra with RESULT_OK.
            1 -> {
                val poiItemV2 = target as PoiItemV2
                val resultIntent = Intent()
                resultIntent.putExtra(
                    "intent_param_selected_location", GsonUtils.toJson(poiItemV2)
                )
                val selectLocationActivity = extra as SelectLocationActivity
                selectLocationActivity.setResult(Activity.RESULT_OK, resultIntent)
                selectLocationActivity.finish()
            }

            // Removes the model from both the activity's selection and the shared Singleton
            // selection. It then posts true on the event bus and refreshes the activity's selected
            // bar.
            2 -> {
                val selectMediaActivity = target as SelectMediaActivity
                val selectMediaModel = extra as SelectMediaModel
                selectMediaActivity.selectedMedia.remove(selectMediaModel)
                Singleton.mSelectedMedia.remove(selectMediaModel)
                LiveEventBus.get<Boolean>("event_select_one_media").post(true)
                selectMediaActivity.updateSelectedBar(false)
            }

            3 -> {
                val feedBackAdapter = target as FeedBackAdapter
                // Subtracts one entry from the adapter's item count and takes the rest from 3. For
                // example, 2 items give 3 - 1 = 2, and 1 item gives 3. More than 4 items makes the
                // number negative.
                val selectNum = 3 - (feedBackAdapter.items.size - 1)
                val feedBackActivity = extra as FeedBackActivity
                // Passes the count to DispatchAction with code 2 once album permission is
                // requested.
                PermissionUtils.getAlbumPermission(
                    feedBackActivity, DispatchAction(selectNum, feedBackActivity, 2)
                )
            }

            4 -> {
                val reportAdapter = target as ReportAdapter
                // Uses the same arithmetic as the feedback branch, but the count reaches
                // DispatchAction with code 5.
                val selectNum = 3 - (reportAdapter.items.size - 1)
                val reportActivity = extra as ReportActivity
                PermissionUtils.getAlbumPermission(
                    reportActivity, DispatchAction(selectNum, reportActivity, 5)
                )
            }

            // Toggles a friend's selection unless the friend's id already appears in the
            // fragment's keyword string. Deselecting passes 1 to updateSelection and selecting
            // passes 0.
            5 -> {
                val groupMemberListFragment = target as GroupMemberListFragment
                val inviteId = groupMemberListFragment.keyword
                val userModelS = extra as UserModelS?
                val friendId = userModelS?.content?.friendId!!
                // The check is a substring test on a string, not a list lookup. Both keyword and
                // friendId are force-unwrapped, so a null model, content or keyword throws here.
                if (!inviteId!!.contains(friendId)) {
                    if (userModelS!!.selected) {
                        userModelS.selected = false
                        GroupMemberListFragment.updateSelection(
                            groupMemberListFragment, userModelS.content, 1
                        )
                    } else {
                        userModelS.selected = true
                        GroupMemberListFragment.updateSelection(
                            groupMemberListFragment, userModelS.content, 0
                        )
                    }
                }
            }

            // Same toggle as kind 5, but keyed on userId against selectedText. An id already
            // present there only raises a toast.
            6 -> {
                val groupMemberListFragment2 = target as GroupMemberListFragment2
                val inviteId = groupMemberListFragment2.selectedText
                val groupMemberModelS = extra as GroupMemberModelS?
                val friendId = groupMemberModelS?.content?.userId!!
                if (inviteId!!.contains(friendId)) {
                    "已经是管理员了".toast()
                } else {
                    if (groupMemberModelS!!.selected) {
                        groupMemberModelS.selected = false
                        GroupMemberListFragment2.updateSelection(
                            groupMemberListFragment2, groupMemberModelS.content, 1
                        )
                    } else {
                        val selectedCount = groupMemberListFragment2.selectedModels.size
                        // Selection is refused once existing admins plus pending selections reach
                        // 3. For example, 2 admins and 1 pending selection add up to 3, so a
                        // fourth is blocked. Deselecting is never capped.
                        if (groupMemberListFragment2.adminModels.size + selectedCount >= 3) {
                            "最多只能设置3个管理员".toast()
                        } else {
                            groupMemberModelS.selected = true
                            GroupMemberListFragment2.updateSelection(
                                groupMemberListFragment2, groupMemberModelS.content, 0
                            )
                        }
                    }
                }
            }

            // Here target is the model and extra is the fragment, the reverse of kinds 5 and 6.
            7 -> {
                val groupMemberFilterFragment = extra as GroupMemberFilterFragment
                val groupMemberModelS = target as GroupMemberModelS?
                if (groupMemberModelS != null && groupMemberModelS.selected) {
                    groupMemberModelS.selected = false
                    GroupMemberFilterFragment.updateSelection(
                        groupMemberFilterFragment, groupMemberModelS.content, 1
                    )
                } else {
                    // A null model also reaches this branch. It skips the assignment but still
                    // calls updateSelection with null content and flag 0.
                    groupMemberModelS?.selected = true
                    GroupMemberFilterFragment.updateSelection(
                        groupMemberFilterFragment, groupMemberModelS?.content, 0
                    )
                }
            }

            // Inflates the layout with the Context from target and attaches it to the view in
            // extra. It returns the binding, not Unit.
            8 -> {
                val collectionView = extra as CollectionView
                return LayoutCollectionBinding.inflate(
                    LayoutInflater.from(target as Context), collectionView, true
                )
            }

            9 -> {
                val likeView = extra as LikeView
                return LayoutLikeBinding.inflate(
                    LayoutInflater.from(target as Context), likeView, true
                )
            }

            10 -> {
                val themeDetailContentView = extra as ThemeDetailContentView
                return LayoutPlayBottomViewBinding.inflate(
                    LayoutInflater.from(target as Context), themeDetailContentView, true
                )
            }

            11 -> {
                // Throws IllegalStateException whenever this kind is invoked.
                error("Compose UI internal kind 11: not part of this app")
            }

            12 -> {
                val publishThemeView = extra as PublishThemeView
                return LayoutPublishThemeBinding.inflate(
                    LayoutInflater.from(target as Context), publishThemeView, true
                )
            }

            13 -> {
                val readMoreTextViewNew = extra as ReadMoreTextViewNew
                return LayoutReadMoreTextBinding.inflate(
                    LayoutInflater.from(target as Context), readMoreTextViewNew, true
                )
            }

            14 -> {
                // Forwards the item in extra to the adapter's onItemClick callback.
                val themeItemAdapter = target as ThemeItemAdapter
                themeItemAdapter.onItemClick.invoke(extra as ThemeItemModel)
            }

            15 -> {
                val heartBarItemImageView = target as HeartBarItemImage1View
                // Opens the image viewer from the item's iv view, using center-crop as the source
                // scale type.
                val openImage = OpenImage.with(heartBarItemImageView.context)
                openImage.setClickImageViews(ArrayList(listOf<ImageView>(heartBarItemImageView.binding.iv)))
                openImage.setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, false)
                // Only the first model's originalFileKey is used. A null key yields an empty URL
                // list, and an empty extra list throws IndexOutOfBoundsException.
                val originalFileKey = ((extra as ArrayList<*>)[0] as HeartBarImageModel).originalFileKey
                openImage.setImageUrlList(ArrayList(listOfNotNull(originalFileKey)), MediaType.IMAGE)
                openImage.setOpenImageStyle(R.style.OpenImageStyle)
                openImage.show()
            }

            16 -> {
                // Routes with the type and title unwrapped from the Ref holders. The null
                // arguments to start pass no launching context and no result handler.
                Request.build(
                    "/activity/theme/list/action"
                ).putExtra(
                    "intent_param_type", (target as Ref.IntRef).element
                ).putExtra(
                    "intent_param_title", (extra as Ref.ObjectRef<*>).element as String?
                ).start(
                    null,
                    null
                )
            }

            // A logged-out user is sent to one-step login. A logged-in user reaches the edit
            // screen only when the media owner's id equals extra. Otherwise nothing happens.
            17 -> {
                val login = LoginUtils.isLogin()
                val playImageActivity = target as PlayImageActivity
                if (!login) {
                    playImageActivity.requestOneStepLogin()
                } else if (playImageActivity.mediaModel?.userInfo?.userId == extra as String?) {
                    // Sends the whole media model as JSON, plus its file type and type. The edit
                    // result comes back through ActivityResultHandler with code 13.
                    Request.build(
                        "/activity/theme/edit"
                    ).putExtra(
                        "intent_param_publish_edit_theme_detail", GsonUtils.toJson(playImageActivity.mediaModel)
                    ).putExtra(
                        "intent_param_file_type", playImageActivity.mediaModel?.fileType
                    ).putExtra(
                        "intent_param_type", playImageActivity.mediaModel?.type
                    ).start(
                        playImageActivity, ActivityResultHandler(13, playImageActivity)
                    )
                }
            }

            18 -> {
                error("Compose runtime internal kind 18: not part of this app")
            }

            19 -> {
                error("Compose runtime internal kind 19: not part of this app")
            }

            // Copies description and extra from the reward dialog into a new input dialog shown at
            // the centre. The reward dialog is dismissed after the new one is shown.
            20 -> {
                val rewardDialog = extra as RewardDialog
                val rewardInputDialog = RewardInputDialog(
                    (target as MultiTypeAdapter).context,
                    rewardDialog.description, rewardDialog.extra
                )
                XPopupUtil.showCenterDialog(rewardInputDialog)
                rewardDialog.dismiss()
            }

            21 -> {
                val rewardDialog = target as RewardDialog
                // The dialog's description is sent as the user id and its extra as the theme id.
                // The amount string comes from this action's extra.
                Request.build(
                    "/activity/reward"
                ).putExtra(
                    "intent_param_user_id", rewardDialog.description
                ).putExtra(
                    "intent_param_theme_id", rewardDialog.extra
                ).putExtra(
                    "intent_param_amount", extra as String?
                ).start(
                    null,
                    null
                )
                rewardDialog.dismiss()
            }

            22 -> {
                // Does nothing when the point is null, or when the dialog's aMap is null because
                // of the safe call. Otherwise the camera animates to the point at zoom 18.
                val latLng = target as LatLng?
                if (latLng != null) {
                    val aMap = (extra as ThemeDetailMapDialog).aMap
                    aMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng, 18f
                        )
                    )
                }
            }

            23 -> {
                // Renders the binding's root view into a bitmap descriptor for the marker icon.
                val locationIcon = BitmapDescriptorFactory.fromView(
                    (extra as LayoutMapMarkViewBinding).root
                )
                val themeDetailMapDialog = target as ThemeDetailMapDialog
                // The icon is stored on the dialog before the marker is built, because the
                // MarkerOptions read it back from the dialog. The marker is placed at targetLatLng
                // with z-index 10, and getLocation runs afterwards.
                themeDetailMapDialog.locationIcon = locationIcon
                themeDetailMapDialog.binding.mv.map.addMarker(
                    MarkerOptions().position(
                        themeDetailMapDialog.targetLatLng
                    ).zIndex(10f).icon(
                        themeDetailMapDialog.locationIcon
                    )
                )
                themeDetailMapDialog.getLocation()
            }

            else -> {
                // Any kind not matched above lands here and casts target to TikTokView. The branch
                // mirrors kind 17 but uses hostContext as the BaseActivity for login and result
                // code 14.
                val login = LoginUtils.isLogin()
                val tikTokView = target as TikTokView
                if (!login) {
                    (tikTokView.hostContext as BaseActivity<*, *>).requestOneStepLogin()
                } else if (tikTokView.mediaModel?.userInfo?.userId == extra as String?) {
                    Request.build(
                        "/activity/theme/edit"
                    ).putExtra(
                        "intent_param_publish_edit_theme_detail", GsonUtils.toJson(tikTokView.mediaModel)
                    ).putExtra(
                        "intent_param_file_type", tikTokView.mediaModel?.fileType
                    ).putExtra(
                        "intent_param_type", tikTokView.mediaModel?.type
                    ).start(
                        tikTokView.hostContext, ActivityResultHandler(
                            14, tikTokView
                        )
                    )
                }
            }
        }
        // Reached by every branch that does not return early. The inflating kinds, 8 to 13 except
        // 11, return their binding instead.
        return Unit
    }
}
