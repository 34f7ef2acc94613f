/*
 * Mutable, serializable language entry; every field has a default, and selected starts false so
 * nothing begins chosen.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChangeLanguageModel(

    var type: Int? = 0,
    var countryRes: Int? = 0,
    var countryName: String? = "", // 国家名字
    var countryCodeName: String? = "", // 国家码名字
    var selected: Boolean = false //是否选中
) : Serializable
