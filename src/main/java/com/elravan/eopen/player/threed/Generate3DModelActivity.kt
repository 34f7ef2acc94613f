/*
 * Shows the progress of one 3D model generation. The id and title arrive as intent extras, the
 * view model is asked for progress once, a runnable is posted on the main looper, and each
 * progressResult value goes to a Generate3DProgressListener bound to this activity. The plus
 * button opens the screen routed at /activity/take/photo/3d.
 */
package com.elravan.eopen.player.threed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.elravan.eopen.databinding.ActivityGenerate3dModelBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.tencent.bugly.proguard.LambdaRunnable
import threed.Generate3DProgressListener

@Router(path = "/activity/generate/3d/model")
class Generate3DModelActivity : BaseActivity<UserViewModel, ActivityGenerate3dModelBinding>() {

    @JvmField var paramId = ""

    @JvmField var paramTitle = ""

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityGenerate3dModelBinding.inflate(inflater)
    }

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    private val progressPoller = LambdaRunnable(12, this)

    override fun initViews() {

        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }

        // Read before getProgress below, which receives this id. A missing extra becomes an empty
        // string, not null.
        paramId = intent.getStringExtra("intent_param_id") ?: ""

        paramTitle = intent.getStringExtra("intent_param_title") ?: ""

        viewModel.getProgress(paramId)

        // Posted once here. The matching removeCallbacks in onDestroy drops any pending run of
        // this same instance after the screen is gone.
        mainHandler.post(progressPoller)

        binding.ivPlus.setNoFastClickListener {
            DRouter.build("/activity/take/photo/3d").start()
        }

        viewModel.progressResult.observe(this, Observer(Generate3DProgressListener(this)))

    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacks(progressPoller)
    }

    companion object {
        const val defaultValue = 0
    }
}
