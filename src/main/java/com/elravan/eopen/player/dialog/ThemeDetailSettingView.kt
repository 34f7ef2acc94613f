/*
 * Bottom popup of theme options that checks the row matching the current type. Each row click
 * dismisses the popup before passing the choice back through a callback. Rows ll1, ll4, ll5, ll6
 * and ll7 send the values 0, 3, 5, 6 and 7. The delete and edit rows call their own callbacks. The
 * share and cancel rows only dismiss.
 */
package com.elravan.eopen.player.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.elravan.eopen.databinding.LayoutThemeDetailSettingBinding
import com.elravan.lib_base.net.data.model.MediaModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R

@SuppressLint("ViewConstructor")
class ThemeDetailSettingView(
    @JvmField val context: Context,
    @JvmField val type: Int?,
    @JvmField val mediaModel: MediaModel?,
    @JvmField val onSelectCallback: ((Int) -> Unit)?,
    @JvmField val onEditCallback: (() -> Unit)?,
    @JvmField val onDeleteCallback: (() -> Unit)?
) : BottomPopupView(context) {
    private lateinit var binding: LayoutThemeDetailSettingBinding

    override fun onCreate() {
        binding = LayoutThemeDetailSettingBinding.bind(popupImplView)
        // All check icons start hidden so at most one shows; a null type or a value outside 0, 3,
        // 5, 6, 7 leaves all of them hidden.
        binding.ivSelected1.visibility = GONE
        binding.ivSelected4.visibility = GONE
        binding.ivSelected5.visibility = GONE
        binding.ivSelected6.visibility = GONE
        binding.ivSelected7.visibility = GONE
        when (type) {
            0 -> binding.ivSelected1.visibility = VISIBLE
            3 -> binding.ivSelected4.visibility = VISIBLE
            5 -> binding.ivSelected5.visibility = VISIBLE
            6 -> binding.ivSelected6.visibility = VISIBLE
            7 -> binding.ivSelected7.visibility = VISIBLE
        }
        binding.llShare.setNoFastClickListener {
            // The share row only closes the popup; it calls no callback.
            dismiss()
        }
        binding.ll1.setNoFastClickListener {
            // Dismiss is requested first and the callback runs after it; a null callback makes the
            // row only close the popup.
            dismiss()
            onSelectCallback?.invoke(0)
        }
        binding.ll4.setNoFastClickListener {
            dismiss()
            onSelectCallback?.invoke(3)
        }
        binding.ll5.setNoFastClickListener {
            dismiss()
            onSelectCallback?.invoke(5)
        }
        binding.ll6.setNoFastClickListener {
            dismiss()
            onSelectCallback?.invoke(6)
        }
        binding.ll7.setNoFastClickListener {
            dismiss()
            onSelectCallback?.invoke(7)
        }
        binding.llDelete.setNoFastClickListener {
            dismiss()
            // Delete and edit pass no value, unlike the selection rows, which pass their type
            // number.
            onDeleteCallback?.invoke()
        }
        binding.llEditTheme.setNoFastClickListener {
            dismiss()
            onEditCallback?.invoke()
        }
        binding.tvCancel.setNoFastClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.layout_theme_detail_setting
}
