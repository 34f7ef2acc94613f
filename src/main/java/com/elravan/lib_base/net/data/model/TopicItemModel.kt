/*
 * Holds one topic's fields, all nullable, including an avatar list; it is serializable and marked
 * @Keep so shrinking does not remove it.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class TopicItemModel (
    val id:String?,
    val name:String?,
    val tag:String?,
    val cover:String?,
    val participants:Int?,
    val avatars:ArrayList<String>?
):Serializable
