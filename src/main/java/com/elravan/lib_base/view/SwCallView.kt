/*
 * Full-width positioned popup announcing an incoming voice or video call from a socket notice.
 * onCreate() fills in the avatar, alias, call-type text and icon from the model. Refuse and agree
 * both only dismiss, and noticeInfo hands the model to whoever handles the call.
 */
package com.elravan.lib_base.view

import com.blankj.utilcode.util.ScreenUtils
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.databinding.DialogSwCallNoticeBinding
import com.elravan.lib_base.net.data.model.SocketNoticeParamModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.PositionPopupView
import crkj.eopen.R

class SwCallView(mActivity: BaseActivity<*, *>?, private val model: SocketNoticeParamModel) :
    PositionPopupView(mActivity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_sw_call_notice

    override fun getPopupWidth(): Int {
        // Popup width comes from ScreenUtils.getScreenWidth().
        return ScreenUtils.getScreenWidth()
    }

    private lateinit var binding: DialogSwCallNoticeBinding

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate() {
        // The binding exists only after onCreate(); popupImplView is the inflated
        // dialog_sw_call_notice layout.
        binding = DialogSwCallNoticeBinding.bind(popupImplView)
        if (model != null) {
            binding.ivHeader.load(model.avatar)
            // callType 0 为语音通话，其余为视频通话
            val str = when (model.callType) {
                0 -> {
                    // The agree button's icon also follows the call type, matching the text set
                    // below.
                    binding.clAgree.setImageResource(R.mipmap.icon_call_audio_connect)
                    "邀请你语音通话"
                }

                else -> {
                    binding.clAgree.setImageResource(R.mipmap.icon_call_video_connect)
                    "邀请你视频通话"
                }
            }
            binding.tvName.text = model.alias.toString()
            binding.tvType.text = str
        }

        binding.clRefuse.setNoFastClickListener {
            dismiss()
        }

        // Agreeing dismisses exactly as refusing does; nothing here starts the call.
        binding.clAgree.setNoFastClickListener {
            dismiss()
        }
    }

    /** The call notice this view shows, handed on when the call is agreed to. */
    val noticeInfo: SocketNoticeParamModel
        get() = model
}
