package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

/**
 * All parameters have defaults, giving a no-argument constructor; transResults starts null.
 */
@Keep
data class TranslateLanguageModel (
    var from:String?="",
    var to:String?="",
    var transResults:ArrayList<TranslateResultModel>?=null
):Serializable {
    /** Whether the translation came back with any text. */
    fun containResult(): Boolean = !transResults.isNullOrEmpty()

    /** The translated text, one line per translated part. */
    fun getStringResult(): String = transResults?.joinToString("\n") { it.dst ?: "" } ?: ""
}
