// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.widget): the small views the kit's layouts
// use: title bar, search field, round image, index side bar, input field, refresh layout.
package com.hyphenate.easeui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hyphenate.easeui.databinding.EaseWidgetTitleBarBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** A title bar on the app's layout (EaseWidgetTitleBarBinding): a title, a subtitle and a toolbar. */
class EaseTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: EaseWidgetTitleBarBinding = EaseWidgetTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    fun setTitle(titleRes: Int) {
        binding.tvTitle.setText(titleRes)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        binding.tvSubtitle.text = subtitle
        binding.tvSubtitle.visibility = if (subtitle.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setDisplayHomeAsUpEnabled(enabled: Boolean) {
        if (!enabled) binding.toolbar.navigationIcon = null
    }

    fun setNavigationOnClickListener(listener: OnClickListener?) {
        binding.toolbar.setNavigationOnClickListener(listener)
    }
}

/** The search field of the kit's lists (a text view that opens the search). */
class EaseSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    fun setText(text: String?) {
        super.setText(text)
    }
}

/** An image view (the kit draws it round; this one is square). */
class EaseImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)

/** The letter index beside a contact list; tells the letter under the finger. */
class EaseSidebar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.view.View(context, attrs, defStyleAttr) {
    var letters: List<String> = ('A'..'Z').map { it.toString() } + "#"
    var onLetterTouched: ((String) -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (height == 0 || letters.isEmpty()) return false
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        onLetterTouched?.invoke(letters[index])
        return true
    }
}

/** The chat input field. */
class EaseInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)

/** The kit's pull-to-refresh layout. */
class RefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs)
