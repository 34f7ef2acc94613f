/*
 * Publish screen that fills its inputs from intent extras and from state held in Singleton. For
 * audio it sets a cover, for video it loads the first frame and may start a video/BGM merge, and
 * otherwise it fills the image grid. It then optionally requests AI content, shows the location
 * and loads topics. publish() refuses while a merge is in progress, builds the publish model from
 * Singleton data and finishes with RESULT_OK.
 */
package com.elravan.eopen.publish.publish

import android.app.Activity
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.PublishUtils
import com.elravan.lib_base.util.getFirstFrameOfVideo
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.toast
import com.didi.drouter.annotation.Router
import com.luck.picture.lib.entity.LocalMedia

@Router(path = "/activity/theme/publish")
class PublishActivity : PublishBaseActivity<PublishViewModel>() {
    private var territoryId: String = "" //领地id
    private var checkKey: String = "" //图片/视频检测key,用于拉取大模型生成数据

    override fun initViews() {
        // Assigned before super.initViews(), so anything read during that call already sees 0.
        Singleton.mPublishType = 0
        super.initViews()
        // Each missing extra falls back to an empty string.
        usedResId = intent.getStringExtra("intent_param_used_res_id") ?: ""
        territoryId = intent.getStringExtra("intent_param_territory_id") ?: ""
        checkKey = intent.getStringExtra("intent_param_check_key") ?: ""
        when (fileType) {
            Singleton.FileType.AUDIO.value -> {
                // A cached bitmap takes priority over the URL, and when both are null the cover is
                // left unchanged.
                if (Singleton.mBitmap != null) {
                    binding.ivPicCover.setImageBitmap(Singleton.mBitmap)
                } else if (Singleton.mUrl != null) {
                    binding.ivPicCover.load(Singleton.mUrl)
                }
            }

            Singleton.FileType.VIDEO.value -> {
                //加载视频第一帧图片
                binding.ivPicCover.load(getFirstFrameOfVideo(Singleton.mSelectImageList[0]?.realPath))
                // 由于在录制的时候存在 合并视频 和 bgm的情况,所以这里需要判断是否需要合并
                val usedResPath = intent?.getStringExtra("intent_param_used_res_path") ?: ""
                // This is a nullable Boolean because of the safe call on intent, and it is passed
                // on as such.
                val isWithAudio = intent?.getBooleanExtra("intent_param_is_with_audio", false)
                // The merge starts only when a used resource path was supplied.
                if (usedResPath.isNotEmpty()) {
                    // bgm 和 视频 合成
                    viewModel.mergeVideoAndAudio(
                        Singleton.mSelectImageList[0]?.realPath,
                        usedResPath,
                        isWithAudio
                    )
                }
            }

            else -> {
                if (Singleton.mSelectImageList.isNotEmpty()) {
                    for (localMedia in Singleton.mSelectImageList) {
                        imageList.add(localMedia!!)
                    }
                }
                //未满12个时追加一个添加按钮占位
                if (imageList.size < 12) {
                    // For example, 5 selected images give 6 entries, the last an empty LocalMedia
                    // used as the add button. With 12 images nothing is appended.
                    imageList.add(LocalMedia())
                }
                //适配器列表更新
                imageAdapter.notifyDataSetChanged()
            }
        }
        // 有检测key时拉取ai生成的内容
        if (checkKey.isNotEmpty()) {
            // Only called when the screen was opened with a check key.
            viewModel.getAiContent(checkKey)
        }
        if (Singleton.mBDLocation != null) {
            // Shown as the city and the POI name joined by a middle dot, e.g. "A·B". The same two
            // values are kept for publish().
            binding.tvLocation.text =
                Singleton.mBDLocation!!.city + "\u00b7" + Singleton.mBDLocation!!.poiName
            city = Singleton.mBDLocation!!.city
            landmark = Singleton.mBDLocation!!.poiName
        } else {
            // In this fallback only the label is set, so city and landmark keep whatever values
            // they already had.
            val mLocationString = Singleton.mLocationString
            if (!mLocationString.isNullOrEmpty()) {
                binding.tvLocation.text = Singleton.mLocationString
            }
        }
        viewModel.getPublishTopicList("", true)
        setupTopicWatcher()
        setupLocationClick()
    }

    override fun publish() {
        // 获取用户输入内容并去除首尾空白
        val content =
            binding.etContent.text?.trim().toString()
        // A merge result of 1 shows the "merging" toast and returns without publishing. Null or
        // any other value lets publishing continue.
        Singleton.mergeVideoResult.value?.apply {
            if (this == 1) {
                toast("合并中，请稍等")
                return
            }
        }
        // With no selected media, the method ends silently and the screen stays open.
        if (Singleton.mSelectImageList.isNotEmpty()) {
            // The cover key is the realPath of the first cover media, or an empty string when none
            // was chosen.
            PublishUtils.INSTANCE.createPublishModel(
                content = content,
                fileType = fileType,
                sharedScope = lockType,
                area = territoryId,
                resourceId = usedResId,
                city = city,
                landmark = landmark,
                coverKey = if (coverMediaList.isNotEmpty()) coverMediaList[0].realPath else "",
                resourceList = Singleton.mSelectImageList
            )
            PublishUtils.INSTANCE.publish1(Singleton.mPublishModel)
            // RESULT_OK is set as soon as publish1 returns, and the screen then closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
