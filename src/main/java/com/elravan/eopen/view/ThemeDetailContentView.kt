/*
 * Shows a post's date, location, text and author or listen row beneath a media item. setData
 * stores the model and picks one of two layouts: image and text posts get a plain text block, a
 * listen count and a fresh TextToSpeech engine, while other file types get an author header and
 * follow button. The constructor wires location taps to a map dialog, the listen row to speech
 * plus a play-count request, and the follow button to a follow request. It also observes bus
 * events that hide the follow button or raise the listen count. Window attach and detach release
 * and recreate the speech engine.
 */
package com.elravan.eopen.view

import android.content.Context
import android.graphics.Color
import android.speech.tts.TextToSpeech
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.elravan.eopen.databinding.LayoutPlayBottomViewBinding
import com.elravan.eopen.player.dialog.ThemeDetailMapDialog
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.MediaModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.util.getFilePath
import com.elravan.lib_base.util.highLightSpannableForVideo
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale

class ThemeDetailContentView : ConstraintLayout {
    val viewModel by lazy {
        BaseViewModel()
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
    private val binding by lazy {
        LayoutPlayBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var media: MediaModel? = null
    var textToSpeech: TextToSpeech? = null
    private var listenCount = 0
    var speechPath = ""
    /**
     * Joins city and landmark with a middle dot when both are present (city "A", landmark "B"
     * gives "A·B"), else returns whichever one exists. With neither, it returns "" and hides ll0
     * for video or audio posts. That check reads the stored media, which setData assigns before
     * calling this.
     */
    private fun buildLocation(media: MediaModel): String {
        if (!(media.city.isNullOrEmpty()) && !(media.landmark.isNullOrEmpty()))
            return "${media.city}·${media.landmark}"
        else
            return if (!(media.city.isNullOrEmpty())) {
                media.city.toString()
            } else if (!(media.landmark.isNullOrEmpty())) {
                media.landmark.toString()
            } else {
                if (this.media?.fileType == Singleton.FileType.VIDEO.value) {
                    binding.ll0.visibility = View.GONE
                }
                if (this.media?.fileType == Singleton.FileType.AUDIO.value) {
                    binding.ll0.visibility = View.GONE
                }
                ""
            }
    }

    fun setData(mediaModel: MediaModel?) {
        this.media = mediaModel
        media?.let {
            // && binds tighter than ||, so this reads as (fileType non-null and IMAGE) or TEXT.
            // Every other file type, including null, takes the header layout.
            if (it.fileType != null && it.fileType!! == Singleton.FileType.IMAGE.value || it.fileType == Singleton.FileType.TEXT.value) {
                binding.tvContent1.visibility = View.VISIBLE
                // A type of 1 shows the raw content; any other type gets highlighted spans plus
                // LinkMovementMethod so those spans can be tapped.
                if (it.type != null && it.type == 1) {
                    binding.tvContent1.text = media?.content
                } else {
                    binding.tvContent1.text = highLightSpannableForVideo(it.content)
                    binding.tvContent1.movementMethod = LinkMovementMethod.getInstance()
                }
                binding.tvDate.text = it.createTime
                binding.tvIp.text = buildLocation(it)
                // If audioCounts is null, listenCount keeps its current value.
                if (it.audioCounts != null) listenCount = it.audioCounts!!
                binding.tvListenCount.text = listenCount.toString()
                //tts语音播放
                speechPath = getFilePath(1).plus("/speech.mp3")
                //初始化语音合成对象
                textToSpeech?.shutdown()
                // Each setData shuts down the previous engine before building a new one, so only
                // one engine stays live per view.
                textToSpeech = createTextToSpeech()
            } else {
                binding.tvDate.visibility = View.GONE
                binding.llListen.visibility = View.GONE
                binding.llHeader.visibility = View.VISIBLE
                // Visible only when the author is not the current user and isFollow is not 1.
                binding.tvFollow.visibility =
                    if (UserUtils.INSTANCE.getCurrentUserID() != it.userInfo?.userId && it.userFlag?.isFollow != 1) View.VISIBLE else View.GONE
                binding.tvContent.visibility = View.VISIBLE
                //定位信息
                binding.tvIp.setTextColor(Color.WHITE)
                binding.ivLocation.setColorFilter(Color.WHITE)

                //发布厘秒时间
                binding.tvDate.text = it.createTime
                //厘秒详情定位信息
                binding.tvIp.text = buildLocation(it)
                //厘秒文本详情
                if (it.type != null && it.type == 1) {
                    binding.tvContent.setContent(media?.content, false)
                } else {
                    binding.tvContent.setContent(media?.content, true)
                }
                //作者信息
                it.userInfo?.let { userInfo ->
                    //头像
                    binding.ivHeader.load(userInfo.avatar)
                    //个人名称
                    binding.tvName.text =
                        if (userInfo.remarkName.isNullOrEmpty()) userInfo.nickname else userInfo.remarkName
                    binding.llHeader.setNoFastClickListener {

                    }
                }
            }

        }

    }

    @JvmOverloads
    constructor(context: Context, mAttrs: AttributeSet? = null, defStyleInt: Int = 0) : super(
        context,
        mAttrs,
        defStyleInt
    ) {


        // The location row, icon and text all open the same map dialog.
        binding.llIP.setNoFastClickListener {
            //定位详情
            showThemeMapDialog(this)
        }
        binding.ivLocation.setNoFastClickListener {
            //定位详情
            showThemeMapDialog(this)
        }
        binding.tvIp.setNoFastClickListener {
            //定位详情
            showThemeMapDialog(this)
        }
        //点击播放语音
        binding.llListen.setNoFastClickListener {
            textToSpeech?.speak(media?.content, TextToSpeech.QUEUE_FLUSH, null, null)
            // Each listen counts as a play of the post's audio.
            viewModel.updateAudioPlayCount(media?.themeId)
        }
        binding.tvFollow.setNoFastClickListener {
            // Follows the author of the shown post.
            viewModel.followAction(media?.userInfo?.userId)
        }

        // Requires an AppCompatActivity context, or the cast throws. The observers follow that
        // activity's lifecycle and are added on the first setData only.
        if (eventsObserved) return
        eventsObserved = true
        // The event value is a user id, and the button is hidden only when it matches the shown
        // author.
        LiveEventBus.get<String>("event_follow_user_success").observe(context as AppCompatActivity)
        {
            if (!it.isNullOrEmpty()) {
                val userId = media?.userInfo?.userId
                if (userId == it)
                    binding.tvFollow.visibility = View.GONE
                // 在这里处理已关注状态，更新相关UI
            }
        }

        LiveEventBus.get<String>("event_theme_update_audio_play_count")
            .observe(context as AppCompatActivity)
            {
                // The event value is a theme id. The local count is raised only for the shown
                // post, so views of other posts ignore it.
                if (!it.isNullOrEmpty() && it == media?.themeId) {
                    listenCount++
                    binding.tvListenCount.text = listenCount.toString()
                }
            }

    }

    private var ttsReleased = false

    private var eventsObserved = false

    /**
     * The init listener runs after construction and sets the language on whatever engine the field
     * holds at that time. A failed init leaves the default language.
     */
    private fun createTextToSpeech(): TextToSpeech = TextToSpeech(context) { status ->
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech?.language = Locale.CHINA
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recreates the engine only if a detach released it. A first attach, or one after setData
        // already built an engine, changes nothing.
        if (ttsReleased && textToSpeech == null) {
            textToSpeech = createTextToSpeech()
        }
        ttsReleased = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The engine is shut down and nulled on each detach so the speech service is not held by
        // an off-screen view. The flag tells the next attach to rebuild it.
        textToSpeech?.let {
            it.shutdown()
            textToSpeech = null
            ttsReleased = true
        }
    }

    private fun showThemeMapDialog(view: ThemeDetailContentView) {
        view.media?.let {
            // The map dialog opens only for type 0 posts, with the cover and territoryInfo. A null
            // media or any other type makes the tap do nothing.
            if (it.type != null && it.type == 0) {
                XPopupUtil.showBottomDialog(
                    ThemeDetailMapDialog(
                        view.context,
                        1,
                        null,
                        view.media?.cover,
                        view.media?.territoryInfo
                    )
                )
            }
        }
    }

}
