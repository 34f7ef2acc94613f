/*
 * Classifies a file path as image, video or audio by the extension after its last dot, matched in
 * lower case against three fixed sets, and maps the result to a Singleton.FileType value.
 */
package com.elravan.lib_base.util

import com.elravan.lib_base.data.Singleton
import java.util.HashSet
import java.util.Locale

object FileTypeChecker {
    private val IMAGE_EXTENSIONS = HashSet(listOf("jpg", "jpeg", "png", "gif", "bmp", "tiff", "svg", "webp"))
    private val VIDEO_EXTENSIONS = HashSet(listOf("mp4", "avi", "mov", "wmv", "flv", "mkv", "webm", "mpeg", "mpg"))
    private val AUDIO_EXTENSIONS = HashSet(listOf("mp3", "wav", "aac", "flac", "ogg", "wma", "m4a"))

    //获取文件后缀名
    private fun getFileExtension(filename: String?): String{
        // The extension is what follows the last dot of the file's name (folders may hold dots).
        // For example, "/a.b/clip.MP4" gives "MP4", and a name with no dot gives "".
        val name = filename?.substringAfterLast('/')
        // A trailing dot, as in "clip.", also yields an empty extension, which matches no set.
        return if (name != null && name.isNotEmpty() && name.lastIndexOf('.') != -1) {
            name.substring(name.lastIndexOf('.') + 1)
        } else
            ""
    }
    /**
     * Video is tested before audio, and anything else, even an unknown extension like "notes.txt",
     * falls back to IMAGE; only null or empty input returns -1.
     */
    fun getFileType(filepath:String?): Int{
        return if (filepath != null && filepath.isNotEmpty()) {
            if (isVideo(filepath))
                Singleton.FileType.VIDEO.value
            else if (isAudio(filepath))
                Singleton.FileType.AUDIO.value
            else
                Singleton.FileType.IMAGE.value
        } else
            -1
    }

    fun isAudio(filepath:String?): Boolean {
        // Lowercasing lets "SONG.MP3" match, while the empty extension from a dotless name matches
        // none of the sets.
        return AUDIO_EXTENSIONS.contains(getFileExtension(filepath).lowercase(Locale.getDefault()))
    }
    fun isImage(filepath:String?): Boolean {
        return IMAGE_EXTENSIONS.contains(getFileExtension(filepath).lowercase(Locale.getDefault()))
    }
    fun isVideo(filepath:String?): Boolean {
        return VIDEO_EXTENSIONS.contains(getFileExtension(filepath).lowercase(Locale.getDefault()))
    }
}
