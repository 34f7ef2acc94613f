/*
 * Bottom popup that shares content to WeChat friends or Moments. A tap records the target in
 * shareMode and asks the view model for a share link, passing the platform name and module. The
 * shareLinkResult observer then builds the card and shares to whichever platform shareMode names,
 * so a later tap changes the target for any result still pending. Cancel only dismisses.
 */
package com.elravan.lib_base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.databinding.DialogShareBinding
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.toast
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN
import com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE
import com.umeng.socialize.media.UMImage
import crkj.eopen.R

@SuppressLint("ViewConstructor")
class ShareDialog(
    context: Context,
    private val module: Int? = 0,
    private val userId: String? = "",
    private val contentKey: String? = ""
) : BottomPopupView(context) {
    private lateinit var binding: DialogShareBinding
    /**
     * 0 targets WEIXIN and 1 targets WEIXIN_CIRCLE; read by the result observer and by the start
     * toast.
     */
    private var shareMode = 0
    private val shareContext = context
    override fun getImplLayoutId() = R.layout.dialog_share
    /**
     * Created lazily and held only by this dialog, not obtained through a ViewModel provider.
     */
    private val vm: BaseViewModel by lazy { BaseViewModel() }
    override fun onCreate() {
        binding = DialogShareBinding.bind(popupImplView)
        binding.llShareFriend.setNoFastClickListener {
            shareMode = 0
            // A null module is sent as null; the default 0 is sent as "0".
            vm.getShareLink(userId, contentKey, "WEIXIN", module?.toString())
        }
        binding.llShareCircle.setNoFastClickListener {
            shareMode = 1
            vm.getShareLink(userId, contentKey, "WEIXIN_CIRCLE", module?.toString())
        }
        binding.tvCancel.setNoFastClickListener {
            dismiss()
        }
        // Requires an AppCompatActivity context; observation follows that activity's lifecycle,
        // not the popup's.
        vm.shareLinkResult.observe(shareContext as AppCompatActivity) {
            val smallPic =
                BitmapFactory.decodeResource(shareContext.resources, R.mipmap.ic_launcher)
            // The card uses the launcher icon as its image, the result's title and content as
            // text, and an image built from the share link as its thumbnail.
            val img = UMImage(shareContext, smallPic).apply {
                title = it.shareTitle // 标题
                description = it.shareContent
                setThumb(UMImage(shareContext, it.shareLink))
            }
            ShareAction((shareContext) as AppCompatActivity)
                .withText(it.shareContent)
                .setPlatform(if (shareMode == 0) WEIXIN else WEIXIN_CIRCLE)
                .withMedia(img)
                .withTargetUrl(it.shareLink)
                .setCallback(object : UMShareListener {
                    override fun onStart(platform: SHARE_MEDIA?) {
                        shareContext.toast("开始跳转${if (shareMode == 0) "微信" else "朋友圈"}")
                    }

                    override fun onResult(platform: SHARE_MEDIA?) {
                        shareContext.toast("分享成功")
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                        shareContext.toast("分享失败")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                        shareContext.toast("取消分享")
                    }

                })
                .share()
        }
    }
}
