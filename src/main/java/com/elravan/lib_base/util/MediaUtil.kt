/*
 * Reads facts about local media files with Android's MediaPlayer and MediaMetadataRetriever: play
 * length, the first video frame, and rotation with width and height. Each helper opens its own
 * player or retriever and releases it in a finally block. getDuration and getFirstFrameOfVideo
 * catch failures and return 0 or null. The two dimension helpers let exceptions from setDataSource
 * or toInt escape, and they default only missing metadata to 0.
 */
package com.elravan.lib_base.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import android.media.MediaPlayer
import com.blankj.utilcode.util.FileUtils

fun getDuration(path: String?): Long {
    // A null or empty path, or one that is not an existing file, yields 0 without opening a player.
    if (path.isNullOrEmpty() || !FileUtils.isFileExists(path)) {
        return 0
    }
    var duration = 0L
    var mediaPlayer: MediaPlayer? = null
    try {
        mediaPlayer = MediaPlayer()
        mediaPlayer.apply {
            setDataSource(path)
            prepare()
            // MediaPlayer reports milliseconds. If setDataSource or prepare throws, duration stays
            // 0.
            duration = getDuration().toLong()
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    } finally {
        mediaPlayer?.release()
    }
    return duration
}

fun getFirstFrameOfVideo(path: String?): Bitmap? {
    var frame: Bitmap? = null
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(path)
        // With no time argument, the retriever picks the frame itself. A failure leaves frame
        // null.
        frame = retriever.getFrameAtTime()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        retriever.release()
    }
    return frame
}

// 获取视频旋转角度、宽高
fun getVideoDimensions(path: String?): Triple<Int, Int, Int> {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(path)
        val width = retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
        val height = retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
        val orientation = retriever.extractMetadata(METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
        // Rotation comes first in the triple. A portrait phone clip, for example, may read (90,
        // 1920, 1080), with width and height as stored rather than as displayed.
        return Triple(orientation, width, height)
    } finally {
        retriever.release()
    }
}

// 获取视频旋转角度
fun getVideoRotation(path: String?): Int {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(path)
        // A missing rotation key yields 0. A non-numeric value throws NumberFormatException after
        // the retriever is released.
        return retriever.extractMetadata(METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
    } finally {
        retriever.release()
    }
}
