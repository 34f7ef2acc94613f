/*
 * Configures the shared publish screen as publish type 2, a text post with the home location
 * filled in and topics hidden. On publish it checks the input, builds the model and submits it
 * through publishForHeartBar1.
 */
package com.elravan.eopen.publish.publish

import android.view.View
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.PublishUtils
import com.elravan.lib_base.util.toast

class PublishHeartBarActivity : PublishBaseActivity<PublishViewModel>() {

    override fun initViews() {
        Singleton.mPublishType = 2
        super.initViews()

        // TEXT is the starting type; publish() resets it to TEXT whenever no media is selected.
        fileType = Singleton.FileType.TEXT.value

        Singleton.apply {
            // The location label "city·poiName" appears only when a home location is known;
            // otherwise city and landmark keep their base values.
            if (mHomeBDLocation != null) {
                binding.tvLocation.visibility = View.VISIBLE
                city = mHomeBDLocation!!.city
                landmark = mHomeBDLocation!!.poiName
                binding.tvLocation.text = "${city}·${landmark}"
            } else {
                binding.tvLocation.visibility = View.GONE
            }
        }

        binding.tvTopic.visibility = View.GONE
        binding.svHTopic.visibility = View.GONE
        hideTopics()
    }

    override fun publish() {
        val content = binding.etContent.text?.trim().toString()
        // Publishing is refused only when there is neither text nor selected media.
        if (content.isEmpty() && Singleton.mSelectImageList.isEmpty()) {
            toast("不能发布空内容")
            return
        }

        // The 200-character limit applies only to video posts with media. With no media the type
        // is forced back to TEXT, whatever it was before.
        if (Singleton.mSelectImageList.isNotEmpty()) {
            if (fileType == Singleton.FileType.VIDEO.value && content.length > 200) {
                toast("发布视频最多输入200字")
                return
            }
        } else {
            fileType = Singleton.FileType.TEXT.value
        }

        PublishUtils.INSTANCE.createPublishModel(
            content = content,
            fileType = fileType,
            sharedScope = lockType,
            city = city ?: "",
            landmark = landmark ?: "",
            coverKey = if (coverMediaList.isNotEmpty()) coverMediaList[0].realPath else "",
            resourceList = Singleton.mSelectImageList
        )
        PublishUtils.INSTANCE.publishForHeartBar1(Singleton.mPublishModel)
        finish()
    }
}
