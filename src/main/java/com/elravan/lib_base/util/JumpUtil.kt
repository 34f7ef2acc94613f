/*
 * Opens the image viewer, media player and photo capture screens through DRouter requests started
 * with a null context and callback. The comment-visibility flag is not sent as an extra; it is
 * written to Singleton.mShowComment before a viewer opens. Image and text types go to the image
 * route with a single string. Other types go to the media route as a JSON list of ThemeItemModel
 * plus a start index.
 */
package com.elravan.lib_base.util

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.didi.drouter.router.Request
import crkj.eopen.R
import java.util.ArrayList

object JumpUtil {
    /**
     * 跳转到仅有一个Media中的View
     */
    fun jump2MediaDetailOne(
        url: String?,
        fileType: Int?,
        should_show_comment: Boolean? = false,
    ) {
        // Returns without navigating on a null or empty url or a null fileType;
        // Singleton.mShowComment is left unchanged in that case, because it is only set after
        // these checks.
        if (url.isNullOrEmpty()) return
        if (fileType == null) return
        Singleton.mShowComment = should_show_comment
        when (fileType) {
            Singleton.FileType.IMAGE.value, Singleton.FileType.TEXT.value -> {
                Request.build("/activity/play/image").putExtra("intent_param_url", url)
                    .start(null, null)
            }
            else -> {
                // The media route takes a JSON list, so the single url is wrapped as a one-item
                // list, opened at position 0 with refreshing disabled.
                val list = ArrayList<ThemeItemModel>()
                list.add(ThemeItemModel(url))
                logE("xxx - list = ${GsonUtils.toJson(list)}")
                Request.build("/activity/play/media")
                    .putExtra("intent_param_type", 0)
                    .putExtra("intent_param_position", 0)
                    .putExtra("intent_param_can_refresh", false)
                    .putExtra("intent_param_url", GsonUtils.toJson(list))
                    .start(null, null)
            }
        }
    }

    /**
     * 跳转到查看View
     */
    fun jump2MediaDetail(
        fromWhere: Int,
        position: Int,
        selectModel: ThemeItemModel?,
        items: ArrayList<ThemeItemModel>,
        id: String? = "",
        name: String? = "",
        lat_lon: String? = "",
        min_id: String? = "",
        user_id: String? = "",
        keyword: String? = "",
        should_show_comment: Boolean? = false,
        themeKeys: ArrayList<String>? = arrayListOf(),
        isCredible: Boolean? = null,
    ) {
        Singleton.mShowComment = should_show_comment
        // An image or text selection opens the image route, passing its themeId under the url key,
        // and skips the list building below.
        if (selectModel != null && (selectModel.fileType == Singleton.FileType.IMAGE.value || selectModel.fileType == Singleton.FileType.TEXT.value)
        ) {
            Request.build("/activity/play/image").putExtra("intent_param_url", selectModel.themeId)
                .start(null, null)
            return
        }
        // The media list keeps only items that are neither image nor text, so indices in items and
        // imageList differ and the start index has to be found again. Example: items [video A,
        // image B, video C] with C selected gives imageList [A, C] and realPosition 1.
        val imageList = ArrayList<ThemeItemModel>()
        items.forEach {
            if (it.fileType != Singleton.FileType.IMAGE.value && it.fileType != Singleton.FileType.TEXT.value) {
                imageList.add(it)
            }
        }
        val size = imageList.size
        var realPosition = 0
        // Matching uses ThemeItemModel equality. When several items match, the last one wins; when
        // none match, including a null selectModel, the position stays 0.
        for (i in 0 until size) {
            if (selectModel == imageList[i]) {
                realPosition = i
            }
        }
        logE("xxx - list = ${GsonUtils.toJson(imageList)}")
        // The caller's position parameter is sent as the page number, while the recomputed
        // realPosition is the start index in the filtered list.
        Request.build("/activity/play/media")
            .putExtra("intent_param_type", 0)
            .putExtra("intent_param_position", realPosition)
            .putExtra("intent_param_from_where", fromWhere)
            .putExtra("intent_param_lat_lon", lat_lon)
            .putExtra("intent_param_page_num", position)
            .putExtra("intent_param_user_id", user_id)
            .putExtra("intent_param_min_id", min_id)
            .putExtra("intent_param_url", GsonUtils.toJson(imageList))
            .putExtra("intent_param_theme_keys", GsonUtils.toJson(themeKeys))
            .putExtra("intent_param_id", id)
            .putExtra("intent_param_name", name)
            .putExtra("intent_param_keyword", keyword)
            .putExtra("intent_param_credible", isCredible)
            .start(null, null)
    }

    /**
     * 跳转到扫描拍摄
     */
    fun jump2Scan(context: Context, mLatLon: String?) {
        // While Singleton.showPublishDialog holds 1, only a publishing toast is shown and the
        // capture screen is not opened. Any other value goes through
        // PermissionUtils.getScanPermission, whose block opens the photo route with the given
        // coordinates.
        if (Singleton.showPublishDialog.value == 1) {
            StringUtils.getString(R.string.toast_publishing).toast()
        } else
            PermissionUtils.getScanPermission(context) {
                Request.build("/activity/take/photo")
                    .putExtra("intent_param_lat_lon", mLatLon)
                    .start(null, null)
            }
    }
}
