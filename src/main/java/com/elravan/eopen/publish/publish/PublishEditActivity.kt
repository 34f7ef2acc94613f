/*
 * Loads an item that was already published, passed in the intent as JSON, and fills the shared
 * publish screen from it: text, location, sharing scope, and either a cover or an image grid. On
 * publish it builds a publish model through PublishUtils and submits it as an edit. State is
 * shared through Singleton, which holds the publish type, the edited theme ID, the cover URL and
 * the selected image list. initViews sets the publish type to 1 and clears PublishUtils before
 * calling super.initViews(). The intent's type extra decides whether the topic row is hidden or
 * the topic list is loaded.
 */
package com.elravan.eopen.publish.publish

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.MediaModel
import com.elravan.lib_base.util.PublishUtils
import com.elravan.lib_base.util.load
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.luck.picture.lib.entity.LocalMedia

@Router(path = "/activity/theme/edit")
class PublishEditActivity : PublishBaseActivity<PublishViewModel>() {
    private var editType: Int? = 0
    private var currentMedia: MediaModel? = null

    override fun initViews() {
        // These run before super.initViews(), so the base setup starts in edit mode with a cleared
        // PublishUtils state.
        Singleton.mPublishType = 1
        PublishUtils.INSTANCE.clear()
        super.initViews()

        binding.titleView.clClose.setNoFastClickListener {
            finish()
        }

        val detail: String =
            intent.getStringExtra("intent_param_publish_edit_theme_detail") ?: ""
        editType = intent.getIntExtra("intent_param_type", 0)
        if (detail.isNotEmpty()) {
            // This only runs when the detail extra is non-empty; otherwise currentMedia stays null
            // and publish() has no fallback landmark.
            currentMedia = GsonUtils.fromJson(detail, MediaModel::class.java)
            currentMedia?.apply {
                // themeId and fileType are force-unwrapped, so JSON without either field throws
                // here.
                Singleton.mPublishEditThemeID = themeId!!
                this@PublishEditActivity.fileType = fileType!!
                // lockType is only replaced when the item carries a sharing scope; otherwise it
                // keeps the value the base class set.
                if (sharedScope != null) {
                    this@PublishEditActivity.lockType = sharedScope!!
                    updateLockStatus()
                }
                binding.etContent.setText(content)
                this@PublishEditActivity.city = city ?: ""
                this@PublishEditActivity.landmark = landmark ?: ""
                // city was just set to a non-null value, so let always runs. With city "A" and
                // landmark "B" the label is "A·B". If only one is present it shows alone, and if
                // both are empty the label is hidden.
                val location: String = this@PublishEditActivity.city?.let {
                    if (this@PublishEditActivity.city.isNullOrEmpty().not()
                        && this@PublishEditActivity.landmark.isNullOrEmpty().not()
                    ) {
                        "$it·${this@PublishEditActivity.landmark}"
                    } else if (this@PublishEditActivity.city.isNullOrEmpty().not()) {
                        this@PublishEditActivity.city ?: ""
                    } else if (this@PublishEditActivity.landmark.isNullOrEmpty().not()) {
                        this@PublishEditActivity.landmark ?: ""
                    } else {
                        ""
                    }
                } ?: ""
                if (location.isNotEmpty()) {
                    binding.tvLocation.visibility = View.VISIBLE
                    binding.tvLocation.text = location
                } else {
                    binding.tvLocation.visibility = View.GONE
                }

                // Audio and video both show their cover and store it in Singleton.mUrl; any other
                // file type is handled as an image post.
                when (fileType) {
                    Singleton.FileType.AUDIO.value -> {
                        if (cover.isNullOrEmpty().not()) {
                            Singleton.mUrl = currentMedia?.cover
                            binding.ivPicCover.load(currentMedia?.cover)
                        }
                    }

                    Singleton.FileType.VIDEO.value -> {
                        if (cover.isNullOrEmpty().not()) {
                            Singleton.mUrl = currentMedia?.cover
                            binding.ivPicCover.load(currentMedia?.cover)
                        }
                    }

                    else -> {
                        if (imagesInfo.isNullOrEmpty().not()) {
                            imagesInfo?.forEach {
                                // Each server image becomes a LocalMedia whose realPath is the
                                // original file key. Its size is copied only when both width and
                                // height are known.
                                LocalMedia().apply {
                                    realPath = it.originalFileKey
                                    if (it.metadata?.width != null && it.metadata?.height != null) {
                                        this.width = it.metadata?.width!!
                                        this.height = it.metadata?.height!!
                                    }
                                }.apply {
                                    // Each image goes into both the adapter's list and the shared
                                    // selection, which publish() later sends as resourceList.
                                    imageList?.add(this)
                                    Singleton.mSelectImageList.add(this)
                                }
                            }
                        }

                        // A blank LocalMedia is appended while there are fewer than 12 entries.
                        // For example, 3 images give 4 entries.
                        if ((imageList?.size ?: 0) < 12) {
                            imageList?.add(LocalMedia())
                        }
                        imageAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // Type 1 hides the topic UI. Any other type fetches topics with an empty keyword and
        // starts the topic watcher.
        if (editType == 1) {
            binding.tvTopic.visibility = View.GONE
            binding.svHTopic.visibility = View.GONE
            hideTopics()
        } else {
            viewModel.getPublishTopicList("", true)
            setupTopicWatcher()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun publish() {
        var content = binding.etContent.text?.trim().toString()
        // If the text is empty, the original item's landmark is used as the content, or an empty
        // string if it has none.
        if (content.isEmpty()) {
            content = currentMedia?.landmark ?: ""
        }

        // The cover key comes from the first cover media when there is one; the resources are the
        // shared selection, including the images loaded in initViews.
        PublishUtils.INSTANCE.createPublishModel(
            content = content,
            fileType = fileType,
            sharedScope = lockType,
            city = city ?: "",
            landmark = landmark ?: "",
            coverKey = if (coverMediaList.isNotEmpty()) coverMediaList[0].realPath else "",
            resourceList = Singleton.mSelectImageList
        )
        PublishUtils.INSTANCE.publishForEdit1(Singleton.mPublishModel)
        KeyboardUtils.hideSoftInput(binding.etContent)
        // RESULT_OK is set as soon as the edit is handed off, before the activity closes.
        setResult(RESULT_OK)
        finish()
    }
}
