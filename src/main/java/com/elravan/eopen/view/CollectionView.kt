/*
 * Compound view with a collect icon and a count, styled from XML attributes read once in the
 * constructor. The styling fields are filled by init, and refreshView must be called after
 * collectState, count or theme change, because nothing else redraws the icon or text. While
 * attached to a window it listens to the collect and un-collect LiveEventBus events and hands each
 * payload to CollectionCountObserver with code 0 or 1. Detaching removes both listeners. Clicks
 * run ActionFunction 19 only when the clickable attribute is true.
 */
package com.elravan.eopen.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.elravan.eopen.databinding.LayoutCollectionBinding
import com.elravan.lib_base.R as LibR
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.calculateCount2String
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R
import app.chat.CollectionCountObserver
import app.ui.actions.ActionFunction

/**
 * 收藏、已收藏
 * */
class CollectionView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(
	context,
	attrs,
	defStyleAttr
) {

	private val vm by lazy { BaseViewModel() }
	//收藏监听
	private val collectObserver = Observer<Any?> {
		CollectionCountObserver(this, 0).onChanged(it)
	}
	//取消收藏监听
	private val unCollectObserver = Observer<Any?> {
		CollectionCountObserver(this, 1).onChanged(it)
	}
	/**
	 * Lazy inflation attaches the layout to this view on first access, which happens in init.
	 */
	val binding: LayoutCollectionBinding by lazy {
		LayoutCollectionBinding.inflate(LayoutInflater.from(context), this, true)
	}

	//样式
	var theme: Int = 0
	var textColor: Int = ColorUtils.getColor(R.color._212121)
	/**
	 * Held in pixels; tvCount receives it with COMPLEX_UNIT_PX, so it is not scaled again.
	 */
	var textSize: Float = SizeUtils.sp2px(12f).toFloat()
	var iconSize: Float = SizeUtils.dp2px(22f).toFloat()
	/**
	 * 0 means no color filter is applied to the icon.
	 */
	var iconTint: Int = 0
	var textMarginStart: Float = SizeUtils.dp2px(5f).toFloat()
	var showCount: Boolean = true
	private var clickable: Boolean = false
	@JvmField
	var label = defaultLabel
	@JvmField
	var collectState: Int? = 0
	@JvmField
	var count: Int? = 0

	/**
	 * The event observers are registered while the view is attached to a window and removed
	 * when it is detached.
	 */
	init {
		if (attrs != null) {
			// Indexes 0 to 8 are positions in the nineAttrs styleable, and each fallback matches
			// the field default. recycle releases the TypedArray after the values are copied.
			context.obtainStyledAttributes(attrs, LibR.styleable.nineAttrs)
				.apply {
					theme = getInt(1, 0)
					textSize = getDimension(8, SizeUtils.sp2px(12f).toFloat())
					textColor = getInt(6, ColorUtils.getColor(R.color._212121))
					iconTint = getInt(4, 0)
					iconSize = getDimension(3, SizeUtils.dp2px(22f).toFloat())
					textMarginStart = getDimension(7, SizeUtils.dp2px(5f).toFloat())
					showCount = getBoolean(5, true)
					clickable = getBoolean(0, false)
				}
				.recycle()
		}
		// The icon is made square; for example, 22 dp becomes 66 px on a 3x-density screen.
		binding.ivCollection.updateLayoutParams<ConstraintLayout.LayoutParams> {
			height = iconSize.toInt()
			width = iconSize.toInt()
		}

		if (showCount) {
			binding.tvCount.visibility = View.VISIBLE
			binding.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
			//兼容皮肤背景
			if (theme == 1) {
				binding.tvCount.setTextColor(Color.WHITE)
			} else {
				binding.tvCount.setTextColor(textColor)
			}
			binding.tvCount.updateLayoutParams<LayoutParams> {
				marginStart = (textMarginStart).toInt()
			}
		} else
			binding.tvCount.visibility = View.GONE

		// A tint of 0, fully transparent, is treated as no tint.
		if (iconTint != 0) {
			binding.ivCollection.setColorFilter(iconTint)
		}

		if (clickable) {
			binding.clCollectionParent.setNoFastClickListener {
				ActionFunction(19, this).invoke()
			}
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// observeForever ignores lifecycles, so removing the observers on detach keeps the bus
		// from holding this view.
		LiveEventBus.get<Any?>("event_theme_collect").observeForever(collectObserver)
		LiveEventBus.get<Any?>("event_theme_un_collect").observeForever(unCollectObserver)
	}

	override fun onDetachedFromWindow() {
		LiveEventBus.get<Any?>("event_theme_collect").removeObserver(collectObserver)
		LiveEventBus.get<Any?>("event_theme_un_collect").removeObserver(unCollectObserver)
		super.onDetachedFromWindow()
	}

	/**
	 * Theme 0 gets the dark outline icon and other themes the white one; the count text comes from
	 * calculateCount2String, which receives the possibly-null count.
	 */
	fun refreshView() {
		//刷新收藏按钮状态
		if (collectState == 1) {
			binding.ivCollection.setImageResource(R.mipmap.icon_collection_1)
		} else {
			if (theme == 0)
				binding.ivCollection.setImageResource(R.mipmap.icon_collection_0)
			else
				binding.ivCollection.setImageResource(R.mipmap.icon_collection_0_white)
		}
		//兼容皮肤背景
		if (theme == 1) {
			binding.tvCount.setTextColor(Color.WHITE)
		} else {
			binding.tvCount.setTextColor(textColor)
		}
		binding.tvCount.text = count.calculateCount2String()

	}

	companion object {
		const val defaultLabel = ""
		const val DEFAULT_VALUE = 0
	}
}
