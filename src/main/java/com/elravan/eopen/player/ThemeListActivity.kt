/*
 * Hosts a ThemeListFragment for the user id from the intent, under a title bar and a go-to-mark
 * button. When the type extra is 0, a more button is shown, and tapping it runs ThemeListAction
 * with code 2; the go-to-mark button runs it with code 3. When the view model's deleteLDResult
 * reports a delete, the screen is torn down.
 */
package com.elravan.eopen.player

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.elravan.eopen.databinding.ActivityThemeListBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import crkj.eopen.R
import app.theme.ThemeListFragment
import app.player.callbacks.ThemeListAction

@Router(path = "/activity/theme/list")
class ThemeListActivity :
    BaseActivity<PlayViewModel, ActivityThemeListBinding>() {

    /**
     * Falls back to 0 when the extra is missing, which shows the more menu; it is null only when
     * there is no intent.
     */
    var type: Int? = 0
    @JvmField var userId = ""
    var title = ""
    @JvmField var url = ""
    @JvmField var location = ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityThemeListBinding.inflate(inflater)
    }

    override fun initViews() {

        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }

        type = intent?.getIntExtra("intent_param_type", defaultIndex)
        userId = intent?.getStringExtra("intent_param_user_id") ?: ""
        title = intent?.getStringExtra("intent_param_title") ?: ""
        url = intent?.getStringExtra("intent_param_url") ?: ""
        location = intent?.getStringExtra("intent_param_location_string") ?: ""

        UserUtils.INSTANCE.getCurrentUserID()

        if (type == 0) {

            intent?.getIntExtra("intent_param_is_friend_lock", 0)
            intent?.getIntExtra("intent_param_is_group_lock", 0)

            binding.titleView.ivMore.visibility = View.VISIBLE
            binding.titleView.ivMore.setImageResource(R.mipmap.icon_more_black)
            binding.titleView.ivMore.setNoFastClickListener {
                // The menu offers deleting this territory; it is deleted once the user confirms.
                ThemeListAction(this, 2).invoke()
            }
        }

        // An empty title keeps whatever text the layout gives the title view.
        if (title.isNotEmpty()){
            binding.titleView.tvTitleCenter.text = title
        }
        binding.llGoToMark.setNoFastClickListener {
            ThemeListAction(this, 3).invoke()
        }
        viewModel.deleteLDResult.observe(this) {
            logE("xxx - deleteLDResult type = $type")
            // The territory is gone: this list closes (its fragment first, so it loads nothing more)
            // and the map reloads its places.
            supportFragmentManager.findFragmentById(R.id.container)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
            // The event carries userId as its payload.
            com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("event_theme_delete_success").post(userId)
            finish()
        }

        // The fragment is added with no tag, and commit applies it asynchronously after initViews
        // returns.
        val fragment = ThemeListFragment(userId)
        val ftl = supportFragmentManager
        val transaction = ftl.beginTransaction()
        // An add operation
        transaction.add(
            R.id.container,
            fragment,
            null
        )
        transaction.commit()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        const val defaultIndex = 0
    }
}
