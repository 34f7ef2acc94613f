/*
 * Builds a PublishModel from the user's input, uploads its local media through OSSUploadUtils and
 * sends it to one of three server calls: a new post, an edit of mPublishEditThemeID, or a heart
 * bar post. State is shared through Singleton fields: createPublishModel stores mPublishModel, and
 * the private senders retry with that stored model rather than with the one they were given.
 * Progress is reported by posting 1 (publishing), 2 (success) or 3 (failure) to showPublishDialog,
 * plus LiveEventBus events. For a retry to resend the same content, createPublishModel has to run
 * before any publish entry point.
 */
package com.elravan.lib_base.util

import app.api.ApiServices
import com.blankj.utilcode.util.StringUtils
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.data.Singleton.FileType
import com.elravan.lib_base.data.Singleton.mBitmap
import com.elravan.lib_base.data.Singleton.mCheckInByteArray
import com.elravan.lib_base.data.Singleton.mLocationString
import com.elravan.lib_base.data.Singleton.mMarkByteArray
import com.elravan.lib_base.data.Singleton.mPublishEditThemeID
import com.elravan.lib_base.data.Singleton.mPublishModel
import com.elravan.lib_base.data.Singleton.mPublishRetryCount
import com.elravan.lib_base.data.Singleton.mSelectImageList
import com.elravan.lib_base.data.Singleton.mUrl
import com.elravan.lib_base.data.Singleton.pathList
import com.elravan.lib_base.data.Singleton.showPublishDialog
import com.elravan.lib_base.net.data.model.ImageKeysModel
import com.elravan.lib_base.net.data.model.MediaKeyModel
import com.elravan.lib_base.net.data.model.MetadataModel
import com.elravan.lib_base.net.data.model.PublishModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import crkj.eopen.R

class PublishUtils {


    /**
     * Created on first use; its launchFlow takes the request, a success callback and a failure
     * callback whose argument is compared with 30001 below.
     */
    private val vm: BaseViewModel by lazy { BaseViewModel() }

    companion object {
        /**
         * One shared instance, created on first access under a lock, so the retry counter and the
         * view model are common to every caller.
         */
        val INSTANCE: PublishUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PublishUtils() }
    }




    /**
     * Sends a freshly created post. On success, clear() deletes the temp folder and the selection
     * state before the dialog is told 2, so the screen sees an emptied selection.
     */
    private fun publishToService1(model: PublishModel) {
        vm.launchFlow(
            { ApiServices.apiServiceInstance.publish1(model) },
            {  // success
                clear()
                showPublishDialog.postValue(2)
                toast(StringUtils.getString(R.string.toast_publish_success))
                LiveEventBus.get<Any>("event_theme_publish_success").post(true)

                // clear() above has already zeroed the count, so this line leaves it at 0.
                mPublishRetryCount = 0
            },
            {
                //fail
                mPublishRetryCount++
                // retry once when the server answers 30001
                if (it == 30001 && mPublishRetryCount < 2) {
                    // Trace: the first 30001 failure raises the count from 0 to 1, and 1 < 2, so
                    // the post is retried. A second failure raises it to 2 and falls to the else
                    // branch. The retry uses the Singleton mPublishModel, so the upload runs again
                    // and the dialog gets 1 again.
                    publish1(mPublishModel)

                } else {
                    mPublishRetryCount = 0
                    showPublishDialog.postValue(3)
                    toast(StringUtils.getString(R.string.toast_publish_fail))

                }

            }


        )

    }


    /**
     * Sends an edit of the post whose id is in mPublishEditThemeID; that field must be set before
     * publishForEdit1 is called.
     */
    private fun publishToServiceForEdit1(model: PublishModel) {
        vm.launchFlow(
            { ApiServices.apiServiceInstance.editTheme(mPublishEditThemeID, model) },
            {  // success
                clear()
                showPublishDialog.postValue(2)
                toast(StringUtils.getString(R.string.toast_publish_success))
                LiveEventBus.get<Any>("event_theme_publish_success").post(true)

                mPublishRetryCount = 0
            },
            {
                //fail
                mPublishRetryCount++
                // retry once when the server answers 30001
                if (it == 30001 && mPublishRetryCount < 2) {
                    // publishForEdit1 decides again whether an upload is needed before sending.
                    publishForEdit1(mPublishModel)

                } else {
                    mPublishRetryCount = 0
                    showPublishDialog.postValue(3)
                    toast(StringUtils.getString(R.string.toast_publish_fail))

                }

            }


        )

    }


    /**
     * Sends a heart bar post with the same success and failure handling. Here only clear() resets
     * the counter on success.
     */
    private fun publishToServiceForHeartBar1(model: PublishModel) {
        vm.launchFlow(
            { ApiServices.apiServiceInstance.publishHeartBar1(model) },
            {  // success
                clear()
                showPublishDialog.postValue(2)
                toast(StringUtils.getString(R.string.toast_publish_success))
                LiveEventBus.get<Any>("event_theme_publish_success").post(true)


            },
            {
                //fail
                mPublishRetryCount++
                // retry once when the server answers 30001
                if (it == 30001 && mPublishRetryCount < 2) {
                    // The count is 1 on this first retry. The next failure takes the else branch
                    // and shows 3.
                    publishForHeartBar1(mPublishModel)

                } else {
                    mPublishRetryCount = 0
                    showPublishDialog.postValue(3)
                    toast(StringUtils.getString(R.string.toast_publish_fail))


                }

            }


        )

    }




    /**
     * Replaces the whole selection with a single LocalMedia whose realPath holds the key. A null
     * key is stored as null.
     */
    fun addMediaToList(fileKey: String?) {
        mSelectImageList.clear()
        val media = LocalMedia()
        media.realPath = fileKey
        mSelectImageList.add(media)
    }


    /**
     * Clears the temp folder from getFilePath(1) when deleteTempFolder is true, and the shared selection state. mPublishModel is
     * left as is.
     */
    fun clear(deleteTempFolder: Boolean = true) {
        if (deleteTempFolder) deleteDirectory(getFilePath(1))
        mUrl = null
        mBitmap = null
        pathList.clear()
        mLocationString = null
        mMarkByteArray = null
        mCheckInByteArray = null

        mSelectImageList.clear()
        // Zeroing the count lets the next publish start with its one 30001 retry available again.
        mPublishRetryCount = 0
    }



    /**
     * Builds the model and stores it in mPublishModel instead of returning it. Content goes
     * through processSymbol(true) for video and audio, and false otherwise. Optional strings are
     * copied only when they are neither null nor empty, so the "" defaults leave the model's own
     * values in place. A null fileType, or one that matches no FileType, gets no media fields.
     */
    fun createPublishModel(
        content: String = "",
        fileType: Int? = 0,
        sharedScope: Int = 0,
        area: String? = "",
        resourceId: String? = "",
        city: String? = "",
        landmark: String? = "",
        coverKey: String? = "",
        resourceList: MutableList<LocalMedia>

    ) {

        //create publish model
        val publishModel = PublishModel()
        // Stored even when null. The publish entry points then handle a null type as a non-video,
        // non-audio model.
        publishModel.fileType = fileType

        if (fileType != null && fileType == FileType.VIDEO.value) {
            publishModel.content = content.processSymbol(true)

        } else {
            if (fileType != null && fileType == FileType.AUDIO.value) {
                publishModel.content = content.processSymbol(true)
            } else {
                publishModel.content = content.processSymbol(false)
            }

        }

        publishModel.sharedScope = sharedScope


        if (!area.isNullOrEmpty()) {
            publishModel.territoryId = area

        }

        if (!resourceId.isNullOrEmpty()) {
            publishModel.resourceId = resourceId
        }

        if (!city.isNullOrEmpty()) {
            publishModel.city = city
        }

        if (!landmark.isNullOrEmpty()) {
            publishModel.landmark = landmark
        }

        if (fileType != null && fileType == FileType.AUDIO.value) {
            if (resourceList.isNotEmpty()) {
                val mediaKeyModel = MediaKeyModel()
                // Only the first resource is used. Dividing by 1000 gives a whole number, so a
                // duration of 125400 becomes 125.
                mediaKeyModel.resourceTime = (getDuration(resourceList[0]?.realPath) / 1000).toInt()
                mediaKeyModel.fileKey = resourceList[0]?.realPath
                publishModel.mediaKey = mediaKeyModel
            }

            if (!coverKey.isNullOrEmpty()) {
                publishModel.cover = coverKey
            }

        } else if (fileType != null && fileType == FileType.VIDEO.value) {
            if (resourceList.isNotEmpty()) {
                val mediaKeyModel = MediaKeyModel()
                // Video also records the first resource's width and height. Any other resources in
                // the list are ignored.
                mediaKeyModel.resourceTime = (getDuration(resourceList[0]?.realPath) / 1000).toInt()
                mediaKeyModel.fileKey = resourceList[0]?.realPath
                val metadataModel = MetadataModel()
                metadataModel.width = resourceList[0]?.width
                metadataModel.height = resourceList[0]?.height
                mediaKeyModel.metadata = metadataModel

                publishModel.mediaKey = mediaKeyModel
            }

            if (!coverKey.isNullOrEmpty()) {
                publishModel.cover = coverKey
            }

        } else if (fileType != null && fileType == FileType.IMAGE.value) {
            // Every resource becomes an image key. The first is marked as the cover and sort
            // follows list order, so three images give isCover 1,0,0 and sort 0,1,2. An empty list
            // still sets an empty, non-null imageKeys, which later counts as needing upload.
            val imageList = arrayListOf<ImageKeysModel>()
            resourceList.forEachIndexed { index, localMedia ->

                val imageKeyModel = ImageKeysModel()
                imageKeyModel.fileKey = localMedia?.realPath
                imageKeyModel.isCover = if (index == 0) 1 else 0
                imageKeyModel.sort = index
                val metadataModel = MetadataModel()
                metadataModel.width = localMedia?.width
                metadataModel.height = localMedia?.height
                imageKeyModel.metadata = metadataModel
                imageList.add(imageKeyModel)
            }
            publishModel.imageKeys = imageList
        }


        mPublishModel = publishModel
        // Logs the whole model, media keys included.
        logE("xxx - publishModel = ${publishModel}")


    }

    /**
     * A null model returns silently and shows no dialog. Otherwise the upload always runs first,
     * and its onResult model is what gets sent. An upload error only posts 3: it shows no toast
     * and leaves the retry count unchanged.
     */
    fun publish1(mPublishModel: PublishModel?) {


        if (mPublishModel == null) {
            return
        }
        toast(StringUtils.getString(R.string.toast_publishing))
        showPublishDialog.postValue(1)

        OSSUploadUtils.INSTANCE.uploadFileWithKeyWithProgress1(publishModel = mPublishModel, onResult = {
            publishToService1(it)
        }, onError = {

            showPublishDialog.postValue(3)
        })




    }

    /**
     * Uploads only when the edit carries something to upload. Video uploads if it has a cover or a
     * mediaKey, and audio only if it has a cover (its mediaKey is ignored). Every other type, a
     * null fileType included, uploads only when imageKeys is non-null.
     */
    fun publishForEdit1(mPublishModel: PublishModel?) {

        if (mPublishModel == null) {
            return
        }
        toast(StringUtils.getString(R.string.toast_publishing))
        showPublishDialog.postValue(1)


        if (mPublishModel.fileType != null && mPublishModel.fileType == FileType.VIDEO.value) {
            if (mPublishModel.cover != null || mPublishModel.mediaKey != null) {
                OSSUploadUtils.INSTANCE.uploadFileWithKeyWithProgress1(publishModel = mPublishModel,
                    onResult = {
                        publishToServiceForEdit1(it)
                    },
                    onError = {
                        showPublishDialog.postValue(3)
                    })
            } else {
                publishToServiceForEdit1(mPublishModel)
                // This path skips the upload call, so it posts 99 on event_publish_progress
                // itself, right after starting the request.
                LiveEventBus.get<Any>("event_publish_progress").post(99)
            }

        } else {
            if (mPublishModel.fileType != null && mPublishModel.fileType == FileType.AUDIO.value) {
                if (mPublishModel.cover != null) {
                    OSSUploadUtils.INSTANCE.uploadFileWithKeyWithProgress1(publishModel = mPublishModel,
                        onResult = {
                            publishToServiceForEdit1(it)
                        },
                        onError = {
                            showPublishDialog.postValue(3)
                        })
                } else {
                    publishToServiceForEdit1(mPublishModel)
                    LiveEventBus.get<Any>("event_publish_progress").post(99)
                }


            } else {
                // createPublishModel sets imageKeys only for the IMAGE type. Other types built
                // there reach this check with whatever default the model gives imageKeys.
                if (mPublishModel.imageKeys == null) {
                    publishToServiceForEdit1(mPublishModel)
                    LiveEventBus.get<Any>("event_publish_progress").post(99)
                } else {
                    OSSUploadUtils.INSTANCE.uploadFileWithKeyWithProgress1(publishModel = mPublishModel,
                        onResult = {

                            publishToServiceForEdit1(it)
                        },
                        onError = {

                            showPublishDialog.postValue(3)
                        })

                }

            }

        }

    }

    /**
     * Follows publishForEdit1's upload rules, with one difference: IMAGE is checked by name. A
     * null or unknown fileType is sent directly, without an upload, and posts progress 99.
     */
    fun publishForHeartBar1(mPublishModel: PublishModel?) {

        if (mPublishModel == null) {
            return
        }
        toast(StringUtils.getString(R.string.toast_publishing))
        showPublishDialog.postValue(1)

        if (mPublishModel.fileType != null && mPublishModel.fileType == FileType.VIDEO.value) {
            if (mPublishModel.cover != null || mPublishModel.mediaKey != null) {
                OSSUploadUtils.INSTANCE.uploadFileWithKeyWithProgress1(publishModel = mPublishModel,
                    onResult = {
                        publishToServiceForHeartBar1(it)
                    },
                    onError = {
                        showPublishDialog.postValue(3)
                    })
            } else {
                publishToServiceForHeartBar1(mPublishModel)
                LiveEventBus.get<Any>("event_publish_progress").post(99)
            }

        } else {
            if (mPublishModel.fileType != null && mPublishModel.fileType == FileType.AUDIO.value) {
                if (mPublishModel.cover != null) {
                    OSSUploadUtils.INSTANCE.uploadFileWithKeyWithProgress1(publishModel = mPublishModel,
                        onResult = {

                            publishToServiceForHeartBar1(it)
                        },
                        onError = {

                            showPublishDialog.postValue(3)
                        })
                } else {
                    publishToServiceForHeartBar1(mPublishModel)
                    LiveEventBus.get<Any>("event_publish_progress").post(99)


                }


            } else {
                if (mPublishModel.fileType != null && mPublishModel.fileType == FileType.IMAGE.value) {
                    if (mPublishModel.imageKeys == null) {
                        publishToServiceForHeartBar1(mPublishModel)
                        LiveEventBus.get<Any>("event_publish_progress").post(99)
                    } else {
                        OSSUploadUtils.INSTANCE.uploadFileWithKeyWithProgress1(publishModel = mPublishModel,
                            onResult = {

                                publishToServiceForHeartBar1(it)
                            },
                            onError = {

                                showPublishDialog.postValue(3)
                            })

                    }
                } else {
                    // Covers a null fileType and any value that is not VIDEO, AUDIO or IMAGE.
                    publishToServiceForHeartBar1(mPublishModel)
                    LiveEventBus.get<Any>("event_publish_progress").post(99)
                }

            }

        }


    }




}
