/*
 * Shows a group from a scanned-code model: a composite avatar built from up to nine member avatar
 * URLs, the group name and an OK button. initData fills a combinebitmap Builder and works out each
 * tile's pixel size from the tile count. It then hands the builder and a fresh Progress to the
 * shared BitmapLoader, whose listener combines the loaded bitmaps into binding.ivHeader. The OK
 * tap and the observer on viewModel.goInGroupWithQRCode both route through dispatch objects built
 * with this fragment.
 */
package app.mine

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import api.request.BaseVbFragment
import app.dispatch.CallbackDispatcher
import app.ui.actions.ActionFunction
import app.user.callback.GroupMemberSettingAction
import app.user.callback.ObserverFunctionAdapter
import com.elravan.eopen.databinding.FragmentGoInGroupBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.net.data.model.GroupInfoQRCodeModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.ldj.combinebitmap.helper.BitmapLoader
import com.ldj.combinebitmap.helper.Builder
import com.ldj.combinebitmap.helper.Progress
import com.ldj.combinebitmap.layout.DingLayoutManager
import com.ldj.combinebitmap.layout.ILayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.ldj.combinebitmap.listener.OnHandlerListener
import crkj.eopen.R

/**
 * Shows a group's composite avatar and name. The OK button joins the group.
 */
class GoInGroupFragment(val groupInfo: GroupInfoQRCodeModel?, callback: GroupMemberSettingAction) :
    BaseVbFragment<UserViewModel, FragmentGoInGroupBinding>() {

    /**
     * Wraps the constructor's GroupMemberSettingAction so it can be called as a plain function;
     * each call runs its invoke.
     */
    val callback: () -> Unit = { callback.invoke() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGoInGroupBinding {
        return FragmentGoInGroupBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // A null groupInfo or an empty URL list skips the avatar work entirely, leaving ivHeader
        // untouched.
        if (!groupInfo?.avatarUrls.isNullOrEmpty()){
            val tempUrls = arrayListOf<String>()
            // Only the first nine URLs are kept, the most a three-by-three grid holds; twelve
            // URLs, for example, give nine tiles.
            groupInfo?.avatarUrls?.forEachIndexed { index, s ->
                if (index<9)
                tempUrls.add(s)
            }
            // 用成员头像合成九宫格群头像
            val context = requireContext()
            val builder = Builder(context)
            builder.layoutManager = DingLayoutManager()
            // Sizes are dp converted to pixels and rounded: at density 2.0 the avatar is (100 +
            // 0.5).toInt() = 100 px and the gap is (6 + 0.5).toInt() = 6 px.
            builder.size = (50 * context.resources.displayMetrics.density + 0.5f).toInt()
            builder.gap = (3 * context.resources.displayMetrics.density + 0.5f).toInt()
            builder.gapColor = ColorUtils.getColor(R.color._E8E8E8)
            val urls = tempUrls.toTypedArray()
            builder.urls = urls.copyOf()
            builder.count = builder.urls!!.size
            builder.imageView = binding.ivHeader
            var subSize = builder.size
            val gap = builder.gap
            val layoutManager: ILayoutManager = builder.layoutManager!!
            val count = builder.count
            if (layoutManager !is DingLayoutManager) {
                throw IllegalArgumentException("Must use DingLayoutManager or WechatRegionManager!")
            }
            // One tile keeps the whole size. Two to four tiles share a 2x2 grid with three gaps,
            // and five to nine share a 3x3 grid with four gaps. At 100 px with gap 6, four URLs
            // give (100 - 18) / 2 = 41 px and nine give (100 - 24) / 3 = 25 px.
            if (count >= 2) {
                subSize = if (count < 5) {
                    (subSize - gap * 3) / 2
                } else if (count < 10) {
                    (subSize - gap * 4) / 3
                } else {
                    0
                }
            }
            builder.subSize = subSize
            if (builder.urls == null) {
                val bitmaps = arrayOfNulls<Bitmap>(count)
                for (i in 0 until builder.count) {
                }
                val bitmap = builder.layoutManager!!.combine(builder.size, builder.subSize, builder.gap, builder.gapColor, bitmaps)
                builder.imageView?.setImageBitmap(bitmap)
            } else {
                val total = builder.count
                // Runs when the loader reports back with its bitmaps array. It combines them using
                // the same size, tile size, gap and gap colour set above and puts the result on
                // the header view.
                val onFinish = OnHandlerListener { bitmaps -> builder.imageView?.setImageBitmap(builder.layoutManager!!.combine(builder.size, builder.subSize, builder.gap, builder.gapColor, bitmaps)) }
                // Load state starts at zero loaded, no error and one empty slot per URL, so slot
                // order matches builder.urls.
                val progress = Progress()
                progress.loaded = 0
                progress.error = null
                progress.bitmaps = arrayOfNulls<Bitmap>(total)
                progress.listener = onFinish
                // The loader is a lazily created singleton; the second null check inside the lock
                // keeps two threads from each creating one.
                if (BitmapLoader.instance == null) {
                    synchronized(BitmapLoader::class.java) {
                        if (BitmapLoader.instance == null) {
                            BitmapLoader.instance = BitmapLoader(context)
                        }
                    }
                }
                BitmapLoader.instance!!.load(builder, progress)
            }
        }
        binding.tvName.text = "群聊：${groupInfo?.groupName}"

        // The tap is handed to ActionFunction together with this fragment.
        binding.tvOk.setNoFastClickListener {
            ActionFunction(15, this).invoke()
        }

        // The join result is observed with the fragment itself as lifecycle owner and passed to
        // CallbackDispatcher with this fragment.
        viewModel.goInGroupWithQRCode.observe(this, ObserverFunctionAdapter(8, CallbackDispatcher(14, this)))
    }
}
