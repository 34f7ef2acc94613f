/*
 * Shows a full-width centred support-contact popup with close, QQ and email rows. Both contact
 * values are read from the popup's own text views rather than passed in. Each contact row tries to
 * start an external app with an intent and falls back to the clipboard when that fails. Every
 * button uses setNoFastClickListener to guard against rapid repeat taps.
 */
package com.elravan.eopen.user.dialog

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ClipboardUtils
import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elravan.eopen.databinding.DialogKfBinding
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

class KFDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogKfBinding

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        binding = DialogKfBinding.bind(getPopupImplView())
        binding.apply {
            ivClose.setNoFastClickListener {
                dismiss()
            }

            llQQ.setNoFastClickListener {
                openQq()
            }

            llEmail.setNoFastClickListener {
                openEmail()
            }
        }
    }


    // 打开QQ与客服聊天（号码为弹框中显示的QQ号），设备上没有QQ时复制号码
    private fun openQq() {
        // The number is inserted into the URI exactly as tvCopy2 displays it.
        val qq = binding.tvCopy2.text.toString()
        // startActivity throws when no installed app handles the intent, and the broad catch turns
        // any such failure into the copy fallback.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qq")))
        } catch (e: Exception) {
            ClipboardUtils.copyText(qq)
        }
    }

    // 打开邮件应用给客服邮箱写信，没有邮件应用时复制邮箱
    private fun openEmail() {
        val email = binding.tvCopy1.text.toString()
        try {
            // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        } catch (e: Exception) {
            ClipboardUtils.copyText(email)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_kf
    }
}
