/*
 * Runs one of many unrelated no-argument actions, chosen by caseIndex and applied to the single
 * captured object. invoke() switches on caseIndex, casts the captured object to the type that case
 * expects, and then acts on it. Many cases do UI work such as closing a screen, dismissing a
 * dialog, refreshing data or toggling audio playback, and return Unit. Others return a value: a
 * list of items or certificates, or a view binding. Pairing an index with an object of another
 * type fails at the cast with ClassCastException, and nothing is kept between calls except the two
 * constructor values.
 */
package app.dispatch2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.BaseInputConnection
import app.dynamic.adapter.HeartBarCommentAdapter
import app.dynamic.child.DynamicChildFragment
import app.friends2.FriendsNoticeFragment
import app.theme.AudioPlayerFragment
import app.theme.ThemeListFragment
import com.elravan.eopen.databinding.FragmentPlayAudioBinding
import com.elravan.eopen.databinding.LayoutHeartBarItemImage1Binding
import com.elravan.eopen.databinding.LayoutHeartBarItemVideoBinding
import com.elravan.eopen.databinding.LayoutSomeHeaderBinding
import com.elravan.eopen.dynamic.ui.TopicListActivity
import com.elravan.eopen.dynamic.view.HeartBarItemImage1View
import com.elravan.eopen.dynamic.view.HeartBarItemVideoView
import com.elravan.eopen.dynamic.view.TopicHeadersView
import com.elravan.eopen.player.PlayMediaActivity
import com.elravan.eopen.player.dialog.BottomPlayAudioDialog
import com.elravan.eopen.player.dialog.RewardDialog
import com.elravan.eopen.player.threed.Generate3DModelActivity
import com.elravan.eopen.player.vip.ChangeLanguageActivity
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.view.SwCallView
import com.didi.drouter.router.Request
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// A no-argument action whose behaviour is selected by caseIndex; each case works on the captured object.
class ThunkFunction(
    val caseIndex: Int,
    val captured: Any?) : kotlin.jvm.functions.Function0<Any?>
{



    /**
     * Any caseIndex outside 0 to 24 falls to the else branch, so an unexpected index is treated as
     * a ChangeLanguageActivity and fails at the cast if the captured object is anything else.
     */
    override operator fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                error("Compose UI internal kind 0: not part of this app")
            }
            1 -> {
                error("Coil internal kind 1: not part of this app")
            }
            2 -> {
                // The local shadows the property so the rest of the branch works on the typed
                // view.
                val captured = captured as SwCallView
                captured.dismiss()
                // The view is dismissed first, then its noticeInfo is posted so every subscriber
                // to the event_sw_call_notice_agree key receives it.
                LiveEventBus.get<Any>("event_sw_call_notice_agree").post(captured.noticeInfo)
                return Unit
            }
            // Hands back the captured list itself; the cast checks only that it is a List, not its
            // element types.
            3 -> return captured as List<*>
            4 -> {
                // Calls the captured supplier and casts its result to a list; only
                // SSLPeerUnverifiedException is turned into an empty list, while other exceptions
                // or a non-list result reach the caller.
                return try {
                    (captured as () -> Any?).invoke() as List<*>
                } catch (exc: SSLPeerUnverifiedException) {
                    return emptyList<Any>()
                }
            }
            5 -> {
                error("Compose UI internal kind 5: not part of this app")
            }
            6 -> {
                error("Compose UI internal kind 6: not part of this app")
            }
            7 -> {
                // The !! requires a TLS handshake on the connection; without one handshake() is
                // null and this throws NullPointerException. Each peer certificate is cast to
                // X509Certificate.
                val handshake = (captured as okhttp3.Connection).handshake()!!
                return handshake.peerCertificates.map { it as X509Certificate }
            }
            8 -> {
                val callback2 = captured as HeartBarCommentAdapter
                callback2.onMoreClick.invoke()
                return Unit
            }
            9 -> {
                // A null theme item is accepted, and the title extra is then null.
                val themeItem = captured as ThemeItemModel?
                val name = themeItem?.name
                // Opens the topic detail route with type 0 and search shown; both start arguments
                // are null.
                Request.build("/activity/topic/detail")
                    .putExtra("intent_param_title", name).putExtra("intent_param_type", 0).putExtra("intent_param_show_search", true).start(null, null)
                return Unit
            }
            10 -> {
                val viewModel = captured as DynamicChildFragment
                // Requests hot topics, then hot themes for the fragment's current page, casting
                // viewModel again before each call.
                val factory = (viewModel.viewModel as MainViewModel)
                factory.getHotTopic4List()
                val factory2 = (viewModel.viewModel as MainViewModel)
                factory2.getHotTheme4List(viewModel.page)
                return Unit
            }
            11 -> {
                error("okio internal kind 11: not part of this app")
            }
            12 -> {
                val activity = captured as TopicListActivity
                activity.finish()
                return Unit
            }
            13 -> {
                val captured = captured as HeartBarItemImage1View
                // attachToParent is true, so the inflated layout is added into this custom view
                // and the binding's views live inside it.
                return LayoutHeartBarItemImage1Binding.inflate(LayoutInflater.from(captured.context), captured, true)
            }
            14 -> {
                val captured = captured as HeartBarItemVideoView
                // Same pattern as the image item: the video layout is attached directly under the
                // captured view.
                return LayoutHeartBarItemVideoBinding.inflate(LayoutInflater.from(captured.context), captured, true)
            }
            15 -> {
                val captured = captured as TopicHeadersView
                // Same pattern for the header layout under TopicHeadersView.
                return LayoutSomeHeaderBinding.inflate(LayoutInflater.from(captured.context), captured, true)
            }
            16 -> {
                val callback = captured as FriendsNoticeFragment
                callback.refreshData()
                return Unit
            }
            17 -> {
                val activity = captured as PlayMediaActivity
                activity.finish()
                return Unit
            }
            18 -> {
                error("Compose runtime internal kind 18: not part of this app")
            }
            19 -> {
                error("Compose runtime internal kind 19: not part of this app")
            }
            20 -> {
                val captured = captured as BottomPlayAudioDialog
                // isPrepared is the play/pause toggle. For example, with isPrepared false, a call
                // shows the pause icon, starts the player, restarts the progress timer if isPaused
                // or otherwise advances the interval, then flips isPrepared to true so the next
                // call pauses.
                if (captured.isPrepared) {
                    captured.binding.ivPlay.setImageResource(R.mipmap.icon_text_listen_play)
                    // Pauses player and interval only when a player exists and reports it is
                    // playing.
                    captured.mediaPlayer?.let { player -> if (player.isPlaying) { captured.mediaPlayer?.pause(); captured.interval?.pause() } }
                } else {
                    captured.binding.ivPlay.setImageResource(R.mipmap.icon_text_listen_pause)
                    captured.mediaPlayer?.start()
                    if (captured.isPaused) captured.startProgressTimer()
                    else captured.interval?.next()
                }
                // Flipped after either branch so consecutive calls alternate.
                captured.isPrepared = !captured.isPrepared
                return Unit
            }
            21 -> {
                val callback = captured as RewardDialog
                callback.dismiss()
                return Unit
            }
            22 -> {
                val captured = captured as AudioPlayerFragment
                // Pausing removes the pending progressUpdater so progress stops; resuming posts it
                // again so updates continue.
                if (captured.isPlaying) {
                    captured.mediaPlayer?.pause()
                    captured.handler?.removeCallbacks(captured.progressUpdater)
                    (captured.binding as FragmentPlayAudioBinding).ivPlay.setImageResource(R.mipmap.icon_state_play)
                    captured.isPlaying = false
                } else {
                    captured.mediaPlayer?.start()
                    captured.handler?.post(captured.progressUpdater)
                    (captured.binding as FragmentPlayAudioBinding).ivPlay.setImageResource(R.mipmap.icon_state_pause)
                    captured.isPlaying = true
                }
                return Unit
            }
            23 -> {
                val fragment = captured as ThemeListFragment
                // Reloads the theme list.
                fragment.fetchThemes()
                return Unit
            }
            24 -> {
                val activity = captured as Generate3DModelActivity
                activity.finish()
                return Unit
            }
            else -> {
                // Default branch, also reached for case 25 and any other unmatched index.
                val activity = captured as ChangeLanguageActivity
                activity.finish()
                return Unit
            }
        }
    }
}
