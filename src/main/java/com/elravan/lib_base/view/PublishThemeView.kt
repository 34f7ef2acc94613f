/*
 * Shows the cover, name and percent of an upload in progress. At construction it subscribes to two
 * sources, with the hosting activity as lifecycle owner: the "event_publish_progress" bus for
 * percent updates, and Singleton.showPublishDialog, where each emission calls refreshCover().
 * refreshCover() resets the progress display and picks a cover image from the shared Singleton
 * publish state.
 */
package com.elravan.lib_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.databinding.LayoutPublishThemeBinding
import com.elravan.lib_base.net.data.model.MediaKeyModel
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.logE
import com.jeremyliao.liveeventbus.LiveEventBus

class PublishThemeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout on first access, so the child views exist only once an
     * observer fires or a method touches binding.
     */
    private val binding: LayoutPublishThemeBinding by lazy {
        LayoutPublishThemeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // 上传进度
        LiveEventBus.get<Int>("event_publish_progress")
            .observe(this.context as AppCompatActivity) {
                binding.tvPercent.text = "$it%"
                binding.pb.progress = it
            }

        Singleton.showPublishDialog.observe(this.context as AppCompatActivity) {
            refreshCover()
        }
    }

    /**
     * Resets the button row, label, percent and bar for a fresh upload, then loads model.cover if
     * it is non-empty. Otherwise it falls back by file type: audio tries mBitmap then mUrl, video
     * adds mediaKey's fileKey as a third choice, and image takes the first imageKeys entry. For
     * example, an empty cover, VIDEO type, no bitmap or URL and fileKey "k" loads "k". An
     * unmatched type leaves the old image.
     */
    fun refreshCover() {
        binding.llBtn.visibility = View.GONE
        binding.tvName.text = "正在上传中…"
        binding.tvPercent.text = "0%"
        binding.pb.progress = 0
        val model = Singleton.mPublishModel
        val albumCover = model?.cover
        val fileType = model?.fileType
        if (albumCover.isNullOrEmpty()) {
            when (fileType) {
                Singleton.FileType.AUDIO.value -> {
                    if (Singleton.mBitmap != null) {
                        binding.ivHeader.load(Singleton.mBitmap)
                    } else if (Singleton.mUrl != null) {
                        binding.ivHeader.load(Singleton.mUrl)
                    }
                }

                Singleton.FileType.VIDEO.value -> {
                    if (Singleton.mBitmap != null) {
                        binding.ivHeader.load(Singleton.mBitmap)
                    } else if (Singleton.mUrl != null) {
                        binding.ivHeader.load(Singleton.mUrl)
                    } else if (model?.mediaKey != null) {
                        // mediaKey must be a MediaKeyModel here or the cast throws.
                        val fileKey = (model.mediaKey as MediaKeyModel).fileKey
                        if (!fileKey.isNullOrEmpty()) {
                            binding.ivHeader.load(fileKey.toString())
                        }
                    }
                }

                Singleton.FileType.IMAGE.value -> {
                    val imageKeys = model?.imageKeys
                    if (!imageKeys.isNullOrEmpty()) {
                        binding.ivHeader.load(imageKeys[0].fileKey.toString())
                    }
                }
            }
        } else {
            logE("xxx - cover = $albumCover")
            binding.ivHeader.load(albumCover)
        }
    }

    /**
     * Shows an upload percent, as the progress event does; a null value leaves the view as it is.
     */
    fun updateProgress(progress: Int?) {
        if (progress == null) return
        binding.tvPercent.text = "$progress%"
        binding.pb.progress = progress
    }
}
