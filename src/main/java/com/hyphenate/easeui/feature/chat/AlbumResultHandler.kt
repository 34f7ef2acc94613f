package com.hyphenate.easeui.feature.chat

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import androidx.camera.core.impl.utils.r_2
import com.blankj.utilcode.util.GsonUtils
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.didi.drouter.router.j_2
import com.google.gson.reflect.TypeToken
import java.io.IOException

class AlbumResultHandler(private val fragment: EaseChatFragment) : j_2() {

    override fun onActivityResult(requestCode: Int, data: Intent?) {
        // Anything other than RESULT_OK ends here without sending.
        if (requestCode != Activity.RESULT_OK) {
            return
        }
        val media = data?.getStringExtra("intent_param_url")
        if (media.isNullOrEmpty()) return
        val list: ArrayList<SelectMediaModel> =
            GsonUtils.fromJson(media, object : TypeToken<List<SelectMediaModel>>() {}.type)
        // Only the first selected item is sent; the rest are ignored.
        if (list.isNullOrEmpty()) return
        // A result of 2 sends a video; every other value sends an image.
        if (r_2.t(list[0].media?.o) == 2) {
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(list[0].media?.c)
                mediaPlayer.prepare()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Reached even when preparing failed; the player is released on both paths.
            val duration = mediaPlayer.duration
            mediaPlayer.release()
            fragment.binding?.layoutChat?.sendVideoMessage(
                Uri.parse(list[0].media?.c),
                duration
            )
        } else {
            fragment.binding?.layoutChat?.sendImageMessage(
                Uri.parse(list[0].media?.c),
                fragment.sendOriginalImage
            )
        }
    }
}
