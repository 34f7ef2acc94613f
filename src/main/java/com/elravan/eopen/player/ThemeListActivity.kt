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

@Router(path = "/activity/theme/list")
class ThemeListActivity :
    BaseActivity<PlayViewModel, ActivityThemeListBinding>() {

    var type: Int? = 0
    private var userId = ""
    var title = ""
    var url = ""
    var location = ""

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

        // The more menu exists only for type 0, which is also the value used when the extra is
        // absent.
        if (type == 0) {

            intent?.getIntExtra("intent_param_is_friend_lock", 0)
            intent?.getIntExtra("intent_param_is_group_lock", 0)

            binding.titleView.ivMore.visibility = View.VISIBLE
            binding.titleView.ivMore.setImageResource(R.mipmap.icon_more_black)
            binding.titleView.ivMore.setNoFastClickListener {
                // Lock flags are read from the intent at tap time. A missing extra gives 0.
                val ldFriendLock = intent?.getIntExtra("intent_param_is_friend_lock", 0)
                val ldGroupLock = intent?.getIntExtra("intent_param_is_group_lock", 0)
                // Each callback sets only its own lock from the dialog result and resends the
                // other lock as the intent holds it. The `== 1` test maps anything but 1 to 0. For
                // example, a friend lock switched on with group lock 1 sends (1, 1).
                DialogFragmentHepler().showThemeListMoreDialog(
                    this,
                    ldFriendLock,
                    ldGroupLock,
                    { res ->
                        // 好友
                        viewModel.doDeleteLD(
                            this,
                            location,
                            if (res) 1 else 0,
                            if (ldGroupLock==1) 1 else 0,
                            userId
                        )
                    },
                    {
                        // 群聊
                        viewModel.doDeleteLD(
                            this,
                            location,
                            if (ldFriendLock == 1) 1 else 0,
                            if (it) 1 else 0,
                            userId
                        )
                    }
                )
            }
        }

        if (title.isNotEmpty()){
            binding.titleView.tvTitleCenter.text = title
        }
        binding.llGoToMark.setNoFastClickListener {
            doGoToDraw()
        }
        viewModel.deleteLDResult.observe(this) {
            logE("xxx - deleteLDResult type = $type")
        }

        // userId may be empty when the extra was not supplied, and it is passed through unchanged.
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

        private const val defaultIndex = 0
    }
}
