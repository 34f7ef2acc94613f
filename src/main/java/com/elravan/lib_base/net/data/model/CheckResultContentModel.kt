/*
 * Lists items under a check key; count is stored apart from item, which defaults empty.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckResultContentModel(

    val checkKey: String?,
    val item: ArrayList<CheckResultContentItemModel> = ArrayList(),
    val count: Int?

) : Serializable
