/*
 * Handles the result of a routed activity. It parses a JSON list of picked media from the returned
 * intent and sends only the first item into the chat, as a video or an image, through the
 * fragment's chat layout.
 */
package com.hyphenate.easeui.feature.chat

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.blankj.utilcode.util.GsonUtils
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.didi.drouter.router.RouterCallback
import com.google.gson.reflect.TypeToken
import java.io.IOException

class AlbumResultHandler(private val fragment: EaseChatFragment) : RouterCallback.ActivityCallback() {

    override fun onActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode != Activity.RESULT_OK) {
            return
        }
        val media = data?.getStringExtra("intent_param_url")
        if (media.isNullOrEmpty()) return
        // Gson reads the extra as a list of SelectMediaModel. Only index 0 is used below, so any
        // later picks are dropped.
        val list: ArrayList<SelectMediaModel> =
            GsonUtils.fromJson(media, object : TypeToken<List<SelectMediaModel>>() {}.type)
        if (list.isNullOrEmpty()) return
        if (PictureMimeType.getMimeType(list[0].media?.mimeType) == 2) {
            // The player is prepared only to read the clip's length in milliseconds, and it is
            // released before the message goes out.
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(list[0].media?.realPath)
                mediaPlayer.prepare()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val duration = mediaPlayer.duration
            mediaPlayer.release()
            // The video is sent with that duration, and the path is parsed into a Uri.
            fragment.binding?.layoutChat?.sendVideoMessage(
                Uri.parse(list[0].media?.realPath),
                duration
            )
        } else {
            // Images are sent with the fragment's sendOriginalImage flag.
            fragment.binding?.layoutChat?.sendImageMessage(
                Uri.parse(list[0].media?.realPath),
                fragment.sendOriginalImage
            )
        }
    }
}
