/*
 * Hosts a recording screen with image, video and audio tabs: a tab tap stores currentTab, puts a
 * new fragment of that kind in the container and slides the selector strip. The territory id and
 * check key from the launch intent go, with the file details passed to startThemePublish, to the
 * theme publish route, and the screen then finishes. A boolean on the "event_hide_record_type_btn"
 * bus hides or shows the strip.
 */
package com.elravan.eopen.publish.record

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.elravan.eopen.databinding.ActivityRecordBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.didi.drouter.router.Request
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import app.dispatch.RecordAudioFragment
import app.dispatch.RecordImageFragment
import app.dispatch.RecordVideoFragment

@Router(path = "/activity/record")
class RecordActivity : BaseActivity<BaseViewModel, ActivityRecordBinding>(){
    companion object{
        const val DEFAULT_MODE = 0
    }
    private var territoryId = ""
    private var checkKey = ""
    /**
     * Tab index: 0 image, 1 video, 2 audio. It starts at 0, so the first fragment shown is the
     * image one.
     */
    private var currentTab = 0

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityRecordBinding.inflate(inflater)
    }

    override fun initViews() {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.BLACK)
        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }
        binding.titleView.ivCloseArrow.setImageResource(R.mipmap.icon_back_white)
        // Missing extras become empty strings, so startThemePublish always forwards both keys,
        // even when they are empty.
        territoryId = intent.getStringExtra("intent_param_territory_id") ?:""
        checkKey = intent.getStringExtra("intent_param_check_key") ?:""

        binding.tvImage.setNoFastClickListener {
            currentTab = 0
            showFragment(0)
            animateSelector(0)
        }
        binding.tvVideo.setNoFastClickListener {
            currentTab = 1
            showFragment(1)
            // Each tab sits 120 dp further right. With density 3 the video offset is 360 px and
            // the audio offset is 720 px.
            animateSelector((120 * resources.displayMetrics.density).toInt())
        }
        binding.tvAudio.setNoFastClickListener {
            currentTab = 2
            showFragment(2)
            animateSelector((120 * 2 * resources.displayMetrics.density).toInt())
        }

        // post queues the first transaction on the container's message queue, so it runs after
        // initViews returns rather than inside it.
        binding.container.post{
            showFragment(currentTab)
        }

        LiveEventBus.get<Any?>("event_hide_record_type_btn")
            .observe(this) {
            binding.llSelectType.visibility = if (it as Boolean) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * All fragments the manager holds are removed in the same transaction before replace adds a
     * new instance, so a tab switch never reuses a fragment or its state. A type outside 0 to 2
     * commits nothing and leaves the screen as it was.
     */
    private fun showFragment(type:Int){
            with(supportFragmentManager.beginTransaction()){
            supportFragmentManager.fragments.forEach { fragment ->
                remove(fragment)
            }
            when(type){
                0->{
                    replace(R.id.container, RecordImageFragment())
                    commit()
                }
                1-> {
                    replace(R.id.container, RecordVideoFragment())
                    commit()

                }
                2-> {
                    replace(R.id.container, RecordAudioFragment())
                    commit()
                }
                else -> {}
            }
        }
    }

    private fun animateSelector(position: Int) {
        // The animation starts from the current translationX, so a tap during a running slide
        // continues from where the strip is.
        val animator = ObjectAnimator.ofFloat(binding.llSelectType, "translationX", binding.llSelectType.translationX, position.toFloat())
        animator.duration = 500
        animator.start()
    }

    //跳转主题发布页面
    fun startThemePublish(type:Int,usedRes:String? = "", usedResPath:String? = "",isWithAudio: Boolean? = null) {
        // The file type, territory id and check key are always sent. The resource id and path are
        // sent only when non-empty, and the audio flag only when non-null, so in those cases the
        // receiver finds the key absent.
        Request.build("/activity/theme/publish").apply {
            putExtra("intent_param_file_type", type)
            putExtra("intent_param_territory_id", territoryId)
            putExtra("intent_param_check_key", checkKey)
            if (usedRes.isNullOrEmpty().not()){
                putExtra("intent_param_used_res_id", usedRes)
            }
            if (usedResPath.isNullOrEmpty().not()){
                putExtra("intent_param_used_res_path", usedResPath)
            }
            if (isWithAudio != null){
                putExtra("intent_param_is_with_audio", isWithAudio)
            }
            start(this@RecordActivity) {
                finish()
            }
        }
    }
}
