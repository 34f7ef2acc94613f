/*
 * Shows a like icon and count for either a post (themeId) or a comment (commentId plus themeId),
 * as chosen by isComment. Construction reads styled attributes into the sizing, colour and click
 * fields, sizes the icon and count text from them, and may wire the parent click to toggleLike.
 * toggleLike only sends the like or unlike request through vm. The shown state changes in the four
 * event-bus observers, which are registered on attach and removed on detach, or when a caller sets
 * likeFlag and count and calls refreshView.
 */
package com.elravan.eopen.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.elravan.eopen.databinding.LayoutLikeBinding
import com.elravan.lib_base.R.styleable
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.calculateCount2String
import com.elravan.lib_base.util.LoginUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R

class LikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //主题Id
    @JvmField
    var themeId: String? = ""

    //评论id
    @JvmField
    var commentId: String? = ""

    //点赞标识 1 已点赞
    @JvmField
    var likeFlag: Int? = null

    //喜欢数量
    @JvmField
    var count: Int? = DEFAULT_VALUE

    //是否点赞评论
    var isComment = false

    //ui
    var theme: Int = 0

    var textSize = SizeUtils.sp2px(12f).toFloat()
    var textColor = ColorUtils.getColor(R.color._212121)
    var iconTint = DEFAULT_VALUE
    var iconSize = SizeUtils.dp2px(22f).toFloat()
    var countMarginStart = SizeUtils.dp2px(5f).toFloat()
    /**
     * Only when this is true at construction does the init block attach the click listener, so
     * setting it later has no effect.
     */
    var clickEnabled = false

    var showCount = true

    private val vm by lazy { BaseViewModel() }
    /**
     * Lazy, but the init block reads it, so inflation still happens during construction.
     */
    val binding: LayoutLikeBinding by lazy {
        LayoutLikeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        attrs?.let {
            // Each index falls back to the current field value or a constant, so attributes
            // missing from XML keep the defaults declared above.
            val typeFace = context.obtainStyledAttributes(it, styleable.nineAttrs)
            theme =
                typeFace.getInt(1, DEFAULT_VALUE)
            textSize = typeFace.getDimension(
                8, textSize
            )
            textColor = typeFace.getInt(6, textColor)
            iconTint = typeFace.getInt(4, DEFAULT_VALUE)
            iconSize = typeFace.getDimension(3, iconSize)
            countMarginStart =
                typeFace.getDimension(7, countMarginStart)
            showCount = typeFace.getBoolean(5, true)
            clickEnabled = typeFace.getBoolean(0, false)
            isComment = typeFace.getBoolean(2, false)
            typeFace.recycle()
        }
        // Makes the icon square with side iconSize in pixels. For example, the 22dp default at
        // density 3 gives a 66px by 66px icon.
        binding.ivLike.apply {
            val lp = layoutParams as LayoutParams
            lp.height = iconSize.toInt()
            lp.width = lp.height
            layoutParams = lp
        }
        if (showCount) {
            binding.tvCount.apply {
                visibility = View.VISIBLE
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@LikeView.textSize)
                // theme 1 replaces textColor with a fixed -1 colour, and refreshView repeats this
                // choice on every call.
                if (theme == 1) {
                    setTextColor(-1)
                } else {
                    setTextColor(textColor)
                }
                val lp = layoutParams as LayoutParams
                lp.marginStart = countMarginStart.toInt()
                layoutParams = lp
            }
        } else {
            binding.tvCount.visibility = View.GONE
        }
        // DEFAULT_VALUE 0 means no tint, so a tint attribute of exactly 0 is treated as none.
        if (iconTint != DEFAULT_VALUE) {
            binding.ivLike.setColorFilter(iconTint)
        }
        if (clickEnabled) {
            binding.clLikeParent.setNoFastClickListener {
                toggleLike()
            }
        }
    }

    //喜欢取消喜欢状态
    private val likeObserver = Observer<ThemeInfoLikeFlag> {
        // Post-level events are ignored by comment likes and by views showing another post. A null
        // count stays null after plus or minus.
        if (!isComment && it.themeId == themeId) {
            likeFlag = 1
            count = count?.plus(1)
            refreshView()

        }
    }
    private val unLikeObserver = Observer<ThemeInfoLikeFlag> {
        if (!isComment && it.themeId == themeId) {
            likeFlag = 0
            count = count?.minus(1)
            refreshView()
        }
    }
    private val commentLikeObserver = Observer<ThemeInfoLikeFlag> {
        // Only commentId decides a match here; isComment is not checked.
        if (it.commentId == commentId) {
            likeFlag = 1
            count = count?.plus(1)
            refreshView()
        }
    }
    private val commentUnLikeObserver = Observer<ThemeInfoLikeFlag> {
        if (it.commentId == commentId) {
            likeFlag = 0
            count = count?.minus(1)
            refreshView()
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so each registration here is paired with a
     * removeObserver in onDetachedFromWindow. The observer fields are initialized by the time the
     * view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LiveEventBus.get<ThemeInfoLikeFlag>("event_theme_like").observeForever(likeObserver)
        LiveEventBus.get<ThemeInfoLikeFlag>("event_theme_un_like").observeForever(unLikeObserver)
        LiveEventBus.get<ThemeInfoLikeFlag>("event_theme_like_comment").observeForever(commentLikeObserver)
        LiveEventBus.get<ThemeInfoLikeFlag>("event_theme_un_like_comment").observeForever(commentUnLikeObserver)
    }

    override fun onDetachedFromWindow() {
        LiveEventBus.get<ThemeInfoLikeFlag>("event_theme_like").removeObserver(likeObserver)
        LiveEventBus.get<ThemeInfoLikeFlag>("event_theme_un_like").removeObserver(unLikeObserver)
        LiveEventBus.get<ThemeInfoLikeFlag>("event_theme_like_comment").removeObserver(commentLikeObserver)
        LiveEventBus.get<ThemeInfoLikeFlag>("event_theme_un_like_comment").removeObserver(commentUnLikeObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Requests the opposite of the current state: likeFlag 1 asks for an unlike, and anything
     * else, including null, asks for a like. likeFlag and count are not changed here.
     */
    fun toggleLike() {
        // Without a login, the host context must be a BaseActivity, which is asked to start its
        // login flow, and no request is sent.
        if (LoginUtils.isLogin()) {
            if (isComment) {
                // Comment likes need both ids and post likes need themeId; a null or empty id
                // makes the call do nothing.
                if (themeId.isNullOrEmpty() || commentId.isNullOrEmpty()) return
                if (likeFlag == 1) {
                    vm.unLikeComment(commentId, themeId)
                } else {
                    vm.likeComment(commentId, themeId)
                }
            } else {
                if (themeId.isNullOrEmpty()) return
                if (likeFlag == 1) {
                    vm.unLikeTheme(themeId)
                } else {
                    vm.likeTheme(themeId)
                }
            }
        } else {
            (context as BaseActivity<*, *>).requestOneStepLogin()
        }

    }

    fun refreshView() {
        // Only likeFlag 1 shows the liked icon with the tint cleared. 0, null and every other
        // value show the unliked icon, themed and tinted as in the init block.
        when (likeFlag) {
            0 -> {
                if (theme == 0) {
                    binding?.ivLike?.setImageResource(R.mipmap.icon_like_0)
                } else {
                    binding?.ivLike?.setImageResource(R.mipmap.icon_like_0_white)
                }
                if (iconTint != DEFAULT_VALUE) {
                    binding?.ivLike?.setColorFilter(iconTint)
                }
            }
            1 -> {
                binding?.ivLike?.setImageResource(R.mipmap.icon_like_1)
                binding?.ivLike?.clearColorFilter()
            }
            else -> {
                if (theme == 0) {
                    binding?.ivLike?.setImageResource(R.mipmap.icon_like_0)
                } else {
                    binding?.ivLike?.setImageResource(R.mipmap.icon_like_0_white)
                }
                if (iconTint != DEFAULT_VALUE) {
                    binding?.ivLike?.setColorFilter(iconTint)
                }
            }
        }
        // Colour and text are reapplied on every call, so a change to theme or textColor shows at
        // the next refreshView.
        if (theme == 1) {
            binding?.tvCount?.setTextColor(-1)
        } else {
            binding?.tvCount?.setTextColor(textColor)
        }
        binding?.tvCount?.text = count.calculateCount2String()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
