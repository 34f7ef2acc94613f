/*
 * Shows an unlocked media item in a fragment sized to a fraction of the screen, and hides that
 * preview while the soft keyboard is open. On start, a URL extra triggers the view model's unLock
 * call. The unLockResult observer then picks a video, audio or image fragment from the result type
 * and resizes the container. A global layout listener reports keyboard changes to onChange. Lock
 * detail events that arrive before the first layout pass are queued in pendingItems and handed to
 * lockHelper together with the next event that arrives after layoutRunnable has run.
 */
package com.elravan.eopen.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import api.request.BaseVbFragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.eopen.databinding.ActivityPlayLockThemeBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.keyboard.GlobalLayoutListener
import com.elravan.lib_base.util.keyboard.OnKeyboardChangedListener
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import lock.LockHelper
import app.theme.AudioPlayerFragment
import app.theme.ImageFragment
import app.theme.VideoFragment

@Router(path = "/activity/play/lock/theme")
class PlayLockThemeActivity: BaseActivity<PlayViewModel, ActivityPlayLockThemeBinding>() ,OnKeyboardChangedListener {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityPlayLockThemeBinding.inflate(inflater)
    }

    @JvmField var url=""
    var keyboardHeight = 0
    var screenWidth = 0
    var screenHeight = 0
    var isKeyboardShown = false
    private val unlockType = 1

    override fun initViews() {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, 0xFF000000.toInt())
        screenWidth = BarUtils.getStatusBarHeight()
        screenHeight =  ScreenUtils.getScreenHeight()
        binding.titleView.clClose.setNoFastClickListener { finish() }
        binding.titleView.clTitleViewParent.setBackgroundColor(ColorUtils.getColor(R.color._333333))
        binding.titleView.ivCloseArrow.setImageResource(R.mipmap.icon_back_white)
        // A missing extra falls back to an empty string, and the unlock request is only sent for a
        // non-empty URL.
        url = intent.getStringExtra("intent_param_url")?:""
        if (url.isNotEmpty()){
            viewModel.unLock(unlockType,url)
        }

        // Each result replaces the shown fragment, so repeated unlocks, including those from
        // ivResultLockAdd, swap the preview rather than stacking it.
        viewModel.unLockResult.observe(this){bean->
            showFragment(bean.type,bean.url)
        }
        // The container parent starts at 35 percent of screen height; for example, a 2000 px
        // screen gives 700 px.
        var layoutParams = binding.containerParent.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = (screenHeight*0.35).toInt()
        binding.containerParent.layoutParams = layoutParams
        var parent = binding.parent1
        layoutListener = GlobalLayoutListener(parent, this)
        // Before isFirstLayout is true, events are only queued. Once it is true, the new event is
        // added first, then the queued ones in arrival order, and the queue is cleared.
        LiveEventBus.get<String>("event_lock_detail").observe(this) { event ->
            if (isFirstLayout){
                lockHelper?.addItem(event)
                for (item in pendingItems) {
                    lockHelper?.addItem(item)
                }
                pendingItems.clear()
            }else{
               pendingItems.add(event)
            }
        }
        binding.parent1.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener)
        // The posted runnable runs after the view is attached, marking the point after which
        // events go straight to lockHelper.
        binding.parent1.post(layoutRunnable)
        binding.ivOpen.setNoFastClickListener {
            // Hiding the keyboard makes the layout listener report the change, and onChange then
            // brings the preview back.
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.parent1.windowToken, 0)
        }
        binding.ivResultLockAdd.setNoFastClickListener {
            viewModel.unLock(unlockType,url)
        }

    }

    private var layoutListener: GlobalLayoutListener? = null
    var isFirstLayout = false
    var lockHelper: LockHelper? = LockHelper()
    private val pendingItems = ArrayList<String>()
    private val layoutRunnable = Runnable { isFirstLayout = true }
    companion object{
        const val DEFAULT_VALUE = 0
    }

    private var currentFragment: BaseVbFragment<*, *>? = null

    /**
     * When the keyboard opens, the preview is hidden and ivOpen is shown as the way to close the
     * keyboard. When it closes, the inner container is resized for the current fragment, and the
     * parent is reset to 35 percent before being shown again.
     */
    override fun onChange(isShown: Boolean, height: Int, left: Int, top: Int) {
        if(isShown){
            keyboardHeight = height
            binding.containerParent.visibility = View.GONE
            binding.ivOpen.visibility = View.VISIBLE
        }else{
            binding.ivOpen.visibility = View.GONE
            updateContainerHeight()
            var layoutParams = binding.containerParent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = (screenHeight*0.35).toInt()
            binding.containerParent.layoutParams = layoutParams
            binding.containerParent.visibility = View.VISIBLE
            isKeyboardShown = false
        }
    }

    override fun onDestroy() {
        binding.parent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener)
        super.onDestroy()
    }

    // Video previews get a taller container than audio and image previews
    private fun updateContainerHeight() {
        // With a screen height of 2000 px, video gets 1000 px and other types get 700 px. While
        // currentFragment is still null, the 35 percent branch applies.
        var layoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams
        if (currentFragment is VideoFragment) {
            layoutParams.height = (screenHeight*0.5).toInt()
        } else {
            layoutParams.height = (screenHeight*0.35).toInt()
        }
        binding.container.layoutParams = layoutParams
    }

    private fun showFragment(type: Int, path: String) {
        // Any type other than video or audio, including unknown values, falls back to the image
        // fragment.
        currentFragment = when (type) {
            Singleton.FileType.VIDEO.value -> VideoFragment(path)
            Singleton.FileType.AUDIO.value -> AudioPlayerFragment(path)
            else -> ImageFragment(path)
        }
        supportFragmentManager.commit {
            replace(R.id.container, currentFragment!!)
        }

        // currentFragment is already set here, so the resize follows the new fragment's type even
        // though the commit is only scheduled.
        updateContainerHeight()

    }
}
