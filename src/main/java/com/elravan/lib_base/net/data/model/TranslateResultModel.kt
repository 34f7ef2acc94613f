/*
 * Holds one translated part; TranslateLanguageModel.getStringResult joins each dst, treating null
 * as empty.
 */
package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TranslateResultModel(
    var dst:String?="",
    var src:String?=""
):Serializable
