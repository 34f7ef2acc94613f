/*
 * Receives the upload bean and starts either the image chain or the media chain on OSSUploadUtils
 * for a deepCopy of publishModel, passing onResult and onError through unchanged.
 */
package com.elravan.lib_base.util

import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.OSSUploadBean
import com.elravan.lib_base.net.data.model.PublishModel

internal class UploadFileWithKeyWithProgress1Lambda4(
    val publishModel: PublishModel,
    val utils: OSSUploadUtils,
    val onResult: (PublishModel) -> Unit,
    val onError: () -> Unit,
) : Function1<OSSUploadBean?, Unit> {
    override fun invoke(bean: OSSUploadBean?) {
        val model = publishModel.deepCopy()
        // Only the IMAGE value goes to the image chain; every other fileType, including unknown
        // values, takes the media path.
        if (model.fileType != Singleton.FileType.IMAGE.value) {
            utils.uploadFileWithKeyWithProgressNextMedia1(model, bean, function = onResult, function1 = onError)
        } else {
            utils.uploadFileWithKeyWithProgressNextImage1(model, bean, function = onResult, function1 = onError)
        }
    }
}
