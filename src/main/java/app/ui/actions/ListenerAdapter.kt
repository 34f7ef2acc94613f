package app.ui.actions

import adapters.MultiTypeAdapter
import android.content.Context
import android.media.MediaFormat
import android.os.SystemClock
import android.view.Display
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.V_2
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.video.internal.encoder.OutputConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.palette.graphics.Palette
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.elravan.eopen.databinding.FragmentMineChildBinding
import com.elravan.eopen.publish.publish.SelectLocationActivity
import com.elravan.eopen.publish.scan.ScanResultActivity
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.data.RefreshMineList
import com.elravan.lib_base.util.GetImageColor1
import com.elravan.lib_base.util.UMUtil
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.search.SearchBar
import com.google.common.base.Function
import com.google.common.util.concurrent.ListenableFuture
import com.hyphenate.easeui.base.EaseBaseListFragment
import com.hyphenate.easeui.base.EaseBaseSearchFragment
import com.hyphenate.easeui.feature.chat.EaseChatFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.umverify.listener.UMCustomInterface
import app.mine.GroupMemberFilterFragment
import app.mine.GroupMemberListFragment
import fragments.GroupMemberSelectFragment
import fragments.KeywordListFragment
import app.mine.MineChildFragment
import fragments.UserForAddFragment
import okhttp3.Call
import okhttp3.EventListener

/**
 * One class serves many callback interfaces. kind selects the branch in methods that switch on it,
 * and each method casts target to the type it expects. Pairing a kind with the wrong target throws
 * ClassCastException.
 */
class ListenerAdapter(val kind:Int, val target:Any?):OnLoadMoreListener,BaseMultiItemAdapter.OnItemViewTypeListener<Any?>,OnRefreshListener,
    EventListener.Factory,CallbackToFutureAdapter.Resolver<Any?>,SurfaceRequest.TransformationInfoListener,AsyncFunction<Any?, Any?>,OutputConfig,
    Palette.PaletteAsyncListener,UMCustomInterface,BinarySearchSeeker.SeekTimestampConverter,Function<Any?, Any?>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,VideoFrameReleaseHelper.DisplayHelper.Listener,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,Toolbar.OnMenuItemClickListener {

    /**
     * The default instance uses kind 9, so d() returns Z7.j_2.d.
     */
    constructor() : this(9, Z7.j_2.d)

    /**
     * Returns the same target on every call; no new format is built.
     */
    override fun a(): MediaFormat = target as MediaFormat

    override fun apply_2(input: Any?): Any? = (target as FragmentedMp4Extractor).modifyTrack(input as Track)

    override fun b(palette: B0.h_2) {
        GetImageColor1.invokePaletteCallback(target as Function1<*, *>,palette)
    }

    override fun c(transformationInfo: n.j_2) {
        for ((key,value) in target as Map<*, *>) {
            // The rotation is the difference of the two angles, negated when key.g is set, then
            // wrapped into 0..359. Example: b=90 and f=270 give -180, and (-180 % 360 + 360) % 360
            // = 180. A result of -90 becomes 270.
            var rotationDegrees = transformationInfo.b - (key as androidx.camera.core.processing.e_2).f
            if (key.g) rotationDegrees = -rotationDegrees
            (value as androidx.camera.core.processing.r_2).g((rotationDegrees % 360 + 360) % 360,-1)
        }
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection =
        RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory,definition)

    override fun d(call: Call): Z7.j_2 = target as Z7.j_2

    /**
     * position and list are ignored, so the view type depends only on the adapter's type. Types 3,
     * 4 and 5 give 1, 12 gives 2, 13 gives 3, and null or anything else gives 0.
     */
    override fun e(position: Int, list: List<Any?>): Int  = (target as MultiTypeAdapter).run {
        when (type as Int?) {
            3,4,5 -> {
                1
            }
            12 -> {
                2
            }
            13 -> {
                3
            }
            else -> {
                0
            }
        }
    }

    override fun i(layout: RefreshLayout) {
        when (kind) {
            0 -> (target as SelectLocationActivity).run {
                // Each branch increments page before the request, so the request asks for the
                // following page.
                page++
                loadData()
            }
            1 -> (target as ScanResultActivity).run {
                page++
                if (showCheckList) obtainViewModel().getCheckList(checkCode,page,checkCategory,scanContent)
                else obtainViewModel().getRecommendList(scanContent,page)
            }
            3 -> (target as UserForAddFragment).run {
                page++
                ((viewModel() as UserViewModel).getUserForAddList(page,groupId))
            }
            4 -> (target as GroupMemberFilterFragment).run {
                page++
                ((viewModel() as UserViewModel).getGroupMemberFilterList(groupId,page))
            }
            5 -> (target as GroupMemberListFragment).run {
                page++
                ((viewModel() as UserViewModel).getGroupMemberList(groupId,page))
            }
            // Kind 6 uses the same filter request as kind 4.
            6 -> (target as GroupMemberSelectFragment).run {
                page++
                ((viewModel() as UserViewModel).getGroupMemberFilterList(groupId,page))
            }
            else -> (target as KeywordListFragment).run {
                page++
                loadList(keyword)
            }
        }
    }

    /**
     * Each branch stores or passes on the completer. The string it returns serves as the future's
     * debug label.
     */
    override fun k(completer: d0.h_2<Any?>):Any= when (kind) {
        10 -> {
            val workaround = target as androidx.camera.camera2.internal.compat.workaround.e_2
            workaround.e = completer
            ("WaitForRepeatingRequestStart[$workaround]")
        }

        11 -> {
            val observable = target as V_2
            // The label records the uptime in milliseconds when the fetch was queued.
            com.xiaomi.mipush.sdk.i_2.u().execute(A2.i_2(10,observable,completer))
            "$observable [fetch@${SystemClock.uptimeMillis()}]"
        }

        12 -> {
            val executor = com.xiaomi.mipush.sdk.i_2.h()
            val future = (target as ListenableFuture<*>)
            // With propagateCancellation false, cancelling the resulting future leaves the source
            // future running.
            androidx.camera.core.impl.utils.futures.e_2.f(/* propagateCancellation= */ false, future, completer, executor)
            ("nonCancellationPropagating[$future]")
        }

        13 -> {
            (target as androidx.camera.core.processing.q_2).run {
                p = completer
                ("SettableFuture hashCode: ${hashCode()}")
            }
        }
        14 -> {
            (target as androidx.camera.core.processing.s_2).k = completer
            ("SurfaceOutputImpl close future complete")
        }
        else ->{
            (target as androidx.camera.video.internal.audio.e_2).run {
                a.execute(A2.i_2(23,this@run,completer))
                "AudioSource-release"
            }
        }
    }

    override fun l(layout: SmartRefreshLayout) {
        when (kind) {
            7 -> {
                (target as MineChildFragment).run {
                    (viewModel() as MainViewModel).getUserInfo(userId,isMine)
                    // Posted after the user-info request. It carries the index of the page shown
                    // in vp2 and the userId.
                    LiveEventBus.get<RefreshMineList>("event_start_refresh")
                        .post(RefreshMineList((binding as FragmentMineChildBinding).vp2.currentItem, userId))
                }
            }
            27 -> {
                // Kind 27 refreshes the list fragment; every other kind refreshes the search
                // fragment.
                EaseBaseListFragment.k(target as EaseBaseListFragment,layout)
            }
            else ->{
                EaseBaseSearchFragment.l(target as EaseBaseSearchFragment,layout)
            }
        }
    }

    override fun onClick(ctx: Context) {
        UMUtil.dismissVerifyPage(target as H7.u_2,ctx)
    }

    override fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper,defaultDisplay)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return EaseChatFragment.p(target as EaseChatFragment,item)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        when (kind) {
            25 -> {
                (target as SearchBar).setFocusableInTouchMode(enabled)
            }
            else -> {
                val delegate = target as com.google.android.material.textfield.h_2
                val editText = delegate.h
                // Applies only when the edit text exists and its inputType is 0. Touch exploration
                // on sets 2 (IMPORTANT_FOR_ACCESSIBILITY_NO); off sets 1
                // (IMPORTANT_FOR_ACCESSIBILITY_YES).
                if (editText != null && editText.inputType == 0) {
                    delegate.d.setImportantForAccessibility(if (enabled) 2 else 1)
                }
            }
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Converts a timestamp into a FLAC sample number, which the seeker compares instead of
        // time.
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * The input is ignored; the result is always the target's j field.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> = (target as n.o_2).j as ListenableFuture<Any?>

}
