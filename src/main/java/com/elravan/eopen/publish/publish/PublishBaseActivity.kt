/*
 * Builds the shared publish screen, choosing its media panel from Singleton.mPublishType and the
 * file type passed in the intent. Clicks, text changes, view-model results and LiveEventBus events
 * are handed to helper objects that each get a reference to this activity. This activity
 * implements OnKeyboardChangedListener and is passed to the GlobalLayoutListener registered in
 * initViews. onChange shrinks the media panels to 80dp while the keyboard is up, and on hide
 * restores 108dp and collapses the edit panel. The companion helpers take the activity as an
 * argument and read its binding and keyboardTopOffset. publish and onExtraInit are empty open
 * hooks for subclasses.
 */
package com.elravan.eopen.publish.publish

import app.dispatch.MultiTypeAdapter
import app.ui.actions.ContentTextWatcher
import app.user.callback.ObserverFunctionAdapter
import app.ui.actions.PublishActionInvoker
import app.ui.actions.PublishImageAdapter
import app.ui.actions.PublishMediaObserver
import app.ui.actions.PublishUpdateLambda
import app.ui.actions.TopicTextWatcher

import android.graphics.Color
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.elravan.eopen.databinding.ActivityPublishBinding
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.keyboard.GlobalLayoutListener
import com.elravan.lib_base.util.keyboard.OnKeyboardChangedListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia

import crkj.eopen.R

import kotlin.jvm.internal.Ref

open class PublishBaseActivity<VM : PublishViewModel> : BaseActivity<VM, ActivityPublishBinding>(),
    OnKeyboardChangedListener {

    companion object {

        /**
         * Sizes rvVTopic to fill the space under llTopic, then shows it scrolled to its first
         * item; it reads llTopic's on-screen position at call time, so it only gives a useful
         * height after layout has placed that view.
         */
        @JvmStatic
        fun updateTopicListHeight(act: PublishBaseActivity<*>) {
            // 计算剩余屏幕高度并更新 rvVTopic 高度
            val location = IntArray(2)
            // getLocationOnScreen writes x into location[0] and y into location[1]; only y, the
            // distance from the top of the screen, is used.
            act.binding.llTopic.getLocationOnScreen(location)
            val topDistance = location[1]
            val totalHeight = ScreenUtils.getScreenHeight()
            // The list fills the screen below llTopic, minus the keyboard and BarUtils.getStatusBarHeight(). Example:
            // total 2400, top 1000, keyboard 900, p 80 gives 420. keyboardTopOffset is only set
            // when the keyboard opens, and it stays 0 before that.
            val remainingHeight = (totalHeight - topDistance) - act.keyboardTopOffset - BarUtils.getStatusBarHeight()
            logE("xxx - topDistance = $topDistance - totalHeight = $totalHeight - height = $remainingHeight")

            val params = act.binding.rvVTopic.layoutParams as ConstraintLayout.LayoutParams
            params.height = remainingHeight
            // Assigning the params back calls setLayoutParams, which requests a new layout;
            // changing the height on the object alone would not.
            act.binding.rvVTopic.layoutParams = params
            act.binding.rvVTopic.isVisible = true
            act.binding.rvVTopic.scrollToPosition(0)
        }

        /**
         * Collapses runs of line breaks in s in two passes and returns the result; s itself is
         * never changed, and an input with no long runs comes back equal.
         */
        @JvmStatic
        fun collapseBlankLines(act: PublishBaseActivity<*>, s: String): String {
            var sTemp = s

            // Matches three newlines, each followed by optional whitespace (which may itself
            // contain newlines), and then a fourth newline; replacing the match with group 1 drops
            // only that last newline.
            val blankLineRegex = Regex("(\n\\s*\n\\s*\n\\s*)\n")

            // The first pass handles back-to-back newlines: "a\n\n\n\nb" becomes "a\n\n\nb" and
            // then "a\n\nb", so no more than two in a row survive.
            while (act.run { sTemp }.contains("\n\n\n")) {
                sTemp = sTemp.replace("\n\n\n", "\n\n")
            }

            // The second pass catches breaks separated by spaces or tabs, which the first loop
            // misses. "a\n \n \n \nb" matches with group "\n \n \n " and becomes "a\n \n \n b";
            // only three newlines remain, so the loop stops.
            while (blankLineRegex.containsMatchIn(sTemp)) {
                sTemp = sTemp.replace(blankLineRegex) {
                    it.groupValues[1]
                }
            }

            return sTemp
        }

        @JvmStatic
        fun adjustCursor(act: PublishBaseActivity<*>, s: String, newInput: String, cursor: Int): Int {
            var sz = cursor
            // 如果有字符被移除，修正光标位置
            var removedLines = 0
            if (act.run { s.length  } - newInput.length > 0){
                // Characters before the cursor are matched in order against newInput, and each one
                // left unmatched counts as one removed character. The cursor must not exceed s.length, since s[i]
                // is read for each i below it. Example: s = "ab\n\n\n", newInput = "ab\n\n",
                // cursor 5 gives 1 removed and a cursor of 4.
                var j = 0
                for (i in 0 until sz) {
                    if (j < newInput.length && s[i] == newInput[j]) {
                        j++
                    } else {
                        removedLines++
                    }
                }
                sz -= removedLines

                if (sz < 0) {
                    sz = 0
                }
            }
            return sz
        }

        const val ZERO = 0x0
        const val DEFAULT_FILE_TYPE = 0x0
    }

    /**
     * Filled in initViews from the "intent_param_file_type" extra, defaulting to 0; it chooses
     * between the audio, video and image-strip panels.
     */
    @JvmField
    var fileType: Int? = 0x0
    var etOpened: Boolean = false
    /**
     * Shared height of clResource, clPicCoverParent and clAddParent. It is 108dp with the keyboard
     * hidden and 80dp while it is shown, and each onChange rewrites it.
     */
    var panelHeight: Int = ZERO
    var extraHeight: Int = ZERO
    var keyboardShowing = false
    /**
     * Holds the last keyboard height that onChange reported; the hide branch leaves it as it was.
     */
    var keyboardTopOffset: Int = ZERO
    /**
     * Created in initViews and removed in onDestroy, so it must stay the same instance between the
     * two calls.
     */
    lateinit var layoutListener: GlobalLayoutListener;

    var lastInput: String = ""

    /**
     * The content's cursor before its latest edit (ContentTextWatcher puts it back after a rewrite).
     */
    @JvmField
    var pendingHeight: Int = ZERO

    /**
     * Backs imageAdapter, which is built during field initialization with this list.
     */
    @JvmField
    val imageList: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Backs verticalTopicAdapter, which initViews attaches to rvVTopic.
     */
    val verticalTopicList: ArrayList<Any> = arrayListOf()
    val imageAdapter = PublishImageAdapter(this, imageList)
    val verticalTopicAdapter = MultiTypeAdapter(this, verticalTopicList, 2)

    var topicKeyword: String = ""

    @JvmField
    val pendingItems: ArrayList<Any?> = arrayListOf()

    @JvmField
    var contentDraft: String = ""

    @JvmField
    var lockType: Int = 0x0

    var usedResId: String = ""
    var city: String? = ""
    var landmark: String? = ""
    var editFlag: String = ""
    val coverMediaList: ArrayList<LocalMedia> = arrayListOf()

    /** Each publish screen sends its own kind of post. */
    open fun publish() {}

    /** Hides the topic suggestions, for screens that publish without topics. */
    fun hideTopics() {
        binding.rvVTopic.isVisible = false
    }

    /**
     * Final, so every subclass inflates the same ActivityPublishBinding layout.
     */
    final override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityPublishBinding.inflate(inflater)
    }

    override fun initViews() {

        // 设置标题栏的关闭按钮点击事件
        binding.titleView.clClose.setNoFastClickListener(block = PublishActionInvoker(this, 1))

        // Must be created before the addOnGlobalLayoutListener call below, because reading the
        // lateinit field earlier would throw.
        layoutListener = GlobalLayoutListener(binding.root, this@PublishBaseActivity)

        fileType = intent.getIntExtra("intent_param_file_type", 0x0)

        panelHeight = SizeUtils.dp2px(108.0f)

        binding.clResource.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = panelHeight
        }

        // Applies the collapsed edit-panel layout (113dp below viewLine) from the start, since
        // etOpened begins as false.
        updateEtPanel(etOpened)


        // 检测键盘弹出/收起
        binding.clResource.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)


        // When mPublishType is 2, only the add panel is shown and fileType is not consulted.
        if (Singleton.mPublishType == 2) {
            binding.clAddParent.isVisible = true
            binding.clAddParent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = panelHeight
            }
        } else {
            when (fileType) {
                Singleton.FileType.AUDIO.value -> {
                    // 音频，显示封面内容和发布属性
                    binding.clPicCoverParent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = panelHeight
                    }
                    binding.clPicCoverParent.isVisible = true
                    binding.llEdit.isVisible = true
                }

                Singleton.FileType.VIDEO.value -> {
                    // 视频，显示 封面、剪辑和发布属性
                    binding.clPicCoverParent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = panelHeight
                    }
                    binding.clPicCoverParent.isVisible = true
                    binding.llEdit.isVisible = true
                    binding.llEditVideo.isVisible = true
                }

                else -> {
                    // 显示 rvResource
                    binding.rvResource.isVisible = true
                    binding.rvResource.adapter = imageAdapter
                    binding.rvResource.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                }
            }
        }

        // Content edits go through ContentTextWatcher with this activity; setupTopicWatcher can
        // add a second watcher on the same field.
        binding.etContent.addTextChangedListener(ContentTextWatcher(this))
        binding.llEditCover.setNoFastClickListener(block = PublishActionInvoker(this, 2))
        binding.llEditVideo.setNoFastClickListener(block = PublishActionInvoker(this, 4))
        binding.clAddParent.setNoFastClickListener(block = PublishActionInvoker(this, 6))
        // 设置点击谁可以看的事件跳转
        binding.llLock.setNoFastClickListener(block = PublishActionInvoker(this, 7))
        // 设置点击话题的事件跳转
        binding.tvTopic.setNoFastClickListener(block = PublishActionInvoker(this, 8))
        // 设置点击键盘上方发布按钮的事件
        binding.tvPublishSmall.setNoFastClickListener(block = PublishActionInvoker(this, 9))
        // 设置发布按钮的事件发布
        binding.clPublish.setNoFastClickListener(block = PublishActionInvoker(this, 10))

        // 设置编辑面板展开缩回的事件
        binding.llETOpen.setNoFastClickListener(block = PublishActionInvoker(this, 11))

        // 注册监听
        viewModel.hTopicListResult.observe(this, ObserverFunctionAdapter(0, PublishUpdateLambda(this, 0)))

        viewModel.vTopicListResult.observe(this, ObserverFunctionAdapter(0, PublishUpdateLambda(this, 1)))

        viewModel.aiContentResult.observe(this, ObserverFunctionAdapter(0, PublishUpdateLambda(this, 2)))

        // Both bus subscriptions use this activity as lifecycle owner, so they are dropped when it
        // is destroyed.
        LiveEventBus
            .get<Any>("event_set_image_to_first")
            .observe(this, PublishMediaObserver(this, 0))

        LiveEventBus
            .get<Any>("event_delete_one_image")
            .observe(this, PublishMediaObserver(this, 1))

        binding.rvVTopic.adapter = verticalTopicAdapter
    }


    /**
     * 这个是来自键盘监听的 回调处理
     */
    final override fun onChange(isShow: Boolean,
        keyboardHeight: Int,
        previousHeight: Int,
        currentHeight: Int) {

        // On show, it records the keyboard height for updateTopicListHeight and reveals
        // tvPublishSmall. On hide, it hides the topic list and tvPublishSmall and closes the edit
        // panel. Both branches resize the three media panels to the new panelHeight.
        if (isShow) {
            // 键盘打开，处理逻辑
            keyboardShowing = true
            // Rebinds every image item after keyboardShowing changes.
            imageAdapter.notifyDataSetChanged()
            binding.tvPublishSmall.isVisible = true
            keyboardTopOffset = keyboardHeight
            panelHeight = SizeUtils.dp2px(80.0f)
            binding.clResource.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = panelHeight
            }
            binding.clPicCoverParent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = panelHeight
            }
            binding.clAddParent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = panelHeight
            }

        } else {
            // 键盘收起，处理逻辑
            keyboardShowing = false
            imageAdapter.notifyDataSetChanged()

            // 隐藏自定义话题列表
            binding.rvVTopic.isVisible = false

            binding.tvPublishSmall.isVisible = false

            panelHeight = SizeUtils.dp2px(108.0f)
            binding.clResource.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = panelHeight
            }
            binding.clPicCoverParent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = panelHeight
            }
            binding.clAddParent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = panelHeight
            }
            // Closing the keyboard always collapses the expanded text panel as well.
            etOpened = false
            updateEtPanel(false)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener from clResource's observer, the same one it was added to in
        // initViews.
        binding.clResource.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Location is tappable only on screens that call this, which also shows the right-hand arrow.
     */
    fun setupLocationClick() {
        binding.ivLocationRight.isVisible = true
        binding.clLocation.setNoFastClickListener(block = PublishActionInvoker(this, 0))
    }


    /**
     * Gives TopicTextWatcher Kotlin Ref boxes, mutable holders it can update between callbacks.
     * The local topicKeyword is separate from the field of the same name. Each call adds another
     * watcher with its own fresh state.
     */
    fun setupTopicWatcher() {
        // 由文本监听器共享并修改的状态
        val topicKeyword = Ref.ObjectRef<String>()
        topicKeyword.element = ""
        val cursorPos = Ref.IntRef()
        val changeCount = Ref.IntRef()

        binding.etContent.addTextChangedListener(
            TopicTextWatcher(cursorPos, this, changeCount, topicKeyword)
        )
    }

    open fun onExtraInit() {}

    /**
     * Opened, the text panel is pinned to the top of the parent, the title and status bars turn
     * translucent black with light icons, and the soft keyboard is requested. Closed, it returns
     * to 113dp with a 7dp margin under viewLine and white bars with dark icons.
     */
    fun updateEtPanel(opened: Boolean) {
        val params = binding.clEtParent.layoutParams as ConstraintLayout.LayoutParams
        if (opened) {
            binding.ivETOpen.setImageResource(R.mipmap.icon_publish_et_close)
            binding.tvETOpen.text = "收起"
            // The opened height runs from the panel's current bottom, minus BarUtils.getStatusBarHeight().
            params.height = binding.clEtParent.bottom - BarUtils.getStatusBarHeight()
            params.topMargin = 0
            // 0 is ConstraintLayout's parent id, so this anchors the panel's top to the parent's
            // top.
            params.topToTop = 0
            binding.titleView.clTitleViewParent.setBackgroundColor(Color.parseColor("#99000000"))
            BarUtils.setStatusBarColor(this, Color.parseColor("#99000000"))
            BarUtils.setStatusBarLightMode(this, false)
            KeyboardUtils.showSoftInput(binding.etContent)
        } else {
            binding.ivETOpen.setImageResource(R.mipmap.icon_publish_et_open)
            binding.tvETOpen.text = "展开"
            params.height = SizeUtils.dp2px(113.0f)
            params.topMargin = SizeUtils.dp2px(7.0f)
            params.topToTop = binding.viewLine.id
            binding.titleView.clTitleViewParent.setBackgroundColor(Color.WHITE)
            BarUtils.setStatusBarColor(this, Color.WHITE)
            BarUtils.setStatusBarLightMode(this, true)
        }
        etOpened = !etOpened
        // Setting the params back applies all of the height, margin and constraint changes made
        // above in one layout pass.
        binding.clEtParent.layoutParams = params


    }

    /**
     * Maps lockType to the visibility label and its color; any value not listed leaves
     * tvLockStatus as it was.
     */
    fun updateLockStatus() {
        when (lockType) {
            0 -> {
                binding.tvLockStatus.text = StringUtils.getString(R.string.text_std_public)
                binding.tvLockStatus.setTextColor(ColorUtils.getColor(R.color._212121))
            }

            1 -> {
                binding.tvLockStatus.setTextColor(ColorUtils.getColor(R.color._FF5103))
            }

            2 -> {
                binding.tvLockStatus.text = "情侣可见"
                binding.tvLockStatus.setTextColor(ColorUtils.getColor(R.color._FF5103))
            }

            3 -> {
                binding.tvLockStatus.text = StringUtils.getString(R.string.text_std_myself)
                binding.tvLockStatus.setTextColor(ColorUtils.getColor(R.color._212121))
            }

            5 -> {
                binding.tvLockStatus.text = StringUtils.getString(R.string.text_std_friends)
                binding.tvLockStatus.setTextColor(ColorUtils.getColor(R.color._212121))
            }

            6 -> {
                binding.tvLockStatus.text = StringUtils.getString(R.string.text_std_following)
                binding.tvLockStatus.setTextColor(ColorUtils.getColor(R.color._212121))
            }

            7 -> {
                binding.tvLockStatus.text = StringUtils.getString(R.string.text_std_followers)
                binding.tvLockStatus.setTextColor(ColorUtils.getColor(R.color._212121))
            }
        }
    }
}
