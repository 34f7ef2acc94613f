/*
 * Routes the result of a screen opened through DRouter back to the object that opened it, choosing
 * the branch by the requestId given at construction. The caller pairs each requestId with an
 * instance as target, and each branch casts target to one fixed type, so a mismatched pair fails
 * with a ClassCastException. Several branches decode a JSON list of SelectMediaModel from the
 * "intent_param_url" extra and feed it into the shared Singleton list or into a screen's image
 * list. The other branches pass the success on and finish, reload data, start a crop or start a
 * translation.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.user.callback.SelectMediaListType as FeedBackMediaListType
import app.user.callback.SelectMediaListToken as ReportMediaListType
import app.user.callback.SelectMediaTypeToken
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.databinding.ActivityWalletWithDrawBinding
import com.elravan.eopen.player.MapActivity
import com.elravan.eopen.player.PlayImageActivity
import com.elravan.eopen.player.PlayViewModel
import com.elravan.eopen.player.view.player.TikTokView
import com.elravan.eopen.player.vip.GenerateTextActivity
import com.elravan.eopen.publish.record.RecordActivity
import com.elravan.eopen.publish.scan.ScanResultActivity
import com.elravan.eopen.publish.scan.TakePhotoActivity
import com.elravan.eopen.user.ui.ChangeAccountActivity
import com.elravan.eopen.user.ui.FeedBackActivity
import com.elravan.eopen.user.ui.GroupManagerActivity
import com.elravan.eopen.user.ui.ReportActivity
import com.elravan.eopen.user.ui.ShowHeaderPicActivity
import com.elravan.eopen.user.ui.ThemeActionListActivity
import com.elravan.eopen.user.ui.WalletWithdrawActivity
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.GroupInfoModel
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.elravan.lib_base.util.buildOptions
import com.elravan.lib_base.util.getFilePath
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import java.io.File

// 按 requestId 分发各页面的跳转返回结果
class ActivityResultHandler(val requestId: Int, val target: Any) : com.didi.drouter.router.RouterCallback.ActivityCallback() {
    /**
     * Every branch acts only when resultCode is RESULT_OK, which some branches spell as the
     * literal -1. A missing extra, an empty string or an empty decoded list also leaves the target
     * untouched.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        when (requestId) {
            // Request 0 comes from RecordImageAction step 4, which opens the media picker for a
            // RecordImageFragment.
            0 -> {
                if (resultCode != Activity.RESULT_OK) return
                data?.getStringExtra("intent_param_url")?.let { url ->
                    if (url.isNotEmpty()) {
                        val mediaArray: ArrayList<SelectMediaModel> = GsonUtils.fromJson(url,
                            SelectMediaListType().type
                        )
                        if (mediaArray.isNotEmpty()) {
                            (target as RecordImageFragment).apply {
                                Singleton.mSelectImageList.clear()
                                // The shared image list is replaced, not appended to, and entries
                                // whose media is null are dropped, so two picks with one null
                                // media publish one image.
                                Singleton.mSelectImageList.addAll(mediaArray.mapNotNull { it.media })
                                (requireActivity() as RecordActivity).startThemePublish(Singleton.FileType.IMAGE.value)
                            }
                        }
                    }
                }
            }
            1 -> {
                if (resultCode != Activity.RESULT_OK) return
                // The event is posted as soon as the result is OK, before the extra is read, so it
                // fires even when no media comes back.
                LiveEventBus.get<Any>("event_hide_record_type_btn").post(true)

                data?.getStringExtra("intent_param_url")?.let { selectMediaByJson ->
                    if (selectMediaByJson.isNotEmpty()) {
                        val selectMediaList: ArrayList<SelectMediaModel> = GsonUtils.fromJson(selectMediaByJson,
                            SelectMediaListToken().type
                        )
                        if (selectMediaList.isNotEmpty()) {
                            // Only the first picked item is used, and any further items are
                            // ignored.
                            val mediaModel = selectMediaList[0]
                            (target as RecordVideoFragment).apply {
                                // A null media leaves filePath as an empty string, and that empty
                                // string is still passed to showVideoPreview.
                                filePath = mediaModel.media?.realPath ?: ""
                                showVideoPreview(filePath)
                            }

                        }
                    }
                }
            }
            2 -> {
                // -1 is the value of Activity.RESULT_OK. Branches 2, 3 and 5 pass the success on
                // by setting RESULT_OK and finishing, so a chain of screens closes back to the one
                // that started it.
                if (resultCode == -1) {
                    (target as RecordActivity).apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
            3 -> {
                if (resultCode == -1) {
                    (target as ScanResultActivity).apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
            4 -> {
                // Unlike its neighbours, this branch finishes without setting a result, so its own
                // caller receives the default canceled result.
                if (resultCode == -1) {
                    (target as TakePhotoActivity).finish()
                }
            }
            5 -> {
                if (resultCode == -1) {
                    (target as ChangeAccountActivity).apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
            6 -> {
                if (resultCode != Activity.RESULT_OK) return
                data?.getStringExtra("intent_param_url")?.let { selectMediaByJson ->
                    if (selectMediaByJson.isNotEmpty()) {
                        val selectMediaList: ArrayList<SelectMediaModel> = GsonUtils.fromJson(selectMediaByJson,
                            FeedBackMediaListType().type
                        )
                        if (selectMediaList.isNotEmpty()) {
                            (target as FeedBackActivity).apply {
                                // 末尾为占位项时先移除
                                if (imageList.last().realPath.isNullOrEmpty()) {
                                    // The last entry is a placeholder LocalMedia with an empty
                                    // realPath, and it is removed first so the new picks go before
                                    // it.
                                    imageList.removeLast()
                                }
                                selectMediaList.forEach {
                                    imageList.add(it.media!!)
                                }
                                // A fresh placeholder is added only while fewer than three items
                                // remain. For example, [a, placeholder] plus one pick becomes [a,
                                // b, placeholder], while [a, b, placeholder] plus one pick becomes
                                // [a, b, c] with no placeholder.
                                if (imageList.size < 3) imageList.add(LocalMedia())
                                // The whole adapter is refreshed because both a removal and
                                // insertions may have happened.
                                imageAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            7 -> {
                if (resultCode == Activity.RESULT_OK) {
                    (data?.getStringExtra("intent_param_json_content") ?: "").let { jsonContent ->
                        (target as GroupManagerActivity).apply {
                            // jsonContent is overwritten even with an empty string when the extra
                            // is missing. groupInfo is replaced only for non-empty JSON, so in
                            // that case it keeps its earlier value.
                            this.jsonContent = jsonContent
                            if (!this.jsonContent.isNullOrEmpty()) {
                                groupInfo = GsonUtils.fromJson(this.jsonContent, GroupInfoModel::class.java)
                            }
                        }
                    }
                }
            }
            8 -> {
                if (resultCode != Activity.RESULT_OK) return
                data?.getStringExtra("intent_param_url")?.let { selectMediaByJson ->
                    if (selectMediaByJson.isNotEmpty()) {
                        val selectMediaList: ArrayList<SelectMediaModel> = GsonUtils.fromJson(selectMediaByJson,
                            ReportMediaListType().type
                        )
                        // Mirrors request 6 on ReportActivity's selectedImages, with the same
                        // trailing placeholder and the same three-item threshold.
                        if (selectMediaList.isNotEmpty()) {
                            (target as ReportActivity).apply {
                                // 末尾为占位项时先移除
                                if (selectedImages.last().realPath.isNullOrEmpty()) {
                                    selectedImages.removeLast()
                                }
                                selectMediaList.forEach {
                                    selectedImages.add(it.media!!)
                                }
                                if (selectedImages.size < 3) selectedImages.add(LocalMedia())
                                imageAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            9 -> {
                if (resultCode != Activity.RESULT_OK) return
                data?.getStringExtra("intent_param_url")?.let { selectMediaByJson ->
                    if (selectMediaByJson.isNotEmpty()) {
                        val selectMediaList: ArrayList<SelectMediaModel> = GsonUtils.fromJson(selectMediaByJson,
                            SelectMediaTypeToken().type
                        )
                        if (selectMediaList.isNotEmpty()) {
                            // Only the first pick is cropped. Its media may be null, so the let
                            // body checks for null before cropping.
                            selectMediaList[0].media.let { mediaModel ->
                                (target as ShowHeaderPicActivity).apply {
                                    if (mediaModel != null) {
                                        // 裁剪为 1:1 头像
                                        val pathList = ArrayList<String>()
                                        // The source path is also passed as a one-element list to
                                        // this UCrop.of overload.
                                        pathList.add(mediaModel.realPath)
                                        val sourceUri = Uri.fromFile(File(mediaModel.realPath))
                                        // Every crop writes crop.jpg in the directory from
                                        // getFilePath(1), overwriting the previous one. The File
                                        // is kept on the activity as cropFile.
                                        cropFile = File(getFilePath(1), "crop.jpg")
                                        val destinationUri = Uri.fromFile(cropFile)
                                        val options = buildOptions(1, 1)
                                        val crop = UCrop.of(sourceUri, destinationUri, pathList)
                                        crop.withOptions(options)
                                        // start launches the crop from the activity with request
                                        // code 69, so the cropped result arrives in
                                        // ShowHeaderPicActivity's own onActivityResult, not in
                                        // this handler.
                                        crop.start(this, 69)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                if (resultCode == Activity.RESULT_OK) {
                    (target as ThemeActionListActivity).apply {
                        // page is reset to 1 before the fetch, so the list reloads from its first
                        // page.
                        page = 1
                        (viewModel as UserViewModel).getThemeActionList(themeType, page)
                    }
                }
            }
            11 -> {
                if (resultCode == Activity.RESULT_OK) {
                    (target as WalletWithdrawActivity).apply {
                        // The bound-account display is reset: applyWxClick(false), an empty tvWX,
                        // a hidden ivWX and a visible tvBind.
                        applyWxClick(false)
                        (binding as ActivityWalletWithDrawBinding).tvWX.text = ""
                        (binding as ActivityWalletWithDrawBinding).ivWX.visibility = android.view.View.GONE
                        (binding as ActivityWalletWithDrawBinding).tvBind.visibility = android.view.View.VISIBLE
                    }
                }
            }
            12 -> {
                if (resultCode == Activity.RESULT_OK) {
                    (target as MapActivity).apply {
                        // Existing markers are removed before getMapDKList is requested again.
                        clearMarkers()
                        (viewModel as PlayViewModel).getMapDKList()
                    }
                }
            }
            13 -> {
                if (resultCode == Activity.RESULT_OK) {
                    (target as PlayImageActivity).finish()
                }
            }
            14 -> {
                // The view's context is cast to AppCompatActivity, so this works only when the
                // TikTokView was created with its activity as its context.
                if (resultCode == Activity.RESULT_OK) {
                    ((target as TikTokView).context as AppCompatActivity).finish()
                }
            }
            else -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Any requestId not listed above, including negative ones, lands here. A
                    // missing extra falls back to "zh".
                    val selectedLang = data?.getStringExtra("intent_param_type") ?: "zh"
                    (target as GenerateTextActivity).apply {
                        // Translation runs only when the chosen language differs from
                        // targetLanguage, and converts sourceText from targetLanguage to
                        // selectedLang. targetLanguage itself is not updated here.
                        if (selectedLang != targetLanguage) {
                            (viewModel as PlayViewModel).translateText(
                                sourceText,
                                targetLanguage,
                                selectedLang
                            )
                        }
                    }
                }
            }
        }
    }

}
