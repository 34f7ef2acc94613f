/*
 * ListenerAdapter is one class that implements many single-method listener, factory and transform
 * interfaces from the refresh layout, list adapter, networking, CameraX, Palette, ExoPlayer and
 * toolbar APIs. Each instance holds a kind code and an untyped target. Every callback casts target
 * to the type it needs. onLoadMore, onRefresh, attachCompleter and onTouchExplorationStateChanged
 * also branch on kind. The load-more branches advance the owner's page counter and then request
 * that page. The refresh branches either reload the user profile or hand off to static helpers of
 * the chat library fragments. Several callbacks throw IllegalStateException through error()
 * whenever they are called.
 */
package app.ui.actions

import app.themeaction.adapter.ThemeActionDelegates
import android.content.Context
import android.media.MediaFormat
import android.os.SystemClock
import android.view.Display
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.SurfaceRequest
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
import com.elravan.lib_base.util.UMUtil
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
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
import app.mine.GroupMemberListFragment2
import app.mine.GroupMemberListFragment3
import app.mine.MineChildFragment
import okhttp3.Call
import okhttp3.EventListener

/**
 * kind is read only by the callbacks that switch on it, and the rest use target alone, so an
 * instance should be registered only for the interface whose cast matches its target.
 */
class ListenerAdapter(val kind:Int, val target:Any?):OnLoadMoreListener,BaseMultiItemAdapter.OnItemViewTypeListener<Any?>,OnRefreshListener,
    EventListener.Factory,CallbackToFutureAdapter.Resolver<Any?>,SurfaceRequest.TransformationInfoListener,AsyncFunction<Any?, Any?>,OutputConfig,
    Palette.PaletteAsyncListener,UMCustomInterface,Function<Any?, Any?>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,Toolbar.OnMenuItemClickListener {

    /**
     * The default instance uses kind 9, so create() returns EventListener.NONE.
     */
    constructor() : this(9, EventListener.NONE)

    /**
     * Returns target directly, so target must be a MediaFormat or the cast throws.
     */
    override fun getMediaFormat(): MediaFormat = target as MediaFormat

    /**
     * This method throws IllegalStateException whenever it is called, as do onGenerated,
     * onTransformationInfoUpdate, createAdaptiveTrackSelection, onDefaultDisplayChanged and apply.
     */
    fun apply_2(input: Any?): Any? = error("ExoPlayer internal (fragmented MP4 track modifier): not part of this app")

    override fun onGenerated(palette: Palette?) {
        error("ListenerAdapter palette kind: GlideUtil.getImageColor reads the palette itself")
    }

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        error("CameraX internal (surface processor rotation): not part of this app")
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection =
        error("ExoPlayer internal (random track selection factory): not part of this app")

    /**
     * Every OkHttp call is given the same listener held in target; an instance built with the
     * no-argument constructor returns EventListener.NONE.
     */
    override fun create(call: Call): EventListener = target as EventListener

    /**
     * Maps the delegates' extra to a view type: 3, 4 or 5 give 1, 12 gives 2, 13 gives 3, and null
     * or any other Int gives 0. Position and list are ignored, so the type depends only on extra
     * at the moment of the call. For example, extra 12 gives type 2, and an extra that is not an
     * Int throws at the cast.
     */
    override fun onItemViewType(position: Int, list: List<Any?>): Int  = (target as ThemeActionDelegates).run {
        when (extra as Int?) {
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

    /**
     * Each branch increments the owner's page counter before requesting, so the request asks for
     * the page after the last one loaded; kind 2 and any unlisted kind throw.
     */
    override fun onLoadMore(layout: RefreshLayout) {
        when (kind) {
            0 -> (target as SelectLocationActivity).run {
                pageIndex++
                searchPois()
            }
            1 -> (target as ScanResultActivity).run {
                pageNumber++
                if (themeCount!! > 0) viewModel.getCheckList(themeKeys,pageNumber,credible,latLon)
                else viewModel.getRecommendList(latLon,pageNumber)
            }
            3 -> (target as GroupMemberListFragment).run {
                page++
                viewModel.getUserForAddList(page, groupId = groupId)
            }
            4 -> (target as GroupMemberListFragment2).run {
                page++
                viewModel.getGroupMemberFilterList(keyword,page)
            }
            5 -> (target as GroupMemberListFragment3).run {
                pageNumber++
                viewModel.getGroupMemberList(groupId,pageNumber)
            }
            6 -> (target as GroupMemberFilterFragment).run {
                pageNumber++
                viewModel.getGroupMemberFilterList(groupId,pageNumber)
            }
            else -> error("ListenerAdapter load-more kind $kind: no keyword list fragment in this app")
        }
    }

    /**
     * Every kind, from 10 to 14 and any other, throws before returning, so the completer is never
     * used.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>):Any= when (kind) {
        10 -> {
            error("CameraX internal kind 10: not part of this app")
        }

        11 -> {
            error("CameraX internal kind 11: not part of this app")
        }

        12 -> {
            error("CameraX internal kind 12: not part of this app")
        }

        13 -> {
            error("CameraX internal kind 13: not part of this app")
        }
        14 -> {
            error("CameraX internal kind 14: not part of this app")
        }
        else ->{
            error("CameraX internal kind 15 (AudioSource release): not part of this app")
        }
    }

    override fun onRefresh(layout: RefreshLayout) {
        when (kind) {
            7 -> {
                (target as MineChildFragment).run {
                    // Kind 7 reloads the profile and then posts the ViewPager2's current page
                    // index with the user id to subscribers of event_start_refresh; binding must
                    // be a FragmentMineChildBinding.
                    viewModel.getUserInfo(userId,isSelf)
                    LiveEventBus.get<RefreshMineList>("event_start_refresh")
                        .post(RefreshMineList((binding as FragmentMineChildBinding).vp2.currentItem, userId))
                }
            }
            27 -> {
                // Kind 27 forwards the refresh layout to the list fragment helper; every kind
                // other than 7 and 27 goes to the search fragment helper and must carry an
                // EaseBaseSearchFragment.
                EaseBaseListFragment.k(target as EaseBaseListFragment,layout)
            }
            else ->{
                EaseBaseSearchFragment.l(target as EaseBaseSearchFragment,layout)
            }
        }
    }

    override fun onClick(ctx: Context) {
        // A click on the custom verify-page view passes both target and the clicked context to
        // UMUtil to dismiss the page.
        UMUtil.dismissVerifyPage(target,ctx)
    }

    fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        error("ExoPlayer internal (VideoFrameReleaseHelper display listener): not part of this app")
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The Boolean returned by the chat fragment helper tells the toolbar whether the menu
        // click was handled.
        return EaseChatFragment.p(target as EaseChatFragment,item)
    }

    /**
     * Both branches throw, so any change in touch-exploration state reaching this listener raises
     * IllegalStateException.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        when (kind) {
            25 -> {
                error("Material internal kind 25: not part of this app")
            }
            else -> {
                error("Material internal (text field end icon): not part of this app")
            }
        }
    }

    fun timeUsToTargetTime(timeUs: Long): Long {
        // Converts a position in microseconds into a FLAC sample index using the stream metadata
        // held in target; the result is a sample number, not a time.
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * This future transform throws when called instead of returning a ListenableFuture.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> = error("CameraX internal (future transform): not part of this app")

}
