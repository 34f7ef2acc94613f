package com.elravan.eopen.user.ui

import android.view.LayoutInflater
import androidx.fragment.app.commit
import app.mine.MineChildFragment
import com.elravan.eopen.databinding.ActivityOtherUserCenterBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.didi.drouter.annotation.Router
import crkj.eopen.R

/**
 * 他人主页 用户详情
 */
@Router(path = "/activity/other/user/center")
class OtherUserCenterActivity: BaseActivity<BaseViewModel, ActivityOtherUserCenterBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityOtherUserCenterBinding {
        return ActivityOtherUserCenterBinding.inflate(inflater)
    }

    override fun initViews() {
        // Empty string when the extra is missing; it is passed on as is.
        val userId = intent?.getStringExtra("intent_param_user_id") ?: ""
        val fragment = MineChildFragment(false, userId)
        // The fragment-ktx commit wraps beginTransaction and commit; the fragment goes into
        // R.id.container.
        // replace, so a fragment restored after recreation (built without this user) is swapped out.
        supportFragmentManager.commit {
            replace(R.id.container, fragment)
        }
    }
}
