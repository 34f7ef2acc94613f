/*
 * Dispatches TikTokView callbacks by the tag fixed at construction, and casts p1 to whatever that
 * tag's callback delivers. Tag 0 takes a Boolean and, when true, clears the cached URL for this
 * theme type and shows a black empty state whose back button closes the host. Tag 1 forwards a
 * shared-scope number to the view model. Tag 2 applies a ChangeSharedScopeModel only when its
 * themeId matches the shown item. Any other tag finishes the host and posts the theme-deleted
 * event.
 */
package app.player

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elravan.eopen.player.view.player.TikTokView
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import kotlin.jvm.functions.Function1

/**
 * TikTokView 的各个回调，按 tag 区分
 * @param playerView TikTokView.this
 */
class TikTokEventHandler(private val playerView: TikTokView,private val tag:Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val v = playerView
        return when (tag) {
            0 -> {
                // p1 must be a non-null Boolean for tag 0, or this cast throws.
                if (p1 as Boolean) {
                    Singleton.urlList[v.themeType] = ""
                    v.binding.emptyView.llEmptyParent.visibility = View.VISIBLE
                    v.binding.emptyView.ivEmpty.setImageResource(R.mipmap.icon_empty_transparent)
                    v.binding.emptyView.llEmptyParent.setBackgroundColor(Color.BLACK)
                    v.binding.emptyView.tvBack.setTextColor(Color.WHITE)
                    v.binding.emptyView.tvBack.setText("返回")
                    v.binding.emptyView.tvBack.setNoFastClickListener { TikTokViewAction(v, 1).invoke() }
                }
                Unit
            }
            1 -> {
                v.viewModel.changeThemeSharedScope(v.mediaModel?.themeId, (p1 as Number).toInt())
            }
            2 -> {
                (p1 as ChangeSharedScopeModel?)?.let {
                    if (it.themeId == v.mediaModel?.themeId) v.mediaModel?.sharedScope = it.sharedScope
                }
                Unit
            }
            else -> {
                (v.hostContext as AppCompatActivity).finish()
                LiveEventBus.get<Any?>("event_theme_delete_success").post(p1 as String?)
            }
        }
    }
}
