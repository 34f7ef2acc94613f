/*
 * Describes one 3D model entry, with every field a mutable nullable String.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Kept through code shrinking, so the class and field names stay unchanged.
 */
@Keep
data class Model3DItemModel (
    var modelName: String?,
    var modelFileUrl: String?,
    var thumbnailUrls: String?,
    var modelId: String?,
    var status: String?,
    var createTime: String?
) : Serializable {

    override fun toString(): String {
        return "Model3DItemModel(modelName=$modelName, modelFileUrl=$modelFileUrl, thumbnailUrls=$thumbnailUrls, modelId=$modelId, status=$status, createTime=$createTime)"
    }

}
