/*
 * Applies a media selection returned by a routed picker screen to the publish screen. The picker's
 * JSON list is parsed with SelectMediaListTypeToken and copied into the shared
 * Singleton.mSelectImageList. The first item's type then picks one of two layouts. One is a video
 * cover preview with the caption capped at 200 characters; the other is a horizontal image strip
 * fed from the activity's imageList and imageAdapter.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.luck.picture.lib.config.PictureMimeType
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.elravan.eopen.databinding.ActivityPublishBinding
import com.elravan.eopen.publish.publish.PublishBaseActivity
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.SelectMediaModel
import com.elravan.lib_base.util.getFirstFrameOfVideo
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.toast
import com.didi.drouter.router.RouterCallback
import com.luck.picture.lib.entity.LocalMedia

class PublishMediaResultHandler(private val activity: PublishBaseActivity<*>) : RouterCallback.ActivityCallback() {
    /**
     * Cast on every access, so it throws if the activity's binding is of another type.
     */
    private val binding: ActivityPublishBinding
        get() = activity.binding as ActivityPublishBinding

    override fun onActivityResult(i: Int, intent: Intent?) {
        // -1 is Activity.RESULT_OK; any other result code leaves the screen untouched, as does a
        // missing or empty extra.
        if (i == -1) {
            val string = intent?.getStringExtra("intent_param_url")?:""
            if (string.isNotEmpty()) {
                val selectedMediaList: ArrayList<SelectMediaModel> =
                    GsonUtils.fromJson(string, SelectMediaListTypeToken().type)
                if (selectedMediaList.isNotEmpty()) {
                    //选择照片或者视频
                    //编辑标识去除 清空缓存
                    Singleton.mergeVideoResult.postValue(0)
                    activity.editFlag = ""
                    Singleton.mSelectImageList.clear()
                    // Throws if any selected item has a null media. Only the first item's type
                    // code is checked below, so the whole selection is laid out according to that
                    // item.
                    Singleton.mSelectImageList.addAll(selectedMediaList.map { it.media!! })
                    //判断是图片还是视频 去展示
                    if (PictureMimeType.getMimeType(selectedMediaList[0].media?.mimeType) == 2) {
                        //视频
                        activity.fileType = Singleton.FileType.VIDEO.value
                        binding.clAddParent.visibility = View.GONE
                        binding.clPicCoverParent.visibility = View.VISIBLE
                        binding.llEdit.visibility = View.VISIBLE
                        binding.llEditVideo.visibility = View.VISIBLE
                        // The cover shows the first frame of the first stored item, read from its
                        // realPath.
                        binding.ivPicCover.load(getFirstFrameOfVideo(Singleton.mSelectImageList[0]?.realPath))
                        val s = binding.etContent.text.toString()
                        // Example: a 250-character caption is cut to its first 200 characters, and
                        // the cursor is put at position 200, its new end.
                        if (!s.isNullOrEmpty() && s.length > 200) {
                            binding.etContent.setText(s.substring(0, 200))
                            binding.etContent.setSelection(binding.etContent.text.toString().length)
                            toast("发布视频最多输入200字")
                        }
                    } else {
                        //图片
                        activity.fileType = Singleton.FileType.IMAGE.value
                        binding.clAddParent.visibility=View.GONE
                        binding.rvResource.visibility =View.VISIBLE
                        binding.rvResource.adapter =activity.imageAdapter
                        binding.rvResource.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        // Picks are appended after whatever imageList already holds.
                        for (entity in selectedMediaList) {
                            activity.imageList.add(entity.media!!)
                        }
                        //不足 12 项时末尾追加一个空白项
                        if (activity.imageList.size< 12){
                            // Example: 3 picks into an empty list give size 3, so one blank
                            // LocalMedia is added, making 4 adapter items; a list of 12 or more
                            // gets none.
                            activity.imageList.add(LocalMedia())
                        }
                        // Full refresh, since both the picks and the blank item changed the list.
                        activity.imageAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
