/*
 * Holds the fields of a post to be published, and deepCopy builds a new model from them. The media
 * key and each image key are copied through their own copy(), and the copied image keys go into a
 * new ArrayList, so changes to the copy's list do not reach the original.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PublishModel(
    var fileType: Int? = null,
    var content: String? = null,//内容
    var sharedScope: Int? = null,//分享范围
    var territoryId: String? = null,//发布地域Id
    var resourceId: String? = null,//资源id
    var mediaKey: MediaKeyModel? = null,
    var imageKeys: ArrayList<ImageKeysModel>? = null,
    var cover: String? = null,
    var city: String? = null,//所在城市
    var landmark: String? = null,//当前地址
) : Serializable {

    //深拷贝
    fun deepCopy(): PublishModel {
        // These values are Ints and Strings, which are immutable, so the copy reuses them
        // directly.
        val fileType1 = fileType
        val content1 = content
        val sharedScope1 = sharedScope
        val territoryId1 = territoryId
        val resourceId1 = resourceId
        val cover1 = cover
        val city1 = city
        val landmark1 = landmark
        val model = mediaKey?.copy()
        var temp: ArrayList<ImageKeysModel>? = null
        // A null list stays null in the copy, while an empty list becomes a new empty ArrayList,
        // so the two cases stay distinct.
        if (imageKeys != null) {
            val imageKeyList = imageKeys!!.map { it.copy() }.toCollection(ArrayList())
            temp = ArrayList<ImageKeysModel>()
            temp.addAll(imageKeyList)
        }
        return PublishModel(
            fileType1,
            content1,
            sharedScope1,
            territoryId1,
            resourceId1,
            model,
            temp,
            cover1,
            city1,
            landmark1
        )
    }
}
