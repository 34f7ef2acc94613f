/*
 * Folds eleven unrelated callbacks into one invokable object, where the integer kind picks the
 * branch and the three untyped slots hold its inputs. Each branch casts receiver, arg1 and arg2 to
 * the exact types it expects, so a caller must pair a kind with matching arguments or invoke
 * throws ClassCastException. The branches cover the record-image list, launching the media picker,
 * jumping to media detail, single friend selection, group invite approval, comment replies,
 * certificate chain cleaning, selected map marker icons and moving the map to a city. Kinds 6 and
 * 7 return a certificate chain and every other branch returns Unit.
 */
package app.dispatch

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.elravan.eopen.databinding.LayoutMapDkMarkViewSelectedBinding
import com.elravan.eopen.databinding.LayoutMapMarkViewSelectedBinding
import com.elravan.eopen.player.MapActivity
import com.elravan.eopen.publish.publish.PublishBaseActivity
import com.elravan.eopen.user.ui.FriendListActivity
import com.elravan.eopen.user.ui.InviteToGroupApplyActivity
import com.elravan.lib_base.net.data.model.CommentParentModel
import com.elravan.lib_base.net.data.model.InviteApplyModel
import com.elravan.lib_base.net.data.model.MapCityModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.net.data.model.UserSelectModel
import com.elravan.lib_base.util.JumpUtil
import com.elravan.lib_base.util.toast
import com.didi.drouter.router.Request
import com.luck.picture.lib.entity.LocalMedia

import app.comment.CommentAdapter
import app.comment.MoreCommentViewHolder
import connection.CertificateChainSource
import connection.CertificateChecker
import connection.CertificateRequest
import com.chad.library.adapter4.viewholder.QuickViewHolder as MessageViewHolder
import app.friends.HomeFragment
import app.ui.actions.PublishImageAdapter
import app.ui.actions.PublishResultCallback

import java.security.cert.Certificate
import java.security.cert.X509Certificate

import kotlin.jvm.internal.Ref

/**
 * Shared body of several small callbacks; [kind] selects which one runs and
 * [receiver], [arg1] and [arg2] carry the values it works on.
 */
class DispatchLambda(val receiver: Any?, val arg1: Any?, val arg2: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                // Remove a captured picture from the record list
                val fragment = receiver as RecordImageFragment
                val media = arg1 as LocalMedia
                fragment.mediaList.remove(media)
                // When the last picture is removed, the album button comes back and the complete
                // button goes away (0 is View.VISIBLE, 8 is View.GONE).
                if (fragment.mediaList.size == 0) {
                    fragment.binding.ivAlbum.visibility = 0
                    fragment.binding.ivComplete.visibility = 8
                }
                (arg2 as ItemListAdapter).notifyDataSetChanged()
                Unit
            }
            1 -> {
                // Open the media picker with the remaining selectable count
                val request = Request.build("/activity/select/media")
                    .putExtra("intent_param_type", 1)
                    .putExtra("intent_param_out_side_select_count", 12 - (receiver as Ref.IntRef).element)
                val adapter = arg2 as PublishImageAdapter
                val activity = arg1 as PublishBaseActivity<*>
                // The result callback gets the activity and adapter so the picked media can be
                // delivered back to this publish screen.
                request.start(activity, PublishResultCallback(activity, adapter, 0))
                Unit
            }
            2 -> {
                val fragment = receiver as HomeFragment
                val page: Int = fragment.page
                val items = (arg1 as ItemListAdapter).items as ArrayList<ThemeItemModel>
                val lastThemeId = fragment.lastThemeId
                val location = fragment.location
                // Passes the tapped item together with the whole adapter list, the fragment's
                // current page, its location and lastThemeId as min_id; the leading 2 is passed
                // through unchanged.
                JumpUtil.jump2MediaDetail(
                    2, page, arg2 as ThemeItemModel, items,
                    lat_lon = location, min_id = lastThemeId
                )
                Unit
            }
            3 -> {
                // Single selection: toggle the tapped user, refuse a second one
                val adapter = arg2 as ItemListAdapter
                val activity = arg1 as FriendListActivity
                val model = receiver as UserSelectModel?
                if (model != null && model.selected == true) {
                    model.selected = false
                    activity.selectedUserIds.clear()
                    adapter.notifyDataSetChanged()
                    activity.binding.titleView.tvComplete.isEnabled = false
                } else if (activity.selectedUserIds.size > 0) {
                    "只能选择一人".toast()
                } else {
                    if (model != null) {
                        model.selected = true
                    }
                    // A null model skips the flag update above and then throws at this !!.
                    activity.selectedUserIds.add(model!!)
                    adapter.notifyDataSetChanged()
                    activity.binding.titleView.tvComplete.isEnabled = true
                }
                Unit
            }
            4 -> {
                val activity = receiver as InviteToGroupApplyActivity
                // The apply id is null when no model was passed; the holder's row position is
                // stored in selectedPosition alongside the request.
                activity.viewModel.agreeInviteToGroupApply(activity.groupId, (arg1 as InviteApplyModel?)?.applyId)
                activity.selectedPosition = (arg2 as MessageViewHolder).layoutPosition
                Unit
            }
            5 -> {
                (receiver as CommentAdapter).onReplyClick.invoke((arg1 as MoreCommentViewHolder).layoutPosition, arg2 as CommentParentModel)
                Unit
            }
            6 -> {
                // Clean the peer chain when a cleaner is set, then narrow to X509 certificates
                val cleaner = (receiver as CertificateChecker).cleaner
                val chain = arg1 as List<Certificate>
                val certificates = if (cleaner != null) cleaner.clean(chain, arg2 as String) else chain
                // Every certificate in the resulting list must be an X509Certificate, or this cast
                // throws.
                certificates.map { it as X509Certificate }
            }
            7 -> {
                // Unlike kind 6, this branch requires a cleaner and throws when it is null; the
                // chain comes from the source and the host from the request URL.
                val cleaner = (receiver as CertificateChecker).cleaner!!
                val chain = (arg1 as CertificateChainSource).chain()
                cleaner.clean(chain, (arg2 as CertificateRequest).request.url.host)
            }
            8 -> {
                // Renders the selected-marker layout into a bitmap and uses it as the marker's
                // icon.
                val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromView((receiver as LayoutMapMarkViewSelectedBinding).root)
                val marker = arg1 as Marker
                marker.setIcon(descriptor)
                val options = arg2 as MarkerOptions
                // A z-index of 100 draws this marker above markers with a lower z-index, and the
                // 0.5, 0.5 anchor centres the icon on the marker's position.
                options.zIndex(100f).anchor(0.5f, 0.5f)
                marker.setMarkerOptions(options)
                Unit
            }
            9 -> {
                // Same steps as kind 8, but with the DK selected-marker layout.
                val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromView((receiver as LayoutMapDkMarkViewSelectedBinding).root)
                val marker = arg1 as Marker
                marker.setIcon(descriptor)
                val options = arg2 as MarkerOptions
                options.zIndex(100f).anchor(0.5f, 0.5f)
                marker.setMarkerOptions(options)
                Unit
            }
            else -> {
                // Select a city and move the map camera to its markers
                val adapter = receiver as ItemListAdapter
                // Clearing every city first leaves only the tapped one selected.
                for (item in adapter.items as List<MapCityModel>) {
                    item.selected = false
                }
                val model = arg1 as MapCityModel?
                model?.selected = true
                adapter.notifyDataSetChanged()
                // A null model gives a null city, which then matches only markers whose city is
                // also null.
                val city: String? = model?.content?.city
                val activity = arg2 as MapActivity
                val builder: LatLngBounds.Builder = LatLngBounds.Builder()
                // The "全部" entry fits the camera to a box spanned by two fixed points, with 0
                // padding.
                if (city == "全部") {
                    builder.include(LatLng(48.45, 135.0833))
                    builder.include(LatLng(39.25, 73.55))
                    activity.binding.mv.map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0))
                } else {
                    // markerModels and markerLatLngMap share indices, so index i of each describes
                    // the same marker; the bounds cover every marker whose city matches, with 100
                    // padding.
                    activity.markerModels.forEachIndexed { index, marker ->
                        if (marker.city == city) {
                            builder.include(activity.markerLatLngMap[index])
                        }
                    }
                    activity.binding.mv.map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
                }
                Unit
            }
        }
    }
}
