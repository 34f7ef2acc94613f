package app.mine

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import api.request.BaseVbFragment
import app.dispatch.CallbackDispatcher
import app.user.callback.GroupMemberSettingAction
import app.user.callback.ObserverFunctionAdapter
import com.elravan.eopen.databinding.FragmentGoInGroupBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.net.data.model.GroupInfoQRCodeModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.ldj.combinebitmap.layout.ILayoutManager
import crkj.eopen.R

/**
 * Shows a group's composite avatar and name. The OK button only invokes the callback.
 */
class GoInGroupFragment(val groupInfo: GroupInfoQRCodeModel?, callback: GroupMemberSettingAction) :
    BaseVbFragment<UserViewModel, FragmentGoInGroupBinding>() {

    val callback: () -> Unit = callback

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentGoInGroupBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        if (!groupInfo?.avatarUrls.isNullOrEmpty()){
            val tempUrls = arrayListOf<String>()
            // At most nine avatars are kept. A tenth would give the grid a cell size of 0.
            groupInfo?.avatarUrls?.forEachIndexed { index, s ->
                if (index<9)
                tempUrls.add(s)
            }
            // 用成员头像合成九宫格群头像
            val context = requireContext()
            val builder = V4.c_2()
            builder.g = W4.a()
            // 50dp and 3dp converted to pixels, with +0.5f rounding. At density 3.0 this gives a
            // 150px image and a 9px gap.
            builder.b = (50 * context.resources.displayMetrics.density + 0.5f).toInt()
            builder.c = (3 * context.resources.displayMetrics.density + 0.5f).toInt()
            builder.d = com.blankj.utilcode.util.c_2.i(R.color._E8E8E8)
            val urls = tempUrls.toTypedArray()
            builder.h = urls.copyOf()
            builder.e = builder.h.size
            builder.a = binding.ivHeader
            var subSize = builder.b
            val gap = builder.c
            val layoutManager: ILayoutManager = builder.g
            val count = builder.e
            if (layoutManager !is W4.a) {
                throw IllegalArgumentException("Must use DingLayoutManager or WechatRegionManager!")
            }
            // A single avatar keeps the full 150px size.
            if (count >= 2) {
                // Two to four avatars use two columns with three gaps: (150 - 27) / 2 = 61px. Five
                // to nine use three columns with four gaps: (150 - 36) / 3 = 38px.
                subSize = if (count < 5) {
                    (subSize - gap * 3) / 2
                } else if (count < 10) {
                    (subSize - gap * 4) / 3
                } else {
                    0
                }
            }
            builder.f = subSize
            if (builder.h == null) {
                val bitmaps = arrayOfNulls<Bitmap>(count)
                for (i in 0 until builder.e) {
                }
                val bitmap = builder.g.a(builder.b, builder.f, builder.c, builder.d, bitmaps)
                builder.a?.setImageBitmap(bitmap)
            } else {
                val total = builder.e
                val onFinish = m1.d_2(builder)
                val progress = V4.e_2()
                progress.a = 0
                progress.c = null
                progress.b = arrayOfNulls<Bitmap>(total)
                progress.d = onFinish
                // The shared instance is created once under a class lock. The second null check
                // stops two threads from both creating it.
                if (V4.b_2.g == null) {
                    synchronized(V4.b_2::class.java) {
                        if (V4.b_2.g == null) {
                            V4.b_2.g = V4.b_2(context)
                        }
                    }
                }
                V4.b_2.g.f(builder, progress)
            }
        }
        binding.tvName.text = "群聊：${groupInfo?.groupName}"

        binding.tvOk.setNoFastClickListener {
            callback.invoke()
        }

        viewModel.goInGroupWithQRCode.observe(this, ObserverFunctionAdapter(8, CallbackDispatcher(14, this)))
    }
}
