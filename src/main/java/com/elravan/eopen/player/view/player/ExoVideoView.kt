package com.elravan.eopen.player.view.player

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import app.player.CustomExoPlayer
import app.player.CustomPlayerFactory
import xyz.doikki.videoplayer.exo.ExoMediaSourceHelper
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * VideoView on the ExoPlayer engine (CustomExoPlayer). With the cache on, the media source is
 * built with ExoPlayer's disk cache, so a replay reads from disk.
 */
class ExoVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVideoView<CustomExoPlayer>(context, attrs, defStyleAttr) {
    private var cacheEnabled = false
    private val sourceHelper: ExoMediaSourceHelper = ExoMediaSourceHelper.getInstance(context)

    init {
        @Suppress("UNCHECKED_CAST")
        setPlayerFactory(CustomPlayerFactory())
    }

    fun setCacheEnabled(enabled: Boolean) {
        cacheEnabled = enabled
    }

    override fun prepareDataSource(): Boolean {
        if (TextUtils.isEmpty(mUrl)) {
            return super.prepareDataSource()
        }
        mMediaPlayer.setMediaSource(sourceHelper.getMediaSource(mUrl, mHeaders, cacheEnabled))
        return true
    }
}
